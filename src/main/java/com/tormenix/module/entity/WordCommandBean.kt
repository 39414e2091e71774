/*
 * Holds five required text fields: country code, password, rhAccount, username, usernameType.
 */
package com.tormenix.module.entity

data class WordCommandBean(
    val countryCode: String,
    val password: String,
    val rhAccount: String,
    val username: String,
    val usernameType: String,

    )
