package com.tormenix.common.ui.customize.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder of the banner adapters; [T] is the type of the page data the adapter binds.
 */
open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun findViewById(id: Int): View = itemView.findViewById(id)
}
