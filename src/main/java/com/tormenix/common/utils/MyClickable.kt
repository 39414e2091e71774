/*
 * Span that draws its text in a fixed color, optionally underlined, and runs the given callback on
 * tap.
 */
package com.tormenix.common.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class MyClickable(private val color:Int,private val isUnderlineText:Boolean, private val click:()->Unit):ClickableSpan() {

    /**
     * The cast assumes the span sits in a TextView; any other View throws.
     */
    override fun onClick(v: View) {
        // 设置文本的点击事件
        (v as TextView).highlightColor = Color.TRANSPARENT // 设置点击后的颜色为透明，否则会一直出现高亮

        click()
    }

    override fun updateDrawState(ds: TextPaint) {

        ds.color = color

        ds.isUnderlineText = isUnderlineText

    }
}
