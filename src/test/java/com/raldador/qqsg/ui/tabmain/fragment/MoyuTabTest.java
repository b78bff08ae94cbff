/*
 * Robolectric tests for the tab opened by bottomLayout2 (tag "2"). The tab sums sessions stored as
 * a JSON list under qqsg_moyu_info_list. openTab stores the list and the edit flag, builds
 * TabBarActivity, switches to the tab and drains the main looper. dialog clicks a view of the tab
 * and returns the DialogFragment shown under the given tag. The assertions cover the level, total
 * time and money on the tab, the detail activity each row starts, and the level and revenue
 * dialogs.
 */
package com.raldador.qqsg.ui.tabmain.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.raldador.qqsg.ConstantConfig;
import com.raldador.qqsg.R;
import com.raldador.qqsg.bean.MoyuInfoBean;
import com.raldador.qqsg.ui.tabmain.activity.MoyuDetailActivity;
import com.raldador.qqsg.ui.tabmain.activity.TabBarActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MoyuTabTest {
    private TabBarActivity activity;

    /** Three sessions: 600 + 1200 + 16200 s = 5 h, ￥3.50, two of them type 0. */
    private static MoyuInfoBean[] sessions() {
        // 600 + 1200 + 16200 = 18000 s, which shows as 05:00:00. The money adds to 1.5 + 1 + 1 =
        // 3.50.
        return new MoyuInfoBean[]{session(1, 600, 1.5f), session(0, 1200, 1f), session(0, 16200, 1f)};
    }

    private static MoyuInfoBean session(int type, long time, float money) {
        // type is an index into ConstantConfig's list. The session holds that list entry, not the
        // number itself.
        return new MoyuInfoBean(ConstantConfig.Companion.getMoyuBeanList().get(type), time, money);
    }

    private View openTab(MoyuInfoBean... stored) {
        MMKV.defaultMMKV().encode("qqsg_edit_info", true);
        MMKV.defaultMMKV().encode("qqsg_moyu_info_list", new Gson().toJson(Arrays.asList(stored)));
        activity = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        activity.findViewById(R.id.bottomLayout2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("2").requireView();
    }

    private View dialog(View tab, int clicked, String tag) {
        tab.findViewById(clicked).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tabSumsStoredSessionsAndRowsOpenTheirSession() {
        View tab = openTab(sessions());
        // 18000 s is 300 minutes, exactly the start of LV2.
        assertEquals("LV2摸鱼划水练习生", text(tab, R.id.content));
        assertEquals("05:00:00", text(tab, R.id.content2));
        assertEquals("￥3.50", text(tab, R.id.content3));

        RecyclerView rows = tab.findViewById(R.id.recycler);
        // The list has one row per ConstantConfig entry, however many sessions are stored. A click
        // on row 1 starts MoyuDetailActivity with type 1.
        assertEquals(ConstantConfig.Companion.getMoyuBeanList().size(), rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoyuDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("type", -1));
    }

    @Test
    public void levelDialogShowsProgressToNextLevel() {
        // 6000 s is 100 minutes. That is inside LV1, which runs to 300, so 200 minutes are still
        // needed.
        View level = dialog(openTab(session(0, 6000, 1f)), R.id.layout1, "LevelDialog");
        assertEquals("LV1初入职场小白牛", text(level, R.id.text2));
        assertEquals("已累计100分钟", text(level, R.id.text3));
        assertEquals("距下级还差200分钟", text(level, R.id.text4));
        assertEquals("下一级:LV2摸鱼划水练习生(需300分钟)", text(level, R.id.text5));
        ProgressBar bar = level.findViewById(R.id.progress1);
        // The bar's maximum is the next level's starting minute, and its progress is the minutes
        // counted so far.
        assertEquals(300, bar.getMax());
        assertEquals(100, bar.getProgress());
    }

    @Test
    public void revenueDialogShowsTotalsCountAverageAndFavourite() {
        View revenue = dialog(openTab(sessions()), R.id.bgView3, "RevenueDialog");
        assertEquals("￥3.50", text(revenue, R.id.content0));
        assertEquals("05:00:00", text(revenue, R.id.result1));
        // The average per session is 18000 / 3 = 6000 s, shown as 01:40:00. result4 names the
        // type-0 entry, which has both the most sessions and the most time.
        assertEquals("3次", text(revenue, R.id.result2));
        assertEquals("01:40:00", text(revenue, R.id.result3));
        assertEquals("带薪如厕", text(revenue, R.id.result4));
        // The card is as tall as its text, so the rows and the button show inside the dialog's window.
        View button = revenue.findViewById(R.id.start);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // The button's bottom edge, measured in window coordinates, must not pass the height of
        // the root view.
        assertTrue(at[1] + button.getHeight() <= button.getRootView().getHeight());
    }
}
