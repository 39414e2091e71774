/*
 * Response envelope whose data string RHResponseDecryptInterceptor decrypts and rebuilds.
 */
package com.example.module_network.retrofit

data class DecryResponse (
    var code: Int = 0,
    val msg: String? = null,
    var data: String? = null)
