/*
 * Holds a single nullable id, so callers must handle its absence.
 */
package com.tormenix.database.api.bean

data class GetvUserIdInfo(
    val id:String?//腾讯视频用户Id
)
