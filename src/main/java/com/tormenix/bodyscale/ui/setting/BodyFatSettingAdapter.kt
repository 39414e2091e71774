/*
 * Sets each settings row's text from its string resource id, resolved through the adapter's
 * context at bind time; the list passed in is copied with toMutableList at construction.
 */
package com.tormenix.bodyscale.ui.setting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R

class BodyFatSettingAdapter(mDatas: List<BodyFatSetItemBean>) :
    BaseQuickAdapter<BodyFatSetItemBean, BaseViewHolder>(R.layout.item_body_fat_setting, mDatas.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: BodyFatSetItemBean) {
        holder.setText(R.id.tv_item_name, context.getString(
            item.name?:0
        )
        )
    }
}
