/*
 * Binds each ServiceHotline to a hotline row that shows its icon, area code, service time and
 * number, and passes the number back to the item's own callback when the number button is tapped.
 */
package com.tormenix.health.ui.adapters

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class ServiceHotlineAdapter:
    BaseQuickAdapter<ServiceHotline, BaseViewHolder>(R.layout.item_customer_hotline, null) {
    override fun convert(holder: BaseViewHolder, item: ServiceHotline) {
        holder.setImageResource(R.id.imageView88, item.icon)
            .setText(R.id.textView123, item.areaCode)
            .setText(R.id.textView124, item.serviceTime)
            .setText(R.id.button17, item.phoneNum)
        // Global debouncing ignores quick repeat taps, so the callback does not fire twice.
        ClickUtils.applyGlobalDebouncing(holder.getView(R.id.button17)) {
            item.callPhone.invoke(item.phoneNum)
        }
    }
}
