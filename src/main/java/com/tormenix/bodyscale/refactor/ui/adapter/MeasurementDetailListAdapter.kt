/*
 * Binds one row per body composition item: its icon, name, status badge, coloured value and,
 * unless built for a shared view, an expandable detail section. setBodyScaleInfo should run before
 * rows bind, because the value text and the detail section read the stored BodyScale, the unit,
 * and the range and state models parsed from it. The detail section takes one of three forms. It
 * shows a range chart with a description when the type has a range, a body shape view when the
 * item carries a bodyType, and otherwise stays hidden behind a right arrow.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bia.BodyShapeView
import com.tormenix.bodyscale.databinding.ItemScaleDataDetailInfoBinding
import com.tormenix.common.refactor.bean.MeasurementCompositionItem
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.manager.BodyComparisonManager
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy
import com.tormenix.common.view.IndexIntervalRangeView
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.base.getString
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.DpUtils

class MeasurementDetailListAdapter(private val isSharedView: Boolean = false) :
        BaseQuickAdapter<MeasurementCompositionItem, BaseDataBindingHolder<ItemScaleDataDetailInfoBinding>>(
                R.layout.item_scale_data_detail_info
        ) {

    /**
     * Null until setBodyScaleInfo runs. While null, convert leaves the value text untouched.
     */
    private var bodyScale: BodyScale? = null
    /**
     * Parsed from the BodyScale's rangeModel JSON. It decides whether a row gets the range chart
     * branch.
     */
    private var rangeModel: BiaModel.Bia_range? = null
    private var stateModel: BiaModel.Bia_state? = null

    private val dp6 = DpUtils.dip2px(6f)

    /**
     * Defaults to the kilogram unit until setBodyScaleInfo supplies the user's unit.
     */
    private var weightUnit: Int = WeightUnit.Kg.unit

    fun isSharedView() = isSharedView

    fun setBodyScaleInfo(bodyScale: BodyScale, weightUnit: Int) {
        this.bodyScale = bodyScale
        this.weightUnit = weightUnit
        // Both models are parsed once per call and reused by every later convert, so changing data
        // needs another call followed by a refresh.
        rangeModel = GsonUtils.fromJson(bodyScale.rangeModel, BiaModel.Bia_range::class.java)
        stateModel = GsonUtils.fromJson(bodyScale.stateModel, BiaModel.Bia_state::class.java)
    }

    // 执行展开 / 收起动画->切换展开收起ImageView的图标
    private fun updateArrowByExpandState(baseViewHolder: BaseViewHolder,isExpand: Boolean) {
        // The icon fades in from fully transparent over 250 ms while the new arrow image is set on
        // the same view.
        baseViewHolder.getView<ImageView>(R.id.imageView23).startAnimation(AlphaAnimation(0.0f, 1.0f).apply {
            duration = 250
        })
        baseViewHolder.getView<ImageView>(R.id.imageView23).setImageResource(if(isExpand)  R.mipmap.icon_arrow_up_gray else R.mipmap.icon_arrow_down_gray)

    }

    override fun convert(holder: BaseDataBindingHolder<ItemScaleDataDetailInfoBinding>, item: MeasurementCompositionItem) {
        // Rows with no binding or no comparedData are left as they were, which may be a recycled
        // row's old content.
        val binding = holder.dataBinding ?: return
        val comparedData = item.comparedData ?: return


        // 设置图标
        binding.icon.setImageResource(comparedData.variousType.iconId)

        // 设置名字
        binding.name.setText(getString(comparedData.variousType.nameId))

        // 设置状态文本
        binding.des.let {
            // These two types have no status badge, so it is hidden.
            if (comparedData.variousType == VariousType.FatFreeWeight || comparedData.variousType == VariousType.Figure) {
                it.isVisible = false
            } else {
                it.isVisible = true

                val indicatorStrategy = HealthIndicatorStrategy.mInstance

                // The shared strategy instance is switched to this type first; getDes and
                // getDrawable then read it with statePosition, so this call must come before them.
                indicatorStrategy.setIndicatorStrategy(comparedData.variousType)

                // 设置 des 文字
                it.text = indicatorStrategy.getDes(it.context, comparedData.statePosition)

                // 设置 des 背景
                it.background = indicatorStrategy.getDrawable(it.context, comparedData.statePosition)
            }
        }


        // 设置数值以及数值颜色
        binding.value.let {
            // The colour is always set, but the text is only set when a BodyScale has been stored.
            it.setTextColor(comparedData.getHealthIndexColor(it.context))
            bodyScale?.let { scale ->
                it.text = BodyComparisonManager.getIndexDisplayWithAll(comparedData.variousType, it.context, scale, weightUnit)
            }
        }

        // 展开的内容
        if (isSharedView) return
        // Only non-shared views get past the early return above, so only they get click handling
        // and the detail section.
        val type = comparedData.variousType
        // Hidden first because holders are recycled; each branch below shows it again when it
        // applies.
        binding.smoothExpandLayout.isVisible = false
        // The arrow follows the expand state the recycled layout already holds, not anything
        // stored per item.
        binding.imageView23.setImageResource(if (binding.smoothExpandLayout.isExpand) R.mipmap.icon_arrow_up_gray else R.mipmap.icon_arrow_down_gray)
        // 展开的内容
        if (rangeModel != null && type.getBiaRangeByVariousType(rangeModel!!) != null) {
            // toggleExpand runs before the arrow update, so the arrow reads the new state.
            binding.viewContentClick.setOnClickListener {
                binding.smoothExpandLayout.toggleExpand()
                // ImageView切换展开收起图标
                updateArrowByExpandState(holder, binding.smoothExpandLayout.isExpand)
            }
            binding.smoothExpandLayout.isVisible = true
            binding.textDes.isVisible = true

            // FatFreeWeight gets side padding instead of a range chart.
            if (type != VariousType.FatFreeWeight) {
                binding.llColorContainer.let {
                    // Cleared so a recycled container does not stack one chart on another.
                    it.removeAllViews()
                    val view = IndexIntervalRangeView(it.context)
                    view.setTextPaintColor(view.context.getColor(R.color.color_666666))
                    val indicatorStrategy = HealthIndicatorStrategy.mInstance.getIndicatorStrategy(type)
                    // If bodyScale or stateModel is null, the elvis returns leave convert here.
                    // The new chart is then never added, and textDes keeps its earlier text.
                    view.setCurrentInfo(indicatorStrategy.getColorList(view.context), indicatorStrategy.getDesList(view.context),
                            type.getCommonData(view.context, weightUnit, bodyScale?:return, rangeModel?:return, stateModel?:return))
                    it.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            } else {
                binding.expandLayout.setPadding(dp6,0,dp6,0)
            }

            // Every type in this branch, FatFreeWeight included, gets its about text under the
            // chart from its own strategy.
            val indicatorStrategy = HealthIndicatorStrategy.mInstance.getIndicatorStrategy(type)

            binding.textDes.text = indicatorStrategy.getAboutDes(context)

        } else if (item.bodyType != null) {
            // This branch is used when no range applies but the item has a body type. It shows
            // only the shape view, so textDes is hidden.
            binding.smoothExpandLayout.isVisible = true
            binding.textDes.isVisible = false
            // 直接设置body shape
            binding.llColorContainer.let {
                it.removeAllViews()
                // A fresh BodyShapeView is built on every bind after the container is cleared.
                it.addView(BodyShapeView(context, null, 0, item.bodyType!!))
            }
            binding.expandLayout.setBackgroundColor(Color.TRANSPARENT)
            // The panel is transparent with 12 dp of bottom padding; the side padding is cleared
            // to zero.
            binding.expandLayout.setPadding(0, 0, 0, DpUtils.dip2px(12f))

            // 设置点击展开动画
            binding.root.setOnClickListener {
                // Here the whole row root toggles the section, unlike the range branch, which uses
                // viewContentClick.
                binding.smoothExpandLayout.toggleExpand()
                // ImageView切换展开收起图标
                updateArrowByExpandState(holder, binding.smoothExpandLayout.isExpand)
            }
            // If rvShapeType is missing or is not a RecyclerView, nothing happens. Otherwise
            // suppressLayout(true) freezes its layout and scrolling.
            binding.llColorContainer.findViewById<View>(R.id.rvShapeType).apply {
                if (this is RecyclerView) {
                    // 禁止RecyclerView滚动
                    suppressLayout(true)
                }
            }
        } else {
            // With neither a range nor a body type, the section stays hidden and a right arrow
            // replaces the expand arrow.
            binding.smoothExpandLayout.isVisible = false
            binding.imageView23.setImageResource(R.drawable.icon_arrow_right_gray)
        }
    }
}
