/*
 * Holds the observable state for a community user profile screen and fills it from the Retrofit
 * service. Each public method checks or skips the network check, sends one request through
 * `launch` and writes the outcome into the LiveData fields, treating response code 101 as success.
 * Profile, post, like and follow lists share `postUserId` as the subject of the request. Comparing
 * `currentUserId` with `postUserId` picks between own-profile and other-profile empty states.
 * Privacy and like outcomes are broadcast as EventBus events rather than only stored.
 */
package com.tormenix.module_community.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.bean.PostInfoBean
import com.tormenix.database.bean.PostUserBean
import com.tormenix.database.bean.UserFollowBean
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.R
import com.tormenix.module_community.event.LikeEvent
import com.tormenix.module_community.event.PrivacyEvent
import com.tormenix.module_community.util.CountUtils
import org.greenrobot.eventbus.EventBus

class CommunityUserViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Both ids start at 0L, so two unset ids compare equal and the profile is treated as the
     * viewer's own until real ids are set.
     */
    val currentUserId: MutableLiveData<Long?> = MutableLiveData(0L)
    val postUserId: MutableLiveData<Long?> = MutableLiveData(0L)
    val postUserName = MutableLiveData<String>()
    val postUserAvatar = MutableLiveData<String>()
    val editBioCount = MutableLiveData("0/80")
    val isAllowedClick = MutableLiveData(true)
    val postUserInfo = MutableLiveData<PostUserBean>()
    val followUserState = MutableLiveData(0)
    val isEditDone = MutableLiveData<Boolean>(false)
    val headStateLiveData = MutableLiveData(0)
    val finishLoad = MutableLiveData<Boolean>(false)
    val userPostList = MutableLiveData<PostInfoBean?>()
    val userFollowList = MutableLiveData<List<UserFollowBean>?>()
    val followingState = MutableLiveData(false)
    val followersState = MutableLiveData(false)
    val likeState = MutableLiveData(false)
    /**
     * Negative one means no empty state yet. The other values, 0 to 10, are set by getUserPost and
     * userFollow as described there.
     */
    val noDataState = MutableLiveData(-1) //页面空状态

    fun getPostUserBean() {
        // `postUserId` must be non-null before this is called, because the request below reads it
        // with `!!`.
        if (!CountUtils.checkNet()) return
        launch({
            val response =
                RetrofitUtils.service.getPostUserInfo(mapOf(Pair("id", postUserId.value!!)))
            if (response.code == 101) {
                response.data?.let {
                    postUserInfo.postValue(it)
                    // Only the lowest bit of `isFollow` is kept, so `isFollow` 2 gives 0 and 3
                    // gives 1.
                    followUserState.value = it.isFollow%2

                    // Avatar and name are written only when they differ, so observers are not
                    // notified again for an unchanged value.
                    if (postUserAvatar.value != it.avatar) {
                        postUserAvatar.value = it.avatar
                    }
                    if (postUserName.value != it.accountName) {
                        postUserName.value = it.accountName
                    }
                }
            } else if (response.code == 1001) {
                // A code of 1001 sets -1 and posts an empty bean, so observers still receive a
                // profile object.
                followUserState.value = -1    //用户找不到
                postUserInfo.postValue(PostUserBean())
            }
        }, {
            it.printStackTrace()
        })
    }

    fun editUserBio(bioStr: String) {
        if (!CountUtils.checkNet()) return
        launch({
            val response = RetrofitUtils.service.editBio(mapOf(Pair("userBio", bioStr)))
            if (response.code == 101) {
                isEditDone.value = true
            }
        }, {
            it.printStackTrace()
        })
    }

    fun editPrivacy(privacyType: Int, privacyState: Int) {
        if (!CountUtils.checkNet()) return
        // Type 1 selects the following key and 2 the followers key. Any other value, including 0,
        // selects the likes key.
        val privacyKey = when (privacyType) {
            1 -> {
                "userFollowingSet"
            }
            2 -> {
                "userFollowersSet"
            }
            else -> {
                "userLikesSet"
            }
        }
        launch({
            val response = RetrofitUtils.service.changePrivacy(mapOf(Pair(privacyKey, privacyState)))
            if (response.code == 101) {
                // On success, the event carries the key and true only when the requested state is
                // 1.
                EventBus.getDefault().post(PrivacyEvent(privacyKey, privacyState == 1))
            } else {
                when (privacyType) {
                    // On rejection, the matching toggle is set to the opposite of the request. For
                    // example, requesting 1 sets it to false.
                    1 -> followingState.value = privacyState==0
                    2 -> followersState.value = privacyState==0
                    else -> likeState.value = privacyState==0
                }
            }
        }, {
            it.printStackTrace()

            // A thrown error rolls the toggle back in the same way as a rejected response.
            when (privacyType) {
                1 -> {
                    followingState.value = privacyState==0
                }
                2 -> {
                    followersState.value = privacyState==0
                }
                else -> {
                    likeState.value = privacyState==0
                }
            }
        })
    }

    /**
     *  获取Post,0=Post,1=Like
     */
    fun getUserPost(postType: Int, lastId: Long? = -1) {
        launch({
            val map = mutableMapOf<String, Long>()
            // A null `postUserId` is sent as 0.
            map["postUserId"] = postUserId.value?:0

            // The default -1 requests the first page without a cursor. A null `lastId` is not
            // equal to -1L, so it is sent as -1.
            if (lastId != -1L) {
                map["lastId"] = lastId ?: -1
            }
            val currentUser = currentUserId.value == postUserId.value
            // Any `postType` other than 0 loads liked posts.
            val response = if (postType != 0) {
                RetrofitUtils.service.userLikeList(map)
            } else {
                RetrofitUtils.service.userPostList(map)
            }
            if (response.code == 101) {
                finishLoad.value = true
                response.data?.let {
                    userPostList.value = it
                    if (it.list.isNullOrEmpty()) {
                        // For an empty list, the likes tab gives 3. Posts give 1 on the viewer's
                        // own profile and 2 otherwise; for example, an empty post list on another
                        // user's profile gives 2.
                        noDataState.value = if (postType == 1) 3 else (if(currentUser) 1 else 2)
                    }
                }
            } else {
                finishLoad.value = true
                noDataState.value =
                    if (response.code == 1001) 0 else 4    //0=该用户不存在，4=其他错误
            }
        }, {
            finishLoad.value = true
            it.printStackTrace()
        })
    }

    fun likeOrNotPost(postId: Long, likeState: Int, position: Int) {
        launch({
            val parameterMap = HashMap<String, Any>()
            parameterMap["postId"] = postId
            parameterMap["status"] = likeState
            val result = RetrofitUtils.service.likePost(parameterMap)
            // A successful like or unlike posts nothing. Only failures produce a LikeEvent.
            if (result.code != 101) {
                //不存在
                if (result.code == 10001) {
                    // The not-found code here is 10001. It shows a toast and reports the position
                    // so the list can react to the missing post.
                    ToastUtil.showCenterMsg(R.string.key_notExist)
                    EventBus.getDefault()
                        .post(LikeEvent("POST_NOT_EXIST", postId, position))
                } else {
                    // The event name comes from the requested state: 0 yields POST_UNLIKE_FAIL and
                    // anything else yields POST_LIKE_FAIL.
                    EventBus.getDefault().post(
                        LikeEvent(
                            if (likeState == 0) "POST_UNLIKE_FAIL" else "POST_LIKE_FAIL",
                            postId, position
                        )
                    )
                }
            }
        }, {
            // A thrown error reports the same failure event as a rejected response.
            EventBus.getDefault().post(
                LikeEvent(
                    if (likeState == 0) "POST_UNLIKE_FAIL" else "POST_LIKE_FAIL",
                    postId, position
                )
            )
        })
    }

    fun userFollow(followType: Int, followTime: Long, lastUserId: Long) {
        launch({
            val parameter = HashMap<String, Long>()
            // Pages are fixed at 20 entries. `followTime` and `lastUserId` act as the cursor taken
            // from the last entry already loaded.
            parameter["pageSize"] = 20L
            parameter["followTime"] = followTime
            parameter["id"] = lastUserId
            parameter["thirdUserId"] = postUserId.value?:0L
            val currentUser = currentUserId.value == postUserId.value
            // Any `followType` other than 0 loads followers. A value of 0 loads the following
            // list.
            val response = if (followType != 0) {
                RetrofitUtils.service.userFollower(parameter)
            } else {
                RetrofitUtils.service.userFollowing(parameter)
            }
            if (response.code == 101) {
                finishLoad.value = true
                response.data?.let {
                    userFollowList.value = it
                }
                // A null or empty list sets 5 or 7 for following and 6 or 8 for followers, using
                // the lower number on the viewer's own profile.
                if (response.data.isNullOrEmpty()) {
                    noDataState.value =
                        if (followType == 0) (if (currentUser) 5 else 7) else (if (currentUser) 6 else 8)
                }
            } else {
                // Errors use 9 for following and 10 for followers. These are separate from the 0
                // and 4 codes that getUserPost uses.
                noDataState.value = if (followType == 0) 9 else 10
                finishLoad.value = true
            }
        }, {
            // `finishLoad` becomes true on every outcome, so a loading indicator can always stop.
            finishLoad.value = true
            it.printStackTrace()
            LogUtils.d(it.toString())
        })
    }
}
