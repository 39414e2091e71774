/*
 * Binds users into assign rows that show their name, avatar and a tip label. setUnSelelctUser
 * disables the assign button for one user id and rebinds the whole list.
 */
package com.tormenix.tape.ui.adapter

import android.widget.Button
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.GlideUtils
import com.tormenix.tape.R

//分配用户Adapter
class AssignUserAdapter(layoutRes:Int=R.layout.item_assign_user) :
    BaseQuickAdapter<User, BaseViewHolder>(layoutRes) {
    /**
     * Holds the id of the user whose button is disabled. -1 leaves every button enabled unless
     * some user has id -1.
     */
    private var mUnSelectUserId:Long = -1L
    override fun convert(holder: BaseViewHolder, item: User) {
        val itemView = holder.itemView
        holder.setText(com.tormenix.tape.R.id.tvUserName,item.accountName)
        val url = item.avatar?:""
        // The button is enabled on every row except the one whose id equals mUnSelectUserId.
        holder.getView<Button>(com.tormenix.tape.R.id.btnAsign).isEnabled=item.id!=mUnSelectUserId
        GlideUtils.loadHead(url, holder.getView<ImageView>(com.tormenix.tape.R.id.imgHead), item.gender)
        // The row at adapter position 0 always reads "me", whatever its data. Other rows read baby
        // when categoryType is 1 and measure for any other value.
        if (holder.adapterPosition==0) holder.setText(com.tormenix.tape.R.id.tvTip,itemView.context.getString(com.tormenix.member.R.string.key_me))
        else {
            holder.setText(com.tormenix.tape.R.id.tvTip,
                when(item.categoryType){
                    1->itemView.context.getString(com.tormenix.member.R.string.key_user_baby)
                    else->itemView.context.getString(com.tormenix.member.R.string.key_user_measure)

                })
        }
    }

    /**
     * Rebinds all rows, because the old disabled row and the new one both change.
     */
    fun setUnSelelctUser(userId:Long){
        this.mUnSelectUserId = userId;
        notifyDataSetChanged()
    }
}
