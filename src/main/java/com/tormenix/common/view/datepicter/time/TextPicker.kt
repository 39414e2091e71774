package com.tormenix.common.view.datepicter.time

import android.content.Context
import android.util.AttributeSet
import com.tormenix.common.view.datepicter.WheelPicker

/**
 * 文字选择器: 滚动选择 dataList 中的一段文字
 */
class TextPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WheelPicker<String>(context, attrs, defStyleAttr) {

    override fun setCurrentPosition(currentPosition: Int, isAnim: Boolean) {
        super.setCurrentPosition(currentPosition, isAnim)
    }
}
