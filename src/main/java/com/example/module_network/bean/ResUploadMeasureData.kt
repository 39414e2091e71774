/*
 * Holds mutable identifiers and a timestamp for uploaded measure data, all null by default.
 */
package com.example.module_network.bean

data class ResUploadMeasureData(
    var bUserId: String? = null,
    var id: Long? = null,
    var reportId: String? = null,
    var timeStamp: Long?=null
)
