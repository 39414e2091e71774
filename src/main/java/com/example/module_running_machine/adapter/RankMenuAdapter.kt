/*
 * Binds rank menu entries: each shows its place name, with the divider hidden only at position 1.
 * A selected entry gets the highlight colour, while the others go back to the colours the layout
 * first gave them.
 */
package com.example.module_running_machine.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.RankMenuBean

class RankMenuAdapter(layoutResId: Int = R.layout.item_rank_menu) :
    BaseQuickAdapter<RankMenuBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: RankMenuBean) {
        holder.getView<TextView>(R.id.tvMenu).text = item.place
        if (holder.adapterPosition == 1) {
            holder.getView<View>(R.id.deviderLine).visibility = View.INVISIBLE
        } else {
            holder.getView<View>(R.id.deviderLine).visibility = View.VISIBLE
        }
        // Selected items get the highlight colour. Unselected items get back the layout's own colour.
        val tvMenu = holder.getView<TextView>(R.id.tvMenu)
        // Stores the text view's starting colours as a tag on the first bind, before any highlight
        // is applied, since reading textColors later on a recycled view would return the
        // highlight.
        val defaultColors = tvMenu.getTag(R.id.tvMenu) as? ColorStateList
            ?: tvMenu.textColors.also { tvMenu.setTag(R.id.tvMenu, it) }
        if (item.isSelected){
            holder.setTextColor(R.id.tvMenu, Color.parseColor("#016FFF"))
        } else {
            tvMenu.setTextColor(defaultColors)
        }
        addChildClickViewIds(R.id.ll)
    }
}
