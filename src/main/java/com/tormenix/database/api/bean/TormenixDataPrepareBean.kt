package com.tormenix.database.api.bean

import java.io.Serializable

/**
 * Serializable mutable holder of count, issAt, expAt and userId, none of which has a default.
 */
data class TormenixDataPrepareBean(var count: Int, var issAt: Long, var expAt: Long, var userId: Long): Serializable
