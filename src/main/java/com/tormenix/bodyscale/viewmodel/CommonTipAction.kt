/*
 * Action handing a tip's nullable title and content to its view model.
 */
package com.tormenix.bodyscale.viewmodel

sealed class CommonTipAction {
    data class DisposeTitleAndContent(val title: String?, val content: String?) : CommonTipAction()
}
