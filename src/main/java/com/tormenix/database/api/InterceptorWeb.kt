/*
 * Adds a token header to every request, taken from the stored user's record.
 */
package com.tormenix.database.api

import com.tormenix.database.AppDataBase
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 加入token
 */
class InterceptorWeb : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // The user is read from the database on each call; with no stored user the header is sent
        // empty.
        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        builder.header(
                "token", userInfo?.token ?: ""
        )
        return chain.proceed(builder.build())
    }
}
