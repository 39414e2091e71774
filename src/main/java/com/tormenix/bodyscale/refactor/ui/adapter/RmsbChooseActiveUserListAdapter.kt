/*
 * Shows users as a single-choice list. One selected id drives the checked icon of every row and
 * getSelectedUser's result. Avatars load with a cache signature read from MMKV, or fall back to a
 * default based on gender. The last data row gets extra bottom space.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.GlideUtils
import com.tencent.mmkv.MMKV

class RmsbChooseActiveUserListAdapter :
        BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_active_user_list) {

    /**
     * -1 means no user is selected, and getSelectedUser then finds nothing.
     */
    private var selectedUserId: Long = -1

    /**
     * Returns null when no loaded user has the selected id.
     */
    fun getSelectedUser(): User? {
        return data.find { it.id == selectedUserId }
    }

    /**
     * Every visible row rebinds, so the old and new selections both redraw.
     */
    fun updateSelectedUserId(uid: Long) {
        selectedUserId = uid
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: User) {
        if (!item.avatar.isNullOrEmpty()) {
            // The signature is the long stored under "glide", default 0. Changing it makes Glide
            // treat the avatar as a new image instead of using its cache.
            GlideUtils.loadHeadWithSignature(item.avatar, MMKV.defaultMMKV().getLong("glide", 0), holder.getView(R.id.ivHeader))
        } else {
            GlideUtils.loadHead(item.avatar, holder.getView(R.id.ivHeader), item.gender)
        }
        holder.setText(R.id.tvUser, item.accountName ?: "")
        holder.setImageResource(R.id.ivStatus, if(item.id == selectedUserId) R.mipmap.icon_singlebox_sel_32 else R.mipmap.icon_singlebox_nor_32)
        val root = holder.getView<View>(R.id.llRoot)
        val params = root.layoutParams as? ViewGroup.MarginLayoutParams
        // The header count is subtracted to get the data index. For example, with three users and
        // no header, index 2 is the last row and gets 12 dp, while indexes 0 and 1 get 0.
        params?.bottomMargin =
                if (holder.bindingAdapterPosition - headerLayoutCount < data.size - 1) 0 else DpUtils.dip2px(12f)
        root.layoutParams = params
    }

    fun setMasterUserId(masterUserId: Long) {
        // Fills the selection only while none is set, and does not redraw rows.
        if (selectedUserId == -1L) {
            selectedUserId = masterUserId
        }
    }

    fun setSelectedUserId(masterUserId: Long) {
        selectedUserId = masterUserId
        notifyDataSetChanged()
    }
}
