/*
 * Binds each notice row to its item and builds a new nested NewsInfoAdapter for it, passing the
 * constructor's listener down so that taps on inner notification rows reach the outer caller.
 */
package com.tormenix.module_community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_community.R
import com.tormenix.module_community.bean.NoticeMsgBean
import com.tormenix.module_community.databinding.ItemNewsBinding

class NewsAdapter(val listener: NewsInfoAdapter.OnCommentClickListener) :
    BaseQuickAdapter<NoticeMsgBean, BaseDataBindingHolder<ItemNewsBinding>>(R.layout.item_news) {
    override fun convert(holder: BaseDataBindingHolder<ItemNewsBinding>, item: NoticeMsgBean) {
        // Items with a null or empty newsList get the item and an empty nested adapter.
        if (item.newsList.isNullOrEmpty().not()) {
            holder.dataBinding?.item = item
            // A fresh adapter is made on every bind, so a recycled row never keeps the previous
            // item's list.
            val newsInfoAdapter = NewsInfoAdapter().apply {
                onCommentClickListener = listener
                setNewInstance(item.newsList)
            }
            holder.dataBinding?.adapter = newsInfoAdapter

        } else {
            holder.dataBinding?.item = item
            // Replacing the adapter clears stale rows from a recycled holder; no listener is set
            // because there are no rows to tap.
            holder.dataBinding?.adapter = NewsInfoAdapter()
        }

    }

}
