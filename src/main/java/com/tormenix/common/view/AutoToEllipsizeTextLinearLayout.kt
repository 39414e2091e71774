/*
 * Linear layout for exactly one TextView, which it keeps on a single line. Before measuring, the
 * child is reset to WRAP_CONTENT so its natural width is measured. If that width reaches this
 * layout's measured width, the child is pinned to that width and ends with an ellipsis.
 */
package com.tormenix.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get

class AutoToEllipsizeTextLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    // Measures the single text child at its natural width, then caps it to this layout's width with an ellipsis
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        (this[0] as? TextView)?.let {
            (it.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                // Reassigning layoutParams each pass undoes a width pinned by an earlier pass.
                it.layoutParams = params
            }
            
            it.setSingleLine()
        }
        
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        
        
        // With no children, this[0] above has already thrown IndexOutOfBoundsException, so only
        // more than one child fails here.
        if (childCount != 1) {
            throw RuntimeException("Just need only one textview child")
        }
        
        (this[0] as? TextView)?.let {
            val width = measuredWidth
                
            // Example: layout 300 px and text 420 px, so the text is pinned to 300 and ellipsized.
            // Text of 200 px stays WRAP_CONTENT.
            if (it.measuredWidth >= width) {
                (it.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
                    params.width = width
                    // Setting layoutParams requests another layout, in which the child measures at
                    // the fixed width.
                    it.layoutParams = params
                }
                it.ellipsize = TextUtils.TruncateAt.END
            }
        }
    }
}
