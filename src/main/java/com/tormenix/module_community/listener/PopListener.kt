/*
 * Popup callbacks: one dismisses with comment text (empty by default), the other sends a comment.
 */
package com.tormenix.module_community.listener

interface PopListener {
    fun dismissPop(comment:String ="",commentUserHead:String)
    fun sendComment(comment:String)
}
