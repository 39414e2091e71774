/*
 * Shows each SettingBean's title in an item_all_setting row and runs its optional clickEvent when
 * the row is tapped.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.SettingBean

class AllSettingAdapter : BaseQuickAdapter<SettingBean, BaseViewHolder>(R.layout.item_all_setting) {

    override fun convert(holder: BaseViewHolder, item: SettingBean) {
        holder.run {
            setText(R.id.item_setting_title, item.titleStr)
            // Global debouncing shares one window across views, and a null clickEvent makes the
            // tap do nothing.
            ClickUtils.applyGlobalDebouncing(itemView) {
                item.clickEvent?.invoke()
            }
        }
    }
}
