/*
 * Creates the app's view models: EmptyViewModel from the application alone, Tab4ViewModel also
 * with its DemoRepository. Any other class is refused.
 */
package com.raldador.qqsg.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.raldador.qqsg.EmptyViewModel;
import com.raldador.qqsg.data.DemoRepository;
import com.raldador.qqsg.ui.tabmain.fragment.Tab4ViewModel;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application mApplication;
    private final DemoRepository mRepository;

    /**
     * A new factory for each call, so it never holds an application other than the one passed.
     */
    public static AppViewModelFactory getInstance(Application application) {
        return new AppViewModelFactory(application, new DemoRepository());
    }

    private AppViewModelFactory(Application application, DemoRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(EmptyViewModel.class)) {
            return (T) new EmptyViewModel(mApplication);
        } else if (modelClass.isAssignableFrom(Tab4ViewModel.class)) {
            return (T) new Tab4ViewModel(mApplication, mRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
