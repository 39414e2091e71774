/*
 * Drives a message-category screen: actions passed to setIntentCase either load the category list
 * or mark all messages read, and results reach the UI as emitted events plus LiveData flags.
 * Loading the list can first show a locally cached copy, then calls the remote API, emits the
 * fresh list and rewrites the cache only when the stored JSON differs. The user read once at
 * construction decides the flow: tourists get an empty list and refresh is disabled. hasNewMessage
 * is set only by a successful list load and gates marking all messages read, so a load must come
 * first.
 */
package com.tormenix.modulefeedback.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.reflect.TypeToken
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.MessageListBean
import com.tormenix.database.daoEntity.RemoteRequestCache
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.adapter.MessageCategoryData
import com.tormenix.modulefeedback.adapter.MessageCategoryType

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MessageCategoryViewModel(application: Application) :
    BaseIntentViewModel<MessageCategoryAction, MessageCategoryEvent>(application) {


    /**
     * Read once in init and never reloaded, so this instance keeps whatever user was stored when
     * it was created.
     */
    private val _userInfo = MutableLiveData<User?>()

    private val remoteRepository = RemoteRepository()

    /**
     * Reset to false after the remote request finishes, whatever its outcome, and in the failure
     * handler.
     */
    private val _refreshState = MutableLiveData<Boolean>(false)
    val refreshState = _refreshState.asLiveData()

    private val _enableRefresh = MutableLiveData<Boolean>()
    val enableRefresh = _enableRefresh.asLiveData()

    /**
     * True when the latest remote list has a nonzero total of messageCounts; null until a list
     * loads.
     */
    private val _hasNewMessage = MutableLiveData<Boolean>()
    val hasNewMessage = _hasNewMessage.asLiveData()

    init {
        // The DAO query runs synchronously during construction; the result is null when no user is
        // stored.
        _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

        // Because the check is != true, a missing user still enables refresh; only a tourist
        // disables it.
        _enableRefresh.value = _userInfo.value?.isTourists() != true
    }

    override suspend fun setIntentCase(action: MessageCategoryAction) {
        when (action) {
            is MessageCategoryAction.GetMessageCategoryList -> {
                getMessageCategoryList(action.useCache)
            }

            is MessageCategoryAction.SetAllMessageReading -> {
                setAllMessageReading()
            }
        }
    }

    private fun getMessageCategoryList(useCache: Boolean) = launchJob({
        // With no stored user nothing is emitted and no request is made.
        _userInfo.value?.let { value ->
            if (value.isTourists()) {
                emitEvent(MessageCategoryEvent.SetMessageCategoryList(emptyList()))
                return@launchJob
            }
            val userId = value.id
            // The body is always an empty JSON object; mJson also serves, with userId and apiPath,
            // as the cache lookup key.
            val params = emptyMap<String, Any>()
            val mJson = GsonUtils.toJson(params)
            val requestBody =
                mJson.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val apiPath = "TormenixHealth/app/notification/listNew"
            val localCacheContent =
                AppDataBase.getInstance().remoteRequestCacheDao()
                    .getCacheByPath(userId, apiPath, mJson)
            // Kept to decide below whether the remote response changed.
            val localContent = localCacheContent?.content

            // Without a usable cached list, show loading until the remote result arrives
            if (localCacheContent != null && !localContent.isNullOrBlank()) {
                // A null parse result falls through to the run branch and shows loading. When
                // useCache is false, a parsed cache emits nothing and shows no loading.
                GsonUtils.fromJson<List<MessageListBean>?>(
                    localContent,
                    object : TypeToken<List<MessageListBean?>?>() {}.type
                )?.let { localList ->
                    if (useCache) {
                        emitEvent(
                            MessageCategoryEvent.SetMessageCategoryList(localList.sortedBy { it.sort }
                                .map {
                                    MessageCategoryData(
                                        MessageCategoryType.getMessageCategoryType(
                                            it.messageType ?: 0
                                        ),
                                        it.messageCounts ?: 0
                                    )
                                })
                        )
                    }

                } ?: kotlin.run {
                    emitEvent(
                        MessageCategoryEvent.HandoutUiIntent(
                            UiIntent.ShowLoading()
                        )
                    )
                }
            } else {
                emitEvent(
                    MessageCategoryEvent.HandoutUiIntent(
                        UiIntent.ShowLoading()
                    )
                )
            }
            // Suspends here; everything below runs only once the remote list has returned.
            val result =
                remoteRepository.requestRemoteApi(
                    apiPath,
                    requestBody
                ) as MutableList<MessageListBean>

            try {
                val responseJson = GsonUtils.toJson(result)
                // The comparison uses the response before counts are zeroed, while the cache holds
                // zeroed counts. For example, cache counts 0 and a response count of 3 give
                // different JSON, so the list is emitted and hasNewMessage becomes true. An
                // identical response emits nothing and leaves hasNewMessage unchanged.
                val finalResponseJson: String = if (responseJson != localContent) {
                    if (result is MutableList<*>) {

                        (result as? List<MessageListBean>)?.let { list ->
                            var hasNewMessage = 0
                            emitEvent(
                                MessageCategoryEvent.SetMessageCategoryList(list.sortedBy { it.sort }
                                    .map {
                                        // Summed as a side effect of map; for counts 2, null and 1
                                        // the total is 3, so hasNewMessage is set true.
                                        hasNewMessage += it.messageCounts ?: 0
                                        MessageCategoryData(
                                            MessageCategoryType.getMessageCategoryType(
                                                it.messageType ?: 0
                                            ),
                                            it.messageCounts ?: 0
                                        )

                                    }
                                    .also { _hasNewMessage.value = hasNewMessage > 0 }),
                                MessageCategoryEvent.HandoutUiIntent(UiIntent.HideLoading)
                            )
                        }
                        _refreshState.value = false

                        // The cached copy is stored with all counts cleared
                        result.forEach {
                            // This runs after MessageCategoryData copied the counts, so the
                            // emitted list keeps server values; only the JSON built below sees
                            // zeros.
                            it.messageCounts = 0
                        }
                        GsonUtils.toJson(result)
                    } else {
                        _refreshState.value = false

                        GsonUtils.toJson(result)
                    }
                } else {
                    _refreshState.value = false
                    responseJson
                }

                // A changed body replaces the row by deleting and reinserting it; an unchanged one
                // only refreshes the timestamp.
                if (finalResponseJson != localContent) {
                    AppDataBase.getInstance().remoteRequestCacheDao()
                        .deleteCache(userId, apiPath, mJson)
                    AppDataBase.getInstance().remoteRequestCacheDao().insertCache(
                        RemoteRequestCache(
                            0L, userId, TimeUtils.getNowMills(), apiPath,
                            mJson, finalResponseJson
                        )
                    )
                } else {
                    AppDataBase.getInstance().remoteRequestCacheDao().updateTimeStamp(
                        userId, apiPath,
                        mJson, TimeUtils.getNowMills()
                    )
                }
            } catch (e: Exception) {
                // JSON or cache write errors are only logged; the UI events above have already
                // been sent.
                LogUtils.v(e)
            }
        }

    }, {
        // Failure handler: a null user also counts as non-tourist here and gets the toast. Loading
        // is hidden and SetNetWorkMode is emitted.
        _refreshState.value = false
        if (_userInfo.value?.isTourists() != true) {
            ToastUtil.showCenterMsg(R.string.key_networkException_popup)
        }
        emitEvent(
            MessageCategoryEvent.HandoutUiIntent(
                UiIntent.HideLoading
            ), MessageCategoryEvent.SetNetWorkMode
        )
    })

    private fun setAllMessageReading() = launchJob({
        // Null (no list loaded yet) or false skips the request entirely.
        if (_hasNewMessage.value != true)
            return@launchJob
        // When offline, only a toast is shown and no request is sent.
        if (!NetworkUtils.isConnected()) {
            val message = StringUtils.getString(R.string.key_networkException_popup)
            emitEvent(MessageCategoryEvent.HandoutUiIntent(UiIntent.ShowToast(message)))
            return@launchJob
        }
        emitEvent(MessageCategoryEvent.HandoutUiIntent(UiIntent.ShowLoading()))
        // The body sends an empty ids list with isAllMarkRead set to true.
        remoteRepository.setMsgReading(
            UserManager.getHeaders(getApplication<Application>()).toMutableMap(),
            mapOf("ids" to emptyList<String>(), "isAllMarkRead" to true)
        )
        // Set only after setMsgReading returns, so if the call throws the flag stays true and a
        // later action can retry.
        _hasNewMessage.value = false
        emitEvent(
            MessageCategoryEvent.ClearMessageCount,
            MessageCategoryEvent.HandoutUiIntent(UiIntent.HideLoading)
        )


    }, {
        // On failure only loading is hidden; no toast or message clearing happens.
        emitEvent(MessageCategoryEvent.HandoutUiIntent(UiIntent.HideLoading))
    })

}
