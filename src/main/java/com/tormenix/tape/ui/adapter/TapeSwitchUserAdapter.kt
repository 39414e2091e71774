/*
 * Binds each account row in a draggable user-switching list: name, avatar loaded through
 * GlideUtils, a check mark when isSelected equals 1, a divider, and a role label. The divider and
 * role label depend on holder.adapterPosition, so they follow the row's place in the list rather
 * than the user itself.
 */
package com.tormenix.tape.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.GlideUtils
import com.tormenix.tape.R

class TapeSwitchUserAdapter(layoutResId: Int  = R.layout.tape_item_tape_switch_user) :
    BaseQuickAdapter<User, BaseViewHolder>(layoutResId),
    DraggableModule  {

    override fun convert(holder: BaseViewHolder, item: User) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.tvName).text = item.accountName
        // The divider shows on every row except the last; with three users, positions 0 and 1 show
        // it and position 2 hides it.
        itemView.findViewById<View>(R.id.viewLine).visibility =
            if (holder.adapterPosition != data.size - 1) View.VISIBLE else View.GONE
        itemView.findViewById<ImageView>(R.id.imgSelected).visibility =
            if (item.isSelected==1) View.VISIBLE else View.GONE

        // A null avatar becomes an empty string so that GlideUtils.loadHead always receives a
        // non-null URL.
        var url = item.avatar
        if (url == null)
            url = ""
        GlideUtils.loadHead(url, itemView.findViewById<ImageView>(R.id.imgHead))

        // Position 0 always gets the primary label whatever its categoryType; other rows get the
        // baby label when categoryType is 1 and the measure label for any other value.
        if (holder.adapterPosition == 0) {
            itemView.findViewById<TextView>(R.id.main).text = itemView.context.getString(R.string.key_user_primary)
        } else {
            itemView.findViewById<TextView>(R.id.main).text = itemView.context.getString(
                if (item.categoryType == 1) R.string.key_user_baby else R.string.key_user_measure
            )
        }

    }


}
