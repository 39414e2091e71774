/*
 * Binds each rank-menu entry to a text row. The second row hides its divider, a selected item is
 * coloured with a fixed highlight, and an unselected item gets back the text colours its layout
 * first had. The ll view is registered as clickable so the adapter's child-click listener receives
 * taps on it.
 */
package com.tormenix.module_running_machine.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.RankMenuBean

/**
 * The item layout can be passed in; it defaults to item_rank_menu.
 */
class RankMenuAdapter(layoutRes: Int = R.layout.item_rank_menu):BaseQuickAdapter<RankMenuBean, BaseViewHolder>(layoutRes) {

    override fun convert(holder: BaseViewHolder, item: RankMenuBean) {
        holder.getView<TextView>(R.id.tvMenu).text = item.place
        // The second row hides its divider; every other row shows it.
        if(holder.adapterPosition == 1){
            holder.getView<View>(R.id.deviderLine).visibility = View.INVISIBLE
        }else{
            holder.getView<View>(R.id.deviderLine).visibility = View.VISIBLE
        }
        // Selected items get the highlight color; unselected items get back the layout's own color.
        val tvMenu = holder.getView<TextView>(R.id.tvMenu)
        // On the first bind of a view, its layout colours are cached in a tag keyed by the view's
        // own id, so a recycled row that was highlighted can still be reset later.
        val defaultColors = tvMenu.getTag(R.id.tvMenu) as? ColorStateList
            ?: tvMenu.textColors.also { tvMenu.setTag(R.id.tvMenu, it) }
        if(item.isSelected){
            holder.setTextColor(R.id.tvMenu, Color.parseColor("#016FFF"))
        }else{
            tvMenu.setTextColor(defaultColors)
        }
        // Registers ll for child clicks, so a tap on that view reaches the adapter's child-click
        // listener rather than the item click.
        addChildClickViewIds(R.id.ll)
    }
}
