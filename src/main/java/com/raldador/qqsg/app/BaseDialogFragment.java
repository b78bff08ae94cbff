/*
 * Base of every dialog here. A subclass supplies its binding's inflate function, fills the views
 * in init and wires them in setListeners; both run once the view exists. gravity and
 * windowAnimations may be set in init and are applied to the window in onStart, which also makes
 * its background transparent so the layout draws its own card. A bottom dialog spans the screen
 * width, any other takes 85% of it.
 */
package com.raldador.qqsg.app;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {
    protected VB binding;
    private int gravity = Gravity.CENTER;
    private int windowAnimations;

    public abstract Function1<LayoutInflater, VB> getInflate();

    public abstract void init();

    public abstract void setListeners();

    public abstract void onClick(View v);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = getInflate().invoke(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        setListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(gravity);
        window.setLayout(gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                : (int) (getResources().getDisplayMetrics().widthPixels * 0.85f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(windowAnimations);
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getWindowAnimations() {
        return windowAnimations;
    }

    /**
     * A style resource with windowEnterAnimation/windowExitAnimation, e.g.
     * R.style.dialog_anim_center_scale.
     */
    public void setWindowAnimations(int windowAnimations) {
        this.windowAnimations = windowAnimations;
    }
}
