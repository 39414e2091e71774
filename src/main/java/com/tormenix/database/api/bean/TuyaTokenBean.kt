/*
 * Holds token fields for TuyaTokenResult; every field is nullable and defaults to null.
 */
package com.tormenix.database.api.bean

data class TuyaTokenBean(
    var expire_time: String? = null,
    var access_token: String? = null,
    var uid:String? =null,
    var refresh_token:String?=null
)
