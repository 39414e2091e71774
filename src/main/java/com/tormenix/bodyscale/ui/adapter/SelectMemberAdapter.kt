/*
 * Binds each User to a row in the member-switch list, showing the name, avatar, a role label and a
 * check mark on the selected row. The selection is only an index kept in the adapter and set from
 * outside.
 */
package com.tormenix.bodyscale.ui.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.database.daoEntity.User
import com.tormenix.member.R
import com.tormenix.module.utils.GlideUtils

class SelectMemberAdapter : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_switch_member) {
    /**
     * -1 matches no adapter position, so no row shows the check mark until an index is set.
     */
    private var selectIndex = -1

    /**
     * Only stores the index, so rows already bound keep their old check mark until they are bound
     * again.
     */
    fun setCurrentSelectIndex(index: Int) {
        selectIndex = index;
    }

    override fun convert(holder: BaseViewHolder, item: User) {
        // Position 0 is always labelled "me". Other rows get the baby label when categoryType is 1
        // and the measure label otherwise. The divider is hidden only on the last row.
        holder
                .setText(R.id.tvName, item.accountName)
            .setVisible(R.id.viewLine, holder.absoluteAdapterPosition != data.size - 1)//最后一项不显示分割线
            .setTextColor(R.id.main, ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentDarkColor()))
            .setImageResource(R.id.imgSelected, SkinStrategy.mInstance!!.switchCheckUserIv)
            .setGone(R.id.imgSelected, holder.absoluteAdapterPosition != selectIndex)
            .setText(
                R.id.main,
                if (holder.absoluteAdapterPosition == 0) context.getString(R.string.key_me) else if (item.categoryType == 1) context.getString(
                    R.string.key_user_baby
                ) else context.getString(R.string.key_user_measure)
            )
        GlideUtils.loadHead(item.avatar, holder.getView<ImageView>(R.id.imgHead))
    }

}
