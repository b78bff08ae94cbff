/*
 * Runs a first-launch questionnaire as a chat list. Bot prompts, the user's answers and input rows
 * (sex, birthday, times, work days, salary type, amount, pay day) are appended to one list with a
 * 500 ms stagger. Each input row reports back through the adapter callback, which opens a dialog
 * or picker. Its result is stored in a field, and the input row is swapped for an answer row
 * before the next prompt is queued. The "next" button moves through three stages counted by index.
 * After the third stage it saves every field as JSON to MMKV and finishes.
 */
package com.raldador.qqsg.ui.tabmain.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.raldador.qqsg.EmptyViewModel
import com.raldador.qqsg.R
import com.raldador.qqsg.app.AppViewModelFactory
import com.raldador.qqsg.bean.InfoBean
import com.raldador.qqsg.bean.QuestionBean
import com.raldador.qqsg.databinding.QqsgActivityFirstInputInfoBinding
import com.raldador.qqsg.utils.Util
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import java.util.Calendar
import me.goldze.mvvmhabit.base.BaseActivity

class QqsgFirstInputInfoActivity : BaseActivity<QqsgActivityFirstInputInfoBinding, EmptyViewModel>() {
    /**
     * The birthday picker, rebuilt on each showChooseBirthday call; the wheel listeners read it
     * lazily so they always reach the current instance.
     */
    private var pvCustomTime: TimePickerView? = null

    /**
     * Holds the content string the adapter reports for the type 2 row; createBirthday compares it
     * with "女生" to pick the compliment.
     */
    var sex: String? = null
    var dayMonthYear: String? = null
    /**
     * Salary amount set by EditMoneyDialog; its interpretation depends on dayMonthYear, and it is
     * shown with Float formatting, e.g. 5000.0元.
     */
    var money: Float = 0f

    //生日信息
    var birthDay = -1
    /**
     * A value of -1 means no birthday yet; showChooseBirthday only preselects the saved date when
     * all three are non-negative. birthMonth is 1-based.
     */
    var birthMonth = -1
    var birthYear = -1

    //上班时间
    var startHour = 9
    /**
     * Defaults of 9:00 and 18:00 are what the time dialogs open on before the user picks anything.
     */
    var startMinute = 0
    var endHour = 18
    var endMinute = 0

    //工作日
    val workDayList: ArrayList<Int> = arrayListOf()

    //发薪日
    var payDay = 1

    /**
     * Receives the same list instance after every change through updateData, followed by a
     * targeted notify call.
     */
    var adapter: QuestionAdapter? = null

    /**
     * Type 0 items carry prompt text, type 1 items carry the user's answer, and types 2 to 9 are
     * input rows whose clicks come back through the adapter callback.
     */
    private val list = ArrayList<QuestionBean>()

    /**
     * These are held weakly so a dismissed dialog is not kept alive; each show method checks
     * isShowing first, so repeated taps on an input row open only one dialog.
     */
    private var daySelectDialog: WeakReference<DaySelectDialog?>? = null
    private var editMoneyDialog: WeakReference<EditMoneyDialog?>? = null
    private var chooseWorkDayDialog: WeakReference<ChooseWorkDayDialog?>? = null
    private var hourPickerDialog: WeakReference<DateHourMinPickerDialog?>? = null
    private var hourPickerDialog2: WeakReference<DateHourMinPickerDialog?>? = null

    /**
     * Back presses are ignored, so the only way out of this screen is the final next click, which
     * calls finish().
     */
    override fun onBackPressed() {
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.qqsg_activity_first_input_info
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): EmptyViewModel {
        val factory = AppViewModelFactory.getInstance(application)
        return ViewModelProviders.of(this, factory).get(EmptyViewModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    override fun initData() {
        // The callback's type is the tapped row's type. Rows 2 and 7 carry their choice in content
        // and move straight on; the other types open a dialog whose confirm handler continues the
        // flow.
        adapter = QuestionAdapter(this) { (type, content) ->
            when (type) {
                2 -> {
                    sex = content
                    createBirthday()
                }
                3 -> showChooseBirthday()
                4 -> showChooseTime(1)
                5 -> showChooseTime(2)
                6 -> showChooseWorkDay()
                7 -> {
                    dayMonthYear = content
                    createMoney()
                }
                8 -> showEditMoney()
                9 -> showChooseDay()
            }
        }
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(this)

        // Starts the first stage. The greeting, the intro, the sex question and the type 2 input
        // row appear at 0, 500, 1000 and 1500 ms through nested postDelay calls.
        binding.enter.setOnClickListener {

            binding.layout1.visibility = View.VISIBLE
            binding.layout2.visibility = View.GONE
            // Resets the stage counter so the next clicks start at stage 0.
            index = 0
            binding.next.visibility = View.GONE
            list.add(QuestionBean(0, "哈喽呀，很高兴认识你~"))
            adapter?.updateData(list)
            adapter?.notifyItemInserted(list.size - 1)
            postDelay {
                list.add(QuestionBean(0, "回答几个小问题，让我们更了解你把！"))
                adapter?.updateData(list)
                adapter?.notifyItemInserted(list.size - 1)
                postDelay {
                    list.add(QuestionBean(0, "第一个问题，你是男生还是女生？"))
                    adapter?.updateData(list)
                    adapter?.notifyItemInserted(list.size - 1)
                    postDelay {
                        list.add(QuestionBean(2, null))
                        adapter?.updateData(list)
                        adapter?.notifyItemInserted(list.size - 1)
                    }
                }
            }
        }

        // index 0 is shown after the birthday stage and opens the work-time stage, and index 1
        // opens the salary stage. Any later value saves and closes the screen. The button hides
        // itself and index advances after every click.
        binding.next.setOnClickListener {
            when (index) {
                0 -> {
                    // Each new stage starts on a cleared list, so notifyDataSetChanged is used
                    // instead of an insert.
                    list.clear()
                    list.add(QuestionBean(0, "每天几点上班呀？"))
                    adapter?.updateData(list)
                    adapter?.notifyDataSetChanged()
                    postDelay {
                        list.add(QuestionBean(4, null))
                        adapter?.updateData(list)
                        adapter?.notifyItemInserted(list.size - 1)
                    }
                }
                1 -> {
                    list.clear()
                    list.add(QuestionBean(0, "你的工资是月薪、日薪，还是年薪呀？"))
                    adapter?.updateData(list)
                    adapter?.notifyDataSetChanged()
                    postDelay {
                        list.add(QuestionBean(7, null))
                        adapter?.updateData(list)
                        adapter?.notifyItemInserted(list.size - 1)
                    }
                }
                else -> {
                    val bean = InfoBean(
                        sex,
                        dayMonthYear,
                        birthDay,
                        birthMonth,
                        birthYear,
                        startHour,
                        startMinute,
                        endHour,
                        endMinute,
                        money,
                        payDay,
                        workDayList
                    )
                    // The whole InfoBean goes in under one key as Gson JSON, and the second key
                    // marks the info as entered.
                    MMKV.defaultMMKV().encode("qqsg_info", Gson().toJson(bean))
                    MMKV.defaultMMKV().encode("qqsg_edit_info", true)
                    finish()
                }
            }
            binding.next.visibility = View.GONE
            index++
        }
    }

    /**
     * Sets the pay day and then replaces the type 9 input row with a "N号" answer, for example 15号.
     */
    private fun showChooseDay() {
        if (daySelectDialog?.get()?.isShowing == true) {
            return
        }
        val dialog = DaySelectDialog()
        dialog.onSure = {
            dialog.dismiss()
            payDay = it

            postDelay {
                // The last item is the input row that was tapped. Removing it and adding the
                // answer keeps the size unchanged, which is why notifyItemChanged is used on the
                // last index.
                list.removeLast()
                list.add(QuestionBean(1, "${payDay}号"))
                adapter?.updateData(list)
                adapter?.notifyItemChanged(list.size - 1)
                createNext3()
            }
        }
        daySelectDialog = WeakReference(dialog)
        daySelectDialog?.get()?.show(supportFragmentManager)
    }

    /**
     * After confirmation, the type 8 row becomes an answer such as 5000.0元, and createDay queues
     * the pay-day question.
     */
    private fun showEditMoney() {
        if (editMoneyDialog?.get()?.isShowing == true) {
            return
        }
        val dialog = EditMoneyDialog()
        dialog.onSure = {
            dialog.dismiss()
            money = it

            postDelay {
                list.removeLast()
                list.add(QuestionBean(1, "${money}元"))
                adapter?.updateData(list)
                adapter?.notifyItemChanged(list.size - 1)
                createDay()
            }
        }
        editMoneyDialog = WeakReference(dialog)
        editMoneyDialog?.get()?.show(supportFragmentManager)
    }

    /**
     * Replaces workDayList's contents rather than the list object, so the reference passed into
     * InfoBean later is this same list.
     */
    private fun showChooseWorkDay() {
        if (chooseWorkDayDialog?.get()?.isShowing == true) {
            return
        }
        val dialog = ChooseWorkDayDialog()
        dialog.onSure = {
            dialog.dismiss()
            workDayList.clear()
            workDayList.addAll(it)

            // This path posts no extra delay here; createNext2 does the row swap after its own 500
            // ms.
            createNext2()
        }
        chooseWorkDayDialog = WeakReference(dialog)
        chooseWorkDayDialog?.get()?.show(supportFragmentManager)
    }

    /**
     * type 1 edits the start time and continues to the end-time question; any other type edits the
     * end time and continues to work days.
     */
    private fun showChooseTime(type: Int) {
        if (type == 1) {
            if (hourPickerDialog?.get()?.isShowing == true) {
                return
            }
            val dialog = DateHourMinPickerDialog()
            val bundle = Bundle()
            // Passes the current value as "H:M" without zero padding, e.g. "9:0" for the default
            // start time.
            bundle.putString("date", "$startHour:$startMinute")
            dialog.arguments = bundle
            dialog.onSure = { hour, minute ->
                dialog.dismiss()
                startHour = hour
                startMinute = minute
                createGetOff()
            }
            hourPickerDialog = WeakReference(dialog)
            hourPickerDialog?.get()?.show(supportFragmentManager)
        } else {
            if (hourPickerDialog2?.get()?.isShowing == true) {
                return
            }
            val dialog = DateHourMinPickerDialog()
            val bundle = Bundle()
            bundle.putString("date", "$endHour:$endMinute")
            dialog.arguments = bundle
            dialog.onSure = { hour, minute ->
                dialog.dismiss()
                endHour = hour
                endMinute = minute
                createWorkDay()
            }
            hourPickerDialog2 = WeakReference(dialog)
            hourPickerDialog2?.get()?.show(supportFragmentManager)
        }
    }

    /**
     * Scratch values written by the picker's select callback and copied into the birth fields only
     * on confirm, so cancel leaves a saved birthday untouched.
     */
    private var tempBirthDay = 2000
    private var tempBirthMonth = 8
    private var tempBirthYear = 12

    /**
     * Shows a year/month/day wheel picker in a custom layout, limited to dates from 1 Jan 1900 to
     * 31 Dec of the year eight years before the current one.
     */
    private fun showChooseBirthday() {
        val startDate = Calendar.getInstance()
        startDate.set(1900, 0, 1)
        //结束时间
        val endDate = Calendar.getInstance()
        endDate.set(endDate.get(Calendar.YEAR) - 8, 11, 31)

        val selectedDate: Calendar
        // Calendar months are 0-based, hence birthMonth - 1. With no saved birthday, the picker
        // opens on year 2000 with today's month and day.
        if (birthYear >= 0 && birthMonth >= 0 && birthDay >= 0) {
            selectedDate = Calendar.getInstance()
            selectedDate.set(Calendar.YEAR, birthYear)
            selectedDate.set(Calendar.MONTH, birthMonth - 1)
            selectedDate.set(Calendar.DAY_OF_MONTH, birthDay)
        } else {
            selectedDate = Calendar.getInstance()
            selectedDate.set(Calendar.YEAR, 2000)
        }

        pvCustomTime = TimePickerBuilder(
            this,
            OnTimeSelectListener { date, v ->//选中事件回调
                val calendar = Calendar.getInstance()
                calendar.time = date

                tempBirthYear = calendar.get(Calendar.YEAR)
                // Converted back to a 1-based month before being stored.
                tempBirthMonth = calendar.get(Calendar.MONTH) + 1
                tempBirthDay = calendar.get(Calendar.DAY_OF_MONTH)
            })
            .setDividerColor(Color.TRANSPARENT)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.qqsg_dialog_select_birthday) {
                val monthWheelView = it.findViewById<WheelView>(R.id.month)
                val dayWheelView = it.findViewById<WheelView>(R.id.day)

                // returnData fires the select callback so the temp fields follow the wheels. It
                // runs once on touch and again 500 ms later on the UI thread, after the wheel has
                // settled. Returning false lets the wheel still handle the touch.
                monthWheelView.setOnTouchListener { _, _ ->
                    pvCustomTime?.returnData()

                    object : Thread() {
                        override fun run() {
                            super.run()
                            try {
                                Thread.sleep(500)
                                runOnUiThread { pvCustomTime?.returnData() }
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }.start()
                    false
                }

                dayWheelView.setOnItemSelectedListener {
                    pvCustomTime?.returnData()
                }

                // Confirm takes one more reading before dismissing, so the temp values match the
                // wheels, and then continues to the age message.
                it.findViewById<View>(R.id.confirm)
                    .setOnClickListener {
                        pvCustomTime?.returnData()
                        pvCustomTime?.dismiss()

                        birthDay = tempBirthDay
                        birthMonth = tempBirthMonth
                        birthYear = tempBirthYear
                        createNext()
                    }
                it.findViewById<View>(R.id.cancel).setOnClickListener {
                    pvCustomTime?.returnData()
                    pvCustomTime?.dismiss()

                }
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

        pvCustomTime?.show()
        // Seeds the temp fields with the preselected date, so confirming without scrolling saves
        // what is shown.
        pvCustomTime?.returnData()
    }

    /**
     * Joins the day numbers with "、". For example, [1, 3, 5] becomes "周一、周三、周五", and an empty list
     * gives "". Any value outside 1 to 6 maps to 周日.
     */
    private fun getWorkDayText(): String {
        var text = ""
        for (i in workDayList.indices) {
            text += when (workDayList[i]) {
                1 -> "周一"
                2 -> "周二"
                3 -> "周三"
                4 -> "周四"
                5 -> "周五"
                6 -> "周六"
                else -> "周日"
            }

            if (i < workDayList.size - 1) {
                text += "、"
            }
        }
        return text
    }

    /**
     * Stage counter for the next button; it is read and incremented only in its click listener and
     * reset by the enter button.
     */
    private var index = 0

    /**
     * Three 500 ms steps: the sex input row is swapped for the answer, then the birthday question
     * is added, then the type 3 birthday input row.
     */
    private fun createBirthday() {
        postDelay {
            list.removeLast()
            list.add(QuestionBean(1, sex))
            adapter?.updateData(list)
            adapter?.notifyItemChanged(list.size - 1)

            postDelay {
                list.add(QuestionBean(0, "哇，${if (sex == "女生") "可爱" else "帅气"}的你生日是？"))
                adapter?.updateData(list)
                adapter?.notifyItemInserted(list.size - 1)

                postDelay {
                    list.add(QuestionBean(3, null))
                    adapter?.updateData(list)
                    adapter?.notifyItemInserted(list.size - 1)
                }
            }
        }
    }

    /**
     * After the answer and the age message, the flow waits for the user to press the "下一步" button,
     * which is how the first stage ends.
     */
    private fun createNext() {
        postDelay {
            list.removeLast()
            list.add(QuestionBean(1, "${birthYear}年${birthMonth}月${birthDay}日"))
            adapter?.updateData(list)
            adapter?.notifyItemChanged(list.size - 1)

            postDelay {
                list.add(
                    QuestionBean(
                        0,
                        "${Util.getAge(birthYear, birthMonth, birthDay)}岁的你正是好时候呢！"
                    )
                )
                adapter?.updateData(list)
                adapter?.notifyItemInserted(list.size - 1)

                postDelay {
                    binding.next.text = "下一步"
                    binding.next.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Echoes the start time, e.g. "9:0", then asks for the end time with a type 5 input row.
     */
    private fun createGetOff() {
        postDelay {
            list.removeLast()
            list.add(QuestionBean(1, "$startHour:$startMinute"))
            adapter?.updateData(list)
            adapter?.notifyItemChanged(list.size - 1)

            postDelay {
                list.add(
                    QuestionBean(
                        0,
                        "OK，$startHour:${startMinute}正式开启搬砖模式！那几点下班呢？"
                    )
                )
                adapter?.updateData(list)
                adapter?.notifyItemInserted(list.size - 1)

                postDelay {
                    list.add(QuestionBean(5, null))
                    adapter?.updateData(list)
                    adapter?.notifyItemInserted(list.size - 1)
                }
            }
        }
    }

    /**
     * After echoing the end time, it queues two prompts and then the type 6 work-day input row,
     * each 500 ms apart.
     */
    private fun createWorkDay() {
        postDelay {
            list.removeLast()
            list.add(QuestionBean(1, "$endHour:$endMinute"))
            adapter?.updateData(list)
            adapter?.notifyItemChanged(list.size - 1)

            postDelay {
                list.add(
                    QuestionBean(
                        0,
                        "没问题$endHour:${endMinute}准时下班，千万千万不要加班啊！"
                    )
                )
                adapter?.updateData(list)
                adapter?.notifyItemInserted(list.size - 1)

                postDelay {
                    list.add(QuestionBean(0, "每周哪几天工作？"))
                    adapter?.updateData(list)
                    adapter?.notifyItemInserted(list.size - 1)

                    postDelay {
                        list.add(QuestionBean(6, null))
                        adapter?.updateData(list)
                        adapter?.notifyItemInserted(list.size - 1)
                    }
                }
            }
        }
    }

    /**
     * The count message uses workDayList.size, so picking Monday to Friday reads "一周工作5天".
     */
    private fun createNext2() {
        postDelay {
            list.removeLast()
            list.add(QuestionBean(1, getWorkDayText()))
            adapter?.updateData(list)
            adapter?.notifyItemChanged(list.size - 1)

            postDelay {
                list.add(QuestionBean(0, "一周工作${workDayList.size}天，辛苦辛苦"))
                adapter?.updateData(list)
                adapter?.notifyItemInserted(list.size - 1)

                postDelay {
                    binding.next.text = "下一步"
                    binding.next.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The amount prompt follows the salary type: "月薪" gives one month, "日薪" one day, and any other
     * value one year.
     */
    private fun createMoney() {
        postDelay {
            list.removeLast()
            list.add(QuestionBean(1, dayMonthYear))
            adapter?.updateData(list)
            adapter?.notifyItemChanged(list.size - 1)

            postDelay {
                list.add(
                    QuestionBean(
                        0,
                        "悄悄告诉我，${if (dayMonthYear == "月薪") "一个月" else if (dayMonthYear == "日薪") "一天" else "一年"}入账多少？我绝对保密"
                    )
                )
                adapter?.updateData(list)
                adapter?.notifyItemInserted(list.size - 1)

                postDelay {
                    list.add(QuestionBean(8, null))
                    adapter?.updateData(list)
                    adapter?.notifyItemInserted(list.size - 1)
                }
            }
        }
    }

    /**
     * There is no removeLast here because showEditMoney already swapped the input row for the
     * answer.
     */
    private fun createDay() {
        postDelay {
            list.add(QuestionBean(0, "${money}的搞钱实力，今年一定涨薪！每月几号工资到账呢？"))
            adapter?.updateData(list)
            adapter?.notifyItemInserted(list.size - 1)

            postDelay {
                list.add(QuestionBean(9, null))
                adapter?.updateData(list)
                adapter?.notifyItemInserted(list.size - 1)
            }
        }
    }

    /**
     * Last prompt of the flow. The button label changes to "完成", and the click that follows
     * reaches the save branch.
     */
    private fun createNext3() {
        postDelay {
            list.add(QuestionBean(0, "搞定搞定！你的牛马档案已生成完毕，点击完成进入APP吧~"))
            adapter?.updateData(list)
            adapter?.notifyItemInserted(list.size - 1)

            postDelay {
                binding.next.text = "完成"
                binding.next.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so posted blocks run on the UI
     * thread where the list and adapter are touched.
     */
    private val handler = Handler()

    /**
     * Every step of the chat goes through this fixed 500 ms delay. Nested calls add up, so a chain
     * of n steps finishes n × 500 ms after the first call.
     */
    private fun postDelay(run: () -> Unit) {
        handler.postDelayed({
            run()
        }, 500)
    }
}
