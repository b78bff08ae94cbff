package com.raldador.qqsg.ui.tabmain.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.raldador.qqsg.R;
import com.raldador.qqsg.bean.InfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** The dashboard's date and pay rules, driven through the stored profile and read off the first tab. */
@RunWith(RobolectricTestRunner.class)
public class DashboardRulesTest extends DashboardCase {

    /** The tab reads the profile again on every resume. */
    void show(InfoBean bean) {
        store(bean);
        controller.pause().resume();
        idle();
    }

    @Test
    public void paydayIsCappedToTheMonthsLastDayAndWrapsToNextMonth() {
        store(profile("女生", "日薪", 300f, 9, 18, 31, null, 1, 2, 3, 4, 5));
        open();
        assertEquals(String.valueOf(daysToPayday(today, 31)), text(R.id.content3));
        int dom = today.getDayOfMonth();
        show(profile("女生", "日薪", 300f, 9, 18, dom, null, 1, 2, 3, 4, 5));
        assertEquals("0", text(R.id.content3));
        int passed = Math.max(dom - 1, 1);
        show(profile("女生", "日薪", 300f, 9, 18, passed, null, 1, 2, 3, 4, 5));
        assertEquals(String.valueOf(daysToPayday(today, passed)), text(R.id.content3));
    }

    @Test
    public void retirementIsAt55ForWomenAnd63ForMen() {
        store(profile("女生", "日薪", 300f, 9, 18, 15, null, 1, 2, 3, 4, 5));
        open();
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(today, LocalDate.of(1990 + 55, 3, 10))), text(R.id.content1));
        show(profile("男生", "日薪", 300f, 9, 18, 15, null, 1, 2, 3, 4, 5));
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(today, LocalDate.of(1990 + 63, 3, 10))), text(R.id.content1));
        // Without a join date the joined-days counter asks for one.
        assertEquals("--", text(R.id.content4));
        assertEquals(View.GONE, view(R.id.unit4).getVisibility());
        assertEquals("点击设置入职日期", text(R.id.tips4));
    }

    @Test
    public void dayPayComesFromMonthlyOrYearlyPayOverTheWorkDays() {
        // 10000 a month over 5 * 52 / 12 work days; the off-work view shows a day's pay.
        store(profile("女生", "月薪", 10000f, 9, 18, 15, null, 1, 2, 3, 4, 5));
        open();
        assertEquals("461.54", text(R.id.money));
        // No work days: the average is taken as 1 day rather than dividing by zero.
        show(profile("女生", "月薪", 10000f, 9, 18, 15, null));
        assertEquals("10000.00", text(R.id.money));
        assertEquals("0.00", text(R.id.content5));
        show(profile("女生", "年薪", 130000f, 9, 18, 15, null, 1, 2, 3, 4, 5));
        assertEquals("500.00", text(R.id.money));
    }
}
