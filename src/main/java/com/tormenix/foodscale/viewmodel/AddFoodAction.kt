/*
 * Defines a closed set of action messages: argument-free ones are singleton objects, and ones
 * carrying data are data classes with value equality. Because the hierarchy is sealed, a `when`
 * over it can list every case exhaustively with no else branch.
 */
package com.tormenix.foodscale.viewmodel

import android.os.Bundle
import com.tormenix.foodscale.entity.FoodMealBean
import com.tormenix.foodscale.entity.FoodMealBeanMultiItem
import com.tormenix.foodscale.entity.FoodWeightParamsBean

sealed class AddFoodAction {

    /**
     * The extras are nullable, so this action can be built even when no Bundle was supplied.
     */
    data class InitParams(val extras: Bundle?) : AddFoodAction()

    object EnterDeleteModel : AddFoodAction()

    object ExitDeleteModel : AddFoodAction()

    object GotFoodClassify : AddFoodAction()

    /**
     * Unlike ChangeSearchClassifySelect, the type here is nullable, so a null selection can be
     * sent.
     */
    data class ChangeFoodClassifySelect(val type: Int?) : AddFoodAction()

    data class ChangeSearchResultFragment(val type: Int) : AddFoodAction()

    object AutoChangeTab : AddFoodAction()

    data class ChangeSearchClassifySelect(val type: Int) : AddFoodAction()

    object GetHasSearchClassify : AddFoodAction()

    /**
     * isSearchAction defaults to false, so omitting it yields a keyword change rather than a
     * search.
     */
    data class SearchKeyWordChange(
        val keyWord: String,
        val isSearchAction: Boolean = false
    ) : AddFoodAction()

    object HideKeyboard : AddFoodAction()

    object AddCustomerFood : AddFoodAction()

    data class RemoveFoodInMeal(val order: Long) : AddFoodAction()

    /**
     * autoSetDevUnit and foodImage have defaults (false and null), so callers may omit them.
     */
    data class RouteToFoodDetailPage(
        val thirdFoodId: String,
        val name: String,
        val unit: Int,
        val unitCal: Double,
        val amount: Double,
        val autoSetDevUnit: Boolean = false,
        val foodImage: String?=null
    ) : AddFoodAction()

    data class AddFoodToPlateResult(
        val foodMealBean: FoodMealBean
    ) : AddFoodAction()

    data class StartFoodAddAnimation(
        val startX: Int,
        val startY: Int
    ) : AddFoodAction()

    data class FinishAddFood(
        val data: List<FoodMealBeanMultiItem>,
        val fromType: String
    ) : AddFoodAction()

    data class ShowFoodAddDialog(
        val weightParamsBean: FoodWeightParamsBean
    ) : AddFoodAction()
}
