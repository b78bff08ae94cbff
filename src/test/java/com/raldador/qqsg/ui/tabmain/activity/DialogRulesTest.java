/*
 * Opens the questionnaire's dialog fragments on a QqsgFirstInputInfoActivity and checks how each
 * confirm button treats default, bad and edge input. show attaches arguments and idles so the
 * fragment's view exists. setOnSure callbacks append results to got, and confirm clicks the button
 * and returns a copy of what arrived.
 */
package com.raldador.qqsg.ui.tabmain.activity;

import static com.raldador.qqsg.ui.tabmain.activity.FirstRunTest.*;
import static org.junit.Assert.*;

import android.os.Bundle;
import android.widget.EditText;

import com.raldador.qqsg.R;
import com.raldador.qqsg.app.BaseDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class DialogRulesTest {
    private QqsgFirstInputInfoActivity a;
    private final List<Object> got = new ArrayList<>();

    @Before
    public void setUp() {
        a = Robolectric.buildActivity(QqsgFirstInputInfoActivity.class).setup().get();
    }

    private <T extends BaseDialogFragment<?>> T show(T d, Bundle args) {
        d.setArguments(args);
        // Arguments are attached before show so they are in place when the dialog starts; idle(0)
        // then runs the pending fragment transaction so requireView works straight away.
        d.show(a.getSupportFragmentManager());
        idle(0);
        return d;
    }

    private static Bundle args(String key, Object value) {
        // Only String and Float values are stored, so a null value gives an empty bundle, which is
        // how the picker test passes no date.
        Bundle b = new Bundle();
        if (value instanceof String) b.putString(key, (String) value);
        if (value instanceof Float) b.putFloat(key, (Float) value);
        return b;
    }

    private List<Object> confirm(BaseDialogFragment<?> d) {
        // got is cleared first, so each call returns only what that click delivered; an empty list
        // means the dialog refused the input.
        got.clear();
        click(d, R.id.confirm);
        return new ArrayList<>(got);
    }

    @Test
    public void workDayDialogKeepsAtLeastOneDay() {
        ChooseWorkDayDialog d = show(new ChooseWorkDayDialog(), null);
        d.setOnSure(list -> { got.addAll(list); return Unit.INSTANCE; });
        int[] ids = {R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6, R.id.text7};
        // The first five days start selected.
        for (int i = 0; i < 7; i++) assertEquals(i < 5, d.requireView().findViewById(ids[i]).isSelected());
        d.updateList(new ArrayList<>(Arrays.asList(3)));
        // With day 3 the only one selected, clicking it again leaves it selected, so the list can
        // never become empty.
        click(d, R.id.text3);
        assertTrue(d.requireView().findViewById(R.id.text3).isSelected());
        assertEquals(Arrays.asList(3), confirm(d));
        click(d, R.id.text7);
        click(d, R.id.text5);
        click(d, R.id.text3);
        assertFalse(d.requireView().findViewById(R.id.text3).isSelected());
        // After 7 and 5 are added and 3 removed, the days come back in ascending order, not click
        // order.
        assertEquals(Arrays.asList(5, 7), confirm(d));
    }

    @Test
    public void moneyDialogRefusesZeroAndText() {
        EditMoneyDialog d = show(new EditMoneyDialog(), args("money", 0f));
        d.setOnSure(m -> { got.add(m); return Unit.INSTANCE; });
        EditText edit = d.requireView().findViewById(R.id.moneyEdit);
        // A stored money of 0 shows as an empty field rather than a number.
        assertEquals("", edit.getText().toString());
        for (String bad : new String[]{"0", "-5", "abc"}) {
            edit.setText(bad);
            int toasts = ShadowToast.shownToastCount();
            assertEquals(bad, 0, confirm(d).size());
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("请输入有效金额哦~", ShadowToast.getTextOfLatestToast());
        }
        edit.setText("12.5");
        assertEquals(Arrays.asList(12.5f), confirm(d));
    }

    @Test
    public void pickersFallBackOnBadInput() throws InterruptedException {
        // the fallback is the current time: keep clear of a minute's end
        while (Calendar.getInstance().get(Calendar.SECOND) > 50) Thread.sleep(500);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        int h = now.get(Calendar.HOUR_OF_DAY), m = now.get(Calendar.MINUTE);
        // An unparseable or empty date falls back to the current hour and minute, an absent one
        // gives 0:00, and "7:45" is used as given.
        Object[][] cases = {{"ab:cd", h, m}, {"", h, m}, {null, 0, 0}, {"7:45", 7, 45}};
        for (Object[] c : cases) {
            DateHourMinPickerDialog d = show(new DateHourMinPickerDialog(), args("date", c[0]));
            d.setOnSure((hour, min) -> { got.add(hour); got.add(min); return Unit.INSTANCE; });
            assertEquals(String.valueOf(c[0]), Arrays.asList(c[1], c[2]), confirm(d));
            d.dismiss();
        }
        // The overtime picker falls back part by part: "08:xx" keeps hour 8 with the current
        // minute, and blank or non-numeric money gives 0.
        Object[][] over = {{"08:xx", "", 8, m, 0f}, {"ab:30", "abc", h, 30, 0f}, {null, "3.5", 0, 0, 3.5f}};
        for (Object[] c : over) {
            OverHourMinPickerDialog d = show(new OverHourMinPickerDialog(), args("date", c[0]));
            d.setOnSure((hour, min, money) -> { got.addAll(Arrays.asList(hour, min, money)); return Unit.INSTANCE; });
            ((EditText) d.requireView().findViewById(R.id.moneyEdit)).setText((String) c[1]);
            assertEquals(String.valueOf(c[0]), Arrays.asList(c[2], c[3], c[4]), confirm(d));
            d.dismiss();
        }
        DaySelectDialog day = show(new DaySelectDialog(), new Bundle());
        day.setOnSure(v -> { got.add(v); return Unit.INSTANCE; });
        // With no arguments, the pay-day dialog confirms day 15.
        assertEquals(Arrays.asList(15), confirm(day));
    }
}
