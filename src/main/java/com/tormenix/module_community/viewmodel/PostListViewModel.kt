/*
 * Loads community posts and comments and sends follow, like, comment, delete and report requests.
 * Most methods start a coroutine through the base class's launch or launchJob, put parameters in a
 * HashMap, call RetrofitUtils.service and turn the response code into LiveData values, SharedFlow
 * events, EventBus posts, toasts or analytics logs. Code 101 is handled as success and 10001 as a
 * missing post, which writes deletePostId. Like and follow state lives in isLike, likeCount and
 * isFollow: the reset methods flip it, and getChangePost copies it back onto a PostBean. Some work
 * goes to top-level functions imported under aliases, so those calls do not resolve to the members
 * of the same name.
 */
package com.tormenix.module_community.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.database.bean.PostBean
import com.tormenix.database.bean.PostCommentBean
import com.tormenix.database.bean.PostInfoBean
import com.tormenix.database.bean.ReportResult
import com.tormenix.database.bean.SubComment
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.ReportBean
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.R
import com.tormenix.module_community.adapter.SecondCommentAdapter
import com.tormenix.module_community.bean.ResultBean
import com.tormenix.module_community.bean.SaveInputComment
import com.tormenix.module_community.event.CommentEvent
import com.tormenix.module_community.util.CountUtils
import com.tormenix.module_community.util.logCommunityEvent

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.greenrobot.eventbus.EventBus
import com.tormenix.module_community.viewmodel.deleteComment as deleteCommentRequest
import com.tormenix.module_community.viewmodel.emitEvent as emitEventExt
import com.tormenix.module_community.viewmodel.followNotPost as followNotPostExt
import com.tormenix.module_community.viewmodel.likeNotPost as likeNotPostRequest

class PostListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds the latest page from getPostList; on failures that the service check accepts it
     * becomes PostInfoBean(-1, empty list) so observers still get a value.
     */
    val allPostList = MutableLiveData<PostInfoBean>()
    val resultLiveData = MutableLiveData<ResultBean>()
    val finishLoad = MutableLiveData<Boolean>(false)
    /**
     * Filled from the detail response's userId, so it stays 0 until getPostDetail succeeds.
     */
    var postUserIdLiveData = MutableLiveData(0L)
    val postLiveData = MutableLiveData<PostBean>() // 帖子
    val deletePost = MutableLiveData(false)
    val commentCount = MutableLiveData(0)// 评论数量
    val isLike = MutableLiveData(0)// 用户是否喜欢
    val likeCount = MutableLiveData(0)// 喜欢数量
    val isFollow = MutableLiveData(0) // 1 就是关注 0未关注
    /**
     * getPostDetail sets this to 2 when the post is reported as missing.
     */
    val viewShowType = MutableLiveData(0)
    /**
     * Gets the id of a post that the detail, like, comment or report call answered with 10001.
     */
    var deletePostId = MutableLiveData(0L)
    /**
     * Only resetLikeBtnState writes this here, setting it back to true after a failed likeNotPost.
     */
    var likeBtnClickable = MutableLiveData(true)
    var followBtnClickable = MutableLiveData(true)
    val commentFrameVisible = MutableLiveData(true)
    /**
     * Saved draft comment keyed by its fromId; getInputStr reads it and clears it when another
     * target is chosen.
     */
    var inputComment = MutableLiveData<SaveInputComment>()
    /**
     * Starts true and is posted false once any first-level comment fetch ends, whether it
     * succeeded or failed.
     */
    val showStore = MutableLiveData(true)
    /**
     * Created with no replay and no extra buffer, so emit waits for current collectors and an
     * event emitted while none collect is lost.
     */
    val _viewEvents = MutableSharedFlow<PostDetailEvent>()
    val viewEvents: SharedFlow<PostDetailEvent> = _viewEvents.asSharedFlow()
    val translateStr = MutableLiveData<String>() // 翻译后的内容
    val commentLiveData = MutableLiveData<PostCommentBean>()
    val reportedData = MutableLiveData<ReportResult>()
    /**
     * Only written when the server returns a non-empty list, so an empty response keeps the
     * earlier value.
     */
    val reportList = MutableLiveData<List<ReportBean>>()


    //获取post详情
    fun getPostDetail(postId: Long) {
        // Sends only postId; on 101 with data, every detail field is copied into its own LiveData
        // so the like and follow controls can change apart from the bean.
        launch(block = {
            val createObj = HashMap<String, Any>()
            createObj["postId"] = postId
            val postDetail = RetrofitUtils.service.getPostDetail(createObj)
            // 101 成功
            // 10001 不存在
            if (postDetail.code == 101) {
                val postBean = postDetail.data
                if (postBean != null) {
                    postUserIdLiveData.value = postBean.userId
                    postLiveData.value = postBean
                    commentCount.value = postBean.commentCount
                    // followed must not be null, because !! throws here; any count above 0 maps to
                    // 1, so 3 becomes 1.
                    isFollow.value = if (postBean.followed!! > 0) 1 else 0
                    isLike.value = postBean.liked
                    likeCount.value = postBean.likeCount
                }
            } else if (postDetail.code == 10001) {
                // Code 10001 marks the post as missing: its id goes to deletePostId and the view
                // type switches.
                deletePostId.value = postId
                viewShowType.value = 2
            } else {
                // Any other code goes to the shared service-code handler, and the LiveData fields
                // stay unchanged.
                Optimization4Function.serviceCodeException(postDetail.code)
            }
        }, error = {
            onPostDetailError(it)
        })
    }

    /**
     * @param lastId 分页使用
     */
    fun getPostList(postType: Int, lastId: Long? = -1L) {
        // Logs an exposure event before every request, including later pages, and then sets
        // finishLoad to true on every path, success or failure.
        launch(block = {
            val hashMap = HashMap<String, Any>()
            hashMap.put("type", postType)
            if (lastId == null || lastId != -1L) {
                // The default -1 leaves lastId out, null sends -1, and any other value is sent as
                // is; for example, lastId 57 sends 57.
                hashMap.put("lastId", lastId ?: -1L)
            }
            val map = HashMap<String, Any>(1)
            map["post_exposed"] = 1
            logCommunityEvent("Community_post_exposed", map)
            val postInfo = RetrofitUtils.service.getPostList(hashMap)
            if (postInfo.code == 101) {
                // finishLoad goes true before the data is set, so an observer of finishLoad may
                // run before allPostList changes.
                finishLoad.value = true
                val postBean = postInfo.data
                if (postBean != null) {
                    allPostList.value = postBean
                }
            } else {
                // The empty placeholder list and the error event are sent only when the handler
                // returns true; otherwise only finishLoad changes.
                if (Optimization4Function.serviceCodeException(postInfo.code)) {
                    allPostList.value = PostInfoBean(-1, arrayListOf())
                    emitEvent(PostDetailEvent.GetPostListError("post_service_error"))
                }
                finishLoad.value = true
            }
        }, error = {
            val error = GsonUtils.toJson(it)
            if (Optimization4Function.serviceException(error)) {
                // The throwable is turned into JSON with Gson before the check, so the check sees
                // its serialized fields rather than the object.
                allPostList.value = PostInfoBean(-1, arrayListOf())
                emitEvent(PostDetailEvent.GetPostListError("post_service_error"))
            }
            finishLoad.value = true
            it.printStackTrace()
        })
    }

    //关注操作
    fun followPost(postUserId: Long) {
        // Publishes ResultBean with 2 first; the third value is 0 on 101 and 1 on 201 or on an
        // exception, and other codes publish nothing.
        launch(block = {
            val createObj = HashMap<String, Any>()
            createObj["followUserId"] = postUserId
            val followResult = RetrofitUtils.service.following(createObj)
            when (followResult.code) {
                //成功
                101 -> resultLiveData.value =
                    ResultBean(2, postUserId, 0)
                // Only the 201 branch also passes the code to CountUtils.followResult.
                201 -> {
                    resultLiveData.value = ResultBean(2, postUserId, 1)
                    CountUtils.followResult(followResult.code)
                }
            }
        }, error = {
            resultLiveData.value = ResultBean(2, postUserId, 1)
        })
    }

    //取消关注操作
    fun cancelFollowPost(postUserId: Long) {
        // Same pattern with 3 first: 101 gives 0, while 201, 203 and exceptions give 1; other
        // codes publish nothing.
        launch(block = {
            val createObj = HashMap<String, Any>()
            createObj["followUserId"] = postUserId
            val followResult = RetrofitUtils.service.cancelFollow(createObj)
            when (followResult.code) {
                //成功
                101 -> resultLiveData.value =
                    ResultBean(3, postUserId, 0)

                201 -> {
                    CountUtils.followResult(followResult.code)
                    resultLiveData.value = ResultBean(3, postUserId, 1)
                }

                203 -> resultLiveData.value =
                    ResultBean(3, postUserId, 1)
            }
        }, error = {
            resultLiveData.value = ResultBean(3, postUserId, 1)
        })
    }

    //喜欢操作
    fun likeOrNotPost(postId: Long, likeState: Int) {
        // likeState is the status sent to the server and is echoed as the first value of
        // ResultBean, with 0 for success and 1 for failure in the third.
        launch(block = {
            val createObj = HashMap<String, Any>()
            createObj["postId"] = postId
            createObj["status"] = likeState

            val likeResult = RetrofitUtils.service.likePost(createObj)
            when (likeResult.code) {
                // 101 成功  10001 不存在
                101 -> {
                    val recommendStatus = likeResult.data
                    resultLiveData.value =
                        ResultBean(likeState, postId, 0)
                    // Only a like (status 1) is logged; an unlike sends no analytics.
                    if (likeState == 1) {
                        val map = HashMap<String, Any>(1)
                        map["like_number"] = 1
                        logCommunityEvent("Community_like", map)
                    }
                }

                // The post is missing, so its id is published, a toast shows and the cached
                // PostBean is rolled back against likeState.
                10001 -> {
                    deletePostId.value = postId
                    ToastUtil.showCenterMsg(R.string.key_notExist)
                    resultLiveData.value =
                        ResultBean(likeState, postId, 1)
                    // Rollback example: a failed unlike (likeState 0) with likeCount 9 restores
                    // liked to 1 and likeCount to 10; a failed like does the reverse.
                    postLiveData?.value?.let {
                        if (likeState == 0) {
                            it.likeCount = it.likeCount?.plus(1)
                            it.liked = 1
                        } else {
                            it.likeCount = it.likeCount?.minus(1)
                            it.liked = 0
                        }
                    }
                }
            }
        }, error = {
            resultLiveData.value = ResultBean(likeState, postId, 1)
            postLiveData?.value?.let {
                // Same rollback as for 10001, applied on any exception from the request.
                if (likeState == 0) {
                    it.likeCount = it.likeCount?.plus(1)
                    it.liked = 1
                } else {
                    it.likeCount = it.likeCount?.minus(1)
                    it.liked = 0
                }
            }
        })
    }

    /**
     * The request itself runs in deletePostRequest; no error handler is passed here.
     */
    fun deletePost(postId: Long) {
        launch(block = { deletePostRequest(postId) })
    }

    fun translateContent(content: String) {
        launch(block = { translateContentRequest(content) })
    }

    //获取 一级评论
    fun getComment(postId: String, lastId: String? = null, commentId: String? = null, prevId: String? = null) {
        // Fetches first-level comments; commentId and prevId are accepted but not added to the
        // request.
        launch(block = {
            val commentParams = HashMap<String, String>()
            commentParams["postId"] = postId
            lastId?.let {
                // lastId is added only when non-null, so the first page is asked for without it.
                commentParams["lastId"] = it
            }
            val commentList = RetrofitUtils.service.getComment(commentParams)
            showStore.postValue(false)
            if (commentList.code == 101) {
                // A 101 with null data, or any other code, updates nothing and emits no error
                // event.
                val postCommentBean = commentList.data
                if (postCommentBean != null) {
                    commentLiveData.value = postCommentBean
                }
            }
        }, error = {
            showStore.postValue(false)
            emitEvent(PostDetailEvent.GetCommendListError)
        })
    }

    /**
     * @param postId 帖子Id
     * @param content 评论内容
     * @param parentId 评论Id
     */
    fun postComment(postId: String, content: String, parentId: String) {
        // On 101 the returned comment is posted on the default EventBus, so subscribers, not this
        // ViewModel, insert it.
        launch(block = {
            val commentParams = HashMap<String, String>()
            commentParams["postId"] = postId
            commentParams["content"] = content
            parentId?.let {
                commentParams["parentId"] = it
            }
            val postCommentResult = RetrofitUtils.service.postComment(commentParams)
            when (postCommentResult.code) {
                101 -> {
                    postCommentResult.data?.let {
                        EventBus.getDefault().post(it)
                    }
                    val map = HashMap<String, Any>(1)
                    map["like_number"] = 1
                    logCommunityEvent("Community_comment", map)
                }

                10001 -> {
                    deletePostId.value = postId.toLong()
                    CountUtils.followResult(postCommentResult.code)
                }

                // Code 2005 shows a fixed blacklist string resource; the server msg only decides
                // whether the toast appears, and its text is not shown.
                2005 -> {
                    if (postCommentResult.msg?.isNotEmpty() == true) {
                        ToastUtil.showCenterMsg(R.string.key_blacklist_reminder)
                    }
                }

                else -> CountUtils.followResult(postCommentResult.code)
            }
        })
    }

    //二级 评论
    /**
     * @param postId 帖子Id
     * @param content 评论内容
     * @param parentId 评论Id
     * @param fromId 回复时回复的评论的Id
     * @param replyUserId 被回复的用户 id
     * @param firstPosition 一级评论的位置
     */
    fun postSecondComment(
        postId: String,
        content: String, parentId: String, fromId: String,
        replyUserId: String, firstPosition: Int, secondAdapter: SecondCommentAdapter
    ) {
        // Sends replyToId and replyUserId as well as parentId so the server can link the reply to
        // its target.
        launch(block = {
            val commentParams = HashMap<String, String>()
            commentParams["postId"] = postId
            commentParams["content"] = content
            parentId?.let {
                commentParams["parentId"] = it
            }
            fromId?.let {
                commentParams["replyToId"] = it
            }
            replyUserId?.let {
                commentParams["replyUserId"] = it
            }
            val postCommentResult = RetrofitUtils.service.postSecondComment(commentParams)
            when (postCommentResult.code) {
                101 -> {
                    postCommentResult.data?.let {
                        // CommentEvent carries firstPosition and the adapter with the new comment,
                        // so the subscriber can update that row's second-level list.
                        EventBus.getDefault()
                            .post(CommentEvent(firstPosition, secondAdapter, it))
                    }
                    val map = HashMap<String, Any>(1)
                    map["like_number"] = 1
                    logCommunityEvent("Community_comment", map)
                }

                10001 -> {
                    deletePostId.value = postId.toLong()
                    CountUtils.followResult(postCommentResult.code)
                }

                else -> CountUtils.followResult(postCommentResult.code)
            }
        })
    }

    fun isReported(postId: Long) {
        launch(block = { isReportedRequest(postId) })
    }

    fun report(postId: Long, repostTypes: ArrayList<Int>) {
        // Report categories are sent as an array under categoryCode; any exception goes to
        // reportError.
        launch(block = {
            val postParams = HashMap<String, Any>()
            postParams["postId"] = postId
            postParams["categoryCode"] = repostTypes.toTypedArray()
            val repostResult = RetrofitUtils.service.reportPost(postParams)
            when (repostResult.code) {
                // Success sets reportedData to ReportResult(true) before the toast.
                101 -> {
                    //101 成功
                    reportedData.value = ReportResult(true)
                    ToastUtil.showCenterMsg(R.string.key_reportSuccess_popup)
                }
                // 10001 不存在
                10001 -> {
                    deletePostId.value = postId
                    ToastUtil.showCenterMsg(R.string.key_notExist)
                }

                // As in postComment, the msg only decides whether the blacklist toast shows.
                2005 -> {
                    if (repostResult.msg?.isNotEmpty() == true) {
                        ToastUtil.showCenterMsg(R.string.key_blacklist_reminder)
                    }
                }

                else -> ToastUtil.showCenterMsg(R.string.key_internet_error)
            }
        }, error = {
            reportError(it)
        })
    }

    // 单个评论
    fun getSingleComment(postId: String, commentId: String) {
        launch(block = { getSingleCommentRequest(postId, commentId) })
    }

    /**
     * If the request throws, the code waits 500 ms and then resetLikeBtnState flips the like state
     * and enables the button again.
     */
    fun likeNotPost(postBean: PostBean) = launch(
        block = { likeNotPostRequest(postBean) },
        error = {
            delay(500)
            resetLikeBtnState()
        })

    /**
     * Flips isLike and moves likeCount the same way: isLike 1 with count 10 becomes 0 with 9.
     * postValue is asynchronous, so both reads see the old values.
     */
    fun resetLikeBtnState() {
        likeBtnClickable.postValue(true)
        val nowLike = if (isLike.value == 1) 0 else 1
        isLike.postValue(nowLike)
        // A null count stays null, since minus and plus are only applied through the safe call.
        if (nowLike == 0) likeCount.postValue(likeCount.value?.minus(1))
        else likeCount.postValue(likeCount.value?.plus(1))
    }

    /**
     * Same error handling as likeNotPost, ending in resetFollowBtnState after 500 ms.
     */
    fun followNotPost(postBean: PostBean) = launch({ followNotPostExt(postBean) },
        error = {
            delay(500)
            resetFollowBtnState()
        })

    /**
     * 获取举报的种类
     */
    fun getPostReportType() {
        // Only a 101 with a non-empty list updates reportList; other responses keep the earlier
        // list.
        launch(block = {
            val reportBean = RetrofitUtils.service.getReportType()
            if (reportBean.code == 101) {
                val reportTags = reportBean.data
                reportTags?.reportList?.let {
                    if (it.isNotEmpty()) {
                        reportList.value = it
                    }
                }
            }
        }, error = { onPostReportTypeError(it) })
    }

    /**
     * Flips isFollow between 0 and 1 without touching any count, then enables the follow button
     * again.
     */
    fun resetFollowBtnState() {
        followBtnClickable.postValue(true)
        val nowFollow = if (isFollow.value == 1) 0 else 1
        isFollow.postValue(nowFollow)
    }

    /**
     * Copies the current like, like count, follow and comment count values onto the bean and
     * returns it only if a field differed; with no change, or a null bean, it returns null.
     */
    fun getChangePost(postBean: PostBean?): PostBean? {
        var isChange = false
        postBean?.let {
            if (it.liked != isLike.value) {
                it.liked = isLike.value
                isChange = true
            }
            if (it.likeCount != likeCount.value) {
                it.likeCount = likeCount.value
                isChange = true
            }
            // followed is treated as a flag, so a bean with followed 3 and isFollow 1 counts as
            // unchanged; when it differs, the 0 or 1 from isFollow is stored.
            if ((if (it.followed == 0) 0 else 1) != isFollow.value) {
                it.followed = isFollow.value
                isChange = true
            }
            if (it.commentCount != commentCount.value) {
                it.commentCount = commentCount.value
                isChange = true
            }
        }
        return if (isChange) postBean
        else null
    }

    /**
     * Returns the saved draft when fromId matches the stored one; otherwise it returns "" and
     * clears the stored draft.
     */
    fun getInputStr(fromId: String): String {
        val strData = if (fromId == inputComment.value?.fromId) {
            inputComment.value?.content ?: ""
        } else {
            // The cleared draft is posted asynchronously, so inputComment.value may still hold the
            // old draft for a short time after this returns.
            inputComment.postValue(SaveInputComment("", "", "", "", "", ""))
            ""
        }
        return strData
    }

    /**
     * Only DeleteCommentAction is handled, and its fields are passed to deleteComment by name in
     * its parameter order.
     */
    fun disposeAction(action: PostDetailAction) {
        when (action) {
            is PostDetailAction.DeleteCommentAction -> {
                deleteComment(
                    action.postId,
                    action.position,
                    action.commentId,
                    action.parentId
                )
            }
        }
    }

    /**
     * The top-level request takes parentId first, so the arguments are reordered before the call.
     */
    fun deleteComment(postId: Long, position: Int, commentId: Long, parentId: Long?) {
        launchJob({ deleteCommentRequest(parentId, postId, position, commentId) }, { onDeleteCommentError(it) })
    }

    /**
     * Fetches second-level comments again for one parent comment after a delete and sends them as
     * DeleteSecondCommentSuccess.
     */
    fun getSecondComment(postId: Long, parentId: Long?) = launchJob({
        try {
            val commentParams = HashMap<String, String>()
            commentParams["postId"] = postId.toString()
            commentParams["prevId"] = ""
            // A null parentId is sent as "0", and prevId is always sent empty.
            commentParams["parentId"] = (parentId ?: 0L).toString()//父Id
            val commentList = RetrofitUtils.service.getSecondComment(commentParams)
            if (commentList.code == 101) {
                // The data is cast to SubComment; if the cast fails, the catch below handles it
                // like any other exception.
                emitEvent(
                    PostDetailEvent.DeleteSecondCommentSuccess(
                        postId,
                        parentId,
                        commentList.data as SubComment
                    )
                )
            } else {
                CountUtils.followResult(commentList.code)
            }
        } catch (e: Exception) {
            // Exceptions inside the try show the network-error toast, so onSecondCommentError only
            // sees what escapes this block.
            ToastUtil.showCenterMsg(R.string.key_internet_error)
        }
    }, { onSecondCommentError(it) })

    /**
     * The varargs are copied into an array of nullable events and handed with the delay to the
     * aliased top-level function, in a job of its own.
     */
    fun emitEvent(vararg event: PostDetailEvent, delayTime: Long = 0) = launchJob({ emitEventExt(arrayOf<PostDetailEvent?>(*event), delayTime) })
}
