/*
 * Supplies the Robolectric helpers the other activity tests use, plus two first-run tests:
 * starting TabBarActivity without a profile, and answering the whole questionnaire. idle advances
 * the main looper so posted and delayed work runs. dialog, click, wheel and pickDate drive dialogs
 * as a user would, and rowAt scrolls the list so a row is bound before it is clicked.
 */
package com.raldador.qqsg.ui.tabmain.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.raldador.qqsg.R;
import com.raldador.qqsg.bean.InfoBean;
import com.raldador.qqsg.view.WheelPicker;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    static void idle(long ms) {
        // idleFor moves the paused main looper's clock forward by ms and runs everything due by
        // then; idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The shown dialog fragment of the given class (its tag is the class name). */
    static <T extends DialogFragment> T dialog(FragmentActivity a, Class<T> type) {
        // Idling first commits a dialog shown by the previous click, so the lookup by tag finds
        // it; with no such fragment the cast returns null.
        idle(0);
        return type.cast(a.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    static void click(DialogFragment d, int id) {
        d.requireView().findViewById(id).performClick();
        idle(0);
    }

    /** Sets an hour/minute wheel as the user's scroll would. */
    static void wheel(DialogFragment d, int id, int size, int value) {
        // The list holds 0 to size-1, so the index passed to setData equals the hour or minute
        // chosen.
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < size; i++) list.add(i);
        ((WheelPicker) d.requireView().findViewById(id)).setData(list, value);
    }

    /** Sets the year, month and day wheels of the latest date picker and confirms. */
    static void pickDate(int year, int month, int day) {
        // The wheels are zero-based, with years counted from 1900 and months and days from 1, so
        // each value is shifted before setCurrentItem.
        Dialog d = ShadowDialog.getLatestDialog();
        ((WheelView) d.findViewById(R.id.year)).setCurrentItem(year - 1900);
        ((WheelView) d.findViewById(R.id.month)).setCurrentItem(month - 1);
        ((WheelView) d.findViewById(R.id.day)).setCurrentItem(day - 1);
        d.findViewById(R.id.confirm).performClick();
        idle(0);
    }

    @Test
    public void startWithoutProfileSetsUpAndOpensQuestionnaire() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long before = System.currentTimeMillis();
        Robolectric.buildActivity(TabBarActivity.class).setup();
        idle(0);
        MMKV mmkv = MMKV.defaultMMKV();
        // The copy stored in prePindouInfoJson must equal the whole pindou.json asset; the \A
        // delimiter makes Scanner return the stream as one token.
        try (InputStream in = app.getAssets().open("pindou.json")) {
            String asset = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertEquals(asset, mmkv.decodeString("prePindouInfoJson"));
        }
        long runTime = mmkv.decodeLong("firstRunTime", 0);
        // firstRunTime must be a timestamp taken during this startup.
        assertTrue(runTime >= before && runTime <= System.currentTimeMillis());
        assertEquals(QqsgFirstInputInfoActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void questionnaireStoresEveryAnswer() {
        QqsgFirstInputInfoActivity a = Robolectric.buildActivity(QqsgFirstInputInfoActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler);
        View next = a.findViewById(R.id.next);
        a.findViewById(R.id.enter).performClick();
        // The idle periods let the questionnaire post each next row before lastRow looks for it.
        idle(2000);
        lastRow(rv).findViewById(R.id.text3).performClick(); // 男生
        idle(2000);
        lastRow(rv).performClick();
        pickDate(1992, 5, 20);
        idle(2000);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        idle(1000);

        lastRow(rv).performClick();
        DateHourMinPickerDialog start = dialog(a, DateHourMinPickerDialog.class);
        wheel(start, R.id.sexHour, 24, 8);
        wheel(start, R.id.sexMinute, 60, 30);
        click(start, R.id.confirm);
        idle(2000);
        lastRow(rv).performClick();
        DateHourMinPickerDialog end = dialog(a, DateHourMinPickerDialog.class);
        wheel(end, R.id.sexHour, 24, 17);
        click(end, R.id.confirm);
        idle(2500);
        lastRow(rv).performClick();
        ChooseWorkDayDialog days = dialog(a, ChooseWorkDayDialog.class);
        // Clicking text1 removes Monday from the default five and text6 adds Saturday, so the
        // summary in the second-last row reads Tuesday to Saturday.
        click(days, R.id.text1);
        click(days, R.id.text6);
        click(days, R.id.confirm);
        idle(2000);
        assertEquals("周二、周三、周四、周五、周六", ((TextView) rowAt(rv, rv.getAdapter().getItemCount() - 2).findViewById(R.id.text2)).getText().toString());
        next.performClick();
        idle(1000);

        lastRow(rv).findViewById(R.id.text6).performClick(); // 月薪
        idle(2000);
        lastRow(rv).performClick();
        EditMoneyDialog money = dialog(a, EditMoneyDialog.class);
        // Confirming an empty money field is refused with a toast, and the dialog stays open.
        click(money, R.id.confirm);
        assertEquals("请输入有效金额哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(money.isShowing());
        ((EditText) money.requireView().findViewById(R.id.moneyEdit)).setText("8000");
        click(money, R.id.confirm);
        idle(1500);
        lastRow(rv).performClick();
        // The pay-day dialog is confirmed untouched, so its default 15 is saved.
        click(dialog(a, DaySelectDialog.class), R.id.confirm);
        idle(1500);
        assertEquals("完成", ((TextView) next).getText().toString());
        next.performClick();

        MMKV mmkv = MMKV.defaultMMKV();
        assertTrue(mmkv.decodeBool("qqsg_edit_info", false));
        InfoBean info = new Gson().fromJson(mmkv.decodeString("qqsg_info"), InfoBean.class);
        // The end minute stays 0 because only the hour wheel was moved, and the start date stays
        // unset at -1.
        assertEquals(new InfoBean("男生", "月薪", 20, 5, 1992, 8, 30, 17, 0, 8000f, 15,
                new ArrayList<>(Arrays.asList(2, 3, 4, 5, 6)), -1, -1, -1), info);
        assertTrue(a.isFinishing());
    }

    static View rowAt(RecyclerView rv, int pos) {
        // Scrolling and then idling lays out the target row, so findViewHolderForAdapterPosition
        // returns its holder rather than null.
        rv.scrollToPosition(pos);
        idle(0);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static View lastRow(RecyclerView rv) {
        return rowAt(rv, rv.getAdapter().getItemCount() - 1);
    }
}
