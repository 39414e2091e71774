package com.tormenix.database.bean

/**
 * No defaults here, so all four counts must be passed when constructing.
 */
data class RingIndexCountBean constructor(
    val heartCount: Int, //心率,
    val blCount: Int, //血氧,
    val sleepCount: Int, //睡眠,
    val stepCount: Int, //步数,
)
