/*
 * Deletes a post by id; only on code 101 with data does it store deletePostId, then set the
 * deletePost flag.
 */
package com.tormenix.module_community.viewmodel

import com.example.module_network.natives.retrofit.RetrofitUtils

// 删除帖子请求
suspend fun PostListViewModel.deletePostRequest(postId: Long) {
    val map = mutableMapOf<String, Any>()
    map["postId"] = postId
    val response = RetrofitUtils.service.deletePost(map)
    if (response.code == 101 && response.data != null) {
        deletePostId.value = postId
        deletePost.value = true
    }
}
