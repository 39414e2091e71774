/*
 * Inflates a fixed check-mark layout and gives its marker a solid rounded background whose corner
 * pattern is chosen by layout direction.
 */
package com.tormenix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tormenix.common.R
import com.tormenix.module.base.isLocaleRtl

class ItemCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_check_view, this)
        val checkView = findViewById<View>(R.id.check_view)
        // Right-to-left locales get the top-left and bottom-right rounded shape; others get the
        // top-right and bottom-left shape.
        val drawable = ContextCompat.getDrawable(
            context,
            if (isLocaleRtl) R.drawable.shape_12_corner_top_left_bottom_right_0a79c3_solid else R.drawable.shape_12_corner_top_right_bottom_left_0a79c3_solid
        )
        checkView.background = drawable
    }
}
