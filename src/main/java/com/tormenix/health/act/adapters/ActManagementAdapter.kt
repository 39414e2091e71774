/*
 * Shows an activity management list with three row kinds: a plain description row, a movement
 * summary row and a swipeable activity row. Each kind is registered with its layout in init and
 * chosen in convert by itemType. Movement and activity rows bind only when the item is an
 * ActManagementListDataBean. Delete taps on activity rows reach actManagementLis with the row's
 * data index. onBindViewHolder adjusts the bottom spacing after the base class has bound the row.
 */
package com.tormenix.health.act.adapters

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.view.SwipeMenuLayout
import com.tormenix.health.R
import com.tormenix.health.act.entity.ActManagementListBean
import com.tormenix.health.act.entity.ActManagementListDataBean
import com.tormenix.health.act.entity.ActManagementListSourceType
import com.tormenix.health.act.util.ActUIUtil
import com.tormenix.health.act.util.ActUtil
import com.tormenix.module.base.isRtl

class ActManagementAdapter :
    BaseMultiItemQuickAdapter<ActManagementListBean,BaseViewHolder>() {

    /**
     * Item type codes compared with each item's itemType; init registers one layout for each code.
     */
    companion object {
        const val TYPE_DESCRIBE = 91
        const val TYPE_MOVEMENT = 92
        const val TYPE_ACT = 93
    }


    /**
     * Receives delete requests from activity rows; while it is null, a tap on the delete area does
     * nothing beyond the debounce.
     */
    var actManagementLis: OnActManagementActionListener? = null

    interface OnActManagementActionListener {
        fun deleteAct(position: Int)
        fun routeToActDetail(position: Int)
    }

    init {
        addItemType(TYPE_DESCRIBE, R.layout.item_act_management_list_describe)
        addItemType(TYPE_MOVEMENT, R.layout.item_act_management_list_movement)
        addItemType(TYPE_ACT, R.layout.item_act_management_list_act)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val lp = holder.itemView.layoutParams as? RecyclerView.LayoutParams
        // Extra bottom spacing only below the last data item
        lp?.apply {
            // Adapter positions include header rows, so headerLayoutCount is subtracted first.
            // With one header and five items, position 5 maps to index 4, the last item, and gets
            // 12dp. Every other row is set to 0 so a recycled view does not keep the margin.
            bottomMargin = if (position - headerLayoutCount == data.size - 1) ConvertUtils.dp2px(12f) else 0
            holder.itemView.layoutParams = this
        }
    }

    override fun convert(holder: BaseViewHolder, item: ActManagementListBean) {
        holder.setIsRecyclable(true)
        when (item.itemType) {
            TYPE_DESCRIBE -> {
                holder.setText(R.id.tv_item_info, item.title)
            }

            TYPE_MOVEMENT -> {
                if (item is ActManagementListDataBean) {
                    if (hasHeaderLayout()) holder.absoluteAdapterPosition - 1 else holder.absoluteAdapterPosition
                    holder.setText(R.id.tv_title, item.title)
                    holder.setText(
                        R.id.tv_item_value,
                        if (item.kcal <= 0) "--" else item.kcal.toString()
                    )
                    holder.setText(
                        R.id.tv_step_value,
                        if (item.steps > 0) "${item.steps}" else "--"
                    )
                    holder.setText(
                        R.id.actv_source,
                        item.sourceType.getText()
                    )
                }
            }

            TYPE_ACT -> {
                if (item is ActManagementListDataBean) {
                    // Left swipe is enabled only when isRtl() is false, so the menu follows the
                    // layout direction.
                    holder.getView<SwipeMenuLayout>(R.id.swip_menu).setLeftSwipe(!isRtl())

                    // Data index taken at bind time, one less than the adapter position when a
                    // header exists; the delete callback below captures this value.
                    val position = if (hasHeaderLayout()) holder.absoluteAdapterPosition - 1 else holder.absoluteAdapterPosition
                    holder.setText(R.id.tv_title, item.title)
                    holder.setText(R.id.tv_item_value, "${item.kcal}")
                    // Passes durationSec to ActUIUtil together with the hour, minute and second
                    // value and unit view pairs it fills.
                    ActUIUtil.setActHMSOfUI(item.durationSec, holder.getView(R.id.tv_hour_value), holder.getView(R.id.tv_hour),
                        holder.getView(R.id.tv_minute_value), holder.getView(R.id.tv_minute),
                        holder.getView(R.id.tv_second_value), holder.getView(R.id.tv_second))
                    holder.setText(R.id.actv_source, item.sourceType.getText())
                    val img = item.img
                    // img may be a URL string or an Int resource id; any other value, including
                    // null, goes to loadImgUrl as null.
                    if (img is String) {
                        ActUtil.loadImgUrl(holder.getView(R.id.aciv_icon), img)
                    } else if (img is Int) {
                        ActUtil.loadImgRes(holder.getView(R.id.aciv_icon), img)
                    } else {
                        ActUtil.loadImgUrl(holder.getView(R.id.aciv_icon), null)
                    }
                    // Only manually entered records with a positive id can be deleted
                    val enableDelete = item.sourceType == ActManagementListSourceType.INPUT && item.id.toLongOrNull() ?:0 > 0
                    val deleteLayout = holder.getView<View>(R.id.csl_item_delete)
                    val deleteIcon = holder.getView<ImageView>(R.id.aciv_item_delete_icon)
                    // An id of "abc" parses to null, which is read as 0, so the row is not
                    // deletable; an INPUT row with id "12" is deletable.
                    if (enableDelete) {
                        ClickUtils.applySingleDebouncing(deleteLayout) {
                            actManagementLis?.deleteAct(position)
                        }
                        deleteLayout.setBackgroundResource(R.drawable.shape_12_corner_ffe5e1_solid)
                        deleteIcon.setImageResource(R.mipmap.ic_red_delete)
                    } else {
                        // Non-deletable rows get an empty debounced listener, which replaces any
                        // delete action a recycled view kept from an earlier bind. They also get a
                        // white background and a gray icon.
                        ClickUtils.applySingleDebouncing(deleteLayout) { }
                        deleteLayout.setBackgroundResource(R.drawable.shape_12_corner_white_solid)
                        deleteIcon.setImageResource(R.mipmap.ic_gray_delete)
                    }
                }
            }
        }
    }
}
