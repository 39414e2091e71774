package com.tormenix.database.api.bean

/**
 *
 * @property module Int 也同时为默认数据时候tab的id
 * @property defaultIcon String
 * @property defaultStyle String
 * @property chosenIcon String
 * @property chosenStyle String
 * @constructor
 */
data class MainTabData(
    val module: Int, val defaultIcon: String,
    val defaultStyle: String,
    val chosenIcon: String,
    val chosenStyle: String,
)
