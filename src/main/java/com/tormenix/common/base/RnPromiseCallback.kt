/*
 * Reports an operation's outcome: either a nullable result, or an error code with optional
 * message.
 */
package com.tormenix.common.base

interface RnPromiseCallback {

    fun onSuccess(any: Any?)

    fun onFailed(errorCode: Int, errorMsg: String?)
}
