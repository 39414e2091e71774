/*
 * Defines the closed set of actions for the fast reply flow: an argument bundle, keyboard height,
 * input hint, sending and dismissing.
 */
package com.tormenix.module_community.dialog

import android.os.Bundle

sealed class FastReplyAction {
    data class SetArgsBundle(val bundle: Bundle?):FastReplyAction()
    data class KeyboardHeightChange(val height:Int):FastReplyAction()
    data class SetInputHint(val hint:String):FastReplyAction()
    object SendComment:FastReplyAction()
    object DismissReply:FastReplyAction()

}
