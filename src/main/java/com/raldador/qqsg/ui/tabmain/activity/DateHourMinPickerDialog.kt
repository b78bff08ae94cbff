/*
 * Shows a centered dialog with hour and minute wheels, seeded from an "HH:MM" string in the "date"
 * argument, and reports the picked pair through onSure. init parses the string separately for each
 * wheel, and falls back to the current hour or minute when the string is empty or fails to parse.
 */
package com.raldador.qqsg.ui.tabmain.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.raldador.qqsg.R
import com.raldador.qqsg.app.BaseDialogFragment
import com.raldador.qqsg.databinding.QqsgDialogDateHourMinPickerBinding

import java.util.ArrayList
import java.util.Calendar

class DateHourMinPickerDialog : BaseDialogFragment<QqsgDialogDateHourMinPickerBinding>() {
    /**
     * Holds 0 to 23 in order, so each hour sits at the index equal to its value.
     */
    private val sexHourList = ArrayList<Int>(24).apply { for (i in 0..23) add(i) }
    private val sexMinuteList = ArrayList<Int>(60).apply { for (i in 0..59) add(i) }
    var onSure: ((Int, Int) -> Unit)? = null
    /**
     * Keeps "09:00" only when there is no arguments bundle; a bundle without a "date" key replaces
     * it with "00:00" below.
     */
    var date: String = "09:00"


    override fun getInflate(): (LayoutInflater) -> QqsgDialogDateHourMinPickerBinding {
        return QqsgDialogDateHourMinPickerBinding::inflate
    }

    override fun setListeners() {
    }

    override fun init() {
        setGravity(Gravity.CENTER)
        setWindowAnimations(R.style.dialog_anim_center_scale)
        binding.cancel.setOnClickListener {
            dismiss()
        }

        arguments?.let {
            date = it.getString("date") ?: "00:00"
        }
        binding.sexHour.setLineType(4)

        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }

        //设置小时的滚轮
        if (date.isEmpty())
            binding.sexHour.setData(sexHourList, calendar.get(Calendar.HOUR_OF_DAY))
        else {
            // For "09:30" the split gives ["09", "30"], so the wheel starts at 9. Text such as
            // "ab:cd" makes toInt throw, and the catch falls back to the current hour. A string
            // with no colon calls no setData at all.
            try {
                val dateList = date.split(":")
                if (dateList.isNotEmpty() && dateList.size >= 2)
                    binding.sexHour.setData(sexHourList, dateList[0].toInt())
            } catch (e: Exception) {
                binding.sexHour.setData(sexHourList, calendar.get(Calendar.HOUR_OF_DAY))
            }
        }


        binding.sexMinute.setLineType(4)
        //设置分钟的滚轮
        if (date.isEmpty())
            binding.sexMinute.setData(sexMinuteList, calendar.get(Calendar.MINUTE))
        else {
            try {
                val dateList = date.split(":")
                if (dateList.isNotEmpty() && dateList.size >= 2)
                    binding.sexMinute.setData(sexMinuteList, dateList[1].toInt())
            } catch (e: Exception) {
                binding.sexMinute.setData(sexMinuteList, calendar.get(Calendar.MINUTE))
            }
        }

        binding.confirm.setOnClickListener {
            // Passes the two wheels' timeData values; the dialog stays open after confirm unless
            // the callback dismisses it.
            onSure?.invoke(binding.sexHour.timeData, binding.sexMinute.timeData)
        }
    }


    override fun onClick(v: View) {
    }
}
