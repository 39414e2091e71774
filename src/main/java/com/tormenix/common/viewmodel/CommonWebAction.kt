/*
 * Sole action for CommonWebViewModel: a URL string to load.
 */
package com.tormenix.common.viewmodel

sealed class CommonWebAction {
    data class ReceiveLoadUrl(val loadUrl: String) : CommonWebAction()
}
