package com.tormenix.foodscale.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.FoodScaleHomeListBean

/**
 * The food diary's day list, one layout per itemType: 1 the coffee entry, 2 a meal's header,
 * 3 one food of the meal, 4 the meal's footer, 5 the water cups. Positions passed to the listener
 * index data (the header view is not counted).
 */
class FoodScaleHomeAdapter : BaseMultiItemQuickAdapter<FoodScaleHomeListBean, BaseViewHolder>(null) {

    var foodScaleHomeActionListener: OnFoodScaleHomeActionListener? = null

    init {
        addItemType(TYPE_COFFEE, R.layout.item_food_scale_home_coffee)
        addItemType(TYPE_MEAL_HEADER, R.layout.item_food_scale_home_meal)
        addItemType(TYPE_FOOD, R.layout.item_food_scale_home_food)
        addItemType(TYPE_MEAL_FOOTER, R.layout.item_food_scale_home_meal_footer)
        addItemType(TYPE_WATER, R.layout.item_food_scale_home_water)
    }

    override fun convert(holder: BaseViewHolder, item: FoodScaleHomeListBean) {
        // Read at click time, so rows moved since binding report their current index.
        val position = { holder.bindingAdapterPosition - headerLayoutCount }
        when (item.itemType) {
            TYPE_COFFEE -> holder.itemView.setOnClickListener { foodScaleHomeActionListener?.makeCoffee() }
            TYPE_MEAL_HEADER -> {
                holder.setText(R.id.tv_meal_name, item.mealName)
                holder.setText(R.id.tv_meal_kcal, item.totalEnergy)
                item.mealRes?.takeIf { it != 0 }?.let { holder.setImageResource(R.id.img_meal, it) }
                holder.getView<View>(R.id.img_add_meal).setOnClickListener { foodScaleHomeActionListener?.addMeal(position()) }
                // Only a meal with foods has a detail page.
                holder.itemView.setOnClickListener {
                    if (item.hasMealData) foodScaleHomeActionListener?.routeToMealDetail(position())
                }
            }
            TYPE_FOOD -> {
                holder.setText(R.id.tv_food_name, item.foodName)
                holder.setText(R.id.tv_food_weight, item.weightDisplay)
                holder.setText(R.id.tv_food_kcal, item.foodCalText)
                holder.itemView.setOnClickListener { foodScaleHomeActionListener?.foodSelect(position(), item) }
                holder.getView<View>(R.id.tv_delete).setOnClickListener {
                    foodScaleHomeActionListener?.deleteMeal(position(), item.mealId ?: 0, item.foodId ?: "")
                }
                // The copy calendar copies one logged food (its mealId) to the day and meal picked.
                holder.getView<View>(R.id.tv_copy_meal).setOnClickListener {
                    foodScaleHomeActionListener?.copyMeal(position(), item)
                }
            }
            TYPE_WATER -> bindWater(holder.getView(R.id.rcy_water), item)
        }
    }

    /**
     * At least [MIN_CUPS] cups, and always one empty cup to fill next. Tapping a full cup empties
     * it and those after it; tapping an empty cup fills it and those before it.
     */
    private fun bindWater(recyclerView: RecyclerView, item: FoodScaleHomeListBean) {
        val cups = { count: Int -> MutableList(maxOf(MIN_CUPS, count + 1)) { WaterDrinkBean(it, it < count) } }
        val waterAdapter = WaterDrinkAdapter()
        waterAdapter.setList(cups(item.waterCup))
        waterAdapter.setOnItemClickListener { _, _, index ->
            item.waterCup = if (index < item.waterCup) index else index + 1
            waterAdapter.setList(cups(item.waterCup))
            foodScaleHomeActionListener?.drinkWaterChange(item.waterCup)
        }
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, MIN_CUPS / 2)
        recyclerView.adapter = waterAdapter
    }

    interface OnFoodScaleHomeActionListener {
        fun addMeal(position: Int)
        fun drinkWaterChange(waterCup: Int)
        fun foodSelect(realPosition: Int, item: FoodScaleHomeListBean)
        fun deleteMeal(position: Int, mealId: Long, foodId: String)
        fun copyMeal(position: Int, mealInfo: FoodScaleHomeListBean)
        fun routeToMealDetail(position: Int)
        fun makeCoffee()
    }

    companion object {
        const val TYPE_COFFEE = 1
        const val TYPE_MEAL_HEADER = 2
        const val TYPE_FOOD = 3
        const val TYPE_MEAL_FOOTER = 4
        const val TYPE_WATER = 5
        const val MIN_CUPS = 8
    }
}
