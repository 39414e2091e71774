/*
 * ScaleCompareData holds an id and a user id, with a timestamp that stays changeable.
 */
package com.tormenix.database.daoEntity

data class ScaleCompareData(
    val id: Long,
    val userId: Long,
    var timeStamp: Long,
)
