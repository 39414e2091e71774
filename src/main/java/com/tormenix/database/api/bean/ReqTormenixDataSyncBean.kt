package com.tormenix.database.api.bean

import java.io.Serializable

/**
 * Description : Data Sync
 */
data class ReqTormenixDataSyncBean(
    var ids: List<Long>? = null,
    var issAt: Long,
    var expAt: Long,
    var userId: Long
):Serializable
