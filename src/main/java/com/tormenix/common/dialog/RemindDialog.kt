/*
 * A bottom-sheet notice that shows an icon, a title, a message and a feedback line whose links
 * open the system email app. Callers set remindPicId, remindTips and remindcontent, directly or
 * through setInfo, before the dialog is first shown. onCreate reads them once while it binds the
 * views and falls back to the server-exception strings and the login_error image for any that are
 * null. The close icon and the confirm button both just dismiss the sheet.
 */
package com.tormenix.common.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tormenix.common.R
import com.tormenix.module.utils.EmailUtils

class RemindDialog(mContext: Context) :
    BottomSheetDialog(mContext, R.style.BottomSlideDialog) {
        /**
         * Read only in onCreate; a null falls back to the login_error image there.
         */
        var remindPicId: Int? = null
        var remindTips: String? = null
        var remindcontent: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_remind)
        // Opening in the expanded state shows the whole sheet at once instead of a partial peek,
        // while dragging can still close it.
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        setCanceledOnTouchOutside(true)
        window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            // Removing the decor view's padding lets the sheet reach the screen edges, matching
            // the full-width, bottom-gravity layout params set below.
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes?.apply {
                height=ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
                window.attributes = this
            }
        }

        findViewById<TextView>(R.id.dialog_title)?.apply {
            // Falls back to the server-exception title when no title was provided.
            val tips = remindTips ?: context.getString(R.string.key_server_exception)
            text=tips
        }

        findViewById<TextView>(R.id.dialog_content)?.apply {
            val content = remindcontent ?: context.getString(R.string.key_server_exception_try)
            text=content
        }
        findViewById<TextView>(R.id.dialog_feedback)?.apply {
            // 将文本中的链接替换为可点击的邮件反馈
            val spanned =
                Html.fromHtml(context.getString(R.string.key_still_encounter))

            var spanableInfo = SpannableString(spanned)
            // getSpans returns an array, so removing each URLSpan inside the loop does not disturb
            // the iteration; every link range gets a click span and a colour span in its place.
            for (urls in spanableInfo.getSpans(0, spanned!!.length, URLSpan::class.java)) {
                val start = spanableInfo.getSpanStart(urls)
                val end = spanableInfo.getSpanEnd(urls)
                spanableInfo.removeSpan(urls)
                spanableInfo.setSpan(object : ClickableSpan() {
                    // Clicking any link opens email feedback instead of following the link's URL,
                    // then closes the sheet.
                    override fun onClick(p0: View) {
                        // 打开系统邮件进行反馈
                        EmailUtils.routeSystemEmail(context)
                        dismiss()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The parent call applies the link styling, and the underline is then
                        // turned off so only the colour span marks the link.
                        ds.isUnderlineText = false
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanableInfo.setSpan(ForegroundColorSpan(context.getColor(R.color.color_0a79c3)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // 这个必须要有，否则点击没反应
            setMovementMethod(LinkMovementMethod.getInstance())
            text=spanableInfo
        }


        findViewById<ImageView>(R.id.dialog_close)?.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.dialog_comfire)?.setOnClickListener { dismiss() }

        findViewById<ImageView>(R.id.dialog_icon)?.apply {
            Glide.with(this@RemindDialog.context).load(remindPicId ?: R.mipmap.login_error).into(this)
        }

    }

    /**
     * Null arguments are replaced with the same defaults onCreate uses. The values are read only
     * in onCreate, so calling this after the dialog was first shown leaves the visible views
     * unchanged.
     */
    fun setInfo(picId:Int?,title: String?, content:String?){
        this.remindPicId=picId ?: R.mipmap.login_error
        remindTips=title ?: context.getString(R.string.key_server_exception)
        remindcontent=content ?: context.getString(R.string.key_server_exception_try)
    }
}
