/*
 * Sets the community menu badge from the server's new-message count, but only when a registered
 * user is stored.
 */
package com.tormenix.common.viewmodel

import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.data.entity.NotifyMsgCount
import com.tormenix.database.AppDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HealthMainViewModel.loadCommunityMsgCount() {
    val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
    if (!user.isRegisterUser()) return
    val result = RetrofitUtils.service.isHaveNewMsg()
    // Code 101 is the only result treated as success. Any other code, or null data, leaves
    // _communityMsg unchanged.
    if (result.code == 101) {
        result.data?.let {
            // The value is assigned on Main. A count above zero marks new messages, so 3 gives
            // true and 0 gives false.
            withContext(Dispatchers.Main) {
                _communityMsg.value = NotifyMsgCount(MainMenuItemType.Community, 0, it > 0)
            }
        }
    }
}
