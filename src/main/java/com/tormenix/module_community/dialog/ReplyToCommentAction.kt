/*
 * A closed set of requests for replying to a comment, each carrying at most one value: a height,
 * hint text or an optional argument bundle.
 */
package com.tormenix.module_community.dialog

import android.os.Bundle

sealed class ReplyToCommentAction {
    /**
     * 高度改变
     */
    data class KeyboardHeightChange(val height: Int) : ReplyToCommentAction()

    /**设置提示*/
    data class SetInputHint(val hint: String) : ReplyToCommentAction()

    /**取消回复 */
    object DismissReply : ReplyToCommentAction()

    /**设置参数bundle*/
    data class SetArgsBundle(val bundle: Bundle?) : ReplyToCommentAction()

    /**发送评论 */
    object SendComment : ReplyToCommentAction()
}
