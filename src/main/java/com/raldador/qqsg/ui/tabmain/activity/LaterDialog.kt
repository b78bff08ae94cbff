/*
 * Shows a centred dialog where the user says whether they were late past a configured start time
 * and, if so, enters an amount to deduct. Values passed in the fragment arguments override the
 * field defaults before any view is filled. The two radio views behave as a pair: selecting one
 * updates isLater, toggles their selected states, and shows or hides the amount group. Confirm
 * passes the current choice and the parsed amount to onSure.
 */
package com.raldador.qqsg.ui.tabmain.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.raldador.qqsg.R
import com.raldador.qqsg.app.BaseDialogFragment
import com.raldador.qqsg.databinding.QqsgDialogLaterBinding
import java.util.Calendar

class LaterDialog: BaseDialogFragment<QqsgDialogLaterBinding>() {

    /**
     * Current radio choice; it starts from the arguments, is changed by the radio clicks, and is
     * what confirm reports.
     */
    var isLater = false

    var startHour = 9
    var startMinute = 0
    var deductMoney = 0f

    /**
     * Caller-supplied result handler; while it is null, confirm does nothing visible.
     */
    var onSure: ((isLater: Boolean, deductMoney: Float)-> Unit)? = null

    override fun getInflate(): (LayoutInflater) -> QqsgDialogLaterBinding =
        QqsgDialogLaterBinding::inflate

    override fun init() {
        setGravity(Gravity.CENTER)
        setWindowAnimations(R.style.dialog_anim_center_scale)
        binding.cancel.setOnClickListener {
            dismiss()
        }
        // Keys missing from the bundle fall back to the same defaults as the fields, so a dialog
        // without arguments behaves as on time, starting at 9:00.
        arguments?.apply {
            isLater = getBoolean("isLater", false)
            startHour = getInt("startHour", 9)
            startMinute = getInt("startMinute", 0)
            deductMoney = getFloat("deductMoney", 0f)
        }
        val calendar = Calendar.getInstance()
        val m = calendar.get(Calendar.MINUTE)
        val h = calendar.get(Calendar.HOUR_OF_DAY)
        // Minutes elapsed since the configured start time
        val lateMinutes = (h * 60 + m) - (startHour * 60) - startMinute
        // Splits the minute count into hours and minutes, e.g. at 10:25 with a 9:00 start,
        // lateMinutes = 625 − 540 = 85, shown as 1 hour 25 minutes.
        binding.time.text = String.format("已超过上班时间%02d：%02d约${lateMinutes/60}小时${lateMinutes%60}分钟", startHour, startMinute)
        binding.radio1.isSelected = !isLater
        binding.radio2.isSelected = isLater
        if (isLater) {
            binding.group.visibility = View.VISIBLE
        } else {
            binding.group.visibility = View.GONE
        }
        binding.radio1.setOnClickListener {
            isLater = false
            binding.radio1.isSelected = true
            binding.radio2.isSelected = false
            binding.group.visibility = View.GONE
        }
        binding.radio2.setOnClickListener {
            isLater = true
            binding.radio1.isSelected = false
            binding.radio2.isSelected = true
            binding.group.visibility = View.VISIBLE
        }
        // Only a positive amount is prefilled, so a zero default leaves the field empty.
        if (deductMoney > 0) {
            binding.moneyEdit.setText("$deductMoney")
        }
        binding.confirm.setOnClickListener {
            val moneyText = binding.moneyEdit.text?.toString()
            try {
                // Blank or non-numeric text becomes 0f, and the amount is sent even when the
                // on-time option is chosen.
                val money = moneyText?.toFloatOrNull() ?: 0f
                onSure?.invoke(isLater, money)
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "请输入有效金额哦~", Toast.LENGTH_SHORT).show()
            }

        }
    }

    override fun onClick(v: View) {
    }

    override fun setListeners() {
    }
}
