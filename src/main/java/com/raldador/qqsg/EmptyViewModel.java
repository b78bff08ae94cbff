/*
 * View model for screens that keep all their state in the view and storage; it adds nothing to
 * BaseViewModel.
 */
package com.raldador.qqsg;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class EmptyViewModel extends BaseViewModel<BaseModel> {
    public EmptyViewModel(@NonNull Application application) {
        super(application);
    }
}
