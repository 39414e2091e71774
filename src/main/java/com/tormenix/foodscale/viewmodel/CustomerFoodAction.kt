/*
 * Lists the actions the custom food screen can send: loading and refreshing the list, entering and
 * leaving delete mode, changing single or all selection, deleting foods by id, and changing the
 * sort mode.
 */
package com.tormenix.foodscale.viewmodel

sealed class CustomerFoodAction {
    internal object GotFoodList : CustomerFoodAction()
    internal object RefreshCustomerFoodList : CustomerFoodAction()
    internal object EnterDeleteModel : CustomerFoodAction()
    internal object ExitDeleteModel : CustomerFoodAction()
    internal object ChangeSelectStatus : CustomerFoodAction()
    internal data class ChangeSelectAllStatus(val isSelectAll: Boolean) : CustomerFoodAction()
    internal data class DeleteCustomerFood(val foodIdList: List<String>):CustomerFoodAction()
    internal data class ChangeSortMode(val sortMode: Int):CustomerFoodAction()
}
