/*
 * Describes one local storage directory; size defaults to "0M", isShow to false.
 */
package com.tormenix.database.api.bean

data class LocalStorageBean(
    val dirPath: String,
    val deviceDeleteTip: Int,
    val deviceIv: Int,
    val deviceName: Int,
    var size: String = "0M",
    var isShow: Boolean = false,
    val deleteEvent: (Int, LocalStorageBean) -> Unit
)
