/*
 * Reports either a result value or an error code and message.
 */
package com.tormenix.common.beans

interface RnPromiseCallback {
    fun onSuccess(any: Any?)
    fun onFailed(errorCode: Int, errorMsg: String?)
}
