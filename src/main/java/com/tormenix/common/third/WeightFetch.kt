/*
 * Sends a signed GET to the given URL through AuthenticationManager and returns the response body
 * as text, without checking the HTTP status.
 */
package com.tormenix.common.third

import com.tormenix.common.third.fitbit.authentication.AuthenticationManager

internal suspend fun fetchWeightData(url: String): String? {
    val signedRequest =
        AuthenticationManager.createSignedRequest().setContentType("Application/json").setMethod("GET")
            .setUrl(url).build()
    val response = signedRequest.execute()
    return response.bodyAsString

}
