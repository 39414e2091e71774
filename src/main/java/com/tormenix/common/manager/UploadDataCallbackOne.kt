/*
 * Cancellation handler that ignores the Throwable it receives.
 */
package com.tormenix.common.manager

private val UploadDataCallbackOne: (Throwable) -> Unit = {
}
