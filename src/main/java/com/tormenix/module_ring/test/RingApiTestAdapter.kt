/*
 * Shows each RingTestItem's name in an item_test_list row; tapping that text runs the item's
 * clickCallback.
 */
package com.tormenix.module_ring.test

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module_ring.R

class RingApiTestAdapter : BaseQuickAdapter<RingTestItem, BaseViewHolder>(R.layout.item_test_list) {
    override fun convert(holder: BaseViewHolder, item: RingTestItem) {
        holder.setText(R.id.tvFunction, item.name)
        // Set again on every rebind, so recycled rows never keep a stale item's callback.
        holder.getView<TextView>(R.id.tvFunction).setOnClickListener {
            item.clickCallback.invoke()
        }

    }
}
