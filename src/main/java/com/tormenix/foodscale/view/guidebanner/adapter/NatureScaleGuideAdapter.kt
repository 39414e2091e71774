/*
 * Binds each guide page into the item layout: it fills the title and content text, sets the page
 * image as a background and shows the new-version entry only on pages whose type is not Common. A
 * debounced tap on that entry calls enterNewVersion, which the owning banner sets.
 */
package com.tormenix.foodscale.view.guidebanner.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R
import com.tormenix.foodscale.view.guidebanner.bean.GuideType
import com.tormenix.foodscale.view.guidebanner.bean.NewVersionGuideBean
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter

class NatureScaleGuideAdapter :
    BaseQuickAdapter<NewVersionGuideBean, BaseViewHolder>(R.layout.item_nature_scale_guide) {

    /**
     * Read at tap time, so it can be set after binding; while it is null, taps do nothing.
     */
    var enterNewVersion: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: NewVersionGuideBean) {
        // Missing common data yields empty strings, so a reused view never keeps the text of an
        // earlier page.
        holder.setText(
            R.id.item_header_guide_common_title_tv,
            item.guideCommonData?.title ?: ""
        )
        holder.setText(
            R.id.item_header_guide_common_content_tv,
            item.guideCommonData?.content ?: ""
        )
        // The image is set only when the page carries common data.
        item.guideCommonData?.apply {
            holder.getView<ImageView>(R.id.item_header_guide_common_iv)
                .setBackgroundResource(img)
        }
        // setGone hides the view when the flag is true, so only Last pages show the entry block.
        holder.setGone(R.id.csl_enter_new_version, item.guideType == GuideType.Common)
        // The listener is attached again on every bind, because holders are reused across pages.
        ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.tv_enter_new_version)) {
            enterNewVersion?.invoke()
        }
        CommonViewBindingAdapter.setMarginStatusBarHeight(
            holder.getView<View>(R.id.item_header_guide_common_title_tv),
            true
        )
    }
}
