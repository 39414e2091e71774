/*
 * Pairs a user id with one timestamp, under its own id.
 */
package com.tormenix.database.daoEntity

data class OpenAppTsData(
    val id:Long,
    val userId:Long,
    val timeStamp:Long
)
