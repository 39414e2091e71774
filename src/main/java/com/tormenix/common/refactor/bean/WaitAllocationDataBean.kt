/*
 * Carries a calibration weight with its StableData; needToast defaults to false.
 */
package com.tormenix.common.refactor.bean

import com.tormenix.module_ble.refactor.bean.StableData

data class WaitAllocationDataBean(
    val weightToCalibration: Float,
    val stableData: StableData,
    val needToast: Boolean = false
)
