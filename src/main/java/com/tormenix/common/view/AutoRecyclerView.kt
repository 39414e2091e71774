/*
 * Extends RecyclerView so that each call to setOverScrollMode also runs AutoSize's global density
 * conversion on this view's resources.
 */
package com.tormenix.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.AutoSizeCompat

class AutoRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr){
    
    override fun setOverScrollMode(overScrollMode: Int) {
        super.setOverScrollMode(overScrollMode)
        AutoSizeCompat.autoConvertDensityOfGlobal(context.resources)
    }
}
