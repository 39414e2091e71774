/*
 * Binds each User to a row of a draggable member list. A row shows the name, the avatar loaded
 * through GlideUtils, a check icon for the selected member and a role label coloured by the
 * current skin. The row at position 0 is labelled as the user, and the other rows are labelled
 * baby or measure according to categoryType.
 */
package com.tormenix.member.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.database.daoEntity.User
import com.tormenix.member.R
import com.tormenix.module.utils.GlideUtils

class SwitchMemberAdapter(@LayoutRes layoutResId: Int = R.layout.item_switch_member) :
    BaseQuickAdapter<User, BaseViewHolder>(layoutResId),
    DraggableModule {
    override fun convert(holder: BaseViewHolder, item: User) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvName).text = item.accountName
            // Every row except the last shows a divider. With three items, positions 0 and 1 get a
            // visible line and position 2 gets INVISIBLE, which keeps its space.
            if(holder.getAdapterPosition() != data.size - 1){
                findViewById<View>(R.id.viewLine).visibility = View.VISIBLE
            }else{
                findViewById<View>(R.id.viewLine).visibility = View.INVISIBLE
            }

            findViewById<TextView>(R.id.main).setTextColor(
                ContextCompat.getColor(
                    context,
                    SkinStrategy.mInstance!!.currentDarkColor
                )
            )
            findViewById<ImageView>(R.id.imgSelected).setImageResource(
                SkinStrategy.mInstance!!.switchCheckUserIv)
            // The check is shown only when isSelected equals 1, and any other value hides it.
            findViewById<ImageView>(R.id.imgSelected).visibility = if (item.isSelected==1) View.VISIBLE else View.GONE
            // A null avatar is passed to loadHead as an empty string.
            val icon = item.avatar ?: ""


            GlideUtils.loadHead(icon, findViewById(R.id.imgHead))
            // The label depends on adapter position, not on the item. After a drag, whichever
            // member sits first is labelled as the user.
            if(holder.adapterPosition==0){
                findViewById<TextView>(R.id.main).text = context.getString(R.string.key_me)
            }else{
                // 1 为宝宝成员
                findViewById<TextView>(R.id.main).text =  if(item.categoryType ==  1 ) context.getString(R.string.key_user_baby) else context.getString(R.string.key_user_measure)
            }


        }
    }
}
