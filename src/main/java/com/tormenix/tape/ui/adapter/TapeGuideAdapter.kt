/*
 * Binds guide entries, with the layout picked by item type: Center uses item_y002_guide1 and Left
 * uses item_y002_guide2.
 */
package com.tormenix.tape.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.tape.R

class TapeGuideAdapter : BaseMultiItemQuickAdapter<GuideBean, BaseViewHolder>(null) {
    init {
        addItemType(GravityType.Center.value, R.layout.item_y002_guide1)
        addItemType(GravityType.Left.value, R.layout.item_y002_guide2)
    }

    override fun convert(holder: BaseViewHolder, item: GuideBean) {
        // isBlank also hides titles that contain only whitespace.
        if (item.title.isBlank()) {
            holder.getView<TextView>(R.id.itemTitle).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.itemTitle).visibility = View.VISIBLE
        }
        holder.setText(R.id.itemTitle, item.title)
        holder.setText(R.id.tvGuide, item.describe)
    }
}
