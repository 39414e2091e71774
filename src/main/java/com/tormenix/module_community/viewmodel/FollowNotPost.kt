/*
 * Flips isFollow at once and disables the follow button, then runs followNotPostRequest under a
 * 2000 ms limit; on timeout it flips isFollow back and re-enables the button.
 */
package com.tormenix.module_community.viewmodel

import com.tormenix.database.bean.PostBean
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 关注或取关用户详情帖子接口
 */
suspend fun PostListViewModel.followNotPost(postBean: PostBean?) {
    if (postBean == null) return
    followBtnClickable.postValue(false)
    isFollow.postValue(if (isFollow.value?.equals(0) == true) 1 else 0)
    val done = withTimeoutOrNull(2000) {
        followNotPostRequest(postBean)
        true
    }
    if (done == null) {
        isFollow.postValue(if (isFollow.value?.equals(0) == true) 1 else 0)
        followBtnClickable.postValue(true)
    }
}
