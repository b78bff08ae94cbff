/*
 * Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView, not served
 * here): gets the inflated custom layout once, to wire up its own views.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
