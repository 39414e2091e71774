/*
 * Binds body-composition index entries into a RecyclerView, using five row layouts that init maps
 * to the five index types. convert picks a branch by item type and fills in the name, icon, value
 * text and colours. It also restores each row's expanded state and wires a debounced tap that
 * flips the bean's expand flag and animates the SmoothExpandLayout. The adapter keeps the full
 * list in dataList, while the displayed data holds either its first three entries or all of them;
 * setDataList and changeExpand switch between the two. Taps on the body-map segment views go to
 * the registered listener, and shareView hides the expand arrows and forces the body map open.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.CompositionScaleBodyBean
import com.tormenix.module_eightelectrode.entity.CompositionScaleIndexBean
import com.tormenix.module_eightelectrode.entity.CompositionScaleIndexType
import com.tormenix.module_eightelectrode.ui.MuscleBalanceModel
import com.tormenix.module_eightelectrode.ui.SegmentalFatAnalysisModel
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleIndexIntervalRangeView
import com.tormenix.module_eightelectrode.ui.view.SegmentAnalysisModelView
import com.tormenix.module_eightelectrode.ui.view.SmoothExpandLayout

/**
 * When shareView is true, every row type except NoRangeAndDes hides its expand arrow, and the body
 * map is forced open instead of following each bean's expand flag.
 */
class CompositionScaleMeasurementDetailAdapter(val shareView: Boolean = false) : BaseMultiItemQuickAdapter<CompositionScaleIndexBean, BaseViewHolder>(null) {
    /**
     * Set through setOnIndexClickListener; while it is null, segment taps on the body map do
     * nothing.
     */
    private var clickListener: OnCompositionScaleIndexClickListener? = null

    /**
     * Full list last passed to setDataList; the adapter's own data is filled from it, either with
     * all entries or with only the first three.
     */
    private var dataList: MutableList<CompositionScaleIndexBean> = mutableListOf()

    /**
     * Each type value must match the itemType the beans report, or a bean's row cannot be matched
     * to one of these layouts.
     */
    init {
        addItemType(CompositionScaleIndexType.HasRangeAndDes.type, R.layout.item_composition_scale_index_range_and_desc_for_detail)
        addItemType(CompositionScaleIndexType.OnlyRange.type, R.layout.item_composition_scale_index_only_range_for_detail)
        addItemType(CompositionScaleIndexType.OnlyDes.type, R.layout.item_composition_scale_index_only_desc_for_detail)
        addItemType(CompositionScaleIndexType.NoRangeAndDes.type, R.layout.item_composition_scale_index_nothing_for_detail)
        addItemType(CompositionScaleIndexType.BodyMap.type, R.layout.item_composition_scale_index_body_map_for_detail)
    }

    override fun convert(helper: BaseViewHolder, item: CompositionScaleIndexBean) {
        // Turns the holder's absolute position into an index into data by skipping the header row.
        // For example, with a header, absolute position 3 becomes index 2.
        val position = if (hasHeaderLayout()) {
            helper.absoluteAdapterPosition - 1
        } else {
            helper.absoluteAdapterPosition
        }
        // Margins are reset to zero on every bind, so a recycled holder never keeps start or end
        // margins on csl_container.
        val layoutParams =
            helper.getView<ConstraintLayout>(R.id.csl_container).layoutParams as? ViewGroup.MarginLayoutParams
        if (layoutParams != null) {
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            helper.getView<ConstraintLayout>(R.id.csl_container).layoutParams = layoutParams
        }
        when {
            // Row with both a range bar and a description text, both filled from the bean.
            item.itemType == CompositionScaleIndexType.HasRangeAndDes.type -> {
                // setGone hides the arrow only when shareView is true.
                helper.setGone(R.id.img_expand, shareView)
                helper.setText(R.id.tv_index_desc, context.getString(item.type.nameId))
                helper.getView<ImageView>(R.id.img_icon)
                    .setImageResource(item.type.iconId)
                // The arrow icon and the expand layout are both set from item.expand, so a
                // recycled holder shows the state of the bean it is now bound to, not the previous
                // one.
                updateArrowByExpandState(helper, item.expand)
                helper.getView<SmoothExpandLayout>(R.id.csl_expand).setExpandState(item.expand)
                // A missing measurement shows "--"; otherwise the value and unit are joined with a
                // space, for example "21.5 %".
                helper.setText(
                    R.id.tv_index_value,
                    if (item.data == null) {
                        "--"
                    } else {
                        "${item.data?.convertValue} ${item.data?.convertUnit}"
                    }
                )
                // The range view is hidden when there is no measurement and is only filled when
                // data is present.
                helper.getView<CompositionScaleIndexIntervalRangeView>(R.id.cwv_header)
                    .setVisibility(if (item.data == null) View.GONE else View.VISIBLE)
                item.data?.let {
                    helper.getView<CompositionScaleIndexIntervalRangeView>(R.id.cwv_header)
                        .setCurrentInfo(
                            item.getColorList(context),
                            item.getDesList(context),
                            it,
                            item.rangePair,
                            item.showDes
                        )
                }
                helper.setTextColor(R.id.tv_index_value, item.getIndexColor(context))
                helper.setText(R.id.tv_desc, item.getDescribe(context))
                // Clicks on csl_content that come within 310 ms of the last accepted click are
                // ignored. This stops a double tap from toggling the row twice.
                ClickUtils.applySingleDebouncing(
                    arrayOf(helper.getView(R.id.csl_content)),
                    310,
                    { v ->
                        if (v.id == R.id.csl_content) {
                            LogUtils.dTag("fy", "time: ${System.currentTimeMillis()}")
                            // The click handler uses the position captured at bind time. It flips
                            // the flag on the bean in data, which is the same object held in
                            // dataList, so the state survives changeExpand and later rebinds.
                            data[position].expand = !data[position].expand
                            val expandLayout =
                                helper.getView<SmoothExpandLayout>(R.id.csl_expand)

                            expandLayout.toggleExpand()
                            updateArrowByExpandState(helper, expandLayout.isExpand)
                        }
                    })
                // Hides the divider under the last displayed row. With three rows shown, index 2
                // equals size - 1. This branch uses INVISIBLE, which keeps the divider's space,
                // while the other branches use GONE.
                helper.getView<View>(R.id.view_divider).visibility =
                    if (position == this@CompositionScaleMeasurementDetailAdapter.data.size - 1) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
            }

            // Same as the range-and-description row, but there is no tv_desc text to fill.
            item.itemType == CompositionScaleIndexType.OnlyRange.type -> {
                helper.setGone(R.id.img_expand, shareView)
                helper.setText(R.id.tv_index_desc, context.getString(item.type.nameId))
                helper.getView<ImageView>(R.id.img_icon)
                    .setImageResource(item.type.iconId)
                updateArrowByExpandState(helper, item.expand)
                helper.getView<SmoothExpandLayout>(R.id.csl_expand).setExpandState(item.expand)
                // The range view is shown and filled only when the bean has data, as in the first
                // branch.
                helper.getView<CompositionScaleIndexIntervalRangeView>(R.id.cwv_header)
                    .setVisibility(if (item.data == null) View.GONE else View.VISIBLE)
                helper.setTextColor(R.id.tv_index_value, item.getIndexColor(context))
                helper.setText(
                    R.id.tv_index_value,
                    if (item.data == null) {
                        "--"
                    } else {
                        "${item.data?.convertValue} ${item.data?.convertUnit}"
                    }
                )
                item.data?.let {
                    helper.getView<CompositionScaleIndexIntervalRangeView>(R.id.cwv_header)
                        .setCurrentInfo(
                            item.getColorList(context),
                            item.getDesList(context),
                            it,
                            item.rangePair,
                            item.showDes
                        )
                }
                ClickUtils.applySingleDebouncing(
                    arrayOf(helper.getView(R.id.csl_content)),
                    310,
                    { v ->
                        if (v.id == R.id.csl_content) {
                            data[position].expand = !data[position].expand
                            val expandLayout =
                                helper.getView<SmoothExpandLayout>(R.id.csl_expand)
                            expandLayout.toggleExpand()
                            updateArrowByExpandState(helper, expandLayout.isExpand)
                        }
                    })
                // The last displayed row drops its divider entirely, and nothing is reserved for
                // it.
                helper.getView<View>(R.id.view_divider).visibility =
                    if (position == this@CompositionScaleMeasurementDetailAdapter.data.size - 1) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }

            // Row with a description but no range bar; the value text and expand handling match
            // the other expandable rows.
            item.itemType == CompositionScaleIndexType.OnlyDes.type -> {
                helper.setGone(R.id.img_expand, shareView)
                helper.setText(R.id.tv_index_desc, context.getString(item.type.nameId))
                helper.getView<ImageView>(R.id.img_icon)
                    .setImageResource(item.type.iconId)
                updateArrowByExpandState(helper, item.expand)
                helper.getView<SmoothExpandLayout>(R.id.csl_expand).setExpandState(item.expand)
                // The description comes from the bean and sits inside the expandable area, which
                // the tap below toggles.
                helper.setText(R.id.tv_desc, item.getDescribe(context))
                helper.setTextColor(R.id.tv_index_value, item.getIndexColor(context))
                helper.setText(
                    R.id.tv_index_value,
                    if (item.data == null) {
                        "--"
                    } else {
                        "${item.data?.convertValue} ${item.data?.convertUnit}"
                    }
                )
                ClickUtils.applySingleDebouncing(
                    arrayOf(helper.getView(R.id.csl_content)),
                    310,
                    { v ->
                        if (v.id == R.id.csl_content) {
                            data[position].expand = !data[position].expand
                            val expandLayout =
                                helper.getView<SmoothExpandLayout>(R.id.csl_expand)
                            expandLayout.toggleExpand()
                            updateArrowByExpandState(helper, expandLayout.isExpand)
                        }
                    })
                helper.getView<View>(R.id.view_divider).visibility =
                    if (position == this@CompositionScaleMeasurementDetailAdapter.data.size - 1) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }

            // Plain row with no expand area and no click handling; the value is always drawn in
            // the fixed colour instead of the bean's index colour.
            item.itemType == CompositionScaleIndexType.NoRangeAndDes.type -> {
                helper.setTextColor(
                    R.id.tv_index_value, ContextCompat.getColor(
                        context, R.color.color_333333
                    )
                )
                helper.setText(R.id.tv_index_desc, context.getString(item.type.nameId))
                helper.getView<ImageView>(R.id.img_icon)
                    .setImageResource(item.type.iconId)
                helper.setText(
                    R.id.tv_index_value,
                    if (item.data == null) {
                        "--"
                    } else {
                        "${item.data?.convertValue} ${item.data?.convertUnit}"
                    }
                )
                // The last displayed row drops its divider, as in the other branches.
                helper.getView<View>(R.id.view_divider).visibility =
                    if (position == this@CompositionScaleMeasurementDetailAdapter.data.size - 1) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }

            // Body-map row with two segment views, one for segmental fat and one for muscle
            // balance, inside an expandable area.
            item.itemType == CompositionScaleIndexType.BodyMap.type -> {
                helper.setGone(R.id.img_expand, shareView)
                helper.setText(R.id.tv_index_desc, context.getString(item.type.nameId))
                helper.getView<ImageView>(R.id.img_icon)
                    .setImageResource(item.type.iconId)
                updateArrowByExpandState(helper, item.expand)
                // In share mode the map is forced open whatever item.expand holds.
                if (shareView) {
                    helper.getView<SmoothExpandLayout>(R.id.csl_expand).setForceExpand(true)
                } else {
                    helper.getView<SmoothExpandLayout>(R.id.csl_expand).setExpandState(item.expand)
                }
                ClickUtils.applySingleDebouncing(
                    arrayOf(helper.getView(R.id.csl_content)),
                    310,
                    { v ->
                        if (v.id == R.id.csl_content) {
                            data[position].expand = !data[position].expand
                            val expandLayout =
                                helper.getView<SmoothExpandLayout>(R.id.csl_expand)

                            expandLayout.toggleExpand()
                            updateArrowByExpandState(helper, expandLayout.isExpand)
                        }
                    })

                // Tapping a segment opens the segmental-fat dialog through the listener. If the
                // bean has no bodyFatBalance, the return exits segmentClick and nothing is called.
                helper.getView<SegmentAnalysisModelView>(R.id.csa_segmental_fat)
                    .setOnSegmentClickListener(object : SegmentAnalysisModelView.OnSegmentClickListener {
                        override fun segmentClick() {
                            // The elvis return skips the call when the value is null, so the
                            // listener is never handed a null bean.
                            clickListener?.showSegmentalFatDialog(item.bodyFatBalance ?: return)
                        }
                    })

                helper.getView<SegmentAnalysisModelView>(R.id.csa_muscle_balance)
                    .setOnSegmentClickListener(object : SegmentAnalysisModelView.OnSegmentClickListener {
                        override fun segmentClick() {
                            clickListener?.showMuscleBalanceDialog(item.muscleBalance ?: return)
                        }
                    })

                // Each bind passes a new model instance together with the bean's segment data to
                // the view.
                helper.getView<SegmentAnalysisModelView>(R.id.csa_segmental_fat)
                    .setMeasureData(SegmentalFatAnalysisModel(), item.bodyFatBalance)
                helper.getView<SegmentAnalysisModelView>(R.id.csa_muscle_balance)
                    .setMeasureData(MuscleBalanceModel(), item.muscleBalance)
            }
        }
    }

    /**
     * Implemented by the screen hosting the adapter; convert calls the two dialog methods from the
     * body-map segment taps.
     */
    interface OnCompositionScaleIndexClickListener {
        fun changeExpandState(position: Int)
        fun showSegmentalFatDialog(bodyFatBalance: CompositionScaleBodyBean)
        fun showMuscleBalanceDialog(muscleBalance: CompositionScaleBodyBean)
    }

    /**
     * Sets the arrow to point up while expanded and down while collapsed. The arrow fades in on
     * each call, including on every bind.
     */
    private fun updateArrowByExpandState(helper: BaseViewHolder, expand: Boolean) {
        // Fades from fully transparent to opaque over 250 ms.
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 250
        helper.getView<ImageView>(R.id.img_expand).startAnimation(alphaAnimation)
        helper.getView<ImageView>(R.id.img_expand).setImageResource(if (expand) R.mipmap.icon_arrow_up_gray else R.mipmap.icon_arrow_down_gray)
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnIndexClickListener(clickListener: OnCompositionScaleIndexClickListener) {
        this.clickListener = clickListener
    }

    // Keeps the full list; only the first three entries are shown while collapsed.
    fun setDataList(records: MutableList<CompositionScaleIndexBean>) {
        // Clearing first means the new records replace the displayed rows instead of being added
        // after them.
        data.clear()
        // Keeps a reference to the caller's list, not a copy, so later changes the caller makes to
        // it show up on the next changeExpand.
        dataList = records
        data.addAll(records.take(3))
        notifyDataSetChanged()
    }

    /**
     * Swaps the displayed rows between the full list and its first three entries. With five
     * records, true shows five rows and false shows three.
     */
    fun changeExpand(isExpand: Boolean) {
        data.clear()
        // Both options hold the same bean objects as dataList, so each row's expand flag is kept
        // when switching.
        data.addAll(if (isExpand) dataList else dataList.take(3))
        notifyDataSetChanged()
    }

}
