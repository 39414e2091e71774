/*
 * Shows a bottom-styled dialog with a title, body text, a confirm label and an optional image, and
 * forwards taps to callbacks the caller sets. Views are looked up in onCreate, so the view fields
 * stay null until the dialog is first shown. Neither click handler dismisses the dialog, so
 * closing it is left to the callbacks.
 */
package com.tormenix.common.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.tormenix.common.R

class CommonImageBottomDialog(
    context: Context,
    private var mTitle: String?,
    content: String?,
    private var mResId: Int,
    private var showBottomImg: Boolean,
    private var rightText: String
) :
    AppCompatDialog(context, R.style.ViewDialog) {
    var confirmInvoke: (() -> Unit)? = null
    var imgInvoke: (() -> Unit)? = null
    /**
     * A null content becomes an empty string, so the content view is never given null.
     */
    private var mContent: String = content ?: ""
    var tvConfirm: TextView? = null
    var tvTitle: TextView? = null
    var tvContent: TextView? = null
    var imgClose: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_image_bottom)
        initView()
        tvTitle?.setText(mTitle ?: "")
        tvContent?.setText(mContent)
        // With showBottomImg false the image is GONE, and its click callback cannot fire.
        imgClose?.visibility = if (showBottomImg) View.VISIBLE else View.GONE
        tvConfirm?.setText(rightText)
        imgClose?.setOnClickListener {
            imgInvoke?.invoke()
        }
        imgClose?.setImageResource(mResId)
        tvConfirm?.setOnClickListener {
            confirmInvoke?.invoke()
        }

    }

    private fun initView() {
        tvContent = findViewById(R.id.tv_dialog_content)
        tvTitle = findViewById(R.id.tv_dialog_title)
        tvConfirm = findViewById(R.id.tvConfirm)
        imgClose = findViewById(R.id.dialog_image_close)
    }
}
