/*
 * Binds each UseBodyScalePurposeItem to one row: selected rows get the highlighted border and the
 * check icon, desc fills the text, and an optional picture shows only when imgResId is set. The
 * adapter only reads selected, so a changed flag shows after the row is bound again.
 */
package com.tormenix.health.ui.adapters.weightManager

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class UseBodyScalePurposeAdapter:
    BaseQuickAdapter<UseBodyScalePurposeItem,BaseViewHolder>(R.layout.item_use_body_scale_purpose) {
    override fun convert(holder: BaseViewHolder, item: UseBodyScalePurposeItem) {
        // 切换背景
        holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(
            if (item.selected) R.drawable.bg_conner_eff9ff_12_border else R.drawable.bg_conner_f7_12_border)
        // 描述
        holder.setText(R.id.tv_content,item.desc)
        // 是否选中icon
        holder.setGone(R.id.img_selected,!item.selected)
        // 是否绘制最后一条分割线
        holder.setGone(R.id.view_fill,holder.absoluteAdapterPosition != data.size)
        // 如果设置有图片 那么就展示图片
        holder.setGone(R.id.img_desc, item.imgResId == null)
        // A null imgResId becomes 0, which clears any picture left from a recycled row.
        holder.getView<ImageView>(R.id.img_desc).setImageResource(item.imgResId?: 0)
    }
}
