/*
 * Handles the history screen's load intent by reading the master user from the local database
 * inside launchIO, then emitting that user's history descriptions as one adapter-data event. The
 * user is cached in a field each time the intent runs.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

import android.app.Application
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module_ring.utils.HistoryDataUtils

class WomanHealthHistoryViewModel(application: Application) :
    BaseIntentViewModel<WomanHealthHistoryAction, WomanHealthHistoryEvent>(application) {

    private var _masterUser: User? = null

    override suspend fun setIntentCase(action: WomanHealthHistoryAction) {
        when (action) {
            is WomanHealthHistoryAction.InitData -> initData()
        }
    }

    private fun initData() = launchIO {
        _masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        // When no user is stored, nothing is emitted, so the screen keeps whatever data it already
        // shows.
        val user = _masterUser ?: return@launchIO
        emitEvent(WomanHealthHistoryEvent.SetAdapterData(HistoryDataUtils.getDesHistoryData(getApplication<Application>(),user.id)))
    }
}
