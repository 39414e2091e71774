/*
 * Shows a full-width dialog pinned to the bottom of the screen, with album, photo and cancel
 * choices. Every choice dismisses the dialog. Album and photo first call the matching method of
 * the listener given to the constructor. onCreate sets the window up, inflates the layout and then
 * finds the three TextViews, so the layout must contain tvAlbum, tvPhoto and tvCancel.
 */
package com.tormenix.module_community.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.tormenix.module_community.R

class SelectPicResDialog(context: Context, val onclickListener: PicOnclickListener) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val attributes = window!!.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The width and height are changed on the fetched attributes object, then assigned back to
        // the window so the new size is applied.
        window!!.attributes = attributes

        setContentView(R.layout.dialog_select_pic)
        //底部显示
        window!!.setGravity(Gravity.BOTTOM)
        //点击区域外关闭
        setCanceledOnTouchOutside(true)
        //背景透明
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<TextView>(R.id.tvAlbum).setOnClickListener {
            onclickListener.albunOnClick()
            dismiss()
        }
        findViewById<TextView>(R.id.tvPhoto).setOnClickListener {
            onclickListener.photoOnClcik()
            dismiss()
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }
    interface PicOnclickListener {
        fun albunOnClick()
        fun photoOnClcik()
    }
}
