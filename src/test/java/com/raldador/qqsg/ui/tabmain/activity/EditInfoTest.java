/*
 * Checks that each edit on EditInfoActivity is written straight back to the Gson profile stored
 * under qqsg_info, and that the retirement date and hourly pay on screen follow. setUp stores a
 * profile and builds the activity, stored() reads the profile back, and tap clicks a view then
 * idles so any dialog or save completes.
 */
package com.raldador.qqsg.ui.tabmain.activity;

import static com.raldador.qqsg.ui.tabmain.activity.FirstRunTest.*;
import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.raldador.qqsg.R;
import com.raldador.qqsg.bean.InfoBean;
import com.raldador.qqsg.view.DayWheelPicker;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EditInfoTest {
    private EditInfoActivity a;

    @Before
    public void setUp() {
        // The profile is 女生, monthly pay 10000, born 1990-06-15, working 9:00 to 18:00 Monday to
        // Friday, with pay day 10. The trailing -1 values leave the start date unset, so content3
        // shows its prompt.
        InfoBean bean = new InfoBean("女生", "月薪", 15, 6, 1990, 9, 0, 18, 0, 10000f, 10,
                new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5)), -1, -1, -1);
        MMKV.defaultMMKV().encode("qqsg_info", new Gson().toJson(bean));
        a = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
    }

    private InfoBean stored() {
        return new Gson().fromJson(MMKV.defaultMMKV().decodeString("qqsg_info"), InfoBean.class);
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        a.findViewById(id).performClick();
        idle(0);
    }

    @Test
    public void sexBirthdayAndStartDateAreSavedAndRetirementFollows() {
        // Retirement is the birth date plus 55 years for 女生 (1990 → 2045) and plus 63 for 男生 (1990
        // → 2053, 1985 → 2048).
        assertEquals("2045-06-15", text(R.id.content4));
        tap(R.id.layout2_1);
        assertEquals("男生", stored().getSex());
        assertTrue(a.findViewById(R.id.checkSexMan).isSelected());
        assertEquals("2053-06-15", text(R.id.content4));

        tap(R.id.content1);
        pickDate(1985, 3, 8);
        InfoBean s = stored();
        assertEquals(Arrays.asList(1985, 3, 8), Arrays.asList(s.getBirthYear(), s.getBirthMonth(), s.getBirthDay()));
        assertEquals("1985年03月08日", text(R.id.content1));
        assertEquals("2048-03-08", text(R.id.content4));

        assertEquals("选择入职日期", text(R.id.content3));
        tap(R.id.content3);
        pickDate(2020, 4, 10);
        s = stored();
        assertEquals(Arrays.asList(2020, 4, 10), Arrays.asList(s.getStartYear(), s.getStartMonth(), s.getStartDay()));
        assertEquals("2020年04月10日", text(R.id.content3));
        // Setting the start date leaves the retirement date unchanged.
        assertEquals("2048-03-08", text(R.id.content4));
    }

    @Test
    public void withNoStoredProfileAnEditSavesWhatTheScreenShows() {
        // An empty qqsg_info string counts as no profile. The screen shows defaults, and the first
        // edit saves all of them, including the 2000-01-01 birth date.
        MMKV.defaultMMKV().encode("qqsg_info", "");
        a = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        tap(R.id.layout2_1);
        InfoBean s = stored();
        assertEquals("男生", s.getSex());
        assertEquals(Arrays.asList(2000, 1, 1), Arrays.asList(s.getBirthYear(), s.getBirthMonth(), s.getBirthDay()));
    }

    @Test
    public void payChangesAreSavedAndHourlyFigureFollows() {
        // 10000 a month over 5*52/12 days, 9 hours a day
        assertEquals("51.28元/小时", text(R.id.content8));
        tap(R.id.content5_1);
        DateHourMinPickerDialog start = dialog(a, DateHourMinPickerDialog.class);
        // A start hour of 8 makes a 10-hour day: 10000 / (5 × 52 / 12) / 10 = 46.15.
        wheel(start, R.id.sexHour, 24, 8);
        click(start, R.id.confirm);
        assertEquals(8, stored().getStartHour());
        assertEquals("08:00", text(R.id.content5_1));
        assertEquals("46.15元/小时", text(R.id.content8));

        tap(R.id.content5_3);
        DateHourMinPickerDialog end = dialog(a, DateHourMinPickerDialog.class);
        // An end of 18:30 makes 10.5 hours: 461.54 a day / 10.5 = 43.96.
        wheel(end, R.id.sexMinute, 60, 30);
        click(end, R.id.confirm);
        assertEquals(30, stored().getEndMinute());
        assertEquals("18:30", text(R.id.content5_3));
        assertEquals("43.96元/小时", text(R.id.content8));

        // Adding Saturday and then removing Monday keeps five days, so the hourly figure does not
        // move.
        tap(R.id.layout6_6);
        tap(R.id.layout6_1);
        assertEquals(Arrays.asList(2, 3, 4, 5, 6), stored().getWorkDayList());
        assertTrue(a.findViewById(R.id.checkDay6).isSelected());
        assertFalse(a.findViewById(R.id.checkDay1).isSelected());
        assertEquals("43.96元/小时", text(R.id.content8));
        tap(R.id.layout6_2);
        // 10000 over 4*52/12 days, 10.5 hours
        assertEquals("54.95元/小时", text(R.id.content8));

        // For daily pay the figure is money over hours: 10000 / 10.5 = 952.38, and after the edit
        // below 21000 / 10.5 = 2000.00.
        tap(R.id.content7_2);
        assertEquals("日薪", stored().getDayMonthYear());
        assertTrue(a.findViewById(R.id.checkDay).isSelected());
        assertFalse(a.findViewById(R.id.checkMonth).isSelected());
        assertEquals("952.38元/小时", text(R.id.content8));

        tap(R.id.money);
        EditMoneyDialog money = dialog(a, EditMoneyDialog.class);
        EditText edit = money.requireView().findViewById(R.id.moneyEdit);
        // The money field opens with the stored float's string form.
        assertEquals("10000.0", edit.getText().toString());
        edit.setText("21000");
        click(money, R.id.confirm);
        assertEquals(21000f, stored().getMoney(), 0f);
        assertEquals("21000.00", text(R.id.money));
        assertEquals("2000.00元/小时", text(R.id.content8));

        tap(R.id.content7_1);
        assertEquals("年薪", stored().getDayMonthYear());
        // 21000 over 4*52 days
        assertEquals("9.62元/小时", text(R.id.content8));

        assertEquals("10日", text(R.id.content9_2));
        tap(R.id.content9_2);
        DaySelectDialog day = dialog(a, DaySelectDialog.class);
        DayWheelPicker picker = day.requireView().findViewById(R.id.dayPicker);
        assertEquals(10, (int) picker.getTimeData());
        ArrayList<Integer> days = new ArrayList<>();
        for (int i = 1; i <= 31; i++) days.add(i);
        // setData's second argument is an index into the list, so index 24 of days 1 to 31 selects
        // day 25.
        picker.setData(days, 24);
        click(day, R.id.confirm);
        assertEquals(25, stored().getPayDay());
        assertEquals("25日", text(R.id.content9_2));
    }
}
