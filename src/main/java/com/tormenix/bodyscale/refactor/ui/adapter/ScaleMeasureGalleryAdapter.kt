/*
 * Shows a gallery of measurement cards, each drawn by one ItemScaleMeasureGalleryBinding view. A
 * full bind sets the ring type, connection state, value, unit, date/time and goal state. A partial
 * bind receives the string keys declared here as notify payloads and refreshes only the matching
 * part of the card. Content, rotation and visibility are set only through their payload keys.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemScaleMeasureGalleryBinding
import com.tormenix.common.refactor.bean.ScaleMeasureGalleryBean

/**
 * These keys are matched by the when block in the payload convert. A payload that equals none of
 * them is ignored. They are top-level constants, so they are shared across this package.
 */
const val indexValue = "indexValue"
const val indexUnit = "indexUnit"
const val indexTime = "indexTime"
const val indexContent = "indexContent"
const val scaleConnectStatus = "scaleConnectStatus"
const val scaleAnimStatus = "scaleAnimStatus"
const val goalCircleStyle = "goalCircleStyle"
const val bodyFatCircleVisibility = "bodyFatCircleVisibility"

class ScaleMeasureGalleryAdapter :
    BaseQuickAdapter<ScaleMeasureGalleryBean, BaseDataBindingHolder<ItemScaleMeasureGalleryBinding>>(
        R.layout.item_scale_measure_gallery
    ) {


    override fun convert(
        holder: BaseDataBindingHolder<ItemScaleMeasureGalleryBinding>,
        item: ScaleMeasureGalleryBean
    ) {
        // Without a data binding the row is left as it is.
        val dataBinding = holder.dataBinding ?: return
        val scaleMeasureShowView = dataBinding.itemScaleMeasureView
        scaleMeasureShowView.setCirqueType(item.cirqueType)
        scaleMeasureShowView.setScaleMeasureState(item.scaleConnectStatus)
        scaleMeasureShowView.setCircleValue(item.indexValue)
        scaleMeasureShowView.setCircleUnit(item.indexUnit)
        scaleMeasureShowView.setCircleDateAndTime(item.indexDateTime)
        // The `?: return` skips only the goal-state call when circleGoalProgressBean is null,
        // since it is the last step.
        scaleMeasureShowView.setMeasureViewStateByGoalState(
            item.circleGoalProgressBean ?: return
        )
    }

    /**
     * The library calls this overload instead of the full convert when a bind carries a non-empty
     * payload list.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemScaleMeasureGalleryBinding>,
        item: ScaleMeasureGalleryBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        val viewBD = holder.dataBinding ?: return

        // Every payload is handled in list order. Several merged notifications therefore each
        // update their own part.
        payloads.forEach {
            when (it) {
                indexValue -> {
                    viewBD.itemScaleMeasureView.setCircleValue(item.indexValue)
                }

                indexUnit -> {
                    viewBD.itemScaleMeasureView.setCircleUnit(item.indexUnit)
                }

                indexTime -> {
                    viewBD.itemScaleMeasureView.setCircleDateAndTime(item.indexDateTime)
                }

                indexContent -> {
                    viewBD.itemScaleMeasureView.setCircleContent(item.contentBean)
                }

                scaleConnectStatus -> {
                    viewBD.itemScaleMeasureView.setScaleMeasureState(item.scaleConnectStatus)
                }

                scaleAnimStatus -> viewBD.itemScaleMeasureView.setScaleMeasureRotate(
                    item.scaleAnimStatus
                )

                // Unlike the full bind, a null circleGoalProgressBean is passed through here.
                goalCircleStyle -> viewBD.itemScaleMeasureView.setMeasureViewStateByGoalState(
                    item.circleGoalProgressBean
                )

                bodyFatCircleVisibility -> {
                    // A null flag counts as hidden. The circle layout is refreshed only after the
                    // view is made visible again.
                    if (item.bodyFatCircleIsShow == true) {
                        viewBD.itemScaleMeasureView.visibility = View.VISIBLE
                        viewBD.itemScaleMeasureView.updateCircleDataLayout()
                    } else {
                        viewBD.itemScaleMeasureView.visibility = View.GONE
                    }
                }


            }
        }

    }

}
