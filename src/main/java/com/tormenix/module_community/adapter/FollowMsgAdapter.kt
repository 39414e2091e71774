/*
 * Binds a group row of follow entries into a nested vertical list. Each row gets its own
 * FollowAdapter, which FollowAdapter uses for the follow/unfollow toggles.
 */
package com.tormenix.module_community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.xpopup.widget.VerticalRecyclerView
import com.tormenix.module_community.R
import com.tormenix.module_community.bean.FollowMsgBean
import com.tormenix.module_community.databinding.ItemFollowTypeBinding

class FollowMsgAdapter : BaseQuickAdapter<FollowMsgBean, BaseDataBindingHolder<ItemFollowTypeBinding>>(R.layout.item_follow_type) {

    /**
     * The nested adapter holds followsList when it is non-empty, and is empty otherwise. A new
     * FollowAdapter is created on every bind.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemFollowTypeBinding>, item: FollowMsgBean) {
        // The divider is turned off again on every bind, because holders are reused.
        holder.getView<VerticalRecyclerView>(R.id.rv_news_List).setupDivider(false)
        holder.dataBinding?.item = item
        if (!item.followsList.isNullOrEmpty()) {
            val mAdapter = FollowAdapter()
            mAdapter.setNewInstance(item.followsList)
            holder.dataBinding?.adapter = mAdapter
        } else {
            // An empty adapter still replaces the one left from a recycled row, so old entries do
            // not show under a group with no follows.
            holder.dataBinding?.adapter = FollowAdapter()
        }
    }
}
