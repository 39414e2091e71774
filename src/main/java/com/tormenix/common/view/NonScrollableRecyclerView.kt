/*
 * Measures a RecyclerView to the full height of its content and writes that height into its layout
 * params, so every item is laid out and nothing is left to scroll.
 */
package com.tormenix.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class NonScrollableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {

        // Int.MAX_VALUE shr 2 is the largest size a MeasureSpec can carry, because its top two
        // bits hold the mode.
        val expandSpec = MeasureSpec.makeMeasureSpec(  //按内容高度展开
            Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST
            )
        super.onMeasure(widthSpec, expandSpec)
        //布局高度与测量高度保持一致
        if(layoutParams.height != measuredHeight){
            layoutParams.height = measuredHeight
            requestLayout()
        }
    }

}
