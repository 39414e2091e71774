/*
 * Holds the reply dialog's state and turns ReplyToCommentAction intents into state changes, events
 * and a network call. The arguments bundle supplies the replied-to comment, which sets the hint
 * and later shapes the request. Keyboard height changes either update the height or close the
 * dialog. Sending posts the reply, logs an analytics event, shows a toast and broadcasts a
 * comment-count change. It then runs the same close path as the close button. _needKeyboard tells
 * a deliberate close apart from the keyboard simply hiding.
 */
package com.tormenix.module_community.dialog

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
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
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class ReplyToCommentViewModel(application: Application) :
    BaseIntentViewModel<ReplyToCommentAction, ReplyToCommentEvent>(application) {

    /**
     * Reply text bound to the input field; it is read only when sending.
     */
    val inputComment = ObservableField<String>()

    private val _inputHint = MutableLiveData<String>()
    val inputHint = _inputHint.asLiveData()

    private val _keyboardHeight = MutableLiveData<Int>(0)
    val keyboardHeight = _keyboardHeight.asLiveData()

    /**
     * Stays true until a close is requested. While it is true, a keyboard height of 0 or less
     * counts as the user hiding the keyboard and closes the dialog.
     */
    private val _needKeyboard = MutableLiveData<Boolean>(true)
    val needKeyboard = _needKeyboard.asLiveData()

    private val remoteRepository by lazy {
        RemoteRepository()
    }

    /**
     * The replied-to comment, taken from the "args" entry; it stays null if the entry is missing
     * or is not a CommunityMsgBean, and then sending does nothing.
     */
    private val commentInfo = MutableLiveData<CommunityMsgBean?>()


    override suspend fun setIntentCase(action: ReplyToCommentAction) {
        when (action) {

            is ReplyToCommentAction.KeyboardHeightChange -> {
                LogUtils.v(action.height)
                // For example, height 0 with _needKeyboard true emits Dismiss; once DismissReply
                // has set it false, the same 0 only posts the height.
                if (action.height <= 0 && _needKeyboard.value == true) {
                    emitEvent(ReplyToCommentEvent.Dismiss)
                } else {
                    _keyboardHeight.postValue(action.height)
                }
            }

            is ReplyToCommentAction.SendComment -> postSecondComment()
            ReplyToCommentAction.DismissReply -> {
                LogUtils.v(KeyboardUtils.isSoftInputVisible(ActivityUtils.getTopActivity()))
                // Set before the delay so that keyboard-hidden reports arriving during the 200 ms
                // wait do not emit a second Dismiss.
                _needKeyboard.value = false
                delay(200)
                emitEvent(ReplyToCommentEvent.Dismiss)
            }

            is ReplyToCommentAction.SetInputHint -> _inputHint.postValue(action.hint)

            is ReplyToCommentAction.SetArgsBundle -> {
                action.bundle?.getSerializable("args")?.let { info ->
                    if (info is CommunityMsgBean) {
                        commentInfo.value = info
                        // The hint is the localized reply word, a space, the sender's name and a
                        // colon.
                        _inputHint.value = getString(R.string.key_reply) + " " + info.sendUserName + ":"
                    }
                }
            }
        }
    }

    private fun postSecondComment() = launchJob(
        {
            // Returns without a request if there is no comment info or the text is null or empty;
            // whitespace-only text is still sent.
            val info = commentInfo.value ?: return@launchJob
            val content = inputComment.get() ?: return@launchJob
            if (content.isEmpty()) return@launchJob
            val map = hashMapOf<String, Any?>()
            map["postId"] = info.postId
            map["content"] = content
            // A parentId of -1 means the replied-to comment is top level, so it becomes the
            // parent. For commentId 42: if parentId is -1, the parent is 42; if parentId is 7, the
            // parent is 7. replyToId is 42 in both cases.
            val parentId = if (info.parentId == -1L) info.commentId else info.parentId
            map["parentId"] = parentId
            map["replyToId"] = info.commentId
            map["replyUserId"] = info.sendUserId

            remoteRepository.postSecondComment(map)
            logCommunityEvent(
                "Community_comment",
                hashMapOf<String, Any?>("like_number" to 1)
            )
            emitEvent(ReplyToCommentEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_successfully_sent))))
            // 更新列表评论数
            EventBus.getDefault()
                .post(HttpResultBean("COMMUNITY_POST_CHANGE", info.postId, 0, 1))
            // Reuses the close path, so the dialog closes after 200 ms without the keyboard-hidden
            // check also firing.
            disposeIntent(ReplyToCommentAction.DismissReply)
        },
        onError = {
            if(it is RequestException) {
                // Only RequestException failures reach CountUtils, with their error code; other
                // errors are ignored here.
                CountUtils.followResult(it.errorCode)
            }
        })
}
