/*
 * Binds a list of MemberData rows, each with a role label, name, weight, avatar and a selection
 * mark, and can reserve adapter position 0 for a header. A single selectIndex is shared by the
 * full bind, the payload bind and the selection setters. It is stored as an adapter position, so
 * it is shifted by one when there is a header. changeSelectItem refreshes the old and new rows
 * with Boolean payloads, so only the selection visuals change rather than rebinding the whole row.
 */
package com.tormenix.member.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.HtmlUtils
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.database.api.bean.MemberData
import com.tormenix.member.R
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.GlideUtils

/**
 * When hasHeader is true, data index i sits at adapter position i + 1, and every position check
 * below allows for that shift.
 */
class MemberManagerAdapter(var hasHeader: Boolean = false) :
    BaseQuickAdapter<MemberData, BaseViewHolder>(R.layout.item_member_manager) {
    /**
     * Holds an adapter position, not a data index; -1 means no row is selected.
     */
    private var selectIndex = -1
    /**
     * Only the value 3 changes behaviour: it makes the weight conversion below receive 1 instead
     * of null.
     */
    private var pageType = -1
    fun setPageType(type: Int){
        pageType = type
    }
    /**
     * Turns the stored position back into a data index, e.g. with a header a stored 3 is returned
     * as 2; with nothing selected and a header it returns -2.
     */
    fun getCurrentSelectIndex(): Int {
        return if (hasHeader) selectIndex - 1 else {
            selectIndex
        }
    }

    /**
     * Only stores the index and triggers no redraw; changeSelectItem is the method that also
     * refreshes the rows.
     */
    fun setCurrentSelectIndex(index: Int) {
        if (hasHeader){
            selectIndex = index + 1
        }else{
            selectIndex = index
        }
    }

    override fun convert(holder: BaseViewHolder, item: MemberData) {
        val user = item.user
        var content = ""
        // The first data row, at position 1 with a header or 0 without, is always labelled as the
        // current user; other rows are labelled by categoryType, where 1 picks the baby label.
        if (hasHeader) {
            if (holder.absoluteAdapterPosition == 1) {
                content = context.getString(R.string.key_me)
            } else {
                content = if (user.categoryType == 1) {
                    context.getString(R.string.key_user_baby)
                } else {
                    context.getString(R.string.key_user_measure)
                }
            }
        } else {
            if (holder.absoluteAdapterPosition == 0) {
                content = context.getString(R.string.key_me)
            } else {
                content = if (user.categoryType == 1) {
                    context.getString(R.string.key_user_baby)
                } else {
                    context.getString(R.string.key_user_measure)
                }
            }
        }
        // The selection mark is hidden unless this row's adapter position equals selectIndex,
        // which is why selectIndex must hold a position rather than a data index.
        holder.setText(R.id.tvName, user.accountName)
            .setTextColor(
                R.id.main,
                ContextCompat.getColor(
                    context,
                    SkinStrategy.mInstance!!.getCurrentDarkColor()
                )
            )
            .setGone(R.id.csl_img_select, holder.absoluteAdapterPosition != selectIndex)
            .setText(R.id.main, content)
        // Without a body scale record the weight text is cleared, so a recycled view does not keep
        // another member's weight.
        if (item.bodyScale != null) {
            val cs = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                item.bodyScale!!.weight,
                item.user.weightUnit, item.bodyScale!!.displayModuleType,
                if (pageType == 3) 1 else null
            )
            holder.setText(
                R.id.tv_user_weight,
                HtmlUtils.getSuffixSizeHtml("10", cs.first, cs.second)
            )
        } else {
            holder.setText(R.id.tv_user_weight, "")
        }
        GlideUtils.loadHead(user.avatar, holder.getView<ImageView>(R.id.imgHead))
        // This is the same check as the mark above, so the highlighted border and the mark always
        // agree after a full bind.
        holder.getView<ConstraintLayout>(R.id.csl_content)
            .setBackgroundResource(if (holder.absoluteAdapterPosition == selectIndex) R.drawable.bg_stoke_0a79c3_12 else R.drawable.bg_conner_white_12)
        // A new oval is built on every bind, so the dot follows the skin colour that is current
        // when the row is bound.
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(
            ContextCompat.getColor(
                context,
                SkinStrategy.mInstance!!.getCurrentDarkColor()
            )
        )
        holder.getView<View>(R.id.view_dot).background = drawable
        // The selection mark's rounded corner moves to the bottom-left in right-to-left layouts
        // and to the top-right otherwise.
        if (isRtl()) {
            holder.getView<ConstraintLayout>(R.id.csl_img_select)
                .setBackgroundResource(R.drawable.bg_conner_0a79c3_12_bottom_left)
        } else {
            holder.getView<ConstraintLayout>(R.id.csl_img_select)
                .setBackgroundResource(R.drawable.bg_conner_0a79c3_12_top_right)
        }
    }

    /**
     * Applies Boolean payloads from changeSelectItem: true shows the mark and the highlighted
     * border, and false restores the plain border; any other payload type is ignored here.
     */
    override fun convert(holder: BaseViewHolder, item: MemberData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // A Boolean payload carries the item's new selection state
        for (pay in payloads) {
            if (pay is Boolean) {
                if (pay) {
                    holder.setGone(R.id.csl_img_select, false)
                    holder.getView<ConstraintLayout>(R.id.csl_content)
                        .setBackgroundResource( R.drawable.bg_stoke_0a79c3_12)
                } else {
                    holder.setGone(R.id.csl_img_select, true)
                    holder.getView<ConstraintLayout>(R.id.csl_content)
                        .setBackgroundResource(R.drawable.bg_conner_white_12)
                }
            }
        }
    }

    /**
     * The old row is notified before selectIndex changes so that it still receives false; then the
     * new position, shifted by one when there is a header, receives true. For example, with a
     * header and a previous selection at position 2, calling changeSelectItem(0) notifies 2 with
     * false and 1 with true.
     */
    fun changeSelectItem(position: Int) {
        notifyItemChanged(selectIndex, false)
        if (hasHeader) {

            selectIndex = position + 1
        }else{
            selectIndex =  position
        }
        notifyItemChanged(selectIndex, true)
    }


}
