/*
 * Groups a list of Detailed entries under one optional function type string.
 */
package com.tormenix.database.api.bean

data class DeviceProbingDetail(
    var detailed: List<Detailed>? = null,
    var functionType: String? = null
)
