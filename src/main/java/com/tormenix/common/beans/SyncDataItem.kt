/*
 * One sync entry holding its data type, message text and a mutable state flag.
 */
package com.tormenix.common.beans

data class SyncDataItem(
    val type : SyncDataType,
    val itemMsg : String,
    var syncState : Boolean
)
