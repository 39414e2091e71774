/*
 * Bundles a mutable list of sync items with a user device count.
 */
package com.tormenix.common.beans

import com.tormenix.database.api.bean.UserDeviceCount

data class SyncDataCarrier(
    val syncData : MutableList<SyncDataItem>,
    val count : UserDeviceCount
)
