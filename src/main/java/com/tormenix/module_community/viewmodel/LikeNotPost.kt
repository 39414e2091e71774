/*
 * Toggles a post's like optimistically. The like flag and count change at once and the button is
 * disabled, then the request gets 2000 ms to finish.
 */
package com.tormenix.module_community.viewmodel

import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.bean.PostBean
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

    suspend fun PostListViewModel.likeNotPost(postBean: PostBean?) {
        postBean?.let {
            likeBtnClickable.postValue(false)
            // Any value other than 0, including null, counts as liked, so the new status is 0. For
            // example, 0 becomes 1 and 1 becomes 0.
            val isLikeStatus = if (isLike.value == 0) 1 else 0
            isLike.postValue(isLikeStatus)
            // If likeCount is null, null is posted again rather than a number.
            likeCount.postValue(if (isLikeStatus == 1) likeCount.value?.plus(1) else likeCount.value?.minus(1))
            // Everything below runs only if the request finishes within 2000 ms; on timeout the
            // like state is reset and the button re-enabled.
            withTimeoutOrNull(2000L) {
                val hashMap = HashMap<String, Any>()
                // A post without an id is sent as 0.
                hashMap["postId"] = it.id ?: 0L
                hashMap["status"] = isLikeStatus
                val response = RetrofitUtils.getService().likePost(hashMap)
                when (response.code) {
                    // Success keeps the optimistic state as it is.
                    101 -> {

                    }

                    // On this code the post id is published, so the post can be dropped from the
                    // list, and the like is then rolled back.
                    10001 -> { //帖子不存在
                        deletePostId.value = it.id ?: 0L
                        //点赞失败复位状态
                        delay(500L)
                        resetLikeBtnState()
                        ToastUtil.showCenterMsg(R.string.key_notExist)
                    }

                    else -> {
                        //点赞失败复位状态
                        delay(500L)
                        resetLikeBtnState()
                    }
                }
                // Runs after every response code, so the button is enabled again only once the
                // request has finished.
                likeBtnClickable.postValue(true)
            } ?: run {
                resetLikeBtnState()
                likeBtnClickable.postValue(true)
            }
        }
    }
