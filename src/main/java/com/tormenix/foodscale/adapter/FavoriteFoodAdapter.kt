/*
 * Lists favorite foods with swipe-to-delete and two modes switched by isLOng. With isLOng off,
 * swiping is allowed, the add icon shows and tapping a row reports onItemClick; with it on, the
 * checkbox shows, swiping and the add icon are off and tapping reports onItemSelect. Every click
 * turns the holder's adapter position into a data index by removing one for a header, then goes to
 * onFavoriteFoodClickListener. The PL_CB_SELECT_ONLY payload lets callers redraw just the checkbox
 * without a full bind.
 */
package com.tormenix.foodscale.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_network.bean.FavoriteFoodAddBean
import com.tormenix.common.view.SwipeMenuLayout
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.utils.EllipsizeTextUtils
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.BigDecimalUtil
import kotlin.math.max

class FavoriteFoodAdapter :
    BaseQuickAdapter<FavoriteFoodAddBean, BaseViewHolder>(R.layout.item_favorite_food) {
    private var isLOng = false
    /**
     * Redraws all rows only when the mode actually changes.
     */
    fun setIsLong(isLOng: Boolean) {
        if (this.isLOng != isLOng) {
            this.isLOng = isLOng
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: FavoriteFoodAddBean) {
        LogUtils.d("payloadfresh, normal", item.foodName)
        // Swipe direction follows layout direction, so left swipe is off in right-to-left layouts.
        holder.getView<SwipeMenuLayout>(R.id.swip_menu).setLeftSwipe(!isRtl())
        holder.getView<TextView>(R.id.tv_food_name).run {
            // Posted so the view has its measured width; before layout the width can be 0, so at
            // least 80dp is used for the two-line ellipsizing.
            post {
                text = EllipsizeTextUtils.getEllipsizeTextToTwoRowSSBuilder(
                    this,
                    item.foodName ?: "",
                    "",
                    max(width, ConvertUtils.dp2px(80f)),
                )
            }
        }
        // Energy per 100 g, with a null energy shown as 0.
        holder.setText(
            R.id.tv_unit_cal,
            NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(item.energy ?: 0.0)) + "kcal / 100g",
        )
        holder.setGone(R.id.img_select, !isLOng)
        holder.setGone(R.id.icon_add_food, isLOng);
        //左滑
        holder.getView<SwipeMenuLayout>(R.id.swip_menu).setSwipeEnable(!isLOng)
        holder.getView<ImageView>(R.id.img_select)
            .setImageResource(if (item.isSelect) R.drawable.icon_checkbox_sel else R.drawable.icon_checkbox_nor)
        NatureScaleUtils.loadFoodImg(
            holder.getView<ImageView>(R.id.siv_food_image), item.thumbnailUrl
        )
        // One debounced handler serves the content area, the checkbox and the delete button, and
        // picks the action by the clicked view's id.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                holder.getView<View>(R.id.view_item_content),
                holder.getView<ImageView>(R.id.img_select),
                holder.getView<View>(R.id.csl_item_delete),
            )
        ) {
            // With a header at position 0, adapter position 3 becomes data index 2.
            var pos = if (hasHeaderLayout()) {
                holder.absoluteAdapterPosition - 1
            } else {
                holder.absoluteAdapterPosition
            }
            if (pos in 0..data.size) {
                when (it.id) {
                    R.id.img_select -> {
                        onFavoriteFoodClickListener?.onItemSelect(pos)
                    }

                    R.id.view_item_content -> {
                        if (!isLOng) {
                            onFavoriteFoodClickListener?.onItemClick(pos)
                        } else {
                            onFavoriteFoodClickListener?.onItemSelect(pos)
                        }
                    }

                    R.id.csl_item_delete -> {
                        // The swipe menu is closed before the delete is reported.
                        holder.getView<SwipeMenuLayout>(R.id.swip_menu).smoothClose()
                        onFavoriteFoodClickListener?.onDelete(pos)
                    }
                }
            }
        }
        // The add icon shows only outside the isLOng mode, so this listener fires only then.
        holder.getView<ImageView>(R.id.icon_add_food).setOnClickListener {
            var pos =
                if (hasHeaderLayout()) {
                    holder.absoluteAdapterPosition - 1
                } else {
                    holder.absoluteAdapterPosition
                }
            if (pos in 0..data.size) {
                onFavoriteFoodClickListener?.onItemAdd(pos)
            }
        }
        holder.getView<View>(R.id.view_item_content).setOnLongClickListener {
            val pos =
                if (hasHeaderLayout()) {
                    holder.absoluteAdapterPosition - 1
                } else {
                    holder.absoluteAdapterPosition
                }
            onFavoriteFoodClickListener?.onLongClick(pos)
            // Returning true consumes the long press, so no normal click follows it.
            true
        }
    }

    /**
     * Payload key for updating only the checkbox image.
     */
    val PL_CB_SELECT_ONLY = "pl_cb_select_only"

    /**
     * Only the PL_CB_SELECT_ONLY payload changes anything here; other payloads leave the row as it
     * was.
     */
    override fun convert(holder: BaseViewHolder, item: FavoriteFoodAddBean, payloads: List<Any>) {
        LogUtils.d("payloadfresh, payloads", item.foodName, payloads)
        for (payload in payloads) {
            if (payload == PL_CB_SELECT_ONLY) {
                holder.getView<ImageView>(R.id.img_select)
                    .setImageResource(if (item.isSelect) R.drawable.icon_checkbox_sel else R.drawable.icon_checkbox_nor)
            }
        }
    }

    /**
     * Every position passed here is a data index with any header already removed.
     */
    interface OnFavoriteFoodClickListener {
        fun onItemClick(pos: Int)
        fun onItemSelect(pos: Int)
        fun onLongClick(pos: Int)
        fun onItemAdd(pos: Int)
        fun onDelete(pos: Int)
    }

    /**
     * While null, all row events are dropped.
     */
    var onFavoriteFoodClickListener: OnFavoriteFoodClickListener? = null
}
