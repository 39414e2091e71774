/*
 * Carries one menstruation record; data class equality compares all seven fields.
 */
package com.example.module_network.api

data class MenstruationResBean(
    val id: Long,
    val userId: Long,
    val period: Int,
    val symptoms: String,
    val createDate: String,
    val timestamp: Long,
    val timeZone: String,
)
