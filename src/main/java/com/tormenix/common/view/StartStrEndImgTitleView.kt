/*
 * Builds a title row with a text label at the start and a 26dp icon at the end, both vertically
 * centred in the parent. The label text and the icon image come from the XML attributes. The icon
 * carries a known tag, so setEndImgAction can find it later and attach a debounced click handler.
 */
package com.tormenix.common.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R

/**
 * 组合控件：左侧是文本，右侧是图标
 */
class StartStrEndImgTitleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : ConstraintLayout(context, attributeSet, def) {
    companion object {
        /**
         * The tag identifies the icon view. setEndImgAction finds the icon by this tag instead of
         * keeping a field.
         */
        const val actionTag = "actionTag"
    }

    init {
        // 文本
        val introduceStrColor = ContextCompat.getColor(context, R.color.color_333333)
        val startStrView = AppCompatTextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            setTextColor(introduceStrColor)
        }
        // 图标
        val endImgView = AppCompatImageView(context).apply {
            tag = actionTag
            val padding = ConvertUtils.dp2px(5f)
            setPadding(padding, padding, padding, padding)
        }

        // 布局
        addView(startStrView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = ConvertUtils.dp2px(15f)
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        })
        // The 10dp side margins and 5dp vertical margins around the 26dp icon give a wrap_content
        // parent a minimum height of 36dp.
        addView(endImgView, ConstraintLayout.LayoutParams(ConvertUtils.dp2px(26f), ConvertUtils.dp2px(26f)).apply {
            val margin = ConvertUtils.dp2px(5f)
            marginStart = margin * 2
            marginEnd = margin * 2
            topMargin = margin
            bottomMargin = margin
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })

        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.StartStrEndImgTitleView)
        startStrView.text = attributes.getString(R.styleable.StartStrEndImgTitleView_startStr)
        // The resource id is 0 when the endImg attribute is missing.
        val endImgRes = attributes.getResourceId(R.styleable.StartStrEndImgTitleView_endImg, 0)
        endImgView.setImageResource(endImgRes)
        attributes.recycle()
        isNestedScrollingEnabled = true
    }

    /**
     * 右侧图标的可点击事件
     */
    fun setEndImgAction(action: (() -> Unit)?) {
        // If nothing with this tag is found, the call does nothing. Passing a null action still
        // consumes the click, but nothing runs. Debouncing ignores rapid repeated taps on the
        // icon.
        findViewWithTag<View>(actionTag)?.let { view ->
            ClickUtils.applySingleDebouncing(view) { action?.invoke() }
        }
    }
}
