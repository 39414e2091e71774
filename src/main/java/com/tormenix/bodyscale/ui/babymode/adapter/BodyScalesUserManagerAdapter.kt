/*
 * Binds one row of the draggable member-management list with the user's name and avatar, and hides
 * the divider under the last row.
 */
package com.tormenix.bodyscale.ui.babymode.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.GlideUtils
import kotlinx.android.synthetic.main.item_body_scales_usermanager.view.*

/**
 * 成员管理
 */
class BodyScalesUserManagerAdapter(layoutRes: Int = R.layout.item_body_scales_usermanager)
    : BaseQuickAdapter<User, BaseViewHolder>(layoutRes), DraggableModule{

    override fun convert(holder: BaseViewHolder, item: User) {

        val view = holder.itemView
        view.tvName.text = item.accountName
        view.viewLine.visibility = if(holder.adapterPosition == data.size -1) View.GONE else View.VISIBLE
        // A null avatar is passed as an empty string, so the loader always gets a non-null URL.
        GlideUtils.loadHead(item.avatar ?: "", view.imgHead)



    }
}
