/*
 * Binds body-composition rows from a third-party source, each showing the icon and name of its
 * VariousType and a value text formatted by type. Weight and fat-free weight go through
 * WeightTransitionByUnit with the unit stored by setUnit, while body fat and BMI are rounded to
 * one decimal. Because convert reads the unit at bind time, the unit must be set before rows are
 * bound.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemThirdPartBodyCompositionBinding
import com.tormenix.common.beans.ThirdPartDetailBean
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.module.base.getString
import com.tormenix.module.utils.BigDecimalUtil

class BodyScaleThirdDetailListAdapter : BaseQuickAdapter<ThirdPartDetailBean, BaseDataBindingHolder<ItemThirdPartBodyCompositionBinding>>(
    R.layout.item_third_part_body_composition) {

    /**
     * Unit code passed to the weight conversion; it starts at 1 until setUnit changes it.
     */
    private var unit: Int = 1

    override fun convert(holder: BaseDataBindingHolder<ItemThirdPartBodyCompositionBinding>, item: ThirdPartDetailBean) {

        // A row without a data binding is left unbound.
        val viewBinding = holder.dataBinding ?: return
        viewBinding.itemThirdPartIv.setImageResource(item.variousType.iconId)
        viewBinding.itemThirdPartTitleTv.text = getString(item.variousType.nameId)
        val valueTv = viewBinding.itemThirdPartValueTv
        // Weight has no positive check, so a zero value is still converted instead of showing
        // "--".
        if (item.variousType.name.equals(VariousType.Weight.databaseField, ignoreCase = true)) {
            var valueWeight: Pair<String, String> = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(item.value, unit, 0)
            val value = valueWeight.first
            // This local holds the unit label returned by the conversion and hides the unit field
            // for the rest of this branch.
            val unit = valueWeight.second
            valueTv.text = "$value $unit"

        } else if (item.variousType.name.equals(VariousType.BodyFat.databaseField, ignoreCase = true)) {
            // A non-positive value shows "--"; for example, 0 gives "--", while a positive value
            // gets one decimal and a percent sign.
            val value = if (item.value > 0) "${BigDecimalUtil.getOneScale(item.value)}%" else "--"
            valueTv.text = value

        } else if (item.variousType.name.equals(VariousType.Bmi.databaseField, ignoreCase = true)) {
            val value = if (item.value > 0) "${BigDecimalUtil.getOneScale(item.value)}" else "--"
            valueTv.text = value
        } else if (item.variousType.databaseField.equals(VariousType.FatFreeWeight.databaseField, ignoreCase = true)) {
            val valueWeight: Pair<String, String> = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(item.value, unit, 0)
            val value = if (item.value > 0) "${valueWeight.first} ${valueWeight.second}" else "--"
            valueTv.text = value
        } else {
            // Any other type shows only the placeholder.
            valueTv.text = "--"
        }

    }

    /**
     * Only stores the unit; rows already on screen keep their old text until they are bound again.
     */
    fun setUnit(unit: Int) {
        this.unit = unit
    }
}
