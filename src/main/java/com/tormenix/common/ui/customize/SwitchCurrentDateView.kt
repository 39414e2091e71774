/*
 * Shows a date between left and right arrow buttons inside a ConstraintLayout and forwards arrow
 * taps to a listener. Both arrows start disabled and dimmed. They respond only after
 * setSwitchCurrentDataConfig enables them. The text view is built last because its constraints
 * refer to the arrows' generated ids.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R

/**
 * Description ：显示当前日期，可以点击显示前一日期，显示后一日期
 */
class SwitchCurrentDateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Used as the padding on each side and as a third of each arrow's side, so the image gets the
     * middle third of a 3 × imgSize square.
     */
    private val imgSize = ConvertUtils.dp2px(12F)

    /**
     * While null, arrow taps do nothing.
     */
    var onSwitchClickListener: OnSwitchClickListener? = null

    /**
     * Both flags default to true, so a config given only a date enables both arrows.
     */
    data class SwitchCurrentDataConfig(
        val currentDate: String,
        val enablePrevious: Boolean = true,
        val enableNext: Boolean = true
    )

    private val previousView: AppCompatImageView = AppCompatImageView(context).apply {
        /**
         * A generated id is needed because currentView's constraints refer to this view by id.
         */
        id = View.generateViewId()
        setPadding(imgSize, imgSize, imgSize, imgSize)
        scaleType = ImageView.ScaleType.FIT_XY
        setImageResource(R.mipmap.ic_switch_bold_left)
        setBackgroundResource(R.drawable.selector_clickable_12)
        /**
         * Disabled and at 0.45 alpha until the first config arrives, so the arrow cannot be tapped
         * before then.
         */
        isEnabled = false
        alpha = 0.45F
        setOnClickListener {
            onSwitchClickListener?.previous()
        }
        /**
         * This addView resolves to the enclosing layout, since ImageView has no addView, and this
         * is the arrow itself.
         */
        addView(
            this, LayoutParams(imgSize * 3, imgSize * 3).apply {
                leftToLeft = PARENT_ID
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
            })
    }

    private val nextView: AppCompatImageView = AppCompatImageView(context).apply {
        id = View.generateViewId()
        setPadding(imgSize, imgSize, imgSize, imgSize)
        scaleType = ImageView.ScaleType.FIT_XY
        setImageResource(R.mipmap.ic_switch_bold_right)
        setBackgroundResource(R.drawable.selector_clickable_12)
        isEnabled = false
        alpha = 0.45F
        setOnClickListener {
            onSwitchClickListener?.next()
        }
        addView(
            this, LayoutParams(imgSize * 3, imgSize * 3).apply {
                rightToRight = PARENT_ID
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
            })
    }

    /**
     * Property initializers run in declaration order, so previousView and nextView already have
     * their ids when this block reads them.
     */
    private val currentView: AppCompatTextView = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
        maxLines = 1
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(Color.parseColor("#ff333333"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        addView(
            this, LayoutParams(
                0, 0
            ).apply {
                rightToLeft = nextView.id
                leftToRight = previousView.id
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
            })
    }

    /**
     * With enablePrevious = false, the left arrow stops taking clicks and its alpha drops from 1
     * to 0.45, matching its starting look.
     */
    fun setSwitchCurrentDataConfig(config: SwitchCurrentDataConfig) = config.run {
        currentView.text = currentDate
        previousView.isEnabled = enablePrevious
        previousView.alpha = if (enablePrevious) 1F else 0.45F
        nextView.isEnabled = enableNext
        nextView.alpha = if (enableNext) 1F else 0.45F
    }

    interface OnSwitchClickListener {
        fun previous()
        fun next()
    }
}
