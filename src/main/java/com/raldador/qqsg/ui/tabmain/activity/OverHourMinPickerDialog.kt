/*
 * Shows a dialog with hour and minute wheels and a money field, and passes the chosen hour, minute
 * and amount to the onSure callback when confirm is tapped. The starting values come from the
 * "date" ("HH:mm") and "overMoney" arguments. When the date is empty or cannot be parsed, the
 * wheels fall back to the current clock time. If onSure is unset, confirm does nothing, and cancel
 * only dismisses.
 */
package com.raldador.qqsg.ui.tabmain.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.raldador.qqsg.R
import com.raldador.qqsg.app.BaseDialogFragment
import com.raldador.qqsg.databinding.QqsgDialogOverHourMinPickerBinding
import java.util.ArrayList
import java.util.Calendar

//时：分 选择器对话框
class OverHourMinPickerDialog() : BaseDialogFragment<QqsgDialogOverHourMinPickerBinding>() {
    override fun init() {
        gravity = Gravity.CENTER
        windowAnimations = R.style.dialog_anim_center_scale

        binding.cancel.setOnClickListener {
            dismiss()
        }

        // Arguments override the field defaults. A missing "date" key becomes "00:00", not an
        // empty string, so the current-time branches below run only when an empty string is passed
        // or assigned.
        arguments?.let {
            date = it.getString("date") ?: "00:00"
            overMoney = it.getFloat("overMoney", 0f)
        }
        // A zero amount leaves the field blank instead of showing 0.0.
        if (overMoney > 0f) {
            binding.moneyEdit.setText(overMoney.toString())
        }

        binding.sexHour.setLineType(4)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        if (date.isEmpty()) {
            binding.sexHour.setData(sexHourList, calendar.get(Calendar.HOUR_OF_DAY))
        } else {
            // For "08:30" the hour wheel gets 8. A non-numeric hour such as "ab:30" throws and
            // falls back to the current hour.
            try {
                val dates = date.split(":")
                if (dates.isNotEmpty() && dates.size >= 2) {
                    binding.sexHour.setData(sexHourList, dates[0].toInt())
                }
            } catch (e: Exception) {
                binding.sexHour.setData(sexHourList, calendar.get(Calendar.HOUR_OF_DAY))
            }
        }

        binding.sexMinute.setLineType(4)
        if (date.isEmpty()) {
            binding.sexMinute.setData(sexMinuteList, calendar.get(Calendar.MINUTE))
        } else {
            // The minute is parsed separately from the hour, so "08:xx" keeps hour 8 while the
            // minute falls back to the current minute.
            try {
                val dates = date.split(":")
                if (dates.isNotEmpty() && dates.size >= 2) {
                    binding.sexMinute.setData(sexMinuteList, dates[1].toInt())
                }
            } catch (e: Exception) {
                binding.sexMinute.setData(sexMinuteList, calendar.get(Calendar.MINUTE))
            }
        }

        binding.confirm.setOnClickListener {
            val editText = binding.moneyEdit.text?.toString()
            try {
                // Blank or non-numeric text becomes 0 instead of throwing, so the callback still
                // receives the wheel values.
                var money: Float = editText?.toFloatOrNull() ?: 0f
                onSure?.invoke(binding.sexHour.timeData, binding.sexMinute.timeData, money)
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "请输入有效金额哦~", Toast.LENGTH_SHORT).show()
            }

        }
    }

    override fun setListeners() {
    }

    override fun onClick(v: View?) {
    }

    override fun getInflate(): (LayoutInflater) -> QqsgDialogOverHourMinPickerBinding = QqsgDialogOverHourMinPickerBinding::inflate

    var overMoney: Float = 0f //金额
    var date: String = "00:00" //时间
    var onSure: ((hour: Int, minute: Int, overMoney: Float) -> Unit)? = null

    /**
     * Each entry equals its position (0–23 here, 0–59 below), so a parsed hour or minute maps
     * directly onto the wheel.
     */
    private val sexHourList: ArrayList<Int> = ArrayList<Int>().apply {
        var i = 0
        while (i < 24) {
            add(i++)
        }
    }
    private val sexMinuteList: ArrayList<Int> = ArrayList<Int>().apply {
        var i = 0
        while (i < 60) {
            add(i++)
        }
    }
}
