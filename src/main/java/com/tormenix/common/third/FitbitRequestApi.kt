/*
 * Retrofit interface for the Fitbit OAuth2 endpoints: refreshing a token and revoking one, both as
 * form-encoded POSTs resolved against the Retrofit instance's base URL.
 */
package com.tormenix.common.third

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface FitbitRequestApi {
    /**
     * Sends the refresh token with its grant type and client id, and returns the parsed token
     * result; a non-2xx response throws instead of returning.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun refreshToken(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("expires_in") expiresIn: Int
    ):FitbitRefreshTokenResult

    /**
     * Revocation returns nothing, so success can only be seen as the absence of an exception.
     */
    @FormUrlEncoded
    @POST("oauth2/revoke")
    suspend fun revokeAccess(
        @Header("Authorization") authorization: String,
        @Header("accept") accept: String,
        @Field("token") token: String
    )
}
