/*
 * Inflates a layout into this ConstraintLayout and shows the optional scrollBottomButtonText
 * attribute in the layout's text view. setOnClick attaches a debounced click listener to that same
 * text view, so it works only once the init block has found it.
 */
package com.tormenix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ClickUtils
import com.tormenix.common.R

class ScrollBottomStateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr:Int =0
):ConstraintLayout(context,attrs,defStyleAttr) {
    private var tv: AppCompatTextView? = null
    private var textContext = ""
    init {
        LayoutInflater.from(context).inflate(R.layout.scroll_bottom_state_button,this)
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.scroll_bottom_state_button)
        val indexCount = obtainStyledAttributes.indexCount
        // Only the text attribute is read; if it is absent or resolves to null, the text stays
        // empty.
        for (i in 0 until indexCount){
            if (obtainStyledAttributes.getIndex(i)== R.styleable.scroll_bottom_state_button_scrollBottomButtonText){
                textContext = obtainStyledAttributes.getString(i)?:""
            }
        }
        // The TypedArray is released once the attribute is read.
        obtainStyledAttributes.recycle()
        initText()
    }

    private fun initText() {
        // tv stays null if the inflated layout has no view with this id, and then no text is set.
        tv = findViewById<AppCompatTextView>(R.id.scroll_bottom_btn)?.apply {
            text =textContext
        }
    }

    fun setOnClick(lickListener: View.OnClickListener?){
        /* 2秒后才可点击,有效防止连续点击 */
        ClickUtils.applySingleDebouncing(tv,2000, lickListener)
    }
}
