/*
 * Marks one user as selected in the database on the IO dispatcher, then broadcasts SWITCH_MEMBER
 * with the reset-mode flag.
 */
package com.tormenix.tape.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.database.AppDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 设置选择的用户
 */
fun TapeHomeViewModel.setSelectedUserInBackground(id: Long, needResetMode: Boolean) {
    viewModelScope.launch(Dispatchers.IO) {
        // The selection is cleared before the new id is set, and the event is posted only after
        // both writes finish.
        AppDataBase.getInstance().userInfoDao().resetSetSelectedUser()
        AppDataBase.getInstance().userInfoDao().setSelectedUser(id)
        LiveEventBus.get("SWITCH_MEMBER", Boolean::class.javaObjectType).post(needResetMode)
    }
}
