/*
 * Hint dialog built on the full-width base. The title and message rows hide when their text is
 * null or empty. The confirm button always shows. The cancel group shows only when cancel text is
 * given. Each button runs its callback and then closes the dialog.
 */
package com.tormenix.module_rope.ui

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.tormenix.module_rope.R
import com.tormenix.module_rope.base.BaseFillWidthDialog

/**
 * 标准提示弹窗
 */
class RopeHintDialog(
    context: Context,
    private val title: String? = null,
    private val msg: String? = null,
    private val sureStr:String? = null,
    private val sureEvent: () -> Unit = {},
    private val cancelStr:String? = null,
    private val cancelEvent: () -> Unit = {},
) : BaseFillWidthDialog(context, R.layout.rope_dialog_hint) {

    override fun initView() {
        // 标题，没有则隐藏
        findViewById<AppCompatTextView>(R.id.rope_tv_dialog_title)?.run {
            if (title.isNullOrEmpty()){
                visibility = View.GONE
            }else{
                visibility = View.VISIBLE
                text = title
            }
        }
        // 内容信息，没有则隐藏
        findViewById<AppCompatTextView>(R.id.rope_tv_dialog_info)?.run {
            if (msg.isNullOrEmpty()){
                visibility = View.GONE
            }else{
                visibility = View.VISIBLE
                text = msg
            }
        }
        // 确认按钮
        findViewById<AppCompatTextView>(R.id.rope_tv_dialog_sure)?.run {
            // sureStr is set as it is, so a null leaves the button with no label instead of hiding
            // it.
            text = sureStr
            setOnClickListener {
                sureEvent()
                // Dismissal follows the callback, so the callback runs while the dialog is still
                // showing.
                dismiss()
            }
        }
        // 是否存在取消，不存在就隐藏
        findViewById<Group>(R.id.rope_gp_dialog_cancel)?.run {
            if (cancelStr.isNullOrEmpty()){
                visibility = View.GONE
            }else{
                visibility = View.VISIBLE
                // The cancel text is looked up through the dialog, not the Group, because the
                // Group is not a container of its views.
                this@RopeHintDialog.findViewById<AppCompatTextView>(R.id.rope_tv_dialog_cancel)?.run {
                    text = cancelStr
                    setOnClickListener {
                        cancelEvent()
                        dismiss()
                    }
                }
            }
        }
    }
}
