/*
 * Holds the two columns that getUserTimeStamp selects: a userId and a timeStamp.
 */
package com.tormenix.database.dao

data class UserTimeStamp(
    val userId: Long,
    val timeStamp: Long
)
