/*
 * Shows a list that mixes title rows and user content rows. A full bind draws the avatar, name,
 * weight, register button, selection frame and dot, and records the selected row in curPosition.
 * Later selection or dot changes arrive as string payloads and redraw only those parts. Taps are
 * debounced and routed to one of four callbacks by user kind, so they reach no one until
 * setCommonUserManagerItemClick has been called.
 */
package com.tormenix.common.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.R
import com.tormenix.common.beans.CommonUserManagerBean
import com.tormenix.common.beans.CommonUserManagerPayloads
import com.tormenix.common.beans.CommonUserManagerType
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.GlideUtils

class CommonUserManagerAdapter :
    BaseMultiItemQuickAdapter<CommonUserManagerBean, BaseViewHolder>() {

    /**
     * Holds the adapter position of the last selected or tapped row, and stays -1 until either
     * happens. getCurrentSelectIndex returns it.
     */
    private var curPosition = -1

    private var commonUserManagerItemClick:CommonUserManagerItemClick?=null
    fun setCommonUserManagerItemClick(commonUserManagerItemClick:CommonUserManagerItemClick){
        this.commonUserManagerItemClick = commonUserManagerItemClick
    }
    init {
        addItemType(CommonUserManagerType.Title.type, R.layout.item_user_manager_title)
        addItemType(CommonUserManagerType.Content.type, R.layout.item_user_manager_content)
    }

    override fun convert(holder: BaseViewHolder, item: CommonUserManagerBean) {
        if (holder.itemViewType == CommonUserManagerType.Title.type) {
            holder.setText(R.id.item_user_manager_title_tv, item.title)
        } else if (holder.itemViewType == CommonUserManagerType.Content.type) {
            // The avatar and gender are null when the row has no user, and they are passed to
            // GlideUtils as they are.
            val headResource = item.user?.avatar

            GlideUtils
                .loadHead(headResource, holder.getView<ImageView>(R.id.item_user_manger_content_head_iv) ,item.user?.gender)
            //管理员用户名字显示宽度更大
            holder.getViewOrNull<TextView>(R.id.item_user_manger_content_name_tv)?.apply {
                // Master users get 170dp of name width and everyone else gets 127dp, converted to
                // pixels for the screen density.
                if (item.user?.isMasterUser() == true){
                    maxWidth = ConvertUtils.dp2px(170f)
                }else{
                    maxWidth = ConvertUtils.dp2px(127f)
                }
            }
            // Weight text is hidden when it is empty, and each optional part is shown or removed
            // according to its flag on the item.
            holder.setText(
                R.id.item_user_manger_content_name_tv, item.user?.accountName ?: ""
            ).setText(R.id.item_user_manger_content_weight_tv, item.weight)
                .setGone(R.id.item_user_manger_content_weight_tv, item.weight.isEmpty())
                .setGone(R.id.item_user_manger_content_register_tv, !item.isShowRegisterBtn)
                .setGone(R.id.item_user_manger_content_select_cl, !item.isSelect)
                .setGone(R.id.item_user_manger_content_dot_iv, !item.isShowDot)
                .setGone(R.id.item_user_manager_bottom_view, !item.isShowBottomView)

            if (item.isSelect) {
                // The badge's rounded corner follows layout direction: top-right in left-to-right
                // layouts and bottom-left in right-to-left ones.
                holder.setBackgroundResource(
                    R.id.item_user_manger_content_select_cl,
                    if (!isRtl()) {
                        R.drawable.bg_conner_0a79c3_12_top_right
                    } else {
                        R.drawable.bg_conner_0a79c3_12_bottom_left
                    }
                )
                //设置背景边框
                holder.setBackgroundResource(
                    R.id.item_user_manager_content_cl,
                    R.drawable.bg_stoke_0a79c3_12
                )
                curPosition = holder.absoluteAdapterPosition
            } else {
                // Unselected rows go back to the plain white background, so a recycled holder does
                // not keep the selected border.
                holder.setBackgroundResource(
                    R.id.item_user_manager_content_cl,
                    R.drawable.shape_white_12_corner
                )
            }
            // Taps within 200 ms of the last one are dropped by the global debounce, and rows
            // without a user ignore the tap. Master users are checked first, then measure users,
            // and every remaining user goes to babyUserClick.
            ClickUtils.applyGlobalDebouncing(holder.itemView, 200) {
                item.user?.let { user ->
                    curPosition = holder.absoluteAdapterPosition
                    if (user.isMasterUser()) {
                        commonUserManagerItemClick?.masterUserClick(user, holder.absoluteAdapterPosition)
                    } else if (user.isMeasureUser() ) {
                        commonUserManagerItemClick?.adultUserClick(user, holder.absoluteAdapterPosition)
                    } else {
                        commonUserManagerItemClick?.babyUserClick(user, holder.absoluteAdapterPosition)
                    }
                }
            }
            // A tap on the register button reports the row's user through registerClick, also
            // debounced at 200 ms.
            ClickUtils.applyGlobalDebouncing(holder.getViewOrNull<AppCompatTextView>(R.id.item_user_manger_content_register_tv), 200) {
                item.user?.let { user ->
                    commonUserManagerItemClick?.registerClick(user, holder.absoluteAdapterPosition)
                }
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CommonUserManagerBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only String payloads are acted on. Dot clears isShowDot on the item, so later full binds
        // keep the dot hidden. Select redraws just the border and badge from the item's current
        // isSelect.
        for (payload in payloads) {
            if (payload is String) {
                if (payload == CommonUserManagerPayloads.Dot.type) {
                    item.isShowDot = false
                    holder.setGone(
                        R.id.item_user_manger_content_dot_iv, true
                    )
                } else if (payload == CommonUserManagerPayloads.Select.type) {
                    holder.setBackgroundResource(
                        R.id.item_user_manager_content_cl, if (item.isSelect)
                            R.drawable.bg_stoke_0a79c3_12 else R.drawable.shape_white_12_corner
                    )
                    holder.setGone(
                        R.id.item_user_manger_content_select_cl,
                        !item.isSelect
                    )
                }
            }
        }
    }

    /**
     * Clears isSelect on selected rows, marks the row at position and posts Select payloads, so
     * afterward only that row is selected. An empty list leaves everything unchanged.
     */
    fun refreshSelectItem(position: Int) {
        data.forEachIndexed { index, item ->
            if (item.isSelect) {
                item.isSelect = false
                notifyItemChanged(index, CommonUserManagerPayloads.Select.type)
            }
            data[position].isSelect = true
            notifyItemChanged(position, CommonUserManagerPayloads.Select.type)
        }
    }

    fun getCurrentSelectIndex() = curPosition

    /**
     * Matches rows by user id, copies the new avatar into each match and rebinds those rows in
     * full. Rows without a user are skipped.
     */
    fun refreshSelectUserAvatar(user:User){
        data.forEachIndexed { index, item ->
            val commonUserManagerData = item.user
            if (commonUserManagerData!=null && commonUserManagerData.id == user.id){
                commonUserManagerData.avatar = user.avatar
                notifyItemChanged(index)
            }
        }
    }

    /**
     * The host implements this to receive row taps. Position is the holder's adapter position at
     * the moment of the tap.
     */
    interface CommonUserManagerItemClick{
        fun masterUserClick(user: User , position: Int)
        fun adultUserClick(user: User , position: Int)
        fun babyUserClick(user: User , position: Int)
        fun registerClick(user: User , position: Int)
    }
}
