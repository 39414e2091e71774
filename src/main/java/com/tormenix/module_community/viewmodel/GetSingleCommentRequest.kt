/*
 * Fetches one comment by post id and comment id and, when the reply has code 101 and non-null
 * data, posts that data on the default EventBus instead of returning it.
 */
package com.tormenix.module_community.viewmodel

import com.example.module_network.natives.retrofit.RetrofitUtils
import org.greenrobot.eventbus.EventBus

suspend fun getSingleCommentRequest(postId: String, commentId: String) {
    val hashMap: MutableMap<String, String> = HashMap()
    hashMap["postId"] = postId
    hashMap["commentId"] = commentId
    val response = RetrofitUtils.getService().getSingleComment(hashMap)
    if (response.code == 101) {
        response.data?.run {
            EventBus.getDefault().post(this)
        }
    }
}
