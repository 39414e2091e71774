/*
 * Holds user identity fields, each nullable and defaulting to an empty string.
 */
package com.example.module_network.bean

data class ResTuyaUserInfoBean(
    val uid: String? = "",
    val email: String? = "",
    val countryCode: String? = "",
    val username: String? = ""
)
