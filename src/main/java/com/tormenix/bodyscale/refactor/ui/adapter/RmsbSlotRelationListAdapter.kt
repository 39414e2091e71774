/*
 * Binds one row per user, showing the avatar, the account name and a nested vertical list built
 * from the pair's integer list. Each bind creates a fresh LinearLayoutManager and a fresh
 * RmsbRegisterSlotForOneListAdapter for the row's inner RecyclerView, so nothing from a recycled
 * row's inner list is reused.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.GlideUtils
import com.tencent.mmkv.MMKV

class RmsbSlotRelationListAdapter : BaseQuickAdapter<Pair<User, List<Int>>, BaseViewHolder>(
    R.layout.item_distribution_relation_list, null
) {

    override fun convert(holder: BaseViewHolder, item: Pair<User, List<Int>>) {
        val gender = item.first.gender
        // A non-empty avatar is loaded with the MMKV "glide" long (0 when unset) as its signature
        // argument. An empty or null avatar goes through loadHead with the user's gender.
        if (!TextUtils.isEmpty(item.first.avatar)) {
            GlideUtils.loadHeadWithSignature(
                item.first.avatar, MMKV.defaultMMKV().getLong("glide", 0),
                holder.getView(R.id.ivHeader)
            )
        } else {
            GlideUtils.loadHead(item.first.avatar, holder.getView(R.id.ivHeader), gender)
        }

        // A null account name is shown as an empty string.
        holder.setText(R.id.tvUser, item.first.accountName ?: "")

        holder.getView<RecyclerView>(R.id.rvList).apply {
            this.layoutManager = LinearLayoutManager(this@RmsbSlotRelationListAdapter.context, LinearLayoutManager.VERTICAL, false)
            this.adapter = RmsbRegisterSlotForOneListAdapter().apply {
                setNewInstance(item.second.toMutableList())
            }
        }


        val holder1 = holder.getView<View>(R.id.llRoot)
        val params = holder1.layoutParams as? ViewGroup.MarginLayoutParams
        // The row gets a 12dp bottom margin only when bindingAdapterPosition is at or above
        // data.size. Every other position gets 0, which also clears a margin left on a recycled
        // view.
        params?.bottomMargin = if (holder.bindingAdapterPosition >= data.size) DpUtils.dip2px(12f) else 0
        holder1.layoutParams = params


    }
}
