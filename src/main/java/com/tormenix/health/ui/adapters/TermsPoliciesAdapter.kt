/*
 * Binds each terms or policy entry as a text row with its type icon hidden, and runs the entry's
 * own action when the row is tapped.
 */
package com.tormenix.health.ui.adapters

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class TermsPoliciesAdapter : BaseQuickAdapter<TermsPoliciesUserAction, BaseViewHolder>(
    R.layout.item_terms_policies, null
) {
    override fun convert(holder: BaseViewHolder, item: TermsPoliciesUserAction) {
        holder.setText(R.id.tv_item_des, item.des)
            .setGone(R.id.iv_item_type, true)
        // Debouncing on the whole row means quick repeat taps are ignored.
        ClickUtils.applyGlobalDebouncing(holder.itemView) {
            item.clickEvent.invoke()
        }
    }
}
