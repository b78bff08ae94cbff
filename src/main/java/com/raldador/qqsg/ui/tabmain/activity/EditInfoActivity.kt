/*
 * Shows and edits a single salary profile stored as JSON under the MMKV key "qqsg_info": birthday,
 * sex, start date, daily start and end time, work weekdays, pay type, amount and pay day. initData
 * reads the stored InfoBean once, fills every view with fallback defaults and wires the click
 * handlers. Each handler follows the same order: change a field on infoBean, call saveInfoBean to
 * write the whole bean back, then refresh the affected labels. Any change that affects pay also
 * recomputes the hourly figure through getHourMoney, and a birthday or sex change reruns
 * calculateRetirement.
 */
package com.raldador.qqsg.ui.tabmain.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.raldador.qqsg.EmptyViewModel
import com.raldador.qqsg.R
import com.raldador.qqsg.app.AppViewModelFactory
import com.raldador.qqsg.bean.InfoBean
import com.raldador.qqsg.databinding.QqsgActivityEditInfoBinding
import com.raldador.qqsg.utils.Util
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import me.goldze.mvvmhabit.base.BaseActivity
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * infoBean and list are the shared state for every handler; the dialogs and the date picker only
 * hand values back through callbacks.
 */
class EditInfoActivity : BaseActivity<QqsgActivityEditInfoBinding, EmptyViewModel>() {
    /**
     * Holds the date picker built most recently by showChooseBirthday, so that its own button and
     * wheel listeners can call returnData and dismiss on it.
     */
    var pvCustomTime: TimePickerView? = null
    private val gson = Gson()

    /**
     * Weak references let the isShowing checks stop a second copy of a dialog from opening without
     * keeping a closed dialog alive.
     */
    private var editMoneyDialog: WeakReference<EditMoneyDialog?>? = null
    private var hourPickerDialog: WeakReference<DateHourMinPickerDialog?>? = null
    private var daySelectDialog: WeakReference<DaySelectDialog?>? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.qqsg_activity_edit_info
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): EmptyViewModel {
        val factory = AppViewModelFactory.getInstance(application)
        return ViewModelProviders.of(this, factory).get(
            EmptyViewModel::class.java
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    var infoBean: InfoBean? = null
    /**
     * Once a stored bean has a work-day list, this is the same list object, so toggles in
     * changeWorkDay change the bean's list directly.
     */
    private var list = ArrayList<Int>()
    /**
     * Scratch values written by the picker's select callback and read by its confirm button;
     * returnData runs before every read, so the starting values are always replaced first.
     */
    private var tempBirthYear = 12
    private var tempBirthMonth = 8
    private var tempBirthDay = 2000

    override fun initData() {
        // If nothing is stored, a new bean holds the fallback values shown below, so the first
        // edit saves them with the changed field.
        val str = MMKV.defaultMMKV().decodeString("qqsg_info")

        if (!TextUtils.isEmpty(str)) {
            infoBean = gson.fromJson(
                str, InfoBean::class.java
            )
        } else {
            infoBean = InfoBean(birthDay = 1, birthMonth = 1, birthYear = 2000, payDay = 15)
        }

        binding.content1.text = String.format(
            "%02d年%02d月%02d日",
            (infoBean?.birthYear ?: 2000),
            (infoBean?.birthMonth ?: 1),
            (infoBean?.birthDay ?: 1)
        )
        // Any value other than "男生", null included, shows the "女生" option as selected.
        val isMan = infoBean?.sex == "男生"
        binding.checkSexMan.isSelected = isMan
        binding.checkSexWoman.isSelected = !isMan

        // A negative start-date field means no start date has been chosen yet, so a prompt is
        // shown instead of a date.
        if ((infoBean?.startYear ?: -1) >= 0 && (infoBean?.startMonth ?: -1) >= 0 && (infoBean?.startDay ?: -1) >= 0) {
            binding.content3.text = String.format(
                "%02d年%02d月%02d日",
                (infoBean?.startYear ?: 2000),
                (infoBean?.startMonth ?: 1),
                (infoBean?.startDay ?: 1)
            )
        } else {
            binding.content3.text = "选择入职日期"
        }

        // Runs at load so the retirement date is visible before the user touches anything, using
        // the same fallbacks as the birthday label.
        calculateRetirement(
            (infoBean?.birthYear ?: 2000),
            (infoBean?.birthMonth ?: 1),
            (infoBean?.birthDay ?: 1),
            (infoBean?.sex ?: "女生")
        )

        binding.content51.text =
            String.format("%02d:%02d", (infoBean?.startHour ?: 9), (infoBean?.startMinute ?: 0))
        binding.content53.text =
            String.format("%02d:%02d", (infoBean?.endHour ?: 18), (infoBean?.endMinute ?: 0))
        // Day numbers run from 1 to 7 and match checkDay1 to checkDay7.
        list = infoBean?.workDayList ?: ArrayList<Int>()

        binding.checkDay1.isSelected = list.contains(1)
        binding.checkDay2.isSelected = list.contains(2)
        binding.checkDay3.isSelected = list.contains(3)
        binding.checkDay4.isSelected = list.contains(4)
        binding.checkDay5.isSelected = list.contains(5)
        binding.checkDay6.isSelected = list.contains(6)
        binding.checkDay7.isSelected = list.contains(7)

        // If the pay type is null or not one of these three strings, no box is selected, but
        // getHourMoney still treats the amount as yearly pay.
        binding.checkYear.isSelected = infoBean?.dayMonthYear == "年薪"
        binding.checkDay.isSelected = infoBean?.dayMonthYear == "日薪"
        binding.checkMonth.isSelected = infoBean?.dayMonthYear == "月薪"

        binding.money.text = String.format("%.2f", (infoBean?.money ?: 0.00f))

        binding.content8.text = String.format("%.2f元/小时", getHourMoney())
        binding.content92.text = infoBean?.payDay.toString() + "日"

        binding.content1.setOnClickListener(View.OnClickListener {
            showChooseBirthday(1)
        })
        // Tapping a sex option saves it, then recomputes retirement, because the age added depends
        // on sex.
        binding.layout21.setOnClickListener(View.OnClickListener {
            infoBean?.sex = "男生"
            saveInfoBean()
            binding.checkSexMan.isSelected = true
            binding.checkSexWoman.isSelected = false
            calculateRetirement(
                (infoBean?.birthYear ?: 2000),
                (infoBean?.birthMonth ?: 1),
                (infoBean?.birthDay ?: 1),
                (infoBean?.sex ?: "女生")
            )
        })
        binding.layout22.setOnClickListener(View.OnClickListener {
            infoBean?.sex = "女生"
            saveInfoBean()
            binding.checkSexMan.isSelected = false
            binding.checkSexWoman.isSelected = true
            calculateRetirement(
                (infoBean?.birthYear ?: 2000),
                (infoBean?.birthMonth ?: 1),
                (infoBean?.birthDay ?: 1),
                (infoBean?.sex ?: "女生")
            )
        })
        binding.content3.setOnClickListener(View.OnClickListener {
            showChooseBirthday(2)
        })
        binding.content51.setOnClickListener(View.OnClickListener {
            showChooseTime(1)
        })
        binding.content53.setOnClickListener(View.OnClickListener {
            showChooseTime(2)
        })
        binding.layout61.setOnClickListener(View.OnClickListener {
            changeWorkDay(1)
        })
        binding.layout62.setOnClickListener(View.OnClickListener {
            changeWorkDay(2)
        })
        binding.layout63.setOnClickListener(View.OnClickListener {
            changeWorkDay(3)
        })
        binding.layout64.setOnClickListener(View.OnClickListener {
            changeWorkDay(4)
        })
        binding.layout65.setOnClickListener(View.OnClickListener {
            changeWorkDay(5)
        })
        binding.layout66.setOnClickListener(View.OnClickListener {
            changeWorkDay(6)
        })
        binding.layout67.setOnClickListener(View.OnClickListener {
            changeWorkDay(7)
        })
        binding.money.setOnClickListener(View.OnClickListener {
            showEditMoney()
        })
        binding.content92.setOnClickListener(View.OnClickListener {
            showChooseDay()
        })

        // The three pay-type handlers differ only in the string they store, and each one refreshes
        // all three boxes and the hourly rate.
        binding.content71.setOnClickListener(View.OnClickListener {
            infoBean?.dayMonthYear = "年薪"
            saveInfoBean()
            binding.checkYear.isSelected = infoBean?.dayMonthYear == "年薪"
            binding.checkDay.isSelected = infoBean?.dayMonthYear == "日薪"
            binding.checkMonth.isSelected = infoBean?.dayMonthYear == "月薪"
            binding.content8.text = String.format("%.2f元/小时", getHourMoney())
        })
        binding.content72.setOnClickListener(View.OnClickListener {
            infoBean?.dayMonthYear = "日薪"
            saveInfoBean()
            binding.checkYear.isSelected = infoBean?.dayMonthYear == "年薪"
            binding.checkDay.isSelected = infoBean?.dayMonthYear == "日薪"
            binding.checkMonth.isSelected = infoBean?.dayMonthYear == "月薪"
            binding.content8.text = String.format("%.2f元/小时", getHourMoney())
        })
        binding.content73.setOnClickListener(View.OnClickListener {
            infoBean?.dayMonthYear = "月薪"
            saveInfoBean()
            binding.checkYear.isSelected = infoBean?.dayMonthYear == "年薪"
            binding.checkDay.isSelected = infoBean?.dayMonthYear == "日薪"
            binding.checkMonth.isSelected = infoBean?.dayMonthYear == "月薪"
            binding.content8.text = String.format("%.2f元/小时", getHourMoney())
        })
        binding.back.setOnClickListener { finish() }
    }

    /**
     * Opens the pay-day picker with the stored day, or 15 by default, and on confirm saves the
     * chosen day and updates its label.
     */
    private fun showChooseDay() {
        if (daySelectDialog?.get()?.isShowing == true) {
            return
        }
        val dialog = DaySelectDialog()
        val bundle = Bundle()
        bundle.putInt("day", (infoBean?.payDay ?: 15))
        dialog.arguments = bundle
        // The callback captures this dialog instance and closes it itself before saving.
        dialog.onSure = {
            dialog.dismiss()
            infoBean?.payDay = it
            saveInfoBean()
            binding.content92.text = infoBean?.payDay.toString() + "日"
        }
        daySelectDialog = WeakReference(dialog)
        daySelectDialog?.get()?.show(supportFragmentManager)
    }

    /**
     * Same flow as showChooseDay, but for the pay amount, and on confirm it also refreshes the
     * hourly rate because that depends on the amount.
     */
    private fun showEditMoney() {
        if (editMoneyDialog?.get()?.isShowing == true) {
            return
        }
        val dialog = EditMoneyDialog()
        val bundle = Bundle()
        bundle.putFloat("money", (infoBean?.money ?: 0.00f))
        dialog.arguments = bundle
        dialog.onSure = {
            dialog.dismiss()
            infoBean?.money = it
            saveInfoBean()
            binding.money.text = String.format("%.2f", (infoBean?.money ?: 0.00f))
            binding.content8.text = String.format("%.2f元/小时", getHourMoney())
        }
        editMoneyDialog = WeakReference(dialog)
        editMoneyDialog?.get()?.show(supportFragmentManager)
    }

    /**
     * Toggles one weekday: a day already in the list is removed, otherwise it is added. For
     * example, [1,2,3] with day 2 becomes [1,3]. List order is not kept sorted.
     */
    private fun changeWorkDay(day: Int) {
        if (list.contains(day)) {
            list.remove(day)
        } else {
            list.add(day)
        }
        // Needed when the bean had no list of its own, so the freshly created list gets attached
        // to it.
        infoBean?.workDayList = list
        saveInfoBean()
        binding.checkDay1.isSelected = list.contains(1)
        binding.checkDay2.isSelected = list.contains(2)
        binding.checkDay3.isSelected = list.contains(3)
        binding.checkDay4.isSelected = list.contains(4)
        binding.checkDay5.isSelected = list.contains(5)
        binding.checkDay6.isSelected = list.contains(6)
        binding.checkDay7.isSelected = list.contains(7)
        // The work-day count feeds both the monthly and yearly divisors, so the hourly rate
        // changes with every toggle.
        binding.content8.text = String.format("%.2f元/小时", getHourMoney())
    }

    /**
     * type 2 edits the end of the work day and any other value edits the start. The current value,
     * or 18:00 or 9:00 by default, seeds the dialog.
     */
    private fun showChooseTime(type: Int) {
        if (hourPickerDialog?.get()?.isShowing == true) {
            return
        }
        val hour: Int
        val min: Int
        if (type == 2) {
            hour = infoBean?.endHour ?: 18
            min = infoBean?.endMinute ?: 0
        } else {
            hour = infoBean?.startHour ?: 9
            min = infoBean?.startMinute ?: 0
        }
        val dialog = DateHourMinPickerDialog()
        val bundle = Bundle()
        // Passed without zero padding, so 9:00 is sent as "9:0".
        bundle.putString("date", "$hour:$min")
        dialog.arguments = bundle
        // Both labels are rewritten whichever side changed, and the hourly rate is recomputed
        // because it divides by the working time.
        dialog.onSure = { hour, min ->
            dialog.dismiss()
            if (type == 2) {
                infoBean?.endHour = hour
                infoBean?.endMinute = min
            } else {
                infoBean?.startHour = hour
                infoBean?.startMinute = min
            }
            saveInfoBean()
            binding.content51.text =
                String.format("%02d:%02d", (infoBean?.startHour ?: 9), (infoBean?.startMinute ?: 0))
            binding.content53.text =
                String.format("%02d:%02d", (infoBean?.endHour ?: 18), (infoBean?.endMinute ?: 0))
            binding.content8.text = String.format("%.2f元/小时", getHourMoney())
        }
        hourPickerDialog = WeakReference(dialog)
        hourPickerDialog?.get()?.show(supportFragmentManager)
    }

    /**
     * type 2 picks the start date and any other value picks the birthday. Both use a year, month
     * and day picker whose earliest date is 1900-01-01.
     */
    private fun showChooseBirthday(type: Int) {
        val startDate = Calendar.getInstance()
        startDate.set(1900, 1 - 1, 1)
        val endDate = Calendar.getInstance()
        val year: Int
        val month: Int
        val day: Int
        if (type == 2) {
            year = infoBean?.startYear ?: 2000
            month = infoBean?.startMonth ?: 1
            day = infoBean?.startDay ?: 1
        } else {
            // A birthday can be no later than 31 December of the year eight years before now; a
            // start date can be as late as today.
            endDate.set(endDate.get(Calendar.YEAR) - 8, 12 - 1, 31)
            year = infoBean?.birthYear ?: 2000
            month = infoBean?.birthMonth ?: 1
            day = infoBean?.birthDay ?: 1
        }
        val selectedDate: Calendar
        // An unset start date (negative fields) preselects year 2000 with today's month and day.
        if (year < 0 || month < 0 || day < 0) {
            selectedDate = Calendar.getInstance()
            selectedDate.set(Calendar.YEAR, 2000)
        } else {
            selectedDate = Calendar.getInstance()
            selectedDate.set(Calendar.YEAR, year)
            selectedDate[Calendar.MONTH] = month - 1
            selectedDate[Calendar.DAY_OF_MONTH] = day
        }
        // The select callback only stores the wheel's date in the temp fields, converting the
        // 0-based Calendar month to 1 to 12. Saving happens only on confirm.
        pvCustomTime = TimePickerBuilder(
            this@EditInfoActivity
        ) { date, v ->
            val c = Calendar.getInstance()
            c.time = date
            tempBirthYear = c[Calendar.YEAR]
            tempBirthMonth = c[Calendar.MONTH]
            tempBirthMonth += 1
            tempBirthDay = c[Calendar.DAY_OF_MONTH]
        }
            .setDividerColor(Color.TRANSPARENT)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.qqsg_dialog_select_birthday) { v ->
                val monthWv = v.findViewById<WheelView>(R.id.month)
                val dayWv = v.findViewById<WheelView>(R.id.day)
                // A touch on the month wheel reads the date right away and again 500 ms later on
                // the UI thread, so the stored temp values follow the month the wheel settles on.
                monthWv.setOnTouchListener { v, event ->
                    pvCustomTime?.returnData()
                    val thread: Thread = object : Thread() {
                        override fun run() {
                            super.run()
                            try {
                                sleep(500)
                                runOnUiThread { // 更新UI操作
                                    pvCustomTime?.returnData()
                                }
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    thread.start()
                    // Returning false leaves the touch unconsumed, so the wheel still scrolls.
                    false
                }
                // A day change is read at once, through the selection callback.
                dayWv.setOnItemSelectedListener { pvCustomTime?.returnData() }
                //确定按钮
                v.findViewById<View>(R.id.confirm).setOnClickListener {
                    // Reads the wheels one last time before saving, so the temp fields match what
                    // is on screen even if no listener fired.
                    pvCustomTime?.returnData()
                    pvCustomTime?.dismiss()
                    if (type == 2) {
                        infoBean?.startYear = tempBirthYear
                        infoBean?.startMonth = tempBirthMonth
                        infoBean?.startDay = tempBirthDay
                        saveInfoBean()
                        binding.content3.text =
                            String.format(
                                "%02d年%02d月%02d日",
                                (infoBean?.startYear ?: 2000),
                                (infoBean?.startMonth ?: 1),
                                (infoBean?.startDay ?: 1)
                            )
                    } else {
                        // Only a birthday change reruns calculateRetirement; a start-date change
                        // just updates its own label.
                        infoBean?.birthYear = tempBirthYear
                        infoBean?.birthMonth = tempBirthMonth
                        infoBean?.birthDay = tempBirthDay
                        saveInfoBean()
                        binding.content1.text =
                            String.format(
                                "%02d年%02d月%02d日",
                                (infoBean?.birthYear ?: 2000),
                                (infoBean?.birthMonth ?: 1),
                                (infoBean?.birthDay ?: 1)
                            )
                        calculateRetirement(
                            (infoBean?.birthYear ?: 2000),
                            (infoBean?.birthMonth ?: 1),
                            (infoBean?.birthDay ?: 1),
                            (infoBean?.sex ?: "女生")
                        )
                    }
                }
                //取消按钮
                v.findViewById<View>(R.id.cancel)
                    .setOnClickListener { pvCustomTime?.returnData(); pvCustomTime?.dismiss() }
            }
            .setContentTextSize(18)
            .isAlphaGradient(false)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "", "", "")
            .setLineSpacingMultiplier(1.8f)
            .setTextXOffset(0, 0, 0, 0, 0, -30)
            .isCenterLabel(true)
            .setItemVisibleCount(9)
            .setBgColor(Color.TRANSPARENT)
            .setGravity(Gravity.CENTER)
            .build()
        // returnData right after show fills the temp fields with the preselected date, so
        // confirming without moving the wheels saves that date.
        pvCustomTime?.show()
        pvCustomTime?.returnData()
    }

    /**
     * Writes the whole bean every time, and a null bean is written as its JSON form.
     */
    fun saveInfoBean() {
        MMKV.defaultMMKV().encode("qqsg_info", Gson().toJson(infoBean))
        Log.d("testSecond", "infoBean0000:${gson.toJson(infoBean)}")
    }

    /**
     * Turns the stored amount into a rate per hour. First the amount is reduced to a per-day
     * figure: a daily amount as is, a monthly amount divided by the average working days per
     * month, and anything else as a yearly amount divided by work days times 52 weeks.
     */
    fun getHourMoney(): Float {
        var hourMoney = 0f
        if (infoBean?.dayMonthYear == "日薪") {
            hourMoney = (infoBean?.money ?: 0f)
        } else if (infoBean?.dayMonthYear == "月薪") {
            // For example, 10000 a month with 5 work days: 5*52/12 ≈ 21.67 days, so about 461.54 a
            // day.
            hourMoney = (infoBean?.money ?: 0f) / getAverageDay((infoBean?.workDayList?.size ?: 5))
        } else {
            hourMoney = (infoBean?.money ?: 0f) / ((infoBean?.workDayList?.size ?: 5) * 52).coerceAtLeast(1)
        }
        // The length of the work day in minutes. For example, 9:00 to 18:00 gives 540.
        var workTime =
            (((infoBean?.endHour ?: 18) - (infoBean?.startHour ?: 9)) * 60) + ((infoBean?.endMinute ?: 0) - (infoBean?.startMinute ?: 0))
        // Converted to seconds. 540 minutes is 32400 seconds, and the later multiplication by 3600
        // turns the result back into a rate per hour.
        workTime *= 60
        // When the end time is not after the start time, the per-day figure is not divided, so it
        // is simply multiplied by 3600.
        if (workTime > 0) {
            hourMoney /= workTime
        }
        // With the example above: 461.54 / 32400 * 3600 ≈ 51.28 per hour.
        return hourMoney * (60 * 60)
    }

    /**
     * Computes the retirement date by adding 55 years to the birth date for "女生" and 63 for
     * anything else. The date is formatted with Util.getDateFromTimeMillis.
     */
    private fun calculateRetirement(year: Int, month: Int, day: Int, sex: String) {
        val calendar = Calendar.getInstance() // 当前时间

        // Only the date is replaced, so the time of day stays the current one; month is converted
        // to Calendar's 0-based form.
        calendar.set(year, month - 1, day)
        calendar.add(Calendar.YEAR, if (sex == "女生") 55 else 63)
        val retirementTime = calendar.timeInMillis
        binding.content4.text = Util.getDateFromTimeMillis(retirementTime)
    }

    /**
     * Average working days in a month: weekly days times 52, divided by 12. For example, 5 gives
     * about 21.67.
     */
    private fun getAverageDay(workDays: Int): Float {
        var averageDays = workDays * 52 * 1f
        averageDays /= 12
        // An empty work-day list would give 0, so 1 is returned instead and the monthly amount is
        // then used as the daily figure.
        if (averageDays == 0f) {
            return 1f
        }
        return averageDays
    }

}
