/*
 * Carries an optional, nullable description of a failed connection.
 */
package com.tormenix.database.bean

data class ConnectFailedDesBean(
    val failDescribe : String? = null
)
