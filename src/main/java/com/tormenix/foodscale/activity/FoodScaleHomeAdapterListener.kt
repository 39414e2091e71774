/*
 * Turns taps from the home meal list adapter into actions. Most callbacks become
 * FoodScaleHomeAction intents sent to the activity's view model, while coffee and food selection
 * call the activity or open a page directly. Position-based callbacks read the meal bean from
 * adapter.data, so they depend on the adapter's current list. foodSelect instead receives the item
 * itself and builds the edit-record parameters from its fields.
 */
package com.tormenix.foodscale.activity

import com.example.module_network.retrofit.isNumber
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.FoodScaleHomeAdapter
import com.tormenix.foodscale.entity.EditMealRecordParam
import com.tormenix.foodscale.entity.FoodScaleHomeListBean
import com.tormenix.foodscale.entity.FoodWeightParamsBean
import com.tormenix.foodscale.utils.LogEventUtils
import com.tormenix.foodscale.viewmodel.FoodScaleHomeAction
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import java.math.BigDecimal

class FoodScaleHomeAdapterListener(
    private val activity: FoodScaleHomeActivity,
    private val adapter: FoodScaleHomeAdapter
) :
    FoodScaleHomeAdapter.OnFoodScaleHomeActionListener {

    override fun makeCoffee() {
        activity.routeToCoffeePage()
    }

    override fun addMeal(position: Int) {
        // Positions outside adapter.data are ignored instead of causing an index error.
        if (position >= 0 && position < adapter.data.size) {
            val bean = adapter.data[position]
            activity.stateViewModel?.disposeIntent(FoodScaleHomeAction.RouteAddFoodPage(bean.mealType))
        }
    }

    override fun deleteMeal(position: Int, mealId: Long, foodId: String) {
        activity.stateViewModel?.disposeIntent(FoodScaleHomeAction.DeleteMeal(position, mealId, foodId))
    }

    /**
     * The position is not used; only the meal bean is sent to open the copy calendar.
     */
    override fun copyMeal(position: Int, mealInfo: FoodScaleHomeListBean) {
        activity.stateViewModel?.disposeIntent(
            FoodScaleHomeAction.ShowCopyCalendar(mealInfo)
        )
    }

    override fun routeToMealDetail(position: Int) {
        if (position < 0 || position >= adapter.data.size) return
        val bean = adapter.data[position]
        activity.stateViewModel?.disposeIntent(
            FoodScaleHomeAction.RouteMealDetail(bean.mealType, bean.mealName)
        )
    }

    override fun drinkWaterChange(waterCup: Int) {
        activity.stateViewModel?.disposeIntent(FoodScaleHomeAction.DrinkWaterChange(waterCup))
    }

    override fun foodSelect(realPosition: Int, item: FoodScaleHomeListBean) {
        // Items with isGennec == 1 only show a toast and never open the edit page.
        if (item.isGennec == 1) {
            ToastUtil.showCenterMsg(R.string.key_gennec_not_available)
            return
        }
        // Example: with originalFoodAmount null and foodAmount "150.5", the result is 150.5; with
        // "abc" or an empty string it stays 0.0. A non-null originalFoodAmount is used as is.
        var originalFoodAmount = item.originalFoodAmount ?: 0.00
        //originalFoodAmount 为空时解析 foodAmount
        if (item.originalFoodAmount == null) {
            item.foodAmount?.let { foodAmount ->
                if (foodAmount.isNotEmpty() && foodAmount.isNumber()) {
                    val bigDecimal = BigDecimal(foodAmount)
                    originalFoodAmount = bigDecimal.toDouble()
                }
            }
        }
        // Both the raw originalFoodAmount, which may be null, and the resolved amount are passed.
        // The unit string is mapped to a scale unit.
        val foodWeightParamsBean = FoodWeightParamsBean(
            item.foodId,
            item.foodName,
            null,
            item.originalFoodAmount,
            null,
            originalFoodAmount,
            TuyaNatureScaleUnit.getUnitByStrUnit(item.foodUnit).unit,
            item.foodSearchVersion,
            item.countryCode,
            item.thumbnailUrl
                )
        LogEventUtils.analyticsEnterFoodDetail("home_food_list")
        // Null foodId and mealType are replaced with defaults so the parameter object can be
        // built.
        val param = EditMealRecordParam(
            foodId = item.foodId ?: "",
            foodSearchVersion = item.foodSearchVersion,
            countryCode = item.countryCode,
            mealType = item.mealType ?: -1,
            initFoodWeightParams = foodWeightParamsBean,
            mealId = item.mealId
        )
        EditMealRecordActivity.startActivity(activity, param)
    }
}
