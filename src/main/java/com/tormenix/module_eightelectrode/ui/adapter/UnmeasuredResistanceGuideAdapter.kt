/*
 * Binds guide pages, each showing a title and two images taken from the bean's guideTitle,
 * guideImg and guideImg1.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import android.widget.ImageView

import androidx.core.widget.NestedScrollView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.UnmeasuredResistanceGuideBean

class UnmeasuredResistanceGuideAdapter :
    BaseQuickAdapter<UnmeasuredResistanceGuideBean, BaseViewHolder>(R.layout.item_unmeasured_resistance_guide) {
    override fun convert(holder: BaseViewHolder, item: UnmeasuredResistanceGuideBean) {
        holder.setText(R.id.tv_title, item.guideTitle)
        holder.getView<ImageView>(R.id.guide_img_1).setImageResource(item.guideImg)
        holder.getView<ImageView>(R.id.guide_img_2).setImageResource(item.guideImg1)
        // Nested scrolling is switched on for each row's scroll view, so its inner scroll can hand
        // off to an enclosing scrolling parent.
        holder.getView<NestedScrollView>(R.id.nest).isNestedScrollingEnabled = true
    }
}
