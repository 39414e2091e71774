/*
 * Defines a closed set of action values as a sealed class, so a Kotlin when over HealthAppAction
 * can be exhaustive without an else branch. Actions that carry no data are singleton objects;
 * those that carry data are data classes, so two instances with equal fields compare equal.
 */
package com.tormenix.common.viewmodel

import androidx.lifecycle.AndroidViewModel
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.SyncStateInfo

sealed class HealthAppAction {

    object InitLogin : HealthAppAction()

    object CheckBadgeConfig : HealthAppAction()

    /**
     * Because info defaults to null, SyncUserInfo() can be built with no argument.
     */
    data class SyncUserInfo(val info: Map<String, Any>? = null) : HealthAppAction()

    data class LoginFinish(val user: User, val syncStateInfo: SyncStateInfo) : HealthAppAction()

    data class syncThirdFromServer(val user: User, val syncStateInfo: SyncStateInfo) :
        HealthAppAction()

    /**
     * The AndroidViewModel field takes part in this data class's generated equals and hashCode.
     */
    data class syncShowTypeFromServer(val id: Long, val vm: AndroidViewModel) : HealthAppAction()


    object MainViewNotShow : HealthAppAction()

    data class NoticeClick(val noticeInfoStr: String?) : HealthAppAction()

    data class NetStateChange(val state: Boolean) : HealthAppAction()

    data class ReSyncData(val user: User, val syncStateInfo: SyncStateInfo, val isSyncError: Boolean) : HealthAppAction()

    object CheckBadgeData : HealthAppAction()

    object GetBusinessCodeList : HealthAppAction()

    /**
     * Because isTouristMode defaults to false, GetRNInfo(true) equals GetRNInfo(true, false).
     */
    data class GetRNInfo(val isCheck: Boolean,val isTouristMode: Boolean = false) : HealthAppAction()

    object DeviceGuide : HealthAppAction()
    object ClearUserInfo : HealthAppAction()
    data class getDailyCalories(val user: User) : HealthAppAction()
    data class updateSourceTypeOnAuth(val id: Long, val vm: AndroidViewModel) : HealthAppAction()

    object UpdateUserUseInfo : HealthAppAction()

    object updateRPermissonCount : HealthAppAction()

    data class syncThirdPartJob(val user: User) : HealthAppAction()
}
