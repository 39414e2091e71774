/*
 * Shows each string item as a small badge image in an item_min_badge row, loading it through
 * GlideUtils with a circular-background placeholder drawable.
 */
package com.tormenix.health.ui.me

import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R
import com.tormenix.module.utils.GlideUtils

class MinBadgeAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_min_badge) {

    override fun convert(holder: BaseViewHolder, item: String) {
         // getViewOrNull skips the load when the row has no iv_item_content view, and the 20 dp
         // size is converted to pixels before it is passed to the loader.
         holder.getViewOrNull<AppCompatImageView>(R.id.iv_item_content)?.apply {
             GlideUtils.loadPicCenterPlaceHolderOverSize(
                 context,
                 item,
                 this,
                 ConvertUtils.dp2px(20f),
                 R.drawable.bg_cicler_f1f6fa
             )
         }
    }
}
