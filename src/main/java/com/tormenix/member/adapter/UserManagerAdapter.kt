/*
 * Binds MemberData rows that show a role label, name, weight, avatar, an optional red dot and a
 * selection mark, and forwards row taps to a UserItemClick listener. Unlike MemberManagerAdapter,
 * it never offsets for a header, so selectIndex, the data index and the adapter position are the
 * same number. The full bind draws every view. changeSelectItem then uses Boolean payloads so that
 * only the mark's visibility is toggled.
 */
package com.tormenix.member.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.functions.userRedDotIsShow
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.HtmlUtils
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.database.api.bean.MemberData
import com.tormenix.database.daoEntity.User
import com.tormenix.member.R
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.GlideUtils

class UserManagerAdapter :
    BaseQuickAdapter<MemberData, BaseViewHolder>(R.layout.item_user_manager) {
    /**
     * Holds the selected adapter position; -1 means none. No header shift is applied.
     */
    private var selectIndex = -1
    /**
     * 1 allows the avatar red dot, and 3 changes the weight conversion argument; any other value
     * enables neither.
     */
    private var pageType = -1
    /**
     * Optional; when it is null, taps on rows are silently ignored.
     */
    var userItemClick: UserItemClick? = null
    fun getCurrentSelectIndex(): Int {
        return selectIndex
    }

    /**
     * Stores the position without notifying, so rows already on screen keep their old mark until
     * they are rebound.
     */
    fun setCurrentSelectIndex(index: Int) {
        selectIndex = index
    }
    fun setPageType(type: Int){
        pageType = type
    }


    /**
     * Full bind; position 0 is labelled as the current user, and other rows use categoryType,
     * where 1 gives the baby label.
     */
    override fun convert(holder: BaseViewHolder, item: MemberData) {
        val user = item.user
        var content = ""
            if (holder.absoluteAdapterPosition ==  0) {
                content = context.getString(R.string.key_me)
            } else {
                content = if (user.categoryType == 1) {
                    context.getString(R.string.key_user_baby)
                } else {
                    context.getString(R.string.key_user_measure)
                }
            }
        // The red dot needs all four conditions to hold: pageType is 1, the user is the master
        // user, the user is not a tourist, and userRedDotIsShow returns true for the user's id as
        // a string.
        holder.setText(R.id.tvName, user.accountName)
            .setTextColor(
                R.id.main,
                ContextCompat.getColor(
                    context,
                    SkinStrategy.mInstance!!.getCurrentDarkColor()
                )
            )
            .setGone(R.id.csl_img_select, holder.absoluteAdapterPosition != selectIndex)
            .setVisible(R.id.avatarDot,pageType==1&&item.user.isMasterUser()&&!item.user.isTourists()&&userRedDotIsShow(item.user.id.toString()))
            .setText(R.id.main, content)
        // The weight is cleared when there is no body scale, so a recycled row shows nothing
        // instead of stale data.
        if (item.bodyScale != null) {
            val cs = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                item.bodyScale!!.weight,
                item.user.weightUnit, item.bodyScale!!.displayModuleType,
                if (pageType  == 3) 1 else null
            )
            holder.setText(
                R.id.tv_user_weight,
                HtmlUtils.getSuffixSizeHtml("10", cs.first, cs.second)
            )
        } else {
            holder.setText(R.id.tv_user_weight, "")
        }
        GlideUtils.loadHead(user.avatar, holder.getView<ImageView>(R.id.imgHead))
        // A new oval tinted with the current skin colour is made on every bind.
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(
            ContextCompat.getColor(
                context,
                SkinStrategy.mInstance!!.getCurrentDarkColor()
            )
        )
        holder.getView<View>(R.id.view_dot).background = drawable
        if (isRtl()) {
            holder.getView<ConstraintLayout>(R.id.csl_img_select)
                .setBackgroundResource(R.drawable.bg_conner_0a79c3_12_bottom_left)
        } else {
            holder.getView<ConstraintLayout>(R.id.csl_img_select)
                .setBackgroundResource(R.drawable.bg_conner_0a79c3_12_top_right)
        }
        // The listener is replaced on each bind, so it always reports the user of the item most
        // recently bound to this view.
        holder.itemView.setOnClickListener {
            if (userItemClick != null) {
                userItemClick!!.itemClick(item.user)
            }
        }
    }

    /**
     * Applies only the mark's visibility from a Boolean payload; the row background is not touched
     * here.
     */
    override fun convert(holder: BaseViewHolder, item: MemberData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // A Boolean payload carries the item's new selection state
        for (pay in payloads) {
            if (pay is Boolean) {
                if (pay) {
                    holder.setGone(R.id.csl_img_select, false)
                } else {
                    holder.setGone(R.id.csl_img_select, true)
                }
            }
        }
    }

    /**
     * The old position gets false before the field changes, and then the new position gets true.
     * For example, going from 2 to 0 notifies 2 with false and 0 with true.
     */
    fun changeSelectItem(position: Int) {
        notifyItemChanged(selectIndex, false)
        selectIndex = position
        notifyItemChanged(position, true)
    }


    interface UserItemClick {
        fun itemClick(itemUser: User)
    }
}
