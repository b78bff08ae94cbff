/*
 * Stand-in for me.goldze.mvvmhabit.base.BaseViewModel (MVVMHabit, not served here): an
 * AndroidViewModel with its model, the Rx subscriptions it disposes when cleared, and the loading
 * dialog requests that the owning BaseActivity or BaseFragment carries out.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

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

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
