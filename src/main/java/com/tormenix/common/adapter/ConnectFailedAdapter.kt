/*
 * Shows string resources by id, applying each pair in replaceContentPairList in order as a
 * find-and-replace. Pairs with a blank side are skipped, and a null list leaves the text
 * unchanged.
 */
package com.tormenix.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.R
import com.tormenix.module.base.getString
import kotlin.text.replace

class ConnectFailedAdapter :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_connect_failed) {

    var replaceContentPairList: List<Pair<String, String>>? = null

    override fun convert(holder: BaseViewHolder, item: Int) {
        var string = getString(item)
        // For example, "Reset {x}" with the pair ("{x}", "scale") becomes "Reset scale".
        replaceContentPairList?.forEach {
            if (it.first.isNotBlank() && it.second.isNotBlank()) {
                string = string.replace(it.first, it.second)
            }
        }
        holder.setText(
            R.id.tv_resolve_method,
            string
        )
    }
}
