/*
 * Shows theme color swatches with single selection. Each item's color becomes a rounded background
 * on either its checked or its unchecked view. Tapping an item reports it through clickEvent. It
 * then marks only that index as checked and resubmits the list, so every row redraws with the new
 * selection.
 */
package com.tormenix.bodyscale.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.ChangeThemeItem
import com.tormenix.bodyscale.databinding.ItemChangeThemeBinding
import com.tormenix.module.utils.DpUtils

class ChangeThemeAdapter(
    private val clickEvent: (changeTheme: ChangeThemeItem) -> Unit
) : BaseQuickAdapter<ChangeThemeItem, BaseDataBindingHolder<ItemChangeThemeBinding>>(R.layout.item_change_theme) {
    override fun convert(holder: BaseDataBindingHolder<ItemChangeThemeBinding>, item: ChangeThemeItem) {
        holder.dataBinding?.run {
            val shape = GradientDrawable()
            shape.setColor(ContextCompat.getColor(context,item.color))
            // The corner radius is 15dp converted to pixels for the current density.
            shape.cornerRadius = DpUtils.dip2px(15f).toFloat()

            // 是否选中
            if (item.check) {
                itemChangeThemeCheckView.background = shape
                itemChangeThemeCheckView.visibility = View.VISIBLE
                itemChangeThemeUncheckView.visibility = View.GONE
                itemChangeThemeCheckIv.visibility = View.VISIBLE
            } else {
                itemChangeThemeUncheckView.background = shape
                itemChangeThemeUncheckView.visibility = View.VISIBLE
                // The checked view is made INVISIBLE rather than GONE, so it still takes up layout
                // space.
                itemChangeThemeCheckView.visibility = View.INVISIBLE
                itemChangeThemeCheckIv.visibility = View.GONE
            }

            itemChangeThemeContentCl.setOnClickListener {
                // The position is read at click time, since rows may have moved after binding;
                // NO_POSITION means the holder is detached, so the click is ignored.
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }

                val changeThemeItem = getItem(position)
                // The callback runs before the flags change, so the listener sees the item's
                // previous check state.
                clickEvent.invoke(changeThemeItem)
                // 筛选选中
                data.forEachIndexed { index, changeTheme ->
                    changeTheme.check = index == position
                }
                // Resubmitting refreshes all rows, so the previously checked item redraws as
                // unchecked.
                setList(data)
            }
        }
    }
}
