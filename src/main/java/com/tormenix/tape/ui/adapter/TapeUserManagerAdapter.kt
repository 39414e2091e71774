/*
 * Lists User accounts with name and avatar, can be dragged through DraggableModule, and draws a
 * divider under every row except the last.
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

class TapeUserManagerAdapter(
    layoutResId: Int = R.layout.tape_item_tape_usermanager
) : BaseQuickAdapter<User, BaseViewHolder>(layoutResId), DraggableModule {

    override fun convert(holder: BaseViewHolder, item: User) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvName).text = item.accountName

            // With 3 users, positions 0 and 1 show viewLine and position 2 hides it; this is only
            // checked when a row is bound.
            val isLastItemPosition = holder.adapterPosition == data.size - 1
            findViewById<View>(R.id.viewLine).visibility =
                if (isLastItemPosition) View.GONE else View.VISIBLE
            // A null avatar becomes an empty string, so loadHead never receives null.
            GlideUtils.loadHead(item.avatar.orEmpty(), findViewById<ImageView>(R.id.imgHead))
        }
    }
}
