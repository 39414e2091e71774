/*
 * Sealed set of ring app events: FinishSyncData and StartRingSportFragment carry data, while
 * SaveDeviceDataToDb is a payload-free singleton.
 */
package com.tormenix.module_ring.viewmodel

sealed class RingAppEvent {
    data class FinishSyncData(val syncSuccess: Boolean , val syncTimeout :Boolean): RingAppEvent()
    data class StartRingSportFragment(val type: Int, val startTs: Long, val sportStatus: Byte) :
        RingAppEvent()

    object SaveDeviceDataToDb :RingAppEvent()
}
