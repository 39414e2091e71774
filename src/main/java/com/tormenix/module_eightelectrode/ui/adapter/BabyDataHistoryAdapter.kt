/*
 * Binds each CompositionScaleMeasureData record into a swipeable history row showing the
 * measurement time, an optional baby picture, weight, height and head girth. setUnit stores the
 * weight and height unit codes that convert reads, so they apply to rows bound afterwards.
 * setCurrentState switches every row between the common mode, where the row can be swiped open to
 * reach a delete icon, and any other mode, where swiping is off and the content is shifted by
 * 36dp. Tapping delete closes the swipe and hands the bound record to deleteListener.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module.base.isRtl
import com.tormenix.module.enums.HeightUnit
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ItemBabyHistoryBinding
import com.tormenix.module_eightelectrode.entity.CompositionHistoryMode

class BabyDataHistoryAdapter(val deleteListener: ((CompositionScaleMeasureData) -> Unit))  : BaseQuickAdapter<CompositionScaleMeasureData, BaseDataBindingHolder<ItemBabyHistoryBinding>>(R.layout.item_baby_history){

    private var heightUnit: Int = 0
    private var weightUnit: Int = 1
    private var  state : CompositionHistoryMode  = CompositionHistoryMode.COMMON

    /**
     * Only stores the codes and does not refresh, so rows already on screen keep their old units
     * until they are rebound.
     */
    fun setUnit(mWeightUnit : Int, mHeightUnit : Int){
        weightUnit = mWeightUnit
        heightUnit = mHeightUnit
    }

    fun setCurrentState(state : CompositionHistoryMode){
        this.state = state
        // A full refresh is needed because the mode changes the swipe setting and start margin of
        // every visible row, not just one.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemBabyHistoryBinding>, item: CompositionScaleMeasureData) {
        val weight = item?.weight ?: 0f
        val height = item?.height ?: 0F
        val head = item.headValue ?: 0f
        val babyPicture = item.babyPicture
        val heightUnitType = HeightUnit.getUnitDisplayStyle(heightUnit)
        // A null timestamp falls back to 0. It is read as seconds and multiplied by 1000 before
        // formatting.
        val timeStamp = item?.timeStamp ?: 0L

        holder.dataBinding?.apply {

            //margin
            (clRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.bottomMargin = if (holder.bindingAdapterPosition == data.size - 1) dp28 else 0
                // Only the last row (position == data.size - 1) gets a 28dp bottom margin, and the
                // rest are reset to 0 because holders are recycled. Reassigning the params makes
                // the view lay out again.
                clRoot.layoutParams = params
            }

            (smlItem.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.width = contentWidth
                // The swipe content is set to the full screen width. In a non-common mode it is
                // pushed 36dp toward the start edge.
                params.marginStart = if(state != CompositionHistoryMode.COMMON)  dp36 else 0
                smlItem.layoutParams = params
            }


            // Swiping works only in COMMON mode, so the delete icon cannot be reached while
            // another mode is active.
            smlItem.setSwipeEnable(state == CompositionHistoryMode.COMMON)
            //方向
            smlItem.setLeftSwipe(!isRtl())

            //time
            itemBabyHistoryTimeTv.text = TimeUtils.formatSportTime1(timeStamp * 1000)

            //picture
            if (!babyPicture.isNullOrEmpty()) {
                // The picture is shown only for a non-null, non-empty path and is loaded with 12f
                // rounded corners and a placeholder. Otherwise the view is hidden, so a recycled
                // row does not show a stale image.
                itemBabyHistoryPictureIv.isVisible = true
                GlideUtils.loadRoundCorners(itemBabyHistoryPictureIv, babyPicture, 12f, R.mipmap.baby_placeholder)
            } else {
                itemBabyHistoryPictureIv.isVisible = false
            }


            //weight
            val weightData = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(weight, weightUnit, item.displayModuleType)
            // The conversion returns a Pair of value text and unit text, based on weightUnit and
            // the record's displayModuleType.
            itemBabyWeightValueTv.text = weightData.first
            itemBabyWeightUnitTv.text = weightData.second

            //height
            if (height > 0) {
                // A null or non-positive height shows "--" with an empty unit.
                itemBabyHeightValueTv.text = UnitSwitchUtils.handleWithUnit2(height, heightUnit)
                itemBabyHeightUnitTv.text = heightUnitType
            } else {
                itemBabyHeightValueTv.text = "--"
                itemBabyHeightUnitTv.text = ""
            }

            //head girth
            if (head > 0) {
                // Head girth is formatted with the same height unit as height.
                itemBabyHeaderValueTv.text = UnitSwitchUtils.handleWithUnit2(head, heightUnit)
                itemBabyHeaderUnitTv.text = heightUnitType
            } else {
                itemBabyHeaderValueTv.text = "--"
                itemBabyHeaderUnitTv.text = ""
            }

            // The listener receives the item captured at bind time, after the swipe menu has begun
            // closing.
            itemBabyHistoryDeleteIv.setOnClickListener {
                smlItem.smoothClose()
                deleteListener.invoke(item)
            }
        }
    }

    /**
     * The lazy dp sizes are converted once per adapter instance, on first use.
     */
    private val dp28 by lazy {
        DpUtils.dip2px(28f)
    }

    private val dp36 by lazy {
        DpUtils.dip2px(36f)
    }

    /**
     * Screen width in pixels, truncated to Int.
     */
    private val contentWidth by lazy {
        DpUtils.getScreenWidth().toInt()
    }
}
