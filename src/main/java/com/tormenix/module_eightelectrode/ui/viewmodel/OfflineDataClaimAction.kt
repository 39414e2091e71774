/*
 * Declares the single action the offline data claim view model handles.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.database.daoEntity.User

sealed class OfflineDataClaimAction {
    data class RefreshUserInfo(val userInfo: User?) : OfflineDataClaimAction()
}
