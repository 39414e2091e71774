/*
 * Builds a multi-page guide from RingGuideBean items, each drawn with its own layout for the
 * start, middle or end page. All three pages fill the same fields: an image pushed below the
 * status bar, a title and a content text. Only the end page has a start button, which calls the
 * constructor's startRingHome callback. Taps on that button are debounced.
 */
package com.tormenix.module_ring.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.RingGuideBean
import com.tormenix.module_ring.bean.RingGuideType

class RingGuideAdapter(private val startRingHome: () -> Unit) : BaseMultiItemQuickAdapter<RingGuideBean, BaseViewHolder>() {

    /**
     * Each RingGuideType maps to its own layout, and holder.itemViewType is later matched against
     * these same type values. A bean whose type is not registered here has no layout to inflate.
     */
    init {
        addItemType(RingGuideType.Start.type, R.layout.item_ring_guide_start)
        addItemType(RingGuideType.Center.type, R.layout.item_ring_guide_center)
        addItemType(RingGuideType.End.type, R.layout.item_ring_guide_end)
    }

    override fun convert(holder: BaseViewHolder, item: RingGuideBean) {
        when (holder.itemViewType) {
            RingGuideType.Start.type -> {
                val img = holder.getView<ImageView>(R.id.item_ring_guide_start_iv)
                // The image gets a top margin the height of the status bar so it is not drawn
                // under it, because the pages fill the whole screen.
                CommonViewBindingAdapter.setMarginStatusBarHeight(img, true)
                holder.setImageResource(R.id.item_ring_guide_start_iv, item.img)
                holder.setText(R.id.item_ring_guide_start_title_tv, item.title)
                holder.setText(R.id.item_ring_guide_start_content_tv, item.content)
            }

            RingGuideType.Center.type -> {
                val img = holder.getView<ImageView>(R.id.item_ring_guide_center_iv)
                CommonViewBindingAdapter.setMarginStatusBarHeight(img, true)
                holder.setImageResource(R.id.item_ring_guide_center_iv, item.img)
                holder.setText(R.id.item_ring_guide_center_title_tv, item.title)
                holder.setText(R.id.item_ring_guide_center_content_tv, item.content)
            }

            RingGuideType.End.type -> {
                val img = holder.getView<ImageView>(R.id.item_ring_guide_end_iv)
                CommonViewBindingAdapter.setMarginStatusBarHeight(img, true)
                holder.setImageResource(R.id.item_ring_guide_end_iv, item.img)
                holder.setText(R.id.item_ring_guide_end_title_tv, item.title)
                holder.setText(R.id.item_ring_guide_end_content_tv, item.content)
                // This calls the private overload that takes a View. The constructor property of
                // the same name takes no arguments, so the call resolves to the function below.
                startRingHome(holder.getView<View>(R.id.item_ring_guide_end_start_tv))
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun startRingHome(view: View) {
        // Global debouncing with a 200 ms window drops repeated taps, so the home screen is not
        // opened twice by a fast double tap.
        ClickUtils.applyGlobalDebouncing(view, 200) { startRingHome.invoke() }
    }
}
