/*
 * Backs a push-notification settings screen by turning UI actions into background work that emits
 * PushNotificationEvent values for the view. setIntentCase loads the stored User on first use,
 * then sends each action to one of three launchIO jobs. Loading shows a list built from the cached
 * getPermit response at once, then fetches the server copy, emits only the switches that changed
 * and rewrites the cache row. Toggling a push type updates the shared _pushState, sends all three
 * flags after a one-second pause and patches the same cache row. Toggling email subscription sends
 * the flipped flag and stores it in the User.
 */
package com.tormenix.health.ui.fragments

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.reflect.TypeToken
import com.tormenix.common.R
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.PushState
import com.tormenix.database.daoEntity.RemoteRequestCache
import com.tormenix.database.daoEntity.User
import com.tormenix.health.ui.adapters.PushNotificationItemData
import com.tormenix.health.ui.adapters.PushNotificationType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.FunctionUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PushNotificationViewModel(application: Application) :
    BaseIntentViewModel<PushNotificationAction, PushNotificationEvent>(application) {
    /**
     * Holds the job of the most recent changePushState, so a second toggle inside the one-second
     * pause can cancel the request still waiting to go out.
     */
    private var refreshJob: Job? = null

    private val _userInfo = MutableLiveData<User>()
    private val remoteRepository: RemoteRepository by lazy {
        RemoteRepository()
    }
    /**
     * In-memory copy of the three push flags, each "1", "0" or null. getAllPushNotificationState
     * seeds it from the cache and then from the server, and changePushState edits it. A null flag
     * is sent as "1".
     */
    private val _pushState = PushState()

    override suspend fun setIntentCase(action: PushNotificationAction) {
        // The user is read once, on the first action. Every job below returns early while it is
        // still null, so nothing is emitted for a database with no user.
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (action) {
            is PushNotificationAction.ChangePushState -> {
                // 如果当前任务没完成，则结束当前任务，改变状态，重启任务
                if (refreshJob != null && refreshJob!!.isActive) refreshJob?.cancel()
                // A cancelled job leaves its edit to _pushState in place. For example, toggling
                // Mall and then System within a second cancels the Mall job during its delay, and
                // the System job then sends both new values in one request.
                refreshJob = changePushState(action.type, action.newState)
            }

            is PushNotificationAction.GetAllPushNotificationState -> {
                getAllPushNotificationState()
            }

            is PushNotificationAction.ChangeSubscriptionState -> {
                changeSubscriptionState()
            }
        }
    }

    private fun changePushState(type: PushNotificationType, newState: Boolean) =
        launchIO({
            // Offline, _pushState is left untouched and the event with !newState tells the view to
            // flip the switch back.
            if (NetworkUtils.isConnected()) {
                when (type) {
                    PushNotificationType.Community -> _pushState.communityPush =
                        if (newState) "1" else "0"

                    PushNotificationType.Mall -> _pushState.mallPush = if (newState) "1" else "0"
                    PushNotificationType.System -> _pushState.systemPush =
                        if (newState) "1" else "0"

                    else -> {}
                }
                // Gives a rapid follow-up toggle the chance to cancel this job before anything is
                // sent.
                delay(1000L)
                // The whole map is sent each time, not just the changed type, so the server always
                // receives all three current flags.
                remoteRepository.refreshPermit(
                    mutableMapOf(
                        "communityPush" to (_pushState.communityPush ?: "1"),
                        "mallPush" to (_pushState.mallPush ?: "1"),
                        "systemPush" to (_pushState.systemPush ?: "1")
                    )
                )
                // 更新接口缓存
                _userInfo.value?.let { user ->
                    AppDataBase.getInstance().remoteRequestCacheDao().getCacheByPath(
                        user.id,
                        "TormenixHealth/firebase/notice/getPermit",
                        GsonUtils.toJson(hashMapOf<String, String?>())
                    )?.let { cache ->
                        if (!cache.content.isNullOrEmpty() && (GsonUtils.fromJson<PushState?>(
                                cache.content,
                                object : TypeToken<PushState>() {}.type
                            ) != null)
                        ) {
                            AppDataBase.getInstance().remoteRequestCacheDao().updateContent(
                                cache.id,
                                GsonUtils.toJson(_pushState)
                            )
                        }
                    }
                }
            } else {
                emitEvent(
                    PushNotificationEvent.HandoutUiIntent(
                        UiIntent.ShowToast(getString(R.string.key_networkException_popup))
                    ),
                    PushNotificationEvent.SetPushState(type, !newState)
                )
            }
        }, {
            // This second launchIO block stores the opposite of the requested state and reports it
            // to the view. For example, newState = true writes "0" and emits SetPushState(type,
            // false).
            when (type) {
                PushNotificationType.Community -> _pushState.communityPush =
                    if (newState) "0" else "1"

                PushNotificationType.Mall -> _pushState.mallPush = if (newState) "0" else "1"
                PushNotificationType.System -> _pushState.systemPush =
                    if (newState) "0" else "1"

                else -> {}
            }
            emitEvent(PushNotificationEvent.SetPushState(type, !newState))
        })

    private fun getAllPushNotificationState() = launchIO({
        // Decides whether the Community and System rows and their tip are listed. The email rows
        // are listed either way.
        val functionChannelEnable = FunctionUtil.getChannelEnable()
        val user = _userInfo.value ?: return@launchIO

        val items = ArrayList<PushNotificationItemData>()
        // Only "1" counts as subscribed. A null or any other value shows the switch off.
        val isEmailChecked = user.isPushEmailMessage == "1"
        val request = hashMapOf<String, String?>()
        // 读取缓存
        val requestContent = GsonUtils.toJson(request)
        val requestBody =
            requestContent.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val cacheContent = AppDataBase.getInstance().remoteRequestCacheDao().getCacheByPath(
            user.id,
            "TormenixHealth/firebase/notice/getPermit",
            requestContent
        )?.content
        // With a cache, the switch values come from the cached flags. Without one, every push
        // switch starts on.
        if (!cacheContent.isNullOrBlank()) {
            val state: PushState? =
                GsonUtils.fromJson(cacheContent, object : TypeToken<PushState>() {}.type)
            // 缓存设置
            if (functionChannelEnable) {
                items.add(
                    PushNotificationItemData(
                        1,
                        pushNotificationType = PushNotificationType.Community, pushState = state?.communityPush != "0"
                    )
                )
                items.add(
                    PushNotificationItemData(
                        1,
                        pushNotificationType = PushNotificationType.System, pushState = state?.systemPush != "0"
                    )
                )
                items.add(
                    PushNotificationItemData(
                        2,
                        itemInfo = getStringById(R.string.key_received_push_tips)
                    )
                )
            }

            items.add(
                PushNotificationItemData(
                    1,
                    pushNotificationType = PushNotificationType.EmailSubscription, pushState = isEmailChecked
                )
            )
            items.add(
                PushNotificationItemData(
                    2,
                    getStringById(R.string.key_emailDescription)
                )
            )
            // Seeds _pushState from the cache, so a toggle made before the server replies still
            // sends the cached values for the other types.
            state?.let { _pushState.setState(it) }

            emitEvent(
                PushNotificationEvent.SetPushNotificationData(
                    items,
                    functionChannelEnable
                )
            )
        } else {
            if (functionChannelEnable) {
                items.add(
                    PushNotificationItemData(
                        1,
                        pushNotificationType = PushNotificationType.Community, pushState = null != "0"
                    )
                )
                items.add(
                    PushNotificationItemData(
                        1,
                        pushNotificationType = PushNotificationType.System, pushState = null != "0"
                    )
                )
                items.add(
                    PushNotificationItemData(
                        2,
                        itemInfo = getStringById(R.string.key_received_push_tips)
                    )
                )
            }

            items.add(
                PushNotificationItemData(
                    1,
                    pushNotificationType = PushNotificationType.EmailSubscription, pushState = isEmailChecked
                )
            )
            items.add(
                PushNotificationItemData(
                    2,
                    getStringById(R.string.key_emailDescription)
                )
            )

            emitEvent(
                PushNotificationEvent.SetPushNotificationData(
                    items,
                    functionChannelEnable
                )
            )
        }


        // 网络获取
        val result = remoteRepository.requestRemoteApi(
            "TormenixHealth/firebase/notice/getPermit",
            requestBody
        )
        try {
            var resultJson = GsonUtils.toJson(result)
            // The comparison is between the raw JSON text, not the parsed values. A result that is
            // not a PushState is still serialized and cached below, but it changes no switch.
            if (resultJson != cacheContent && result is PushState) {
                _pushState.setState(result)
                // 判断是否变化
                items.firstOrNull { it.pushNotificationType == PushNotificationType.Community }
                    ?.let {
                        // Compares against the value each row was emitted with and sends
                        // SetPushState only when the server disagrees. The email row is not
                        // checked here.
                        if (it.pushState != (result.communityPush != "0")) {
                            emitEvent(
                                PushNotificationEvent.SetPushState(
                                    PushNotificationType.Community,
                                    result.communityPush != "0"
                                )
                            )
                        }
                    }
                items.firstOrNull { it.pushNotificationType == PushNotificationType.System }
                    ?.let {
                        if (it.pushState != (result.systemPush != "0")) {
                            emitEvent(
                                PushNotificationEvent.SetPushState(
                                    PushNotificationType.System,
                                    result.systemPush != "0"
                                )
                            )
                        }
                    }
                resultJson = GsonUtils.toJson(result)
            }
            // Changed content replaces the cache row by deleting and then inserting it. Unchanged
            // content only refreshes the row's timestamp.
            if (resultJson != cacheContent) {
                AppDataBase.getInstance().remoteRequestCacheDao()
                    .deleteCache(user.id, "TormenixHealth/firebase/notice/getPermit", requestContent)
                AppDataBase.getInstance().remoteRequestCacheDao().insertCache(
                    RemoteRequestCache(
                        userId = user.id,
                        timeStamp = TimeUtils.getNowMills(),
                        path = "TormenixHealth/firebase/notice/getPermit",
                        params = requestContent,
                        content = resultJson
                    )
                )
            } else {
                AppDataBase.getInstance().remoteRequestCacheDao()
                    .updateTimeStamp(
                        user.id,
                        "TormenixHealth/firebase/notice/getPermit",
                        requestContent,
                        TimeUtils.getNowMills()
                    )
            }
        } catch (e: Exception) {
            // Errors from serializing or the cache DAO are logged at verbose level and swallowed,
            // so the subscription lookup below still runs.
            LogUtils.v(e)
        }
        // The email flag is fetched from the server only when the stored user has none.
        if (user.isPushEmailMessage == null) {
            getUserSubscription()
        }
    })

    private fun getUserSubscription() = launchIO({
        val user = _userInfo.value ?: return@launchIO
        val result = remoteRepository.getUserSubscription()
        // Changes the shared User object in place as well as the database row, so later toggles
        // read the fetched value.
        user.isPushEmailMessage = result.data.isPushEmailMessage
        AppDataBase.getInstance().userInfoDao()
            .updateUserPushEmailMessage(user.id, user.isPushEmailMessage)
        emitEvent(
            PushNotificationEvent.SetPushState(
                PushNotificationType.EmailSubscription,
                user.isPushEmailMessage == "1"
            )
        )
    })

    private fun changeSubscriptionState() = launchIO({
        if (NetworkUtils.isConnected()) {
            val user = _userInfo.value ?: return@launchIO
            // "1" becomes "0". Any other value, including null, becomes "1".
            val newState = if (user.isPushEmailMessage == "1") "0" else "1"
            remoteRepository.setUserInfo(
                mutableMapOf(
                    "userId" to user.id.toString(),
                    "isPushEmailMessage" to newState
                )
            )
            // The database and the in-memory User change only after setUserInfo returns, so a
            // failed request leaves both as they were.
            AppDataBase.getInstance().userInfoDao()
                .updateUserPushEmailMessage(user.id, newState)
            user.isPushEmailMessage = newState
            emitEvent(
                PushNotificationEvent.SetPushState(
                    PushNotificationType.EmailSubscription,
                    _userInfo.value?.isPushEmailMessage == "1"
                )
            )
        } else {
            // Offline, the unchanged stored value is re-emitted so the switch snaps back.
            emitEvent(
                PushNotificationEvent.HandoutUiIntent(
                    UiIntent.ShowToast(getString(R.string.key_networkException_popup))
                ),
                PushNotificationEvent.SetPushState(
                    PushNotificationType.EmailSubscription,
                    _userInfo.value?.isPushEmailMessage == "1"
                )
            )
        }
    }, {
        // Re-emits the stored flag, which is still the old one if setUserInfo threw before the
        // database update.
        emitEvent(
            PushNotificationEvent.SetPushState(
                PushNotificationType.EmailSubscription,
                _userInfo.value?.isPushEmailMessage == "1"
            )
        )
    })

}
