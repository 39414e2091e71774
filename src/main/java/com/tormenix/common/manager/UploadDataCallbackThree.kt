/*
 * Handler passed on resume that does nothing with the Throwable.
 */
package com.tormenix.common.manager

internal val UploadDataCallbackThree: (Throwable) -> Unit = {
}
