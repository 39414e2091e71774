/*
 * Shows each NotedBean's text with a mark drawable that is coloured when state is true and grey
 * otherwise.
 */
package com.tormenix.common.ui.adaper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.R
import com.tormenix.common.ui.fragments.device.tft.NotedBean

class TftUpNotedAdapter :
    BaseQuickAdapter<NotedBean, BaseViewHolder>(R.layout.item_tft_up_noted, null) {

    /**
     * There is only a full bind with no payload path, so a state change shows only after the row
     * is rebound.
     */
    override fun convert(holder: BaseViewHolder, item: NotedBean) {
        holder.setText(R.id.tv_item_content, item.notedStr).setImageResource(
            R.id.item_state,
            if (item.state) R.drawable.svg_mark_color else R.drawable.svg_mark_gray
        )
    }
}
