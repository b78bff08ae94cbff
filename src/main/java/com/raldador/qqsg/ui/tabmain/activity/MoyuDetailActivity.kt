/*
 * Runs a timed session screen that adds up earnings from the salary saved in MMKV and fills a chat
 * list with random canned messages and nicknames. initData picks the session type from the "type"
 * extra, derives the user's level from past sessions, and works out pay per second. A Timer
 * started in onResume and stopped in onPause ticks once a second, updates the clock and money, and
 * every third tick may add chat lines or change the crowd count. Ending through the confirm dialog
 * freezes the counters, appends the session to the stored list, and opens EndDialog, which closes
 * the activity.
 */
package com.raldador.qqsg.ui.tabmain.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.raldador.qqsg.ConstantConfig
import com.raldador.qqsg.EmptyViewModel
import com.raldador.qqsg.R
import com.raldador.qqsg.app.AppViewModelFactory
import com.raldador.qqsg.bean.ChatBean
import com.raldador.qqsg.bean.InfoBean
import com.raldador.qqsg.bean.MoyuInfoBean
import com.raldador.qqsg.databinding.QqsgActivityMoyuDetailBinding
import com.raldador.qqsg.utils.LevelMenu
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import me.goldze.mvvmhabit.base.BaseActivity
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.Random
import java.util.Timer
import java.util.TimerTask

class MoyuDetailActivity : BaseActivity<QqsgActivityMoyuDetailBinding, EmptyViewModel>() {

    /**
     * Counts messages the user sent; passed to EndDialog as "num".
     */
    private var num = 0
    /**
     * Elapsed seconds, bumped by the timer; kept across pause and resume, so the count picks up
     * where it stopped.
     */
    @Volatile
    private var time = 0
    @Volatile
    private var money = 0F
    /**
     * Stays false until the session is saved, so back presses before that open the confirm dialog
     * instead of leaving.
     */
    private var canBack = false
    /**
     * Shown crowd size; randomPerson keeps it from ending a step below 100.
     */
    private var person = 100
    private var adapter: MoyuChatAdapter? = null
    private var infoBean: InfoBean? = null
    private var isExpand = true
    private var textIndex = 0
    private var nickIndex = 0
    private var dayMoney = 0F
    // 每秒工资
    private var secondMoney = 0F
    /**
     * Held weakly so the activity does not keep a dismissed dialog alive; the isShowing check
     * stops a second copy from stacking.
     */
    private var confirmDialog: WeakReference<ConfirmDialog>? = null
    private var endDialog: WeakReference<EndDialog>? = null
    private val textList = ArrayList<String>()
    private val nickList = ArrayList<String>()
    /**
     * Default when no entry matches the "type" extra.
     */
    private var moyuBean = ConstantConfig.moyuBeanList[0]
    private val list = ArrayList<ChatBean>()
    private val gson = Gson()
    private val moyuList = ArrayList<MoyuInfoBean>()


    private var level = LevelMenu.Level1
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.qqsg_activity_moyu_detail

    }
    override fun initVariableId(): Int {
        return 1
    }
    override fun initViewModel(): EmptyViewModel {
        //使用自定义的ViewModelFactory来创建ViewModel
        val factory = AppViewModelFactory.getInstance(this.application)
        return ViewModelProviders.of(this, factory).get(EmptyViewModel::class.java)
    }
    override fun initViewObservable() {
        super.initViewObservable()
    }




    override fun initData() {
        val type = intent.getIntExtra("type", 0)
        // 第一步 根据type取值
        for (bean in ConstantConfig.moyuBeanList) {
            if (bean.type == type) {
                moyuBean = bean
                break
            }
        }
        // 第二步 根据本地数据获取等级
        val infoListString = MMKV.defaultMMKV().decodeString("qqsg_moyu_info_list")
        if (!TextUtils.isEmpty(infoListString)) {
            moyuList.clear()
            val listType = object : TypeToken<List<MoyuInfoBean>>() {}.type
            // Null elements are skipped, and a null result leaves moyuList empty, which gives the
            // level for zero total time.
            val infoBeanList = gson.fromJson<List<MoyuInfoBean?>>(infoListString, listType)
            if (infoBeanList != null) {
                for (item in infoBeanList) {
                    if (item == null) {
                        continue
                    }
                    moyuList.add(item)
                }
            }
        }
        // 获取摸鱼总时长
        var totalTime = 0L
        for (moyuInfo in moyuList) {
            totalTime += moyuInfo.time
        }
        level = LevelMenu.getLevel(totalTime)
        // 第三步 获取钱
        val infoString = MMKV.defaultMMKV().decodeString("qqsg_info")
        if (!TextUtils.isEmpty(infoString)) {
            infoBean = gson.fromJson(infoString, InfoBean::class.java)
            // Example: "月薪" with 10000 and five work days gives 10000 / (5 × 52 / 12 ≈ 21.67) ≈
            // 461.5 per day. Any other label divides by 52 weeks × work days, so five days means
            // dividing by 260.
            dayMoney = when {
                infoBean?.dayMonthYear == "日薪" -> {
                    infoBean?.money ?: 0F
                }
                infoBean?.dayMonthYear == "月薪" -> {
                    val workDays = infoBean?.workDayList?.size ?: 5
                    (infoBean?.money ?: 0F) / getAverageDay(workDays)
                }
                else -> {
                    val workDays = infoBean?.workDayList?.size ?: 5
                    (infoBean?.money ?: 0F) / (52 * workDays).coerceAtLeast(1)
                }
            }
            // Minutes in the workday. Example: 9:00 to 18:00 gives 540 minutes, so
            // secondMoney = dayMoney / 32400.
            val workMinutes = ((infoBean?.endHour ?: 18) - (infoBean?.startHour ?: 9)) * 60 + ((infoBean?.endMinute ?: 0) - (infoBean?.startMinute ?: 0))
            // A zero or negative workday length gives the whole day's pay every second rather than
            // dividing by zero.
            secondMoney = if (workMinutes <= 0) {
                dayMoney
            } else {
                dayMoney / (workMinutes * 60)
            }
        }
        // 随机最小值
        val n = Random().nextInt(200)
        person += n
        binding.personNum.text = "同时摸鱼：${person}人"
        initText()
        adapter = MoyuChatAdapter(this)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(this)
        // 初始化
        createChat(Random().nextInt(3) + 1)
        binding.arrow.setOnClickListener {
            if (isExpand) {
                binding.arrow.rotation = 180f
                isExpand = false
                binding.group.visibility = View.GONE
            } else {
                binding.arrow.rotation = 0f
                isExpand = true
                binding.group.visibility = View.VISIBLE
            }
        }
        Glide.with(this).load(moyuBean.image).into(binding.icon)
        binding.send.setOnClickListener {
            val chat = binding.chatEdit.text?.toString()
            if (TextUtils.isEmpty(chat)) {
                Toast.makeText(this, "输入内容不能为空哦~", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Sent messages show the user's own level, not a random one like generated messages.
            val chatBean = ChatBean(level, "自己", chat?:"")
            list.add(chatBean)
            adapter?.updateData(list)
            binding.recycler.scrollToPosition(list.size - 1)
            binding.chatEdit.setText("")
            num++
        }

        binding.back.setOnClickListener {
            showFinishDialog()
        }

    }
    /**
     * 初始化文本
     */
    private fun initText() {
        nickIndex = 0
        nickList.clear()
        nickList.addAll(ConstantConfig.nicknames)
        Collections.shuffle(nickList)
        textIndex = 0
        textList.clear()
        textList.addAll(ConstantConfig.chatList0)
        when (moyuBean.type) {
            0 -> {
                textList.addAll(ConstantConfig.chatList1)
            }
            1 -> {
                textList.addAll(ConstantConfig.chatList2)
            }
            2 -> {
                textList.addAll(ConstantConfig.chatList3)
            }
            3 -> {
                textList.addAll(ConstantConfig.chatList4)
            }
            4 -> {
                textList.addAll(ConstantConfig.chatList5)
            }
            5 -> {
                textList.addAll(ConstantConfig.chatList6)
            }
            6 -> {
                textList.addAll(ConstantConfig.chatList7)
            }
            7 -> {
                textList.addAll(ConstantConfig.chatList8)
            }
            else -> {
                // 什么都不做
            }
        }
        Collections.shuffle(textList)
    }

    override fun onResume() {
        super.onResume()
        startTimer()
    }

    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    private var mTimer: Timer? = null
    private var mTask: TimerTask? = null
    /**
     * Each resume makes a new Timer. Because stopTimer runs in onPause, only one timer ticks at a
     * time. The first tick runs at once, so the first second counts on resume.
     */
    private fun startTimer() {
        mTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // time and money change on the timer thread. Only the view updates and randomNum
                // go through runOnUiThread.
                time++
                money += secondMoney
                runOnUiThread {
                    // 秒
                    val second = (time % 60)
                    // 分钟
                    val minute = ((time % 3600) / 60)
                    // 小时
                    val hour = time / 3600

                    binding.time.text = "%02d:%02d:%02d".format(hour, minute, second)
                    binding.money.text = "￥%.2f".format(money)
                    if (time % 3 == 0) {
                        randomNum()
                    }
                }
            }

        }
        mTask = task
        mTimer?.schedule(task, 0, 1000)
    }


    /**
     * n is 0 to 19, and each when is checked on its own, so one value can do two things. 0 to 3
     * changes the crowd (4 in 20), 1 and 5 add three messages, 2, 7, 8 and 9 add two, and 3 and 12
     * to 17 add one. For example, n = 1 changes the crowd and adds three messages, and n = 4 does
     * nothing.
     */
    private fun randomNum() {
        val n = Random().nextInt(20)
        when (n) {
            0, 1, 2, 3 -> {
                randomPerson()
            }
        }
        when (n) {
            // 循环3次
            1, 5 -> {
                createChat(3)
            }
        }
        when (n) {
            // 循环2次
            2, 7, 8, 9 -> {
                createChat(2)
            }
        }
        when (n) {
            // 循环1次
            3, 12, 13, 14, 15, 16, 17 -> {
                // 循环1次
                createChat(1)
            }
        }
    }


    /**
     * The cursors wrap and reshuffle when they pass the end, so messages and nicknames repeat only
     * after the whole list is used. Each list needs at least one entry, since index 0 is read
     * right after a wrap. Each generated message gets a random level from all LevelMenu values.
     */
    private fun createChat(num: Int) {
        for (index in 0 until num) {
            val level = LevelMenu.getLevelByIndex(Random().nextInt(LevelMenu.values().size))
            if (textIndex >= textList.size) {
                Collections.shuffle(textList)
                textIndex = 0
            }
            if (nickIndex >= nickList.size) {
                Collections.shuffle(nickList)
                nickIndex = 0
            }
            val nickname = nickList[nickIndex]
            val text = textList[textIndex]
            val chatBean = ChatBean(level, nickname, text)
            list.add(chatBean)
            textIndex++
            nickIndex++
        }
        adapter?.updateData(list)
        binding.recycler.scrollToPosition(list.size - 1)
    }

    private fun randomPerson() {
        // r ranges from -10 to 9.
        val r = Random().nextInt(20) - 10
        person += r
        // If the count falls below 100, the step is mirrored upward. Example: 104 with r = -8
        // drops to 96, then rises to 112.
        if (person < 100) {
            // 变回去
            person -= 2 * r
        }
        binding.personNum.text = "同时摸鱼：${person}人"
    }

    private fun stopTimer() {
        // Cancels both the task and the timer so no further ticks queue after pause or end.
        mTask?.cancel()
        mTask = null
        mTimer?.cancel()
        mTimer = null
    }

    /**
     * 退出
     */
    override fun onBackPressed() {
        if (!canBack) {
            showFinishDialog()
        } else {
            super.onBackPressed()
        }

    }
    /**
     * 提示确认退出
     */
    private fun showFinishDialog() {
        // A second tap while the confirm dialog is up does nothing.
        if (confirmDialog?.get()?.isShowing == true) {
            return
        }
        // Cancel only closes the dialog, and the timer keeps running.
        val dialog = ConfirmDialog("提醒", "确定结束摸鱼吗？", "确定", "取消", object: ConfirmDialog.ConfirmListener {
            // 取消
            override fun onCancel() {

            }

            override fun onSure() {
                confirmDialog?.get()?.dismiss()
                showEndDialog()
            }
        })

        confirmDialog = WeakReference(dialog)
        confirmDialog?.get()?.show(supportFragmentManager)
    }

    private fun showEndDialog() {
        // Stops the clock first so the saved session and the dialog arguments hold the same final
        // time and money.
        stopTimer()
        moyuList.add(MoyuInfoBean(moyuBean, time.toLong(), money))
        // Rewrites the whole list, and its summed times set the level on the next visit.
        MMKV.defaultMMKV().encode("qqsg_moyu_info_list", gson.toJson(moyuList))
        // From here a back press leaves the screen directly.
        canBack = true
        if (endDialog?.get()?.isShowing == true) {
            return
        }
        val dialog = EndDialog()
        val bundle = Bundle()
        bundle.putInt("num", num)
        bundle.putLong("time", time.toLong())
        bundle.putFloat("money", money)
        bundle.putString("content", moyuBean.title)
        dialog.arguments = bundle
        // Closing the end dialog also finishes the activity.
        dialog.onClose = {
            // 直接关闭吧
            this@MoyuDetailActivity.finish()

        }
        endDialog = WeakReference(dialog)
        endDialog?.get()?.show(supportFragmentManager)
    }

    /**
     * Average work days per month: days per week × 52 / 12. Five days gives about 21.67, and zero
     * days returns 1 so the monthly branch never divides by zero.
     */
    private fun getAverageDay(workDays: Int): Float {
        val averageDays = workDays * 52 * 1f / 12
        return if (averageDays == 0F) 1f else averageDays
    }

}
