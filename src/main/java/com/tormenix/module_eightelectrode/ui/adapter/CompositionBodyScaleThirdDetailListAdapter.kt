/*
 * Lists third-party body-composition entries, each with an icon, a localized name and a formatted
 * value. Only weight, body fat, BMI and fat-free weight get a real value; every other type shows
 * "--". The weight unit comes from setUnit and affects only rows bound after it is set.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.beans.ThirdPartDetailBean
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.module.base.getString
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ItemCompositionThirdPartBodyCompositionBinding

class CompositionBodyScaleThirdDetailListAdapter :
    BaseQuickAdapter<ThirdPartDetailBean, BaseDataBindingHolder<ItemCompositionThirdPartBodyCompositionBinding>>(R.layout.item_composition_third_part_body_composition) {
    /**
     * Unit code passed to WeightTransitionByUnit for the weight and fat-free weight rows.
     */
    private var unit: Int = 1

    override fun convert(
        holder: BaseDataBindingHolder<ItemCompositionThirdPartBodyCompositionBinding>,
        item: ThirdPartDetailBean
    ) {
        holder.dataBinding?.apply {
            itemThirdPartIv.setImageResource(item.variousType.iconId)
            itemThirdPartTitleTv.text = this@CompositionBodyScaleThirdDetailListAdapter.getString(item.variousType.nameId)

            //itemThirdPartValueTv
            itemThirdPartValueTv.apply {
                //weight BodyFat Bmi FatFree Weight
                if (item.variousType.name.equals(VariousType.Weight.databaseField, true)) {
                    // Types are matched by comparing the enum name, ignoring case, against
                    // databaseField. Weight is converted with a fixed 0 as the third argument and,
                    // unlike the other branches, is shown even when the value is 0.
                    val weightData = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                        item.value,
                        unit,
                        0
                    )
                    text = "${weightData.first} ${weightData.second}"
                } else if (item.variousType.name.equals(VariousType.BodyFat.databaseField, true)) {
                    // A positive value is rounded to one decimal with getOneScale and followed by
                    // "%". A zero or negative value shows "--".
                    this.text = if (item.value > 0) "${BigDecimalUtil.getOneScale(item.value)}%" else "--"
                } else if (item.variousType.name.equals(VariousType.Bmi.databaseField, true)) {
                    // BMI follows the same one-decimal rule as body fat but has no unit suffix.
                    this.text = if (item.value > 0) "${BigDecimalUtil.getOneScale(item.value)}" else "--"
                } else if (item.variousType.databaseField.equals(VariousType.FatFreeWeight.databaseField, true)) {
                    // This branch matches on databaseField instead of name. The value is converted
                    // first, and the result is used only when the value is positive.
                    val weightData = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(item.value, unit, 0)
                    this.text =
                        if (item.value > 0) "${weightData.first} ${weightData.second}" else "--"
                } else {
                    text = "--"
                }
            }
        }
    }

    /**
     * Stores the unit only, with no refresh.
     */
    fun setUnit(unit : Int){
        this.unit = unit
    }


}
