/*
 * Delivers the measurable users, the user id to highlight, and whether that id belongs to the
 * master user.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.database.daoEntity.User

sealed class RmsbChooseActiveUserSlotEvent {
    data class UpdateUserList(val list: List<User>, val masterUserId: Long, val isMaster: Boolean) : RmsbChooseActiveUserSlotEvent()
}
