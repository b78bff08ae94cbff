/*
 * Stand-in for me.goldze.mvvmhabit.base.BaseViewModel (MVVMHabit, not served here): an
 * AndroidViewModel with its model, the Rx subscriptions it disposes when cleared, and the loading
 * dialog that it shows in the owning BaseActivity or BaseFragment when asked.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    protected M model;
    /**
     * true asks the screen to show the loading dialog, false to close it.
     */
    final SingleLiveEvent<Boolean> dialogEvent = new SingleLiveEvent<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    protected void addSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void showDialog() {
        dialogEvent.postValue(true);
    }

    public void dismissDialog() {
        dialogEvent.postValue(false);
    }

    /**
     * Carries out showDialog and dismissDialog for the owning screen while owner lives: a loading
     * dialog in context, made on the first request.
     */
    void observeLoading(LifecycleOwner owner, Context context) {
        dialogEvent.observe(owner, new Observer<Boolean>() {
            private ProgressDialog dialog;

            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    if (dialog == null) {
                        dialog = new ProgressDialog(context);
                        dialog.setMessage("请稍后...");
                    }
                    dialog.show();
                } else if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
