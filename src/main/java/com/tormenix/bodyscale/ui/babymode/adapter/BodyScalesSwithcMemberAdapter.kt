/*
 * Binds one row of a draggable member-switching list, showing the user's name and avatar, a tick
 * for the selected user, a divider under every row but the last, and a role label. The first row
 * is always labelled as the primary user, whatever its categoryType.
 */
package com.tormenix.bodyscale.ui.babymode.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.GlideUtils
import kotlinx.android.synthetic.main.item_body_scales_switch_member.view.*

/**
 * 秤切换成员
 */
class BodyScalesSwithcMemberAdapter(layoutRes: Int = R.layout.item_body_scales_switch_member)
    : BaseQuickAdapter<User, BaseViewHolder>(layoutRes), DraggableModule{
    override fun convert(holder: BaseViewHolder, item: User) {
        val view = holder.itemView
        view.tvName.text = item.accountName
        view.viewLine.visibility = if(holder.adapterPosition != data.size -1) View.VISIBLE else View.GONE
        // Only isSelected == 1 shows the tick; any other value hides it.
        view.imgSelected.visibility = if(item.isSelected == 1)  View.VISIBLE else View.GONE


        var url = item.avatar
        // A null avatar is replaced with an empty string, so GlideUtils always receives a non-null
        // URL.
        if(url == null) url = ""
        var context  = view.context
        GlideUtils.loadHead(url, view.imgHead)

        //首位为主用户；其余按用户类型，1：宝宝模式
        if(holder.adapterPosition == 0){
            view.main.text = context.getString(R.string.primary_user)
        }else{
            // categoryType 1 is labelled as a baby user; every other value, including unknown
            // ones, is labelled as a measuring user.
            view.main.text = when(item.categoryType){
                1-> context.getString(R.string.baby_user)
                else-> context.getString(R.string.measure_user)
            }
        }
    }
}
