/*
 * Holds the user for the offline data claim screen. Its single action, RefreshUserInfo, posts the
 * given user into LiveData that observers read. Nothing here loads data or emits events.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData

class OfflineDataClaimViewModel(application: Application) :
    BaseIntentViewModel<OfflineDataClaimAction, OfflineDataClaimEvent>(application) {

    private val _userInfo = MutableLiveData<User>()
    val userInfo = _userInfo.asLiveData()

    override suspend fun setIntentCase(action: OfflineDataClaimAction) {
        when (action) {
            is OfflineDataClaimAction.RefreshUserInfo -> {
                // postValue delivers the user on the main thread, and a null user is posted as is.
                _userInfo.postValue(action.userInfo)
            }
        }
    }

}
