/*
 * Has the same seven fields as MenstruationResBean, with userId and id in swapped order.
 */
package com.example.module_network.api

data class MenstruationUploadBean(
    val userId: Long,
    val id: Long,
    val period: Int,
    val symptoms: String,
    val createDate: String,
    val timestamp: Long,
    val timeZone: String,
)
