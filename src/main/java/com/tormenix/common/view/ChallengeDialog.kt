/*
 * Shows a centered dialog from the dialog_challenge layout with a title, a message, an input field
 * and one or two buttons; tapping outside it does not cancel it. The constructor copies its
 * arguments into fields, and onCreate binds them to the views and wires the buttons to leftInvoke
 * and rightInvoke. Those callbacks are read at click time, so they can be set before or after
 * show. The right button passes the input field's trimmed text to its callback.
 */
package com.tormenix.common.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tormenix.common.R

/**
 * describe :通用Dialog
 */
class ChallengeDialog(
    context: Context,
    title: String,
    content: String,
    isShowLeftBtn: Boolean,
    rightText: String,
    leftText: String
) : Dialog(context) {

    private var mIsShowLeftBtn = true
    private var mContent = ""
    private var mTitle = ""
    private var mRightText = ""
    private var mLeftText = ""

    /**
     * Neither button closes the dialog by itself, so a handler must call dismiss if the dialog
     * should close; a null handler makes its button do nothing.
     */
    var leftInvoke: (() -> Unit)? = null
    var rightInvoke: ((String) -> Unit)? = null

    /** Setters in call form, the way part of the callers set the buttons' handlers. */
    @JvmName("leftInvokeOf")
    fun setLeftInvoke(invoke: () -> Unit) { leftInvoke = invoke }

    @JvmName("rightInvokeOf")
    fun setRightInvoke(invoke: (String) -> Unit) { rightInvoke = invoke }

    init {
        mTitle = title
        mContent = content
        mIsShowLeftBtn = isShowLeftBtn
        mRightText = rightText
        mLeftText = leftText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_challenge)
        setCanceledOnTouchOutside(false)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<TextView>(R.id.tvTitle).text = mTitle
        findViewById<TextView>(R.id.tvContent).text = mContent

        // With the left button hidden, both it and the divider view become GONE, leaving the
        // confirm button as the only action.
        if (mIsShowLeftBtn) {
            findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvConfirm).visibility = View.VISIBLE
            findViewById<View>(R.id.view).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
            findViewById<TextView>(R.id.tvConfirm).visibility = View.VISIBLE
            findViewById<View>(R.id.view).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvCancel).text = mLeftText
        findViewById<TextView>(R.id.tvConfirm).text = mRightText

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            leftInvoke?.invoke()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // The field is read at click time and trimmed, so surrounding spaces never reach the
            // handler: an input of "  abc " arrives as "abc".
            rightInvoke?.invoke(findViewById<EditText>(R.id.et_email_dialog).text.toString().trim())
        }
    }

    private fun getScreen(activity: Activity): DisplayMetrics {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        return dm
    }


    override fun onStart() {
        super.onStart()
    }

}
