/*
 * Shows a centered message dialog with a confirm button and an optional cancel button. The
 * message, the two labels and whether the cancel button appears are fixed in the constructor and
 * applied in onCreate. The view fields stay null until onCreate runs. Click handlers are looked up
 * when a button is tapped, so they may be set before or after the dialog is shown.
 */
package com.tormenix.tape.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.tormenix.tape.R

class TapeCommonDialog : Dialog {
    var tvCancel: TextView? = null
    var tvConfirm: TextView? = null
    var tvContent: TextView? = null
    var view: View? = null
    private var mContent: String
    private var mIsShowLeftBtn: Boolean
    private var mLeftText: String
    private var mRightText: String
    var leftInvoke: (() -> Unit)? = null
    var rightInvoke: (() -> Unit)? = null

    /** Setters in call form, the way part of the callers set the buttons' handlers. */
    @JvmName("leftInvokeOf")
    fun setLeftInvoke(invoke: () -> Unit) { leftInvoke = invoke }

    /**
     * JvmName is needed because these functions would otherwise have the same JVM signature as the
     * property setters of leftInvoke and rightInvoke; Java callers see them as leftInvokeOf and
     * rightInvokeOf.
     */
    @JvmName("rightInvokeOf")
    fun setRightInvoke(invoke: () -> Unit) { rightInvoke = invoke }


    /**
     * The right (confirm) label comes before the left (cancel) label in the parameter order.
     */
    constructor(
        context: Context,
        content: String,
        isShowLeftBtn: Boolean,
        rightText: String,
        leftText: String
    ) : super(context) {
        mContent = content
        mIsShowLeftBtn = isShowLeftBtn
        mLeftText = leftText
        mRightText = rightText
    }


    /**
     * Must run after setContentView, because until then the lookups find no views.
     */
    private fun initView() {
        tvCancel = findViewById(R.id.tvCancel)
        tvConfirm = findViewById(R.id.tvConfirm)
        tvContent = findViewById(R.id.tvContent)
        view = findViewById(R.id.view)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tape_dialog_tape_common)
        initView()
        // A tap outside the dialog cancels it without calling either handler.
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.CENTER)
        // Makes the window background transparent, so only the layout's own background is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        tvContent?.text = mContent


        // Hiding the cancel button also hides the divider view; the confirm button is visible in
        // both cases.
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


        // The listeners only call the handlers and do not dismiss the dialog, so a handler must do
        // that itself if the dialog should close.
        tvCancel?.setOnClickListener {
            leftInvoke?.invoke()
        }

        tvConfirm?.setOnClickListener {
            rightInvoke?.invoke()
        }
    }


    /**
     * This has an effect only after onCreate; called earlier, tvContent is still null and the call
     * does nothing.
     */
    fun setContenGravity(gravity: Int) {
        tvContent?.gravity = gravity
    }
}
