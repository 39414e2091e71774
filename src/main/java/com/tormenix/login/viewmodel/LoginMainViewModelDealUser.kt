/*
 * Stores a logged-in user on a view-model coroutine, then tells the UI to hide loading and open
 * the user-info page.
 */
package com.tormenix.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.module_network.manager.UserManager
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.MMKVUtils
import kotlinx.coroutines.launch

internal fun LoginMainViewModel.dealUserFlow(myUser: User) {
    viewModelScope.launch {
        AccountVMHandle.setJpUnit(myUser)
        UserManager.saveMainUser(myUser)
        AccountVMHandle.setVersionFlag(myUser)
        MMKVUtils.putString(
            "email",
            myUser.email
        )
        // These events are emitted only after the calls above return, so the next page follows the
        // saved user and email.
        emitEvent(LoginMainEvent.HandleIntent(UiIntent.HideLoading))
        emitEvent(LoginMainEvent.RouteUserInfoPage)
    }
}
