/*
 * Shows a centered message dialog with one or two buttons. Its text and mode are given to the
 * constructor, stored, and applied to the views in onCreate. The button callbacks are public
 * properties that are read when a button is clicked, so they can be set any time before a click.
 * Neither button closes the dialog by itself, and touching outside does not cancel it, so the
 * callbacks decide when to dismiss.
 */
package com.tormenix.common.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.tormenix.common.R

class RefuseDialog(context: Context, content: String, isShowLeftBtn: Boolean, rightText: String, leftText: String) : Dialog(context){
    private var mContent = ""
    private var mRightText = ""
    private var mLeftText = ""
    var leftInvoke:(()->Unit)? = null
    var rightInvoke:(()->Unit)? = null
    private var mIsShowLeftBtn = false
    init {
        mContent = content
        mIsShowLeftBtn = isShowLeftBtn
        mRightText = rightText
        mLeftText = leftText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common)
        setCanceledOnTouchOutside(false)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<TextView>(R.id.tvContent).text = mContent

        // In two-button mode the cancel button, confirm button and divider view are shown. In
        // one-button mode only confirm stays visible and the divider is hidden.
        if (mIsShowLeftBtn){
            findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvConfirm).visibility = View.VISIBLE
            findViewById<View>(R.id.view).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
            findViewById<TextView>(R.id.tvConfirm).visibility = View.VISIBLE
            findViewById<View>(R.id.view).visibility = View.GONE
        }

        // The left text is set even when the cancel button is hidden, and then it has no visible
        // effect.
        findViewById<TextView>(R.id.tvCancel).text = mLeftText
        findViewById<TextView>(R.id.tvConfirm).text = mRightText

        // When a callback is null, clicking its button does nothing and the dialog stays open.
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            leftInvoke?.invoke()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            rightInvoke?.invoke()
        }

    }
}
