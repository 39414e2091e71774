/*
 * Holds optional account fields; every property is mutable and defaults to null, so any subset can
 * be set.
 */
package com.tormenix.database.api.bean

data class TuyaUser(
    var countryCode: String? = null,
    var password: String? = null,
    var rhAccount: String? = null,
    var username: String? = null,
    var usernameType: String? = null
)
