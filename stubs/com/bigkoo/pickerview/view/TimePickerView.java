/*
 * Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView, not served here): a
 * dialog at the bottom of the screen holding the custom layout with its year, month and day
 * wheels. The wheels offer only dates within the range: the months follow the year and the days
 * follow the month (and the range's ends). returnData() hands the wheels' date to the
 * OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Builds a dialog at the bottom of the screen from the custom layout, and fills its year, month
 * and day wheels from the start, end and initial dates. Moving the year refills the months and
 * then the days, and moving the month refills the days. Each refill keeps the old value, clamped
 * into the new range.
 */
public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final PickerOptions options;
    private final Dialog dialog;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private int firstMonth;
    private int firstDay;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        FrameLayout content = new FrameLayout(context);
        LayoutInflater.from(context).inflate(options.layoutRes, content, true);
        options.customListener.customLayout(content);

        // The layout's ids are the app's own, so they are looked up by name in its package.
        Resources res = context.getResources();
        String pkg = res.getResourcePackageName(options.layoutRes);
        content.findViewById(res.getIdentifier("timepicker", "id", pkg)).setBackgroundColor(options.bgColorWheel);
        WheelView[] wheels = new WheelView[WHEEL_IDS.length];
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = content.findViewById(res.getIdentifier(WHEEL_IDS[i], "id", pkg));
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setTextSize(options.textSizeContent);
            wheel.setLabel(options.labels[i]);
            wheel.isCenterLabel(options.isCenterLabel);
            wheel.setAlphaGradient(options.isAlphaGradient);
            wheel.setTextXOffset(options.textXOffsets[i]);
            wheel.setGravity(options.textGravity);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setDividerColor(options.dividerColor);
            wheels[i] = wheel;
        }
        // Only the first three wheels are filled and read; the hour, minute and second wheels get
        // styling alone, where the library's picker also fills them with values.
        year = wheels[0];
        month = wheels[1];
        day = wheels[2];

        int startYear = options.startDate.get(Calendar.YEAR);
        year.setRange(startYear, options.endDate.get(Calendar.YEAR));
        year.setCurrentItem(clamp(options.date.get(Calendar.YEAR), startYear, options.endDate.get(Calendar.YEAR)) - startYear);
        fillMonths(options.date.get(Calendar.MONTH) + 1);
        fillDays(options.date.get(Calendar.DAY_OF_MONTH));
        year.setOnItemSelectedListener(index -> {
            int dayValue = firstDay + day.getCurrentItem();
            fillMonths(firstMonth + month.getCurrentItem());
            fillDays(dayValue);
        });
        month.setOnItemSelectedListener(index -> fillDays(firstDay + day.getCurrentItem()));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int yearValue() {
        return options.startDate.get(Calendar.YEAR) + year.getCurrentItem();
    }

    private void fillMonths(int value) {
        int y = yearValue();
        firstMonth = y == options.startDate.get(Calendar.YEAR) ? options.startDate.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = y == options.endDate.get(Calendar.YEAR) ? options.endDate.get(Calendar.MONTH) + 1 : 12;
        month.setRange(firstMonth, lastMonth);
        month.setCurrentItem(clamp(value, firstMonth, lastMonth) - firstMonth);
    }

    private void fillDays(int value) {
        int y = yearValue();
        int m = firstMonth + month.getCurrentItem();
        boolean startMonth = y == options.startDate.get(Calendar.YEAR) && m == options.startDate.get(Calendar.MONTH) + 1;
        boolean endMonth = y == options.endDate.get(Calendar.YEAR) && m == options.endDate.get(Calendar.MONTH) + 1;
        firstDay = startMonth ? options.startDate.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = endMonth ? options.endDate.get(Calendar.DAY_OF_MONTH)
                : new GregorianCalendar(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setRange(firstDay, lastDay);
        day.setCurrentItem(clamp(value, firstDay, lastDay) - firstDay);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Reports the wheels' date, at the time of day of the date the picker started on.
     */
    public void returnData() {
        Calendar date = (Calendar) options.date.clone();
        date.set(yearValue(), firstMonth + month.getCurrentItem() - 1, firstDay + day.getCurrentItem());
        options.timeSelectListener.onTimeSelect(date.getTime(), null);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
