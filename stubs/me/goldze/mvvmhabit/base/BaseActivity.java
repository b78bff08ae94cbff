/*
 * Stand-in for me.goldze.mvvmhabit.base.BaseActivity (MVVMHabit, not served here). onCreate sets
 * the layout through DataBindingUtil, takes the view model from initViewModel and sets it as the
 * binding's variable, shows and closes a loading dialog when the view model asks, then calls
 * initData and initViewObservable.
 */
package me.goldze.mvvmhabit.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        ((BaseViewModel<?>) viewModel).observeLoading(this, this);
        initData();
        initViewObservable();
    }

    /**
     * The layout resource of this screen.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The binding variable id that receives the view model.
     */
    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
