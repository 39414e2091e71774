/*
 * Carries a DistributionNetworkStatus, which defaults to DistributionNetworkFailed, and an
 * optional QNBleDevice, which defaults to null.
 */
package com.tormenix.module_ble.event

import com.qn.device.out.QNBleDevice

data class DistributionNetworkEvent(
    var distributionNetworkStatus: DistributionNetworkStatus? = DistributionNetworkStatus.DistributionNetworkFailed,
    val device:QNBleDevice?=null
)
