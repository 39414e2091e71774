/*
 * Shows the centered internet-error message, whatever exception is passed in.
 */
package com.tormenix.module_community.viewmodel

import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.R

suspend fun reportError(e: Exception) {
    ToastUtil.showCenterMsg(R.string.key_internet_error)
}
