/*
 * Stand-in for com.bigkoo.pickerview.configure.PickerOptions (Android-PickerView, not served
 * here): what TimePickerBuilder collects for TimePickerView. Arrays run year, month, day, hour,
 * minute, second.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean[] type;
    public String[] labels;
    public int[] textXOffsets;
    public int textSizeContent;
    public int dividerColor;
    public float lineSpacingMultiplier;
    public int itemsVisibleCount;
    public boolean isCenterLabel;
    public boolean isAlphaGradient;
    public int bgColorWheel;
    public int textGravity;
}
