/*
 * Robolectric tests for TabBarActivity's bottom bar and its "mine" tab. setUp stores a profile
 * JSON under qqsg_info and sets qqsg_edit_info, then checks that opening the activity launches no
 * other activity. The tab helper clicks a bottom layout and drains pending work. It then checks
 * which of the fragments tagged "0", "1" and "2" is visible, and which label is black. tearDown
 * resets RxJavaPlugins because mineTabRowsHeadAndLogin replaces the IO scheduler, and that handler
 * would otherwise carry into later tests.
 */
package com.raldador.qqsg.ui.tabmain.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.raldador.qqsg.R;
import com.raldador.qqsg.ui.tabmain.fragment.TabBar2Fragment;
import com.raldador.qqsg.ui.tabmain.fragment.TabBar3Fragment;
import com.raldador.qqsg.ui.tabmain.fragment.TabBar4Fragment;
import com.tencent.mmkv.MMKV;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabBarTest {
    private Application app;
    private TabBarActivity a;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both keys must be present before the activity is built. The assertion at the end of
        // setUp then confirms that, with them stored, the activity stays on screen instead of
        // starting another one.
        MMKV.defaultMMKV().encode("qqsg_info", "{\"sex\":\"男生\",\"dayMonthYear\":\"月薪\",\"birthDay\":1,\"birthMonth\":1,"
                + "\"birthYear\":1990,\"money\":10000,\"payDay\":10,\"workDayList\":[1,2,3,4,5]}");
        MMKV.defaultMMKV().encode("qqsg_edit_info", true);
        a = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        FirstRunTest.idle(0);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Clicks layout, then checks three things: tag is the only shown fragment, that fragment is an
     * instance of type, and text is the only black label.
     */
    private void tab(int layout, String tag, Class<?> type, int text) {
        a.findViewById(layout).performClick();
        FirstRunTest.idle(0);
        FragmentManager fm = a.getSupportFragmentManager();
        for (String t : new String[]{"0", "1", "2"}) {
            Fragment f = fm.findFragmentByTag(t);
            // A fragment that has never been opened is still null, so it passes. Otherwise it must
            // be hidden exactly when its tag differs from tag. For example, with tag "1", fragment
            // "0" must be hidden and "1" shown, while "2" may not exist yet.
            assertTrue(f == null || f.isHidden() != t.equals(tag));
        }
        assertTrue(type.isInstance(fm.findFragmentByTag(tag)));
        // The three labels are looked up inside layout_2. The selected one must be Color.BLACK and
        // the other two #CCCCCC.
        for (int id : new int[]{R.id.text1, R.id.text2, R.id.text3}) {
            assertEquals(id == text ? Color.BLACK : Color.parseColor("#CCCCCC"),
                    ((TextView) a.findViewById(R.id.layout_2).findViewById(id)).getCurrentTextColor());
        }
    }

    @Test
    public void bottomBarSwitchesTabs() {
        // Tag "0" is the tab shown on start, before any click.
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("0") instanceof TabBar2Fragment);
        // The tags do not follow layout order: bottomLayout3 gives tag "1" with TabBar4Fragment,
        // and bottomLayout2 gives tag "2" with TabBar3Fragment. The last step returns to the first
        // tab.
        tab(R.id.bottomLayout3, "1", TabBar4Fragment.class, R.id.text3);
        tab(R.id.bottomLayout2, "2", TabBar3Fragment.class, R.id.text2);
        tab(R.id.bottomLayout1, "0", TabBar2Fragment.class, R.id.text1);
    }

    @Test
    public void mineTabRowsHeadAndLogin() {
        // With trampoline, work subscribed on the IO scheduler runs on the calling thread. Its
        // results are then in place once the click and idle return.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        tab(R.id.bottomLayout3, "1", TabBar4Fragment.class, R.id.text3);
        int[] rows = {R.id.userPolicyClickCommand, R.id.privacyPolicyClickCommand,
                R.id.versionNameClickCommand, R.id.feedBackClickCommand};
        for (int row : rows) a.findViewById(row).performClick();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Each row click sends exactly one broadcast with the same action. actNum runs 0 to 3 in
        // the order the rows were clicked.
        assertEquals(4, sent.size());
        for (int i = 0; i < 4; i++) {
            assertEquals("com.raldador.youzi.action.StartActivity", sent.get(i).getAction());
            assertEquals(i, sent.get(i).getIntExtra("actNum", -1));
        }
        a.findViewById(R.id.userHeadImg).performClick();
        assertEquals(EditInfoActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        TextView name = a.findViewById(R.id.userName);
        TextView login = a.findViewById(R.id.login);
        // When logged in, the name is the text 梦幻 followed by exactly four digits.
        assertTrue(name.getText().toString().matches("梦幻\\d{4}"));
        assertEquals("注销账号", login.getText().toString());
        // The login view toggles: the first click logs out and the second logs back in. Each
        // isLogin check uses a default opposite to the expected value, so a missing key fails the
        // assertion.
        login.performClick();
        FirstRunTest.idle(0);
        assertEquals("未登录", name.getText().toString());
        assertEquals("登录", login.getText().toString());
        assertFalse(MMKV.defaultMMKV().decodeBool("isLogin", true));
        login.performClick();
        FirstRunTest.idle(0);
        assertTrue(name.getText().toString().matches("梦幻\\d{4}"));
        assertEquals("注销账号", login.getText().toString());
        assertTrue(MMKV.defaultMMKV().decodeBool("isLogin", false));
    }
}
