/*
 * Centered, full-width dialog with a title, a message and confirm/cancel buttons; the cancel
 * button group shows only when showCancel is true. The texts are copied into private fields at
 * construction and applied in onCreate. The public callbacks leftInvoke and rightInvoke are read
 * at click time, so they can be assigned any time before a click. setForbidKeycodeBack can make
 * the dialog swallow the back key.
 */
package com.tormenix.common.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.tormenix.common.R

/**
 * 自定义大标题/提示 双按钮弹框
 */
class NormalTitleDialog(
    mContext: Activity,
    val title: String,
    content: String,
    cancelMsg: String,
    confirmMsg: String,
    val showCancel: Boolean = false
) : Dialog(mContext) {

    private var mTitle = title
    private var mContent = content
    private var cancelText = cancelMsg
    private var confirmText = confirmMsg
    private lateinit var msgTv: TextView
    private lateinit var msgTv2: TextView
    private lateinit var confirmTv: TextView
    private lateinit var cancelTv: TextView
    private lateinit var cancelGroup: Group
    var leftInvoke: (() -> Unit)? = null
    var rightInvoke: (() -> Unit)? = null
    /**
     * Null or false keeps the default key handling.
     */
    private var isForbidKeycodeBack: Boolean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_title_dialog)
        // Outside taps never close it, and the window background is made transparent so only the
        // layout's own drawing shows.
        setCanceledOnTouchOutside(false)
        if (window != null) {
            window!!.setGravity(Gravity.CENTER)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            window!!.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        msgTv = findViewById(R.id.dialog_common_double_custom_hint1)
        msgTv2 = findViewById(R.id.dialog_common_double_custom_hint2)
        cancelTv = findViewById(R.id.dialog_common_double_custom_cancel)
        confirmTv = findViewById(R.id.dialog_common_double_custom_confirm)
        cancelGroup = findViewById(R.id.group_cancel)
        msgTv.text = mTitle
        msgTv2.text = mContent
        cancelTv.text = cancelText
        confirmTv.text = confirmText
        cancelGroup.visibility = if (showCancel) View.VISIBLE else View.GONE
        cancelTv.setOnClickListener {
            // Both buttons dismiss before running their callback; a null callback just dismisses.
            dismiss()
            leftInvoke?.invoke()
        }
        confirmTv.setOnClickListener {
            dismiss()
            rightInvoke?.invoke()
        }
    }

    fun setForbidKeycodeBack(isForbid: Boolean) {
        isForbidKeycodeBack = isForbid
    }

    // 屏蔽Back键,避免直接返回界面
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When forbidden, back is reported as handled, and any other key returns false without
        // reaching super.
        return if (isForbidKeycodeBack == true) {
            keyCode == KeyEvent.KEYCODE_BACK
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
