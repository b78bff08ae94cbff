/*
 * Concrete binding for qqsg_fragment_tab4. Besides handing the found views to the base fields, it
 * binds the view model: the nickname shows viewModel.userName, the login button shows
 * viewModel.loginText and runs viewModel.loginOnClickCommand. Both fields are watched (slots 0 and
 * 1), so a login toggle rebinds the texts. Dirty bits: 0x1 userName, 0x2 loginText, 0x4 the view
 * model, 0x8 everything.
 */
package com.raldador.qqsg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.raldador.qqsg.R;
import com.raldador.qqsg.ui.tabmain.fragment.Tab4ViewModel;

public class QqsgFragmentTab4BindingImpl extends QqsgFragmentTab4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order from 1; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userHeadImg, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.login, 3);
        sViewsWithIds.put(R.id.userPolicyClickCommand, 4);
        sViewsWithIds.put(R.id.privacyPolicyClickCommand, 5);
        sViewsWithIds.put(R.id.versionNameClickCommand, 6);
        sViewsWithIds.put(R.id.feedBackClickCommand, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private Tab4ViewModel mViewModel;

    public QqsgFragmentTab4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QqsgFragmentTab4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order. The 2 is the
        // number of observable fields: userName and loginText.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id every screen's initVariableId returns: the view model.
        if (1 == variableId) {
            this.mViewModel = (Tab4ViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.userName (bit 0x1) and slot 1 viewModel.loginText (bit 0x2).
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tab4ViewModel viewModel = mViewModel;
        ObservableField<String> viewModelUserName = null;
        String viewModelUserNameGet = null;
        ObservableField<String> viewModelLoginText = null;
        String viewModelLoginTextGet = null;

        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(0, viewModelUserName);
                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelLoginText = viewModel.loginText;
                }
                updateRegistration(1, viewModelLoginText);
                if (viewModelLoginText != null) {
                    viewModelLoginTextGet = viewModelLoginText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            this.userName.setText(viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.login.setText(viewModelLoginTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The click runs the command of the view model bound at this point.
            this.login.setOnClickListener(viewModel == null ? null : v -> viewModel.loginOnClickCommand.execute());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
