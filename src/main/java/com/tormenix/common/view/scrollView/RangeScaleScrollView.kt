/*
 * Wraps ScaleScrollView so that its single scrolled value drives one end of a range.
 * setRangeConfig seeds the lower, upper and origin values and which end is active, then passes the
 * inner config to the base view. The scroll listener installed in init writes each new value into
 * the active end and reports all three values, with the active side, to the range listener.
 */
package com.tormenix.common.view.scrollView

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter

/**
 * 区间刻度尺：滑动改变选中的一端（下限或上限），原始值不变
 */
class RangeScaleScrollView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    ScaleScrollView(context, attributeSet, defStyleAttr) {

    private var rangeConfig: RangeScrollConfig? = null
    private var lowerValue = 0f
    private var upperValue = 0f
    private var originValue = 0f
    private var isLowerSelect = true
    private var onValueRangeChangeListener: OnValueRangeChangeListener? = null

    init {
        setScrollListener(object : OnScrollListener {
            override fun onValueChange(value: Float) {
                // Until a range config is set, scroll values are dropped and no callback fires.
                rangeConfig ?: return
                if (isLowerSelect) lowerValue = value else upperValue = value
                onValueRangeChangeListener?.onValueRangeChange(lowerValue, upperValue, originValue, isLowerSelect)
            }
        })
    }

    fun setRangeConfig(config: RangeScrollConfig?) {
        rangeConfig = config
        config?.let {
            lowerValue = it.defaultLowerValue
            upperValue = it.defaultUpperValue
            originValue = it.defaultOriginValue
            isLowerSelect = it.isLowerSelect
        }
        // Runs even for a null config, so the base view gets null while the stored values keep
        // their previous state.
        setConfig(config?.config)
    }

    interface OnValueRangeChangeListener {
        fun onValueRangeChange(lowerValue: Float, upperValue: Float, originValue: Float, isLowerSelect: Boolean)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("setRangeScrollConfig")
        fun setRangeScrollConfig(view: RangeScaleScrollView, config: RangeScrollConfig?) {
            view.setRangeConfig(config)
        }

        @JvmStatic
        @BindingAdapter("setOnValueRangeChangeListener")
        fun setOnValueRangeChangeListener(view: RangeScaleScrollView, listener: OnValueRangeChangeListener?) {
            // Replaces any earlier listener; null stops the callbacks.
            view.onValueRangeChangeListener = listener
        }
    }
}
