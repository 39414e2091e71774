/*
 * Local snapshot of Android update fields, with a timestamp and request environment status.
 */
package com.tormenix.database.api.bean

data class AppUpdateInfoLocalBean(
    val timestamp:Long,
    val frequency: Int,
    val androidVersion: String,
    val androidMinVersion: String,
    val updateType: Int,
    val enContent: String,
    val requestEnvironmentStatus: Int
)
