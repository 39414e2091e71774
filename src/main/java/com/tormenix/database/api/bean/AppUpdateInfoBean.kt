/*
 * Holds an update record: Android and iOS links and versions side by side, plus shared content,
 * frequency and type.
 */
package com.tormenix.database.api.bean

data class AppUpdateInfoBean(
    val androidLink: String,
    val androidMinVersion: String,
    val androidVersion: String,
    val content: Content,
    val frequency: Int,
    val gmtCreate: String,
    val id: Int,
    val iosLink: String,
    val iosMinVersion: String,
    val iosVersion: String,
    val state: Int,
    val updateType: Int
)
