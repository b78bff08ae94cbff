/*
 * Stand-in for me.goldze.mvvmhabit.base.BaseFragment (MVVMHabit, not served here). onCreateView
 * inflates the layout through DataBindingUtil; once the view exists, the view model from
 * initViewModel becomes the binding's variable, its loading dialog requests are carried out, and
 * initData and initViewObservable run.
 */
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        ((BaseViewModel<?>) viewModel).observeLoading(getViewLifecycleOwner(), requireContext());
        initData();
        initViewObservable();
    }

    /**
     * The layout resource of this fragment.
     */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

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
