/*
 * Calls HealthConnectManager.revokeAllPermissions, reports true to the callback, clears
 * manualSwitch, rechecks calorie read permission and logs the scope's hash.
 */
package com.tormenix.common.third

import com.tormenix.module.logan.LogManager
import kotlinx.coroutines.CoroutineScope

/**
 * 撤销权限 - 同步扩展方法
 * @receiver HealthConnectFunction
 * @param result 是否撤销成功
 */
suspend fun HealthConnectFunction.revokeThirdPartyAccess(
    scope: CoroutineScope,
    result: (Boolean) -> Unit
) {
    HealthConnectManager.revokeAllPermissions()
    // Always true; the callback runs before manualSwitch is cleared.
    result(true)
    HealthConnectManager.manualSwitch = false
    checkCaloriesReadPermission(true)
    LogManager.getInstance()?.info("health-connect", "revokeThirdPartyAccess success，${scope.hashCode()}")
}
