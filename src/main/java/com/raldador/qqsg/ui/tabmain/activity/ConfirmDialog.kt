/*
 * Shows a centered title, message and two buttons, and reports the choice to an optional
 * ConfirmListener. Constructor values set the texts, but init replaces title and content from the
 * arguments Bundle when one is present. Cancel dismisses and then notifies the listener, while
 * confirm only notifies.
 */
package com.raldador.qqsg.ui.tabmain.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.raldador.qqsg.R
import com.raldador.qqsg.app.BaseDialogFragment
import com.raldador.qqsg.databinding.QqsgLayoutConfirmBinding

class ConfirmDialog(
    var title: String = "确认要删除吗？",
    var content: String = "确认要删除吗？",
    var confirm: String = "确认",
    var cancel: String = "取消",
    var listener: ConfirmListener? = null
) : BaseDialogFragment<QqsgLayoutConfirmBinding>() {
    override fun init() {
        // When arguments exist, a missing key falls back to a fixed string, not to the constructor
        // value.
        arguments?.let {
            content = it.getString("content") ?: "用于拍照、设置头像、上传图片备注、保存图片等场景"
            title = it.getString("title") ?: "读写外部存储及相机权限使用说明"
        }
        setGravity(Gravity.CENTER)
        setWindowAnimations(R.style.dialog_anim_center_scale)
        binding.title.text = title
        binding.content.text = content
        binding.confirm.text = confirm
        binding.cancel.text = cancel
        binding.cancel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        binding.confirm.setOnClickListener {
            listener?.onSure()
        }
    }

    override fun getInflate(): (LayoutInflater) -> QqsgLayoutConfirmBinding =
        QqsgLayoutConfirmBinding::inflate

    override fun onClick(v: View) {

    }

    override fun setListeners() {

    }

    /**
     *是否同意
     */
    interface ConfirmListener {
        /**
         * Called without dismissing the dialog, so the listener must close it if needed.
         */
        fun onSure()
        fun onCancel()
    }
}
