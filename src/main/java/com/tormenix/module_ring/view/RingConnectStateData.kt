package com.tormenix.module_ring.view

/**
 *  ring connect state data
 */
data class RingConnectStateData(

    val batteryValue: Int,
    val isSyncComplete: Boolean = false

)
