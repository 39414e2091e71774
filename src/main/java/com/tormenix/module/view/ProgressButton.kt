/*
 * A button built from a text view and a progress bar, styled from ProgressButton attributes. Each
 * setShowProgress call leaves exactly one of them visible.
 */
package com.tormenix.module.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tormenix.module_base.R

class ProgressButton @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,defStyleAttr: Int = 0) : ConstraintLayout(context,attrs,defStyleAttr) {
    /**
     * Defaults kept when an attribute is absent; backId 0 and buttonTextColor 0 mean "leave the
     * layout's value".
     */
    private var buttonTextSize = 16
    private var buttonTextColor = 0
    private var buttonStr = ""
    private var backId = 0
    private var isShowProgress = false
    private lateinit var button:TextView
    private lateinit var progressBar:ProgressBar
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_progress_button,this)
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton)
        val indexCount = obtainStyledAttributes.indexCount
        // getIndex yields only the attributes actually set, so absent ones keep the field
        // defaults.
        for (i in 0 until indexCount) {
            val item = obtainStyledAttributes.getIndex(i)
            if (item == R.styleable.ProgressButton_btnTextSize) {
                // Read as a plain integer rather than a dimension, then applied as sp.
                buttonTextSize = obtainStyledAttributes.getInt(
                    item,
                    16
                ) //默认16sp
            } else if (item == R.styleable.ProgressButton_BtnTextColor) {
                buttonTextColor = obtainStyledAttributes.getColor(
                    item,
                    Color.WHITE
                )
            }  else if (item == R.styleable.ProgressButton_btnText) {
                buttonStr = obtainStyledAttributes.getString(item) ?: ""
            }else if (item == R.styleable.ProgressButton_btnBg) {
                // -1 is returned when the value is not a resource reference; the later check
                // ignores it.
                backId = obtainStyledAttributes.getResourceId(
                    item,
                   -1
                )
            }else if(item == R.styleable.ProgressButton_isShowProgress){
                isShowProgress = obtainStyledAttributes.getBoolean(item,false)
            }
        }
        // Recycled once all values are copied into fields.
        obtainStyledAttributes.recycle()
        button = findViewById<TextView>(R.id.text)
        progressBar = findViewById<ProgressBar>(R.id.progress)
        // A blank or absent btnText keeps the layout's own text.
        if(buttonStr.isNotBlank()){
            button.text =buttonStr
        }
        // The size is in sp. An unset colour (0) keeps the layout's colour, and an unset or
        // non-reference btnBg (0 or -1) keeps the background.
        button.textSize = buttonTextSize.toFloat()
        if (buttonTextColor != 0) button.setTextColor(buttonTextColor)
        if (backId > 0) setBackgroundResource(backId)
        setShowProgress(isShowProgress)

    }

    fun setShowProgress(show:Boolean){
        progressBar.visibility = if (show) VISIBLE else GONE
        button.visibility = if (show) GONE else VISIBLE
    }

    /**
     * Switches between two fixed colours, replacing any BtnTextColor set from attributes.
     */
    fun setStrColor( enable: Boolean) {
       button.setTextColor(Color.parseColor(if (enable) "#ffffff" else "#999999"))
    }

}
