/*
 * Supplies the cancel-button callback for the comment-deletion confirmation dialog.
 */
package com.tormenix.module_community.activity

object DeleteCommentCancelAction:()->Unit {
    override fun invoke() {

    }
}
