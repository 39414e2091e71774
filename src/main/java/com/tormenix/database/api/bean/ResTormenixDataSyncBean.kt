package com.tormenix.database.api.bean

import java.io.Serializable

/**
 * Description : Data Sync
 */
data class ResTormenixDataSyncBean(
    var ids: ArrayList<Long>?,
    var list: List<ServerBodyScale>?
):Serializable
