/*
 * Shows a guide whose pages come in three types, start, center and end, and each type has its own
 * layout with an image, a title and content text. Every page pushes its image below the status bar
 * with setMarginStatusBarHeight. Only center pages can load a GIF through Glide; the other pages
 * set the image resource directly. The end page wires its start button to the startRingHome lambda
 * passed to the constructor, behind a debounce.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.CompositionScaleGuideBean
import com.tormenix.module_eightelectrode.entity.CompositionScaleGuideType

class EightElectrodeGuideAdapter(private val startRingHome: () -> Unit) :
    BaseMultiItemQuickAdapter<CompositionScaleGuideBean, BaseViewHolder>() {

    init {
        // The types registered here must match the values that each CompositionScaleGuideBean
        // reports, because convert switches on the holder's view type using the same three values.
        addItemType(
            CompositionScaleGuideType.Start.type, R.layout.item_eight_electrode_guide_start
        )
        addItemType(
            CompositionScaleGuideType.Center.type, R.layout.item_eight_electrode_guide_center
        )
        addItemType(
            CompositionScaleGuideType.End.type, R.layout.item_eight_electrode_guide_end
        )
    }

    override fun convert(holder: BaseViewHolder, item: CompositionScaleGuideBean) {
        val viewType = holder.getItemViewType()
        // The when has no else branch, so a view type other than these three binds nothing.
        when (viewType) {
            CompositionScaleGuideType.Start.type -> {
                val scaleGuideStartIv = holder.getView<ImageView>(R.id.item_ring_guide_start_iv)
                CommonViewBindingAdapter.setMarginStatusBarHeight(scaleGuideStartIv, true)
                scaleGuideStartIv.setImageResource(item.img)
                holder.setText(R.id.item_ring_guide_start_title_tv, item.title)
                holder.setText(R.id.item_ring_guide_start_content_tv, item.content)
            }

            CompositionScaleGuideType.Center.type -> {
                val scaleGuideCenterIv = holder.getView<ImageView>(R.id.item_ring_guide_center_iv)
                CommonViewBindingAdapter.setMarginStatusBarHeight(scaleGuideCenterIv, true)
                //是否是Gif
                if (item.isGif) {
                    // Glide loads the item.img resource id as an animated GIF into the center
                    // image.
                    Glide.with(scaleGuideCenterIv.context).asGif().load(item.img)
                        .into(scaleGuideCenterIv)
                } else {
                    scaleGuideCenterIv.setImageResource(item.img)
                }
                holder.setText(R.id.item_ring_guide_center_title_tv, item.title)
                holder.setText(R.id.item_ring_guide_center_content_tv, item.content)
            }

            CompositionScaleGuideType.End.type -> {
                val scaleGuideEndIv = holder.getView<ImageView>(R.id.item_ring_guide_end_iv)
                CommonViewBindingAdapter.setMarginStatusBarHeight(scaleGuideEndIv, true)
                scaleGuideEndIv.setImageResource(item.img)
                holder.setText(R.id.item_ring_guide_end_title_tv, item.title)
                holder.setText(R.id.item_ring_guide_end_content_tv, item.content)
                // This call passes a View, so it resolves to the private startRingHome(view)
                // overload and not to the constructor lambda.
                startRingHome(holder.getView(R.id.item_ring_guide_end_start_tv))
            }
        }
    }

    /**
     *  点击开启圈子首页
     */
    private fun startRingHome(view: View) {
        // The 200 ms global debounce drops repeated taps within that window, so a quick double tap
        // calls the lambda once; each bind applies the listener again on the end view.
        ClickUtils.applyGlobalDebouncing(view, 200L) {
            // With no argument, this call resolves to the constructor's startRingHome lambda
            // property.
            startRingHome()
        }
    }
}
