/*
 * Builds the list of users who can take measurements and emits it to the slot chooser in one
 * UpdateUserList event.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel

class RmsbChooseActiveUserSlotViewModel(application: Application) : BaseIntentViewModel<RmsbChooseActiveUserSlotAction, RmsbChooseActiveUserSlotEvent>(application) {
    override suspend fun setIntentCase(action: RmsbChooseActiveUserSlotAction) {
        when (action) {
            is RmsbChooseActiveUserSlotAction.InitUsers -> initUser(action.selectedUserId)
        }
    }

    private val userList = mutableListOf<User>()

    private fun initUser(selectedUserId: Long) {
        val db = AppDataBase.getInstance()
        val tUser = db.userInfoDao()
        // Throws if no current user is stored; that user's id limits the query to them and their
        // sub-users.
        val uId = tUser.findUser()!!.id
        val allUser = tUser.getUserAndSubUser(uId)
        val useableUser = allUser.filter { it.isMeasureUser() }
        // Example: -1 with a master user of id 7 gives (7, true); -1 with no master user gives
        // (-1, false); 5 gives (5, false), and 5 is not checked against the list.
        var (masterUserId, isMaster) = if (selectedUserId == -1L) {
            val masterUser = useableUser.find { it.isMasterUser() }
            val tMasterUserId = masterUser?.id ?: -1
            Pair(tMasterUserId, tMasterUserId != -1L)
        } else Pair(selectedUserId, false)

        emitEvent(RmsbChooseActiveUserSlotEvent.UpdateUserList(useableUser, masterUserId, isMaster))
    }
}
