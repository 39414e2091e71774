/*
 * Holds the state of the quick reply dialog and turns each incoming FastReplyAction into
 * FastReplyEvent emissions. An argument bundle must be applied first, because it stores the target
 * comment and builds the input hint. Sending reads the bound input field and posts a second-level
 * comment inside a launched job. It then shows a toast, dismisses the dialog and broadcasts a post
 * change. Keyboard height reports close the dialog once the keyboard shrinks.
 */
package com.tormenix.module_community.dialog

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.bean.CommunityMsgBean
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module_community.R
import com.tormenix.module_community.bean.HttpResultBean
import com.tormenix.module_community.util.CountUtils
import com.tormenix.module_community.util.logCommunityEvent
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

class FastReplyViewModel(application: Application) :
    BaseIntentViewModel<FastReplyAction, FastReplyEvent>(application) {

    //输入框的值
    val inputComment = ObservableField<String>()

    private val _inputHint = MutableLiveData<String>()
    val inputHint: LiveData<String> = _inputHint.asLiveData()

    /**
     * Created only on the first send.
     */
    private val remoteRepository: RemoteRepository by lazy {
        RemoteRepository()
    }

    //回复的评论对象
    private val commentInfo = MutableLiveData<CommunityMsgBean>()

    //软键盘的高度探索 用来做适配
    private var maxKeyboardHeight = -1

    override suspend fun setIntentCase(action: FastReplyAction) {
        when (action) {
            is FastReplyAction.KeyboardHeightChange -> {
                LogUtils.v(action.height)
                // The value -1 means no height has been seen since the last reset, so the first
                // report, even 0, becomes the maximum.
                if (maxKeyboardHeight < action.height) {
                    maxKeyboardHeight = action.height
                }
                // A report below the largest height seen means the keyboard is closing. For
                // example, reports of 0, 800 and then 0 give a maximum of 800, and 0 < 800
                // dismisses the dialog. The reset lets the next opening start tracking again.
                if (action.height < maxKeyboardHeight) {

                    emitEvent(FastReplyEvent.Dismiss)
                    this.maxKeyboardHeight = -1
                }
            }

            is FastReplyAction.SetInputHint -> {
                // postValue may be called off the main thread; the value is applied later.
                _inputHint.postValue(action.hint)
            }

            is FastReplyAction.DismissReply -> {
                emitEvent(FastReplyEvent.Dismiss)
            }

            is FastReplyAction.SendComment -> {
                postSecondComment()
            }

            is FastReplyAction.SetArgsBundle -> {
                // Only a CommunityMsgBean stored under "args" is accepted. A null bundle, a
                // missing key or another type leaves the target and hint unchanged, so a later
                // send does nothing.
                action.bundle?.getSerializable("args")?.let {
                    if (it is CommunityMsgBean) {
                        commentInfo.value = it
                        _inputHint.value = " ${getString(R.string.key_reply)} ${it.sendUserName}:"
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * 发送二级评论
     */
    private fun postSecondComment(): Job = launchJob({

        // With no target comment stored by SetArgsBundle, nothing is sent and no event is emitted.
        commentInfo.value?.let {

            // When offline, the user gets a toast and no request is made.
            if (!NetworkUtils.isConnected()) {
                emitEvent(
                    FastReplyEvent.HandleUiIntent(UiIntent.ShowToast(
                        getString(R.string.key_internet_error)))
                )
                return@let
            }
            val s = inputComment.get()
            // Null or empty input is silently ignored, but whitespace-only text still passes.
            if (!s.isNullOrEmpty()) {
                val param: MutableMap<String, Any?> = HashMap()
                param["postId"] = it.postId
                param["content"] = s
                // Replies stay under the top-level comment. Replying to comment 42 with parentId
                // -1 sends parentId 42; replying to comment 57 with parentId 42 sends parentId 42
                // and replyToId 57.
                param["parentId"] = if (it.parentId == -1L) it.commentId else it.parentId
                param["replyToId"] = it.commentId
                param["replyUserId"] = it.sendUserId
                // The steps below run only if this call returns without throwing; a throw goes to
                // the failure block.
                remoteRepository.postSecondComment(param)

                val eventParams = HashMap<String, Any?>(1)
                eventParams["like_number"] = 1

                logCommunityEvent("Community_comment", eventParams)

                // The toast and Dismiss are emitted together with delayTime 100, whose handling is
                // inside emitEvent.
                emitEvent(
                    FastReplyEvent.HandleUiIntent(UiIntent.ShowToast(
                        getString(R.string.key_successfully_sent))),
                    FastReplyEvent.Dismiss,
                    delayTime = 100
                )
                // Tells other EventBus subscribers that the comment count of this post changed.
                EventBus.getDefault().post(
                    HttpResultBean("COMMUNITY_POST_CHANGE",
                        it.postId, 0, 1)
                )
            }

        }

    }, {
        // Only a RequestException is passed on, by its error code; other failures are not handled
        // here.
        if (it is RequestException) {
            // 操作失败
            CountUtils.followResult(it.errorCode)
        }
    })


}
