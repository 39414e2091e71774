package com.tormenix.common.ui.customize

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The coloured point before each sleep stage's share on the ring's sleep page; the layout gives
 * it its size and colour.
 */
class ColorPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
