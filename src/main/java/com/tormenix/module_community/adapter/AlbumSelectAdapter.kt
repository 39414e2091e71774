/*
 * Shows a grid of photo paths where each selected photo carries a numbered badge and a mask.
 * selectItems keeps the selected paths in the order they were picked, and a photo's badge number
 * is its 1-based index in that list. setSelectData replaces the selection and the data together.
 * notifyItemSelect updates the rows after one toggle using String payloads, so only the badges are
 * redrawn and no images are reloaded.
 */
package com.tormenix.module_community.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module_community.R

class AlbumSelectAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_album_photo) {
    /**
     * Stays null until it is first set, and is treated as an empty selection.
     */
    private var selectItems: List<String>? = null

    // 局部刷新选中状态
    private fun notifyItemIndex() {
        // Every selected row is refreshed because removing one path renumbers the rest. For
        // example, with [a, b, c] selected, removing a turns b into 1 and c into 2. A path that
        // appears twice in data refreshes both rows, and both show the same number.
        data.forEachIndexed { index, item ->
            if ((selectItems?.indexOf(item) ?: -1) >= 0) {
                notifyItemChanged(index, item)
            }
        }
    }

    fun setSelectData(
        selectItems: List<String>,
        dataImg: List<String>,
    ) {
        this.selectItems = selectItems
        setList(dataImg)
    }

    fun notifyItemSelect(
        selectItems: List<String>,
        position: Int,
        path: String,
        isContains: Boolean,
    ) {
        this.selectItems = selectItems
        // This refreshes the toggled row itself; notifyItemIndex misses that row once its path has
        // left selectItems.
        if (isContains) {
            this.notifyItemChanged(position, path)
        }
        notifyItemIndex()
    }

    override fun convert(
        holder: BaseViewHolder,
        item: String,
        payloads: List<Any>,
    ) {
        super.convert(holder, item, payloads)
        // Only String payloads are handled, and their value is unused because the badge is derived
        // from item. The cover image is left as it is.
        for (payload in payloads.filterIsInstance(String::class.java)) {
            holder.getViewOrNull<AppCompatTextView>(R.id.tv_item_state)?.let { tv ->
                // 选中角标
                val selectIndex = selectItems?.indexOf(item) ?: -1
                // For example, a path that is third in selectItems shows "3" on the gradient
                // background with the mask visible.
                tv.text =
                    if (selectIndex >= 0) {
                        holder.getViewOrNull<View>(R.id.view_item_mask)?.isVisible = true
                        tv.setBackgroundResource(R.drawable.oval_gradient_0a79c3_3ea9d7)
                        (selectIndex + 1).toString()
                    } else {
                        holder.getViewOrNull<View>(R.id.view_item_mask)?.isVisible = false
                        tv.setBackgroundResource(R.drawable.oval_1_stroke_black_solid)
                        ""
                    }
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: String,
    ) {
        // A full bind loads the image without caching and then draws the same badge as the payload
        // path.
        holder.getViewOrNull<AppCompatImageView>(R.id.iv_item_cover)?.let { iv ->
            Glide.with(iv)
                .asDrawable()
                .load(item)
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(iv)
        }
        // 选中角标
        holder.getViewOrNull<AppCompatTextView>(R.id.tv_item_state)?.let { tv ->
            val selectIndex = selectItems?.indexOf(item) ?: -1
            tv.text =
                if (selectIndex >= 0) {
                    holder.getViewOrNull<View>(R.id.view_item_mask)?.isVisible = true
                    tv.setBackgroundResource(R.drawable.oval_gradient_0a79c3_3ea9d7)
                    (selectIndex + 1).toString()
                } else {
                    holder.getViewOrNull<View>(R.id.view_item_mask)?.isVisible = false
                    tv.setBackgroundResource(R.drawable.oval_1_stroke_black_solid)
                    ""
                }
        }
    }
}
