/*
 * A text span that runs a supplied callback when tapped and draws in a fixed resource colour
 * without an underline.
 */
package com.tormenix.member.viewModel

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.tormenix.member.R

class MyClickable(val context: Context , private val click:()->Unit) : ClickableSpan() {
    override fun onClick(v: View) {
        (v as TextView).highlightColor = Color.TRANSPARENT
        click.invoke()
    }

    override fun updateDrawState( ds: TextPaint) {
        ds.color = context.getColor(R.color.color_0a79c3)
        ds.isUnderlineText = false
    }

}
