/*
 * Runs MoyuDetailActivity and checks its ticking clock and amount, its message list, and that
 * ending a session saves it and shows the results. start stores a daily-pay profile and one
 * earlier session in MMKV, then opens the screen with type 2. Ticks come from a real timer thread,
 * so the tests sleep in real time, pause the controller to stop ticks, then idle the main looper
 * to apply the posted updates.
 */
package com.raldador.qqsg.ui.tabmain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldador.qqsg.ConstantConfig;
import com.raldador.qqsg.R;
import com.raldador.qqsg.bean.InfoBean;
import com.raldador.qqsg.bean.MoyuInfoBean;
import com.raldador.qqsg.utils.Util;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoyuDetailTest {
    private ActivityController<MoyuDetailActivity> controller;
    private MoyuDetailActivity activity;

    /** 日薪 32400 over 9:00-18:00 earns ￥1 a second; one earlier session is stored. */
    private void start() {
        InfoBean info = new InfoBean();
        info.setDayMonthYear("日薪");
        info.setMoney(32400f);
        MMKV.defaultMMKV().encode("qqsg_info", new Gson().toJson(info));
        // The stored list holds one session with time 100 and money 0.5, built from the first
        // configured bean; the ending test expects it to stay first.
        MMKV.defaultMMKV().encode("qqsg_moyu_info_list", new Gson().toJson(Collections.singletonList(
                new MoyuInfoBean(ConstantConfig.Companion.getMoyuBeanList().get(0), 100, 0.5f))));
        // The saved session later reports bean type 2, matching this extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoyuDetailActivity.class).putExtra("type", 2);
        controller = Robolectric.buildActivity(MoyuDetailActivity.class, intent).setup();
        activity = controller.get();
    }

    private static void idle() {
        // Runs 100 ms of main-looper time, enough to apply the view updates the timer thread
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private View shown(String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null when no fragment carries the tag, which lets a test check that a dialog was
        // dismissed.
        return f == null ? null : f.getView();
    }

    @Test
    public void clockAndAmountAdvanceEachSecond() throws Exception {
        start();
        // The activity ticks on a java.util.Timer thread and posts the views to the main looper.
        Thread.sleep(2500);
        controller.pause();
        Thread.sleep(100);
        idle();
        String clock = text(activity.getWindow().getDecorView(), R.id.time);
        // The clock reads HH:MM:SS, so from index 6 on are the seconds; after 2.5 s at least 2
        // ticks must have happened.
        int seconds = Integer.parseInt(clock.substring(6));
        assertTrue(clock, clock.startsWith("00:00:") && seconds >= 2);
        // At ￥1 a second the amount equals the seconds shown, e.g. 00:00:02 with ￥2.00.
        assertEquals(String.format("￥%d.00", seconds), text(activity.getWindow().getDecorView(), R.id.money));
    }

    @Test
    public void emptyMessageIsRefusedAndAMessageIsAdded() {
        start();
        controller.pause();
        RecyclerView chat = activity.findViewById(R.id.recycler);
        EditText edit = activity.findViewById(R.id.chatEdit);
        int before = chat.getAdapter().getItemCount();

        // Sending with the field empty only shows a toast; the list keeps its size.
        activity.findViewById(R.id.send).performClick();
        assertEquals("输入内容不能为空哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(before, chat.getAdapter().getItemCount());

        edit.setText("摸鱼快乐");
        activity.findViewById(R.id.send).performClick();
        idle();
        assertEquals(before + 1, chat.getAdapter().getItemCount());
        // The new message is appended at the old item count, labelled 自己：, and the field is
        // cleared afterwards.
        View row = chat.findViewHolderForAdapterPosition(before).itemView;
        assertEquals("自己：", text(row, R.id.nick));
        assertEquals("摸鱼快乐", text(row, R.id.content));
        assertEquals("", edit.getText().toString());
    }

    @Test
    public void endingSavesTheSessionAndShowsItsResults() throws Exception {
        start();
        Thread.sleep(1200);
        // Stops the timer thread first, so that no tick lands between the saved time and money.
        controller.pause();
        Thread.sleep(100);
        // back opens ConfirmDialog instead of leaving; confirming dismisses it, saves the session
        // and shows EndDialog.
        activity.findViewById(R.id.back).performClick();
        idle();
        View confirm = shown("ConfirmDialog");
        assertEquals("确定结束摸鱼吗？", text(confirm, R.id.content));
        confirm.findViewById(R.id.confirm).performClick();
        idle();
        assertNull(shown("ConfirmDialog"));

        List<MoyuInfoBean> saved = new Gson().fromJson(MMKV.defaultMMKV().decodeString("qqsg_moyu_info_list"),
                new TypeToken<List<MoyuInfoBean>>() {}.getType());
        // The saved list keeps the earlier session first and appends the new one after it.
        assertEquals(2, saved.size());
        assertEquals(100, saved.get(0).getTime());
        MoyuInfoBean session = saved.get(1);
        assertEquals(2, session.getBean().getType());
        assertTrue(session.getTime() >= 1);
        // At ￥1 a second, the session's money equals its time in seconds.
        assertEquals(session.getTime(), session.getMoney(), 0.001);

        View end = shown("EndDialog");
        assertEquals("带薪刷手机完毕！", text(end, R.id.content0));
        assertEquals(Util.getFormatTime(session.getTime()), text(end, R.id.result1));
        assertEquals(String.format("￥%.2f", session.getMoney()), text(end, R.id.result2));
        assertEquals("0次", text(end, R.id.result3));
        // Closing the end dialog finishes the activity.
        end.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }
}
