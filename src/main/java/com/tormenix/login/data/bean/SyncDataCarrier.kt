/*
 * Bundles the sync items with the user device count so both move as one value.
 */
package com.tormenix.login.data.bean

import com.tormenix.common.beans.SyncDataItem
import com.tormenix.database.api.bean.UserDeviceCount

data class SyncDataCarrier(
    val syncData: List<SyncDataItem>,
    val count: UserDeviceCount
)
