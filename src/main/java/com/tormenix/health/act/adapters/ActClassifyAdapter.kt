/*
 * Binds each classify entry to one row: its name, a down arrow shown only when the entry can
 * switch, and a selection marker, with text colour and arrow icon turning dark when selected and
 * gray otherwise.
 */
package com.tormenix.health.act.adapters

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R
import com.tormenix.health.act.entity.ActClassifySelect

class ActClassifyAdapter : BaseQuickAdapter<ActClassifySelect, BaseViewHolder>(R.layout.item_act_classify) {

    override fun convert(holder: BaseViewHolder, item: ActClassifySelect) {
        holder.setText(R.id.tv_classify_name, item.classifyType)
        // setGone removes the arrow from the layout entirely, while setVisible on the next line
        // only hides the marker and keeps its space.
        holder.setGone(R.id.img_arrow, !item.canSwitch)
        holder.setVisible(R.id.view_select, item.isSelect)
        holder.getView<TextView>(R.id.tv_classify_name).setTextColor(ContextCompat.getColor(context, if (item.isSelect) R.color.color_333333 else R.color.gray_99))
        holder.getView<ImageView>(R.id.img_arrow).setImageResource(if (item.isSelect) R.mipmap.icon_arrow_down_black else R.mipmap.icon_arrow_down_gray)
    }
}
