/*
 * Lists the two outcomes a DistributionNetworkEvent can report: failed or success.
 */
package com.tormenix.module_ble.event

enum class DistributionNetworkStatus{
    DistributionNetworkFailed,
    DistributionNetworkSuccess
}
