/*
 * Binds each OfflineDataMemberBean to a member row with the account name, a role label, the
 * weight, an avatar, a skin-tinted dot and a selection highlight. The selection lives in
 * selectIndex as an adapter position, one higher than the data index when hasHeader is true.
 * changeSelectItem moves the selection by notifying the old and new rows with Boolean payloads.
 * The payload overload of convert then redraws only the tick badge and background, without a full
 * rebind.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.HtmlUtils
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.member.R
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_eightelectrode.entity.OfflineDataMemberBean

class OfflineDataMemberManagerAdapter(var hasHeader: Boolean) :
    BaseQuickAdapter<OfflineDataMemberBean, BaseViewHolder>(R.layout.item_member_manager) {
    // Adapter position of the selected item, shifted by one when a header is present
    private var selectIndex = -1

    constructor() : this(false)

    /**
     * Takes a data index, so with a header, index 0 is stored as 1.
     */
    fun setCurrentSelectIndex(index: Int) {
        if (hasHeader) {
            selectIndex = index + 1
        } else {
            selectIndex = index
        }
    }

    /**
     * Undoes the header offset, so with nothing selected (-1) and a header present this returns
     * -2.
     */
    fun getCurrentSelectIndex() = if (hasHeader) selectIndex - 1 else selectIndex

    override fun convert(holder: BaseViewHolder, item: OfflineDataMemberBean) {
        val user = item.user
        // The first data row (position 1 after a header, 0 without one) is labelled key_me. Other
        // rows show key_user_baby when categoryType is 1 and key_user_measure otherwise.
        val type = if(hasHeader){
            when (holder.absoluteAdapterPosition) {
                1 -> context.getString(R.string.key_me)
                else -> if (user.categoryType == 1) context.getString(R.string.key_user_baby) else context.getString(
                    R.string.key_user_measure
                )
            }
        }else {
            when (holder.absoluteAdapterPosition) {
                0-> context.getString(R.string.key_me)
                else -> if (user.categoryType == 1) context.getString(R.string.key_user_baby) else context.getString(
                    R.string.key_user_measure
                )
            }
        }

        holder.setText(R.id.tvName, user.accountName)
            .setTextColor(R.id.main, ContextCompat.getColor(context, SkinStrategy.mInstance!!.currentDarkColor))
            .setGone(R.id.csl_img_select, holder.absoluteAdapterPosition != selectIndex)
            .setText(R.id.main, type)
        if (item.weight != null) {
            // Converts the weight using the member's weight unit and display module type. The
            // pair's two parts go to HtmlUtils along with the fixed size argument "10".
            val pair = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                item.weight,
                item.user.weightUnit,
                item.displayModuleType,
                1
            )
            holder.setText(R.id.tv_user_weight, HtmlUtils.getSuffixSizeHtml("10", pair.first, pair.second))
        } else {
            // Clears the text so a recycled view does not keep another member's weight.
            holder.setText(R.id.tv_user_weight, "")
        }

        GlideUtils.loadHead(user.avatar, holder.getView(R.id.imgHead))

        holder.getView<ConstraintLayout>(R.id.csl_content)
            .setBackgroundResource(if (holder.absoluteAdapterPosition == selectIndex) R.drawable.bg_stoke_0a79c3_12 else R.drawable.bg_conner_white_12)

        // A new oval is built on every bind, tinted with the same skin dark color as the role
        // label.
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(ContextCompat.getColor(context, SkinStrategy.mInstance!!.currentDarkColor))
        holder.getView<View>(R.id.view_dot).background = drawable

        // Swaps which corner the selection badge's background shape uses for right-to-left
        // layouts.
        if(isRtl()){
            holder.getView<ConstraintLayout>(R.id.csl_img_select).setBackgroundResource(R.drawable.bg_conner_0a79c3_12_bottom_left)
        }else{
            holder.getView<ConstraintLayout>(R.id.csl_img_select).setBackgroundResource(R.drawable.bg_conner_0a79c3_12_top_right)
        }
    }

    override fun convert(holder: BaseViewHolder, item: OfflineDataMemberBean, payloads: List<Any>) {
        // Payloads that are not Boolean are ignored here. True shows the tick and stroked
        // background, and false restores the white background.
        super.convert(holder, item, payloads)
        payloads.forEach {
            if (it is Boolean) {
                if (it) {
                    holder.setGone(R.id.csl_img_select, false)
                    holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.bg_stoke_0a79c3_12)
                } else {
                    holder.setGone(R.id.csl_img_select, true)
                    holder.getView<ConstraintLayout>(R.id.csl_content)
                        .setBackgroundResource(R.drawable.bg_conner_white_12)
                }
            }
        }
    }

    /**
     * Takes a data index. For example, with a header, moving from data 0 to data 2 notifies
     * position 1 with false and then position 3 with true.
     */
    fun changeSelectItem(position: Int) {
        notifyItemChanged(selectIndex, false)
        if (hasHeader) {
            selectIndex = position + 1
        } else {
            selectIndex = position
        }
        notifyItemChanged(selectIndex, true)
    }
}
