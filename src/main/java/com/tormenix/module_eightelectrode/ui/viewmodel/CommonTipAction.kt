/*
 * Actions for a tip view that carry a title and content, either of which may be null.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class CommonTipAction {
    data class DisposeTitleAndContent(val title:String?,val content:String?): CommonTipAction()

}
