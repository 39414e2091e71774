package com.tormenix.common.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.tormenix.common.databinding.DialogCommonWithTitleMsgSureBinding

/**
 * describe :带标题、内容和一个确认按钮的Dialog；点确认先关闭弹框再回调 sureInvoke
 */
class CommonWithTitleMsgSureDialog(
    context: Context,
    private val title: String,
    private val msg: String,
    private val sureText: String,
    private val sureInvoke: (() -> Unit)? = null
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCommonWithTitleMsgSureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvDialogTitle.text = title
        binding.tvDialogContent.text = msg
        binding.tvConfirm.text = sureText
        binding.tvConfirm.setOnClickListener {
            dismiss()
            sureInvoke?.invoke()
        }
    }
}
