/*
 * Data binding adapters for the scale screens: they format food weights as text, label meals, and
 * forward click listeners and state changes to the device bar views.
 */
package com.tormenix.foodscale.bindadapter

import android.text.TextUtils
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.tormenix.foodscale.R
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.foodscale.view.NatureScaleAddFoodDeviceBarView
import com.tormenix.foodscale.view.NatureScaleDeviceBarState
import com.tormenix.foodscale.view.NatureScaleDeviceBarView
import com.tormenix.module_ble.naturescale.NatureScaleMeal
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit

import kotlin.jvm.JvmStatic

object NatureScaleBindAdapter {
    @JvmStatic
    @BindingAdapter(value = ["foodAmount", "foodUnit"], requireAll = true)
    fun setNatureScaleWeight(tv: TextView, foodAmount: Double?, foodUnit: String?) {
        // A null amount gives empty text. The unit string is mapped to its numeric unit, and only
        // the display text from the returned pair is used.
        tv.text = foodAmount?.let {
            NatureScaleUtils.getDisplayWeight(
                TuyaNatureScaleUnit.getUnitByStrUnit(foodUnit).unit,
                it
            ).first
        } ?: run {
            ""
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["foodAmountStr", "foodUnit"], requireAll = true)
    fun setNatureScaleWeightByStr(tv: TextView, foodAmount: String?, foodUnit: Int?) {
        // A null or empty amount gives empty text. A null unit falls back to grams.
        tv.text = if (TextUtils.isEmpty(foodAmount)) "" else NatureScaleUtils.getDisplayWeight(
            foodUnit ?: TuyaNatureScaleUnit.UNIT_G.unit,
            foodAmount?.toDouble() ?: 0.0
        ).first
    }


    @BindingAdapter("setNatureScaleMealName")
    @JvmStatic
    fun setNatureScaleMealName(tv: TextView, mealType: Int) {
        // Breakfast, lunch and dinner are matched by mealType, and any other value shows as snack.
        // All labels get a "+ " prefix.
        tv.text = "+ ${if (mealType == NatureScaleMeal.MEAL_BREAKFAST.mealType) tv.context.getString(R.string.key_breakfast)
        else if (mealType == NatureScaleMeal.MEAL_LAUNCH.mealType) tv.context.getString(R.string.key_lunch)
        else if (mealType == NatureScaleMeal.MEAL_DINNER.mealType) tv.context.getString(R.string.key_dinner)
        else tv.context.getString(R.string.key_snack)}"
    }

    @JvmStatic
    @BindingAdapter("setScaleDeviceBarClickListener")
    fun setNatureScaleWeightByStr(
        barView: NatureScaleDeviceBarView,
        listener: NatureScaleDeviceBarView.NatureScaleDeviceBarClickListener
    ) {
        barView.setBarOnClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("changeNatureScaleDeviceState")
    fun changeNatureScaleDeviceState(barView: NatureScaleDeviceBarView, pair:Pair<NatureScaleDeviceBarState,Any>?) {
        // A null pair passes null state and null payload on to the bar view.
        barView.changeDeviceState(pair?.first,pair?.second)
    }
    /**
     * The same attribute name is reused for the add-food bar, and data binding chooses the
     * overload by view type.
     */
    @JvmStatic
    @BindingAdapter("changeNatureScaleDeviceState")
    fun changeNatureScaleDeviceState(barView: NatureScaleAddFoodDeviceBarView, pair:Pair<NatureScaleDeviceBarState,Any>?) {
        barView.changeDeviceState(pair?.first,pair?.second)
    }
}
