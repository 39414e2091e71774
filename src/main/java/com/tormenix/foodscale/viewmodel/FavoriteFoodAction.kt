package com.tormenix.foodscale.viewmodel

/**
 * Requests sent into the favorite-food screen logic. Being sealed, a `when` handling them can be
 * exhaustive.
 */
sealed class FavoriteFoodAction {
    // initial data
    object GotFoodList : FavoriteFoodAction()

    // change sort type
    data class ChangeSort(val sortType: Int) : FavoriteFoodAction()

    // delete model UI
    object EnterDeleteModel : FavoriteFoodAction()
    /**
     * Leaves the delete mode set by EnterDeleteModel.
     */
    object ExitDeleteModel : FavoriteFoodAction()
    //change select status in delete model
    object ChangeSelectStatus : FavoriteFoodAction()
    //change select all
    data class ChangeSelectAllStatus(val isSelectAll: Boolean) : FavoriteFoodAction()
    //delete selected food from favorite list
    data class DeleteFavoriteFood(val foodIdList: List<String>) : FavoriteFoodAction()
    //refresh food list
    object RefreshFoodList : FavoriteFoodAction()
}
