/*
 * Shows a centered message dialog from the dialog_common layout with one or two buttons wired to
 * leftInvoke and rightInvoke. The constructor stores its values. onCreate inflates the layout,
 * caches the views through initView, and applies text, visibility and the optional skin color. It
 * calls onCreateListener last. The cached views stay null until onCreate runs, so outside code
 * that touches them must wait for that listener.
 */
package com.tormenix.common.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tormenix.common.R
import com.tormenix.common.skin.SkinStrategy

/**
 * describe :通用Dialog
 */
class CommonDialog(
    context: Context,
    content: String,
    isShowLeftBtn: Boolean,
    rightText: String,
    leftText: String,
    val isSkin: Boolean = false,
    val cancel: Boolean = true
) : Dialog(context) {

    private var mIsShowLeftBtn = true
    private var mContent = ""
    private var tvContent: TextView? = null
    private var view: View? = null
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null

    private var mRightText = ""
    private var mLeftText = ""

    /**
     * Taken from cancel; it governs both back-key and outside-touch dismissal.
     */
    private var mDlgCancelable = true

    /**
     * The buttons do not dismiss the dialog on their own, so the handlers decide whether it
     * closes.
     */
    var leftInvoke: (() -> Unit)? = null
    var rightInvoke: (() -> Unit)? = null

    /** Setters in call form, the way part of the callers set the buttons' handlers. */
    @JvmName("leftInvokeOf")
    fun setLeftInvoke(invoke: () -> Unit) { leftInvoke = invoke }

    @JvmName("rightInvokeOf")
    fun setRightInvoke(invoke: () -> Unit) { rightInvoke = invoke }

    var onCreateListener: (() -> Unit)? = null

    init {
        mContent = content
        mIsShowLeftBtn = isShowLeftBtn
        mRightText = rightText
        mLeftText = leftText
        mDlgCancelable = cancel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common)
        // 设置点击外部区域是否可关闭
        setCanceledOnTouchOutside(mDlgCancelable)
        setCancelable(mDlgCancelable)
        // Must follow setContentView, because findViewById only finds views once the layout is
        // set.
        initView()
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.run {
            // Dims the content behind the dialog to 0.4; assigning the attributes back applies the
            // change to the window.
            this.attributes.dimAmount = 0.4f
            window?.attributes = this.attributes
        }
        tvContent?.text = mContent
        if (mIsShowLeftBtn) {
            tvCancel?.visibility = View.VISIBLE
            tvConfirm?.visibility = View.VISIBLE
            view?.visibility = View.VISIBLE
        } else {
            tvCancel?.visibility = View.GONE
            tvConfirm?.visibility = View.VISIBLE
            view?.visibility = View.GONE
        }
        tvCancel?.text = mLeftText
        tvConfirm?.text = mRightText

        tvCancel?.setOnClickListener {
            leftInvoke?.invoke()
        }
        tvConfirm?.setOnClickListener {
            rightInvoke?.invoke()
        }

        // Only the confirm button takes the skin's dark color, and this needs
        // SkinStrategy.mInstance to be set.
        if (isSkin) {
            tvConfirm?.setTextColor(
                ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentDarkColor())
            )
        }
        // Runs last, so the listener sees fully configured views and can override any of these
        // settings.
        onCreateListener?.invoke()
    }

    private fun initView() {
        tvContent = findViewById(R.id.tvContent)
        tvCancel = findViewById(R.id.tvCancel)
        tvConfirm = findViewById(R.id.tvConfirm)
        view = findViewById(R.id.view)
    }
}
