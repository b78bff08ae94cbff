/*
 * Stand-in for com.contrarywind.listener.OnItemSelectedListener (Android-PickerView's WheelView,
 * not served here): told the index a wheel settles on when the user scrolled it to a new item.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
