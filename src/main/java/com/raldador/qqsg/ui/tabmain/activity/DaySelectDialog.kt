/*
 * Shows a centered wheel of days from mMinDays to mMaxDays, starts it at the day given in the
 * "day" argument, and hands the chosen day to onSure before closing.
 */
package com.raldador.qqsg.ui.tabmain.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.raldador.qqsg.R
import com.raldador.qqsg.app.BaseDialogFragment
import com.raldador.qqsg.databinding.QqsgDialogDayPickerBinding

import java.util.ArrayList

/**
 * 日期选择弹窗（1-31天）
 */
class DaySelectDialog : BaseDialogFragment<QqsgDialogDayPickerBinding>() {
    var onSure: ((Int) -> Unit)? = null
    var mMinDays = 1
    var mMaxDays = 31
    var mCurrentDay = 15

    override fun getInflate(): (LayoutInflater) -> QqsgDialogDayPickerBinding {
        return QqsgDialogDayPickerBinding::inflate
    }

    override fun init() {
        // With no arguments bundle, mCurrentDay keeps its value; with a bundle, a missing "day"
        // key still yields 15.
        arguments?.getInt("day", 15)?.let {
            mCurrentDay = it
        }
        val daysList = ArrayList<Int>(mMaxDays - mMinDays + 1)
        for (selectDay in mMinDays..mMaxDays){
            daysList.add(selectDay)
        }
        // The list starts at mMinDays, so with the defaults day 15 sits at index 14. A day outside
        // the range gives -1, which is passed on unchanged.
        val currentDayIndex = daysList.indexOf(mCurrentDay)
        binding.dayPicker.setData(daysList, currentDayIndex)
        binding.dayPicker.setLineType(3)
        setGravity(Gravity.CENTER)
        setWindowAnimations(R.style.dialog_anim_center_scale)
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.confirm.setOnClickListener {
            onSure?.invoke(binding.dayPicker.timeData)
            dismiss()
        }
    }

    override fun setListeners() {}
    override fun onClick(v: View) {}
}
