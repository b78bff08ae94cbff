/*
 * Shows a centered dialog with an amount field, prefilled from the "money" argument, and passes a
 * positive parsed amount to onSure. Any other input shows a toast and leaves the dialog open.
 */
package com.raldador.qqsg.ui.tabmain.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.raldador.qqsg.R
import com.raldador.qqsg.app.BaseDialogFragment
import com.raldador.qqsg.databinding.QqsgDialogEditMoneyBinding

/**
 * 修改金额弹窗
 */
class EditMoneyDialog : BaseDialogFragment<QqsgDialogEditMoneyBinding>() {
    var onSure: ((Float) -> Unit)? = null

    private var money = 0f

    override fun getInflate(): (LayoutInflater) -> QqsgDialogEditMoneyBinding {
        return QqsgDialogEditMoneyBinding::inflate
    }

    override fun init() {
        setGravity(Gravity.CENTER)
        setWindowAnimations(R.style.dialog_anim_center_scale)
        arguments?.getFloat("money", 0f)?.let {
            money = it
        }
        // Only a positive amount fills the field, so 0 or a missing argument leaves it empty; 12.0
        // appears as "12.0".
        if (money > 0f) {
            binding.moneyEdit.setText(money.toString())
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.confirm.setOnClickListener {
            val moneyText = binding.moneyEdit.text?.toString()
            val editMoney = try {
                // toFloatOrNull turns text such as "abc" or an empty field into null, which
                // becomes 0f and fails the check below; "12.5" passes as 12.5.
                moneyText?.toFloatOrNull() ?: 0f
            } catch (e: Exception) {
                0f
            }

            if (editMoney > 0f) {
                onSure?.invoke(editMoney)
            } else {
                Toast.makeText(requireContext(), "请输入有效金额哦~", Toast.LENGTH_SHORT).show()
            }

        }
    }

    override fun setListeners() {}
    override fun onClick(v: View) {}
}
