package com.tormenix.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * 横向进度条 (0..100)，轨道与填充由调用方通过 progressDrawable 设置
 */
class CustomerHorizontalProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = false
        max = 100
    }
}
