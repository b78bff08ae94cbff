/*
 * Tests of the first tab's dashboard, built on DashboardCase: clock pinned to about noon, profile
 * stored in MMKV, and view, text and click helpers. Each test stores a profile and may seed daily
 * records under qqsg_base_, qqsg_later_ or qqsg_over_ followed by an ISO date. It then opens
 * TabBarActivity, acts through the tab or its dialogs, and reads figures, status and buttons back.
 * Because records are keyed by date, one stored under another day must not affect today. Tests
 * that need today to be a workday list all seven days.
 */
package com.raldador.qqsg.ui.tabmain.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.raldador.qqsg.R;
import com.raldador.qqsg.bean.BaseBean;
import com.raldador.qqsg.bean.LaterBean;
import com.raldador.qqsg.bean.OverBean;
import com.raldador.qqsg.view.WheelPicker;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.TimeZone;

/** The dashboard (first tab) with a stored profile: its figures, start work, off work and overtime. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends DashboardCase {
    @Test
    public void dashboardShowsTheFiguresOfTheStoredProfile() {
        // The profile is a man on 300 a day, working 9 to 18, paid on the 20th, who joined 100
        // days ago and works Monday to Friday.
        store(profile("男生", "日薪", 300f, 9, 18, 20, today.minusDays(100), 1, 2, 3, 4, 5));
        MMKV.defaultMMKV().encode("qqsg_later_" + day, GSON.toJson(new LaterBean(true, 0L, 20f)));
        // This overtime record is dated the last day of the previous year, so the totals checked
        // below must leave out its 500.
        MMKV.defaultMMKV().encode("qqsg_over_" + (today.getYear() - 1) + "-12-31", GSON.toJson(new OverBean(1, 0, 0L, 500f)));
        open();

        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals(day, text(R.id.time));
        // The profile's birth date is 1990-03-10. For a man the countdown runs to the 63rd
        // birthday.
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(today, LocalDate.of(1990 + 63, 3, 10))), text(R.id.content1));
        String[] names = {"元旦", "春节", "清明节", "劳动节", "端午节", "中秋节", "国庆节"};
        int[][] dates = {{1, 1}, {2, 15}, {4, 4}, {5, 1}, {6, 19}, {9, 25}, {10, 1}};
        String name = "元旦";
        LocalDate holiday = LocalDate.of(today.getYear() + 1, 1, 1);
        // The loop walks backwards, so the last date kept is the earliest one not before today.
        // For example, on June 1 it ends on June 19 (端午节). If every date this year has passed, the
        // default is next January 1.
        for (int i = dates.length - 1; i >= 0; i--) {
            LocalDate date = LocalDate.of(today.getYear(), dates[i][0], dates[i][1]);
            if (!date.isBefore(today)) {
                name = names[i];
                holiday = date;
            }
        }
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(today, holiday)), text(R.id.content2));
        assertEquals(name + "放假倒计时", text(R.id.tips2));
        assertEquals(String.valueOf(daysToPayday(today, 20)), text(R.id.content3));
        // The join date 100 days back gives a joined-day count of exactly 100.
        assertEquals("100", text(R.id.content4));
        assertEquals(View.VISIBLE, view(R.id.unit4).getVisibility());
        assertEquals("感谢坚持与努力", text(R.id.tips4));
        // Every weekday so far counts a day's pay; today's late deduction counts, last year's overtime does not.
        int[] n = weekdays();
        // Each weekday earns 300 and today's late deduction of 20 is taken once. For example, 10
        // weekdays this month gives 2980.00.
        assertEquals(money(n[0] * 300f - 20f), text(R.id.content5));
        assertEquals(money(n[1] * 300f - 20f), text(R.id.content6));
        assertEquals("已下班", text(R.id.status));
        // Off work, the view shows the day's pay less today's deduction: 300 - 20 = 280.00.
        assertEquals("280.00", text(R.id.money));
        assertEquals(View.VISIBLE, view(R.id.start).getVisibility());
    }

    @Test
    public void startBeforeTheStartTimeGoesStraightToWork() {
        // Work starts at 13:00 and the clock is pinned to noon, so starting now is early and no
        // late dialog is shown.
        store(profile("女生", "日薪", 720f, 13, 15, 15, null, 1, 2, 3, 4, 5, 6, 7));
        open();
        click(R.id.start);

        assertNull(dialog("LaterDialog"));
        BaseBean base = stored("qqsg_base_", BaseBean.class);
        assertTrue(base.isClickStart());
        assertFalse(base.isGetOff());
        assertEquals("工作中", text(R.id.status));
        // Nothing has been earned yet because no work time has passed since the start.
        assertEquals("0.00", text(R.id.money));
        assertEquals(View.GONE, view(R.id.start).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.getOff).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.over).getVisibility());
    }

    @Test
    public void startAfterTheStartTimeSavesTheLateRecordAndRunsTheAmount() throws Exception {
        // One hour into a two-hour day paid 720: 0.1 a second, so 360 earned, less 5 for being late.
        store(profile("女生", "日薪", 720f, 11, 13, 15, null, 1, 2, 3, 4, 5, 6, 7));
        // Taken before open so the tolerance below can grow with the real seconds spent.
        long opened = System.currentTimeMillis();
        open();
        click(R.id.start);

        DialogFragment late = dialog("LaterDialog");
        assertNotNull(late);
        // Noon against an 11:00 start gives about 1 hour 0 minutes late.
        assertEquals("已超过上班时间11：00约1小时0分钟", ((TextView) late.requireView().findViewById(R.id.time)).getText().toString());
        // Choosing radio2 and entering 5 is what leads to the late record with a deduction of 5
        // checked below.
        late.requireView().findViewById(R.id.radio2).performClick();
        ((TextView) late.requireView().findViewById(R.id.moneyEdit)).setText("5");
        late.requireView().findViewById(R.id.confirm).performClick();
        idle();

        LaterBean later = stored("qqsg_later_", LaterBean.class);
        assertTrue(later.isLater());
        assertEquals(5f, later.getDeductMoney(), 0f);
        assertTrue(stored("qqsg_base_", BaseBean.class).isClickStart());
        assertNull(dialog("LaterDialog"));
        assertEquals("工作中", text(R.id.status));
        float shown = Float.parseFloat(text(R.id.money));
        // 720 over two hours is 0.1 a second. At noon, 360 has been earned, less 5, giving 355.
        // The tolerance adds 0.1 for each real second since open, because the amount keeps
        // growing.
        assertEquals(355f, shown, 0.01f + (System.currentTimeMillis() - opened) / 10000f);

        // The amount depends on the wall clock, so real time must pass. idleFor then lets the
        // looper run the scheduled update. At least 1.1 s past noon, the total is at least 360.11
        // - 5.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Float.parseFloat(text(R.id.money)) >= 355.1f - 0.001f);
        // The countdown to the 13:00 end, taken from just after 12:00, shows 0 hours 59 minutes.
        assertEquals("00", text(R.id.textHour));
        assertEquals("59", text(R.id.textMinute));
    }

    @Test
    public void offWorkSavesThenShowsTheEndViewThenTheOffWorkView() {
        store(profile("女生", "日薪", 720f, 11, 13, 15, null, 1, 2, 3, 4, 5, 6, 7));
        // This record stands for having started today, so the tab opens in the working state.
        MMKV.defaultMMKV().encode("qqsg_base_" + day, GSON.toJson(new BaseBean(false, true, 0L)));
        open();
        assertEquals("工作中", text(R.id.status));

        click(R.id.getOff);
        BaseBean base = stored("qqsg_base_", BaseBean.class);
        assertTrue(base.isGetOff());
        assertFalse(base.isClickStart());
        assertEquals("恭喜下班", text(R.id.status));
        // On going off work, the stored record switches from started to off. The amount shown
        // becomes the full day's pay of 720.
        assertEquals("720.00", text(R.id.money));
        assertEquals(View.GONE, view(R.id.start).getVisibility());
        assertEquals(View.GONE, view(R.id.getOff).getVisibility());

        // Two seconds of looper time end the off-work greeting and bring back the normal off-work
        // view with the start button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("已下班", text(R.id.status));
        assertEquals("720.00", text(R.id.money));
        assertEquals(View.VISIBLE, view(R.id.start).getVisibility());

        // A resume reloads from storage, and the off-work state comes back from the saved record.
        controller.pause().resume();
        idle();
        assertEquals("已下班", text(R.id.status));
    }

    @Test
    public void leavingWithinTwoSecondsOfOffWorkIsSafe() {
        store(profile("女生", "日薪", 720f, 11, 13, 15, null, 1, 2, 3, 4, 5, 6, 7));
        MMKV.defaultMMKV().encode("qqsg_base_" + day, GSON.toJson(new BaseBean(false, true, 0L)));
        open();
        click(R.id.getOff);
        controller.pause().resume();
        idle();
        assertEquals("已下班", text(R.id.status));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aNewDayLeavesYesterdaysRecordsBehind() {
        store(profile("女生", "日薪", 300f, 9, 18, 15, null, 1, 2, 3, 4, 5, 6, 7));
        // A started record and a late record of 20 are both stored under today's date.
        MMKV.defaultMMKV().encode("qqsg_base_" + day, GSON.toJson(new BaseBean(true, false, 0L)));
        MMKV.defaultMMKV().encode("qqsg_later_" + day, GSON.toJson(new LaterBean(true, 0L, 20f)));
        open();
        // Shows 300 - 20 while those records are read for today.
        assertEquals("280.00", text(R.id.money));

        controller.pause();
        // 13 hours on or back from noon is another day
        int hours = TimeZone.getDefault().getRawOffset() / 3600000;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", hours <= 0 ? hours + 13 : hours - 13)));
        controller.resume();
        idle();
        assertNotEquals(day, text(R.id.time));
        assertEquals("已下班", text(R.id.status));
        // Under the new date no records are found, so the full 300 is shown with no deduction.
        assertEquals("300.00", text(R.id.money));
    }

    @Test
    public void overtimeIsSavedAndCountedInTheTotals() {
        store(profile("女生", "日薪", 720f, 11, 13, 15, null, 1, 2, 3, 4, 5));
        MMKV.defaultMMKV().encode("qqsg_base_" + day, GSON.toJson(new BaseBean(false, true, 0L)));
        open();
        click(R.id.over);

        DialogFragment over = dialog("OverHourMinPickerDialog");
        ((WheelPicker) over.requireView().findViewById(R.id.sexHour)).setmCurrentDataIndex(2);
        ((WheelPicker) over.requireView().findViewById(R.id.sexMinute)).setmCurrentDataIndex(30);
        ((TextView) over.requireView().findViewById(R.id.moneyEdit)).setText("150");
        over.requireView().findViewById(R.id.confirm).performClick();
        idle();

        OverBean saved = stored("qqsg_over_", OverBean.class);
        assertEquals(2, saved.getTimeHour());
        assertEquals(30, saved.getTimeMinute());
        assertEquals(150f, saved.getOverMoney(), 0f);
        int[] n = weekdays();
        // The overtime pay of 150 is added once to both this month's and this year's totals.
        assertEquals(money(n[0] * 720f + 150f), text(R.id.content5));
        assertEquals(money(n[1] * 720f + 150f), text(R.id.content6));
        // Still working, now counting down to the end plus 2 h 30 of overtime.
        assertEquals("工作中", text(R.id.status));
        // The end time of 13:00 plus 2 h 30 min is 15:30. From just after noon that leaves 3 h 29
        // min, so the hour field shows 03.
        assertEquals("03", text(R.id.textHour));
    }
}
