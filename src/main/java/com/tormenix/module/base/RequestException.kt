package com.tormenix.module.base

/**
 * A server answer that is not a success: the server's code and message. toString gives
 * "RequestException(errorCode=…, message=…)", which the error checks search for codes.
 */
class RequestException(code: Int, message: String?) : Exception(message) {

    val errorCode: Int = code

    override fun toString(): String = "RequestException(errorCode=$errorCode, message=$message)"
}
