/*
 * Reads the Health Connect certification status for any permission type and uploads it as a log
 * line through the same ThirdPartyFunctionManager.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.third.HealthConnectPermissionType
import com.tormenix.common.third.ThirdPartyFunctionManager

internal suspend fun logHealthConnectCertification(thirdFunctionManager: ThirdPartyFunctionManager) {
    val result = thirdFunctionManager.getHealthConnectCertificationStatus(HealthConnectPermissionType.Any)
    thirdFunctionManager.uploadLog("Health Connect状态:Body-->$result")
}
