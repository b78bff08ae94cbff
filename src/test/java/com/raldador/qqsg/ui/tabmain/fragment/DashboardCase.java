package com.raldador.qqsg.ui.tabmain.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.raldador.qqsg.bean.InfoBean;
import com.raldador.qqsg.ui.tabmain.activity.TabBarActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

/** Fixture for the dashboard tests: a stored profile, TabBarActivity on its first tab, and the views it shows. */
abstract class DashboardCase {
    static final Gson GSON = new Gson();

    final TimeZone zone = TimeZone.getDefault();
    ActivityController<TabBarActivity> controller;
    LocalDate today;
    String day;

    /**
     * Pins the local clock to 12:00:00-12:00:50 through a fixed-offset zone (no DST), so a workday of fixed
     * hours lies a whole number of minutes from now. Waits out the last seconds of a minute first.
     */
    @Before
    public void pinNoon() throws InterruptedException {
        while (System.currentTimeMillis() / 1000 % 60 >= 50) Thread.sleep(100);
        long off = 720 - System.currentTimeMillis() / 60000 % 1440;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", off < 0 ? "-" : "+", Math.abs(off) / 60, Math.abs(off) % 60)));
        today = LocalDate.now();
        day = today.toString();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** A profile stored the way the questionnaire stores it, with the join date added. */
    static InfoBean profile(String sex, String pay, float money, int startHour, int endHour, int payDay,
                            LocalDate joined, Integer... workDays) {
        return new InfoBean(sex, pay, 10, 3, 1990, startHour, 0, endHour, 0, money, payDay,
                new ArrayList<>(Arrays.asList(workDays)), joined == null ? -1 : joined.getDayOfMonth(),
                joined == null ? -1 : joined.getMonthValue(), joined == null ? -1 : joined.getYear());
    }

    static void store(InfoBean bean) {
        MMKV.defaultMMKV().encode("qqsg_info", GSON.toJson(bean));
        MMKV.defaultMMKV().encode("qqsg_edit_info", true);
    }

    void open() {
        controller = Robolectric.buildActivity(TabBarActivity.class).setup();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    View view(int id) {
        return controller.get().getSupportFragmentManager().findFragmentByTag("0").requireView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void click(int id) {
        view(id).performClick();
        idle();
    }

    DialogFragment dialog(String tag) {
        return (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag(tag);
    }

    <T> T stored(String key, Class<T> type) {
        return GSON.fromJson(MMKV.defaultMMKV().decodeString(key + day), type);
    }

    /** Weekdays (Monday to Friday) from January 1 to today: {this month, this year}. */
    int[] weekdays() {
        int[] n = new int[2];
        for (LocalDate d = today.withDayOfYear(1); !d.isAfter(today); d = d.plusDays(1)) {
            if (d.getDayOfWeek().getValue() <= 5) {
                n[1]++;
                if (d.getMonth() == today.getMonth()) n[0]++;
            }
        }
        return n;
    }

    /** The next payday on or after today: the pay day, capped to its month's last day. */
    static long daysToPayday(LocalDate today, int payDay) {
        LocalDate date = today.withDayOfMonth(Math.min(payDay, today.lengthOfMonth()));
        if (date.isBefore(today)) {
            LocalDate next = today.plusMonths(1);
            date = next.withDayOfMonth(Math.min(payDay, next.lengthOfMonth()));
        }
        return ChronoUnit.DAYS.between(today, date);
    }

    static String money(float value) {
        return String.format("%.2f", value);
    }
}
