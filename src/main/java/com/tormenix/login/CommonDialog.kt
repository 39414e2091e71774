/*
 * Shows a centered message dialog with one or two buttons, whose labels and click actions come
 * from the caller. The constructor stores the text and the left-button flag, and onCreate applies
 * them when the dialog is first created, so changing those values later has no effect. Click
 * handlers are read only at tap time, so they can be assigned at any point before a tap. Touching
 * outside the dialog cancels it.
 */
package com.tormenix.login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.tormenix.common.databinding.DialogCommonBinding

class CommonDialog(
    context: Context,
    content: String,
    isShowLeftBtn: Boolean,
    rightText: String,
    leftText: String
) : Dialog(context) {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: DialogCommonBinding by lazy {
        DialogCommonBinding.inflate(layoutInflater)
    }
    private var mContent = ""
    private var mIsShowLeftBtn = false
    private var mRightText = ""
    private var mLeftText = ""
    var leftInvoke: (() -> Unit)? = null
    var rightInvoke: (() -> Unit)? = null

    /** Setters in call form, the way part of the callers set the buttons' handlers. */
    @JvmName("leftInvokeOf")
    fun setLeftInvoke(invoke: () -> Unit) { leftInvoke = invoke }

    @JvmName("rightInvokeOf")
    fun setRightInvoke(invoke: () -> Unit) { rightInvoke = invoke }

    init {
        mContent = content    //dialog内容
        mIsShowLeftBtn = isShowLeftBtn   //是否展示左侧取消按钮
        mRightText = rightText  //右侧按钮显示的内容
        mLeftText = leftText  //左侧按钮显示的内容
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        // Sets the width to 80% of the app screen width, so a 1080 px screen gives 864 px.
        window!!.attributes.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvContent.text = mContent  //dialog内容

        // When the flag is false, only the confirm button shows, and the divider view is removed
        // from the layout as well.
        if (mIsShowLeftBtn) {
            binding.tvCancel.visibility = View.VISIBLE
            binding.tvConfirm.visibility = View.VISIBLE
            binding.view.visibility = View.VISIBLE
        } else {
            binding.tvCancel.visibility = View.GONE
            binding.tvConfirm.visibility = View.VISIBLE
            binding.view.visibility = View.GONE
        }

        binding.tvCancel.text = mLeftText
        binding.tvConfirm.text = mRightText

        // A null handler makes the tap do nothing, and neither listener dismisses the dialog
        // itself.
        binding.tvCancel.setOnClickListener {
            leftInvoke?.invoke()
        }
        binding.tvConfirm.setOnClickListener {
            rightInvoke?.invoke()
        }
    }
}
