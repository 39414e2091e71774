/*
 * Token endpoint result whose snake_case property names mirror the response's JSON keys.
 */
package com.tormenix.common.third

data class FitbitRefreshTokenResult(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val scope: String,
    val token_type: String,
    val user_id: String
)
