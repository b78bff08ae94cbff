/*
 * Runs a workday earnings dashboard: on resume it loads the saved profile and today's start, late
 * and overtime records from MMKV, works out today's start, end and overtime-end times and the pay
 * per second, and fills counters for retirement, the next holiday, payday, days since joining, and
 * month and year earnings. It then shows one of three states. Working runs a one-second
 * CountDownTimer that updates the live amount until overtime ends. Just off work shows for two
 * seconds. Off work is the resting state. The start, off-work and overtime buttons and the two
 * dialogs rewrite today's records under day-suffixed keys before refreshing, so showUi relies on
 * day, infoBean and the beans being set first.
 */
package com.raldador.qqsg.ui.tabmain.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.raldador.qqsg.EmptyViewModel
import com.raldador.qqsg.R
import com.raldador.qqsg.app.AppViewModelFactory
import com.raldador.qqsg.bean.BaseBean
import com.raldador.qqsg.bean.InfoBean
import com.raldador.qqsg.bean.LaterBean
import com.raldador.qqsg.bean.OverBean
import com.raldador.qqsg.databinding.QqsgFragmentTab2Binding
import com.raldador.qqsg.ui.tabmain.activity.LaterDialog
import com.raldador.qqsg.ui.tabmain.activity.OverHourMinPickerDialog
import com.raldador.qqsg.utils.Util
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import me.goldze.mvvmhabit.base.BaseFragment
import java.lang.ref.WeakReference
import java.util.Calendar

class TabBar2Fragment : BaseFragment<QqsgFragmentTab2Binding, EmptyViewModel>() {
    /**
     * Parsed from the "qqsg_info" entry; while it is null, showUi falls back to defaults such as a
     * 9:00 to 18:00 day, 5 work days a week and payday on the 15th.
     */
    private var infoBean: InfoBean? = null
    /**
     * Today's started and off-work flags; stays null until start or off work is pressed today.
     * onResume clears the three beans before reading today's records, so a new day starts empty.
     */
    var baseBean: BaseBean? = null
    var laterBean: LaterBean? = null
    var overBean: OverBean? = null
    /**
     * Remaining whole seconds from the last tick; set back to 0 when the timer finishes.
     */
    var countDownTimer: CountDownTimer? = null
    var countDownSum = 0

    private var hour = 0
    private var minute = 0
    private var second = 0

    var gson = Gson()

    /**
     * Pay for one day; secondMoney and secondOverMoney are pay per second of regular and overtime
     * hours, all recomputed by showUi.
     */
    var dayMoney = 0f
    var secondMoney = 0f
    var secondOverMoney = 0f
    /**
     * Epoch millis for today's start, end, and end plus overtime, set in showUi; overTime equals
     * endTime when there is no overtime record.
     */
    var startTime = 0L
    var endTime = 0L
    var overTime = 0L
    /**
     * Suffix for today's storage keys, taken from Util.getDateFromTimeMillis in onResume; every
     * save by the buttons and dialogs uses it.
     */
    var day = ""

    private fun showOverDialog() {
        // Returns early while an earlier dialog is still showing, so repeated taps don't stack
        // dialogs; the weak reference does not keep a dismissed dialog alive.
        val hourAndMinutePickerDialog = hourAndMinutePickerDialog?.get()
        if (null != hourAndMinutePickerDialog && hourAndMinutePickerDialog.isShowing) {
            return
        }
        val dialog = OverHourMinPickerDialog()
        val bundle = Bundle()
        // Prefills "hour:minute" from today's overtime record, or "0:0" when there is none.
        bundle.putString("date", "${overBean?.timeHour ?: 0}:${overBean?.timeMinute ?: 0}")
        bundle.putFloat("overMoney", overBean?.overMoney ?: 0f)
        dialog.arguments = bundle
        // On confirm, replaces the record with one stamped now, saves it under today's key and
        // reruns showUi so overTime and the overtime rate are recalculated.
        dialog.onSure = { hour: Int, minute: Int, overMoney: Float ->
            dialog.dismiss()
            overBean = OverBean(hour, minute, System.currentTimeMillis(),overMoney)
            MMKV.defaultMMKV().encode("qqsg_over_" + day, gson.toJson(overBean))
            showUi()
        }
        this.hourAndMinutePickerDialog = WeakReference(dialog)
        this.hourAndMinutePickerDialog?.get()?.show(requireActivity().supportFragmentManager)
    }

    private fun showLaterDialog() {
        val laterDialog = laterDialog?.get()
        if (null != laterDialog && laterDialog.isShowing) {
            return
        }
        val dialog = LaterDialog()
        val bundle = Bundle()
        // True when a late record for today already exists.
        bundle.putBoolean("isLater", laterBean != null)
        bundle.putInt("startHour", infoBean?.startHour ?: 9)
        bundle.putInt("startMinute", infoBean?.startMinute ?: 0)
        bundle.putFloat("deductMoney", laterBean?.deductMoney ?: 0f)
        dialog.arguments = bundle
        // On confirm, saves the late record, then marks the day started and not off work, which is
        // the same state the start button sets on its direct path, and enters the working view.
        dialog.onSure = { isLater: Boolean, deductMoney: Float ->
            dialog.dismiss()
            laterBean = LaterBean(isLater, System.currentTimeMillis(), deductMoney)
            MMKV.defaultMMKV().encode("qqsg_later_" + day, gson.toJson(laterBean))
            if (baseBean == null) {
                // Arguments run in the order (isGetOff, isClickStart, time), matching the else
                // branch below and the off-work button.
                baseBean = BaseBean(false, true, System.currentTimeMillis())
            } else {
                baseBean?.isGetOff = false
                baseBean?.isClickStart = true
            }
            MMKV.defaultMMKV().encode("qqsg_base_" + day, gson.toJson(baseBean))
            showWaitIndex()
        }

        this.laterDialog = WeakReference(dialog)
        this.laterDialog?.get()?.show(requireActivity().supportFragmentManager)
    }

    /**
     * Nothing is loaded or shown until the profile entry is non-empty; day is worked out again on
     * every resume, so the keys follow the calendar date.
     */
    override fun onResume() {
        super.onResume()

        MMKV.defaultMMKV().decodeString("qqsg_info")?.let {
            if (!TextUtils.isEmpty(it)) {
                infoBean = gson.fromJson(it, InfoBean::class.java)
                day = Util.getDateFromTimeMillis(System.currentTimeMillis())
                baseBean = null
                laterBean = null
                overBean = null

                MMKV.defaultMMKV().decodeString("qqsg_base_" + day)?.let {
                    if (!TextUtils.isEmpty(it)) {
                        baseBean = gson.fromJson(it, BaseBean::class.java)
                    }
                }
                MMKV.defaultMMKV().decodeString("qqsg_later_" + day)?.let {
                    if (!TextUtils.isEmpty(it)) {
                        laterBean = gson.fromJson(it, LaterBean::class.java)
                    }
                }
                MMKV.defaultMMKV().decodeString("qqsg_over_" + day)?.let {
                    if (!TextUtils.isEmpty(it)) {
                        overBean = gson.fromJson(it, OverBean::class.java)
                    }
                }

                showUi()
            }
        }
    }

    private fun showUi() {
        val calendar = Calendar.getInstance()
        val nowTime = calendar.timeInMillis

        // The calendar keeps today's date and the current seconds and millis; only hour and minute
        // are replaced, so startTime and the others carry the current second.
        calendar.set(Calendar.HOUR_OF_DAY, infoBean?.startHour ?: 9)
        calendar.set(Calendar.MINUTE, infoBean?.startMinute ?: 0)
        startTime = calendar.timeInMillis

        calendar.set(Calendar.HOUR_OF_DAY, infoBean?.endHour ?: 18)
        calendar.set(Calendar.MINUTE, infoBean?.endMinute ?: 0)
        endTime = calendar.timeInMillis

        // Added on top of the end time, e.g. an 18:00 end with 2 h 30 overtime gives an overTime
        // of 20:30.
        calendar.add(Calendar.HOUR_OF_DAY, overBean?.timeHour ?: 0)
        calendar.add(Calendar.MINUTE, overBean?.timeMinute ?: 0)
        overTime = calendar.timeInMillis

        // Daily pay "日薪" is used as-is, monthly "月薪" is divided by getAverageDay, and any other
        // value is treated as yearly and divided by work days per week times 52. Example: 10000
        // monthly with 5 work days is 10000 / 21.67, about 461.54 a day.
        dayMoney = if (infoBean?.dayMonthYear == "日薪") {
            infoBean?.money ?: 0f
        } else {
            if (infoBean?.dayMonthYear == "月薪") {
                (infoBean?.money ?: 0f) / getAverageDay(infoBean?.workDayList?.size ?: 5)
            } else {
                (infoBean?.money ?: 0f) / ((infoBean?.workDayList?.size ?: 5) * 52).coerceAtLeast(1)
            }
        }

        // Working minutes per day, e.g. 9:00 to 18:00 gives 540, so dayNowTime is 32400 seconds.
        val dayTime =
            (((infoBean?.endHour ?: 18) - (infoBean?.startHour ?: 9)) * 60) + ((infoBean?.endMinute
                ?: 0) - (infoBean?.startMinute ?: 0))
        val dayNowTime = dayTime * 60

        // With the example above, 461.54 / 32400 is about 0.01425 per second; when dayTime is not
        // positive, the whole day's pay is used as the rate.
        secondMoney = if (dayTime > 0) dayMoney / dayNowTime else dayMoney

        // Overtime length in seconds, e.g. 2 h 30 gives 9000, so 300 of overtime pay is about
        // 0.0333 per second.
        val overNowTime = ((overBean?.timeHour ?: 0) * 60 + (overBean?.timeMinute ?: 0)) * 60

        // Divides by overNowTime only when dayTime is positive, otherwise by 1.
        secondOverMoney = (overBean?.overMoney ?: 0f) / if (dayTime > 0) overNowTime else 1

        binding.time.text = day

        binding.content1.text =
            calculateRetirement(
                (infoBean?.birthYear ?: 2000),
                (infoBean?.birthMonth ?: 1),
                (infoBean?.birthDay ?: 1),
                (infoBean?.sex ?: "女生")
            ).toString()

        val holiday =
            getNextHoliday()

        binding.content2.text = holiday.second.toString()
        binding.tips2.text = holiday.first + "放假倒计时"

        // Days left until payday, with the 15th as the default.
        binding.content3.text = getDay(infoBean?.payDay ?: 15).toString()

        // 入职相关
        infoBean?.let {
            if (it.startYear >= 0 && it.startMonth >= 0 && it.startDay >= 0) { // 代表有日期
                binding.content4.text =
                    getStartDay(it.startYear, it.startMonth, it.startDay).toString()
                binding.unit4.visibility = View.VISIBLE
                binding.tips4.text = "感谢坚持与努力"
            } else {
                binding.content4.text = "--"
                binding.unit4.visibility = View.GONE
                binding.tips4.text = "点击设置入职日期"
            }
        }

        // 收益
        val earnings = getMoney()
        // Month and year-to-date totals from getMoney, shown to two decimals.
        binding.content5.text = String.format("%.2f", earnings.first)
        binding.content6.text = String.format("%.2f", earnings.second)

        // The off-work flag takes priority over the clock: once off work is pressed, today stays
        // in the off-work view even before overTime.
        if (baseBean?.isGetOff == true) {
            showWaitUi()
            return
        }

        // The working view shows only when today was started and now falls in [startTime,
        // overTime); otherwise the timer stops and the off-work view shows, for example on a
        // resume before the start time or once overtime is cut to before now.
        if (baseBean?.isClickStart == true && nowTime >= startTime && nowTime < overTime) {
            showWaitIndex()
        } else {
            countDownTimer?.cancel()
            countDownTimer = null
            showWaitUi()
        }
    }

    private fun showWaitIndex() {
        // Starts the countdown to overTime, then computes the amount once here so a figure shows
        // before the first tick.
        countDownTimer(overTime - System.currentTimeMillis())
        binding.status.text = "工作中"
        binding.text1.text = "距下班还有"

        val nowTime = System.currentTimeMillis()
        // The amount is piecewise: 0 before start, the rate times elapsed seconds during regular
        // hours, the full day's pay plus overtime accrued after that, and the fixed total after
        // overTime. Example: at 12:00 with the numbers above, 10800 s times 0.01425 is about
        // 153.85.
        val money = when {
            nowTime < startTime -> {
                0f
            }
            nowTime < endTime -> {
                secondMoney * (nowTime - startTime) / 1000
            }
            nowTime < overTime -> {
                dayMoney + secondOverMoney * (nowTime - endTime) / 1000
            }
            else -> {
                dayMoney + (overBean?.overMoney ?: 0f)
            }
        }
        // The late deduction is subtracted only when isLater is true, so early in the day the
        // result can be negative.
        val rightMoney =
            money - (if (laterBean?.isLater == true) (laterBean?.deductMoney ?: 0f) else 0f)

        binding.money.text = String.format("%.2f", rightMoney)

        Glide.with(requireActivity()).load(R.drawable.qqsg_gif1)
            .into(binding.topView)
        binding.start.visibility = View.GONE
        binding.countDownLayout.visibility = View.VISIBLE
        binding.getOff.visibility = View.VISIBLE
        binding.over.visibility = View.VISIBLE
    }

    private fun showWaitEnd() {
        // Shows the full day's total (day pay plus overtime minus any deduction), hides every
        // button, then after two seconds switches to the off-work view through a main-looper
        // handler.
        binding.status.text = "恭喜下班"
        binding.text1.text = "今天的苦就吃到这里了"
        val money =
            dayMoney + (overBean?.overMoney ?: 0f) - (if (laterBean?.isLater == true) (laterBean?.deductMoney
                ?: 0f) else 0f)
        binding.money.text = String.format("%.2f", money)
        Glide.with(requireActivity()).load(R.drawable.qqsg_gif2)
            .into(binding.topView)
        binding.start.visibility = View.GONE
        binding.countDownLayout.visibility = View.GONE
        binding.getOff.visibility = View.GONE
        binding.over.visibility = View.GONE

        handler.postDelayed({
            showWaitUi()
        }, 2000)
    }

    private val handler = Handler(Looper.getMainLooper())

    private fun showWaitUi() {
        // Shows the same full-day total whatever the time of day; only the start button stays
        // visible.
        binding.status.text = "已下班"
        binding.text1.text = "已读不回，工作勿扰"

        val money =
            dayMoney + (overBean?.overMoney ?: 0f) - (if (laterBean?.isLater == true) (laterBean?.deductMoney
                ?: 0f) else 0f)
        binding.money.text = String.format("%.2f", money)

        Glide.with(requireActivity()).load(R.drawable.qqsg_gif3)
            .into(binding.topView)
        binding.start.visibility = View.VISIBLE
        binding.countDownLayout.visibility = View.GONE
        binding.getOff.visibility = View.GONE
        binding.over.visibility = View.GONE
    }

    private var laterDialog: WeakReference<LaterDialog>? = null

    private var hourAndMinutePickerDialog: WeakReference<OverHourMinPickerDialog>? = null


    /**
     * Cancels any running timer first, so only one ticks at a time, at a 1000 ms interval. When
     * overTime has already passed, millisInFuture is not positive and CountDownTimer calls
     * onFinish straight away, which shows the end view.
     */
    private fun countDownTimer(millisInFuture: Long) {
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished != 0L) {
                    // Example: 9000500 ms left gives 9000 s, shown as 02:30:00.
                    countDownSum = millisUntilFinished.toInt() / 1000
                    val second = countDownSum % 60
                    val hour = countDownSum / 3600
                    val minute = countDownSum % 3600 / 60
                    binding.textSecond.text = String.format("%02d", second)
                    binding.textMinute.text = String.format("%02d", minute)
                    binding.textHour.text = String.format("%02d", hour)
                }

                val nowTime = System.currentTimeMillis()
                val money = when {
                    nowTime < startTime -> {
                        0f
                    }
                    nowTime < endTime -> {
                        // Elapsed time is cut to whole seconds before multiplying, so the amount
                        // steps once per tick, unlike the fractional seconds in showWaitIndex.
                        secondMoney * ((nowTime - startTime) / 1000)
                    }
                    nowTime < overTime -> {
                        dayMoney + secondOverMoney * ((nowTime - endTime) / 1000)
                    }
                    else -> {
                        dayMoney + (overBean?.overMoney ?: 0f)
                    }
                }
                val rightMoney =
                    money - (if (laterBean?.isLater == true) (laterBean?.deductMoney ?: 0f) else 0f)
                binding.money.text = String.format("%.2f", rightMoney)
            }

            // Reaching overTime shows the end view but saves nothing, so a later showUi decides
            // the state from the clock alone.
            override fun onFinish() {
                countDownSum = 0
                showWaitEnd()
            }
        }
        countDownTimer?.start()
    }

    /**
     * Stops the timer and the end view's pending switch while hidden; onResume reruns showUi,
     * which starts a fresh timer if the working view still applies, or shows the off-work view.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
        countDownTimer = null
        handler.removeCallbacksAndMessages(null)
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.qqsg_fragment_tab2
    }

    override fun initViewObservable() {
        super.initViewObservable()

        binding.start.setOnClickListener {
            // A first press at or after startTime with no late record opens the late dialog;
            // before startTime, or once a late record exists, the day is marked started directly.
            if (System.currentTimeMillis() >= startTime && laterBean == null) {
                showLaterDialog()
            } else {
                if (baseBean == null) {
                    baseBean = BaseBean(false, true, System.currentTimeMillis())
                } else {
                    baseBean?.isGetOff = false
                    baseBean?.isClickStart = true
                }
                MMKV.defaultMMKV().encode("qqsg_base_" + day, gson.toJson(baseBean))
                showWaitIndex()
            }
        }

        // Saves the off-work flag with isClickStart cleared, so later refreshes today stay in the
        // off-work view, then shows the end view and stops the timer.
        binding.getOff.setOnClickListener {
            if (baseBean == null) {
                baseBean = BaseBean(true, false, System.currentTimeMillis())
            } else {
                baseBean?.isGetOff = true
                baseBean?.isClickStart = false
            }
            MMKV.defaultMMKV().encode("qqsg_base_" + day, gson.toJson(baseBean))
            showWaitEnd()
            countDownTimer?.cancel()
            countDownTimer = null
        }

        binding.over.setOnClickListener {
            showOverDialog()
        }
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): EmptyViewModel {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory)[EmptyViewModel::class.java]
    }

    /**
     * Walks back one day at a time from today to January 1 of this year. It counts configured work
     * days and sums each day's saved late deductions and overtime pay. It returns (this month,
     * year to date) as work days times dayMoney, plus overtime, minus deductions. Today counts in
     * full, e.g. 10 work days so far this month gives 10 * dayMoney.
     */
    private fun getMoney(): Pair<Float, Float> {
        var workDay = 0
        var allWorkDay = 0
        var allOverMoney = 0f
        var monthOverMoney = 0f
        var monthLaterMoney = 0f
        var allLaterMoney = 0f
        var calendar = Calendar.getInstance()
        val nowMonth = calendar.get(Calendar.MONTH)
        val nowYear = calendar.get(Calendar.YEAR)
        val list = infoBean?.workDayList ?: arrayListOf<Int>()

        while (true) {
            val day = Util.getDateFromTimeMillis(calendar.timeInMillis)
            val nowCalendarYear = calendar.get(Calendar.YEAR)
            if (nowCalendarYear != nowYear) {
                break
            }

            // Calendar gives Sunday=1 to Saturday=7; subtracting 1 and mapping 0 to 7 gives
            // Monday=1 to Sunday=7, the numbering checked against workDayList.
            val week = calendar.get(Calendar.DAY_OF_WEEK) - 1
            val newWeek = if (week == 0) 7 else week
            if (list.contains(newWeek)) {
                if (calendar.get(Calendar.MONTH) == nowMonth) {
                    workDay++
                }
                allWorkDay++
            }

            MMKV.defaultMMKV().decodeString("qqsg_later_" + day)?.let {
                if (!TextUtils.isEmpty(it)) {
                    val later = gson.fromJson(it, LaterBean::class.java)
                    val laterMoney = if (later?.isLater == true) later.deductMoney else 0f
                    if (calendar.get(Calendar.MONTH) == nowMonth) {
                        monthLaterMoney += laterMoney
                    }
                    allLaterMoney += laterMoney
                }

            }

            MMKV.defaultMMKV().decodeString("qqsg_over_" + day)?.let {
                if (!TextUtils.isEmpty(it)) {
                    val over = gson.fromJson(it, OverBean::class.java)
                    if (calendar.get(Calendar.MONTH) == nowMonth) {
                        monthOverMoney += over?.overMoney ?: 0f
                    }
                    allOverMoney += over?.overMoney ?: 0f
                }
            }

            // The loop stops at the first date in the previous year, so it runs at most 366 times,
            // with two MMKV reads each time.
            calendar.add(Calendar.DATE, -1)
        }
        return Pair(
            (workDay * dayMoney) + monthOverMoney - monthLaterMoney,
            (allWorkDay * dayMoney) + allOverMoney - allLaterMoney
        )
    }

    /**
     * Whole days from the join date to now. The month is 1-based, and the time of day is taken
     * from now, so e.g. joining on this date last year gives 365 or 366.
     */
    private fun getStartDay(startYear: Int, startMonth: Int, startDay: Int): Long {
        val nowCalendar = Calendar.getInstance()
        val nowTime = nowCalendar.timeInMillis
        val startCalendar = nowCalendar.clone() as Calendar
        startCalendar.set(Calendar.YEAR, startYear)
        startCalendar.set(Calendar.MONTH, startMonth - 1)
        startCalendar.set(Calendar.DAY_OF_MONTH, startDay)
        return (nowTime - startCalendar.timeInMillis) / (24 * 60 * 60 * 1000)
    }

    /**
     * Days until the next payday, with the payday capped at the month's last day, e.g. payDay 31
     * in April becomes the 30th.
     */
    private fun getDay(payDay: Int): Long {
        val nowCalendar = Calendar.getInstance()
        val nowTime = nowCalendar.timeInMillis
        nowCalendar.set(Calendar.DAY_OF_MONTH, 1)
        // Rolling back from day 1 wraps inside the same month without changing it, which yields
        // the month's last day.
        nowCalendar.roll(Calendar.DAY_OF_MONTH, -1)
        val lastDayOfMonth =
            nowCalendar.get(Calendar.DAY_OF_MONTH)
        nowCalendar.set(
            Calendar.DAY_OF_MONTH,
            if (payDay > lastDayOfMonth) lastDayOfMonth else payDay
        )
        // Both times share the same time of day, so a payday that falls today is not "passed" and
        // the result is 0. Setting day 1 before adding a month stops a date such as January 31
        // from spilling past the next month.
        if (nowTime > nowCalendar.timeInMillis) {
            nowCalendar.set(Calendar.DAY_OF_MONTH, 1)
            nowCalendar.add(Calendar.MONTH, 1)
            nowCalendar.set(Calendar.DAY_OF_MONTH, 1)
            nowCalendar.roll(Calendar.DAY_OF_MONTH, -1)
            val lastDayOfNextMonth =
                nowCalendar.get(Calendar.DAY_OF_MONTH)
            nowCalendar.set(
                Calendar.DAY_OF_MONTH,
                if (payDay > lastDayOfNextMonth) lastDayOfNextMonth else payDay
            )
        }
        // Integer division drops partial days.
        return (nowCalendar.timeInMillis - nowTime) / (24 * 60 * 60 * 1000)
    }

    /**
     * Days until the birth date plus 55 years for "女生" or 63 years otherwise; the value turns
     * negative once that date has passed.
     */
    private fun calculateRetirement(
        birthYear: Int,
        birthMonth: Int,
        birthDay: Int,
        sex: String,
    ): Long {

        // 创建当前日期的Calendar对象
        val currentCalendar = Calendar.getInstance()
        val currentTime = currentCalendar.timeInMillis

        // 创建出生日期的Calendar对象
        val birthCalendar = Calendar.getInstance()
        birthCalendar.set(Calendar.YEAR, birthYear)
        birthCalendar.set(Calendar.MONTH, birthMonth - 1)  // 月份从0开始
        birthCalendar.set(Calendar.DAY_OF_MONTH, birthDay)

        // 计算退休年龄
        val retirementAge = if (sex == "女生") 55 else 63
        birthCalendar.add(Calendar.YEAR, retirementAge)

        return (birthCalendar.timeInMillis - currentTime) / (24 * 60 * 60 * 1000)
    }

    // 定义中国法定节假日列表，格式为 Triple<名称, 月, 日>
    private val holidayList = arrayListOf(
        Triple("元旦", 1, 1),
        Triple("春节", 2, 15),
        Triple("清明节", 4, 4),
        Triple("劳动节", 5, 1),
        Triple("端午节", 6, 19),
        Triple("中秋节", 9, 25),
        Triple("国庆节", 10, 1)
    )

    /**
     * Takes the first entry, in list order, whose date this year, at the current time of day, is
     * not before now; the list runs in calendar order, so that entry is the nearest, and a holiday
     * that falls today gives 0 days.
     */
    private fun getNextHoliday(): Pair<String, Long> {
        val currentCalendar = Calendar.getInstance()
        val currentTime = currentCalendar.timeInMillis

        // 找到今年目前最近的节假日
        var nextHoliday = holidayList.find {
            // find changes the shared calendar, so after a match it is left on that holiday's
            // date, which is then read as nextHolidayTime.
            currentCalendar.set(Calendar.MONTH, it.second - 1)
            currentCalendar.set(Calendar.DAY_OF_MONTH, it.third)

            // 判断当前日期是否在这个节假日之前
            currentTime <= currentCalendar.timeInMillis
        }

        var holidayName: String = ""

        // 如果没有在今年找到节假日，跳到下一年的元旦
        if (nextHoliday == null) {
            // Reached only when every entry is already past; the calendar is moved to January 1 of
            // next year, e.g. December 20 gives 12 days.
            currentCalendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR) + 1)
            currentCalendar.set(Calendar.MONTH, 0)  // 元旦是一月一日
            currentCalendar.set(Calendar.DAY_OF_MONTH, 1)
            holidayName = "元旦"
        } else {
            holidayName = nextHoliday.first
        }

        // 计算距离下一个节假日的天数
        val nextHolidayTime = currentCalendar.timeInMillis
        val daysDifference = (nextHolidayTime - currentTime) / (24 * 60 * 60 * 1000)  // 转换毫秒到天数

        return Pair(holidayName, daysDifference)
    }

    /**
     * Example: 5 work days gives 260 / 12, about 21.67 days a month.
     */
    private fun getAverageDay(workDays: Int): Float {
        val totalWorkDays = workDays * 52  // 一年总工作日天数
        val averageDays = totalWorkDays * 1f / 12  // 一个月的平均工作日天数

        // 为0时返回1，避免除以0
        return if (averageDays == 0f) 1f else averageDays
    }
}
