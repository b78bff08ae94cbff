/*
 * Shows a centered summary dialog that fills a heading and three result fields from its arguments,
 * and calls onClose when either button is pressed.
 */
package com.raldador.qqsg.ui.tabmain.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.raldador.qqsg.R
import com.raldador.qqsg.app.BaseDialogFragment
import com.raldador.qqsg.databinding.QqsgDialogEndBinding
import com.raldador.qqsg.utils.Util

/**
 * 结束弹窗
 */
class EndDialog : BaseDialogFragment<QqsgDialogEndBinding>() {
    var onClose: (() -> Unit)? = null
    private var num = 0
    private var time = 0L
    private var money = 0f
    private var content: String? = ""

    override fun getInflate(): (LayoutInflater) -> QqsgDialogEndBinding {
        return QqsgDialogEndBinding::inflate
    }

    override fun init() {
        setGravity(Gravity.CENTER)
        setWindowAnimations(R.style.dialog_anim_center_scale)
        // Each value takes the getter's default when its key is absent, for example a count of 9
        // and a time of 0.
        arguments?.getInt("num", 9)?.let {
            num = it
        }
        arguments?.getLong("time", 0L)?.let {
            time = it
        }
        arguments?.getFloat("money", 0f)?.let {
            money = it
        }
        arguments?.let {
            content = it.getString("content")
        }

        binding.content0.text = content + "完毕！"
        // Formats the amount to two decimals, so 3.5 reads "￥3.50".
        binding.result2.text = String.format("￥%.2f", money)
        binding.result1.text = Util.getFormatTime(time)
        binding.result3.text = "${num}次"

        // Both buttons dismiss first and then call onClose, so the callback runs after dismissal
        // has been requested.
        binding.close.setOnClickListener {
            dismiss()
            onClose?.invoke()
        }
        binding.start.setOnClickListener {
            dismiss()
            onClose?.invoke()
        }
    }

    override fun setListeners() {}
    override fun onClick(v: View) {}
}
