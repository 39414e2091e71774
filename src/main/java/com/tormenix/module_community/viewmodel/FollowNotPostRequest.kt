/*
 * Sends follow when isFollow is 0, otherwise unfollow, for the post's author id (0L if null); code
 * 101 keeps the state set by followNotPost, while 201, 204 and any other code wait 500 ms and call
 * resetFollowBtnState, the first two also showing a toast.
 */
package com.tormenix.module_community.viewmodel

import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.bean.PostBean
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.R
import kotlinx.coroutines.delay

// 关注或取关用户详情帖子接口的结果
suspend fun PostListViewModel.followNotPostRequest(postBean: PostBean) {
    val map = mutableMapOf<String, Any>()
    map["followUserId"] = postBean.userId ?: 0L
    val response =
        if (isFollow.value?.equals(0) == true) RetrofitUtils.service.following(map)
        else RetrofitUtils.service.cancelFollow(map)
    when (response.code) {
        101 -> {

        }

        201 -> {//关注的上限
            delay(500)
            resetFollowBtnState()
            ToastUtil.showCenterMsg(getString(R.string.key_max_following))
        }

        204 -> {//被关注的用户已经登销了
            delay(500)
            resetFollowBtnState()
            ToastUtil.showCenterMsg(getString(R.string.key_accountCancled))
        }

        else -> {
            delay(500)
            resetFollowBtnState()
        }
    }
    // Reached after every response code, so the button is re-enabled in all cases.
    followBtnClickable.postValue(true)
}
