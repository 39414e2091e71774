/*
 * Backs the "me" screen by turning MeAction intents into LiveData updates and MeEvent emissions
 * for the UI. The user loaded by the refresh action is the shared state that every other handler
 * reads, so those handlers see a user only after a refresh has finished. The handlers build the
 * option rows and their red-dot flags, count locally stored records not yet sent to set the cache
 * indicator, and upload that history with loading and toast events. They also load recent badges
 * for non-tourist users and build the chatbot page address that goes out with the chatbot route
 * event.
 */
package com.tormenix.health.ui.me

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.functions.HealthBadgeFunction
import com.tormenix.common.manager.HistoryDataManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.getLanguage
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class MeViewModel(application: Application) :
    BaseIntentViewModel<MeAction, MeEvent>(application) {

    //idea 用户信息
    private val _userInfo: MutableLiveData<User> = MutableLiveData<User>()
    /**
     * Read-only view of the same LiveData, so handlers that read userInfo.value see whatever
     * refreshUserInfo last stored in _userInfo.
     */
    val userInfo = asLiveData(_userInfo)

    //idea 缓存数据状态
    private val _cacheDataState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val cacheDataState = asLiveData(_cacheDataState)

    //最近徽章数据
    private val _userRecentBadge: MutableLiveData<List<String>> = MutableLiveData()
    val userRecentBadge = asLiveData(_userRecentBadge)

    //idea：处理Action动作行为
    override suspend fun setIntentCase(action: MeAction) {
        // Only the refresh case is joined, so setIntentCase suspends until the user row is loaded.
        // Every other case starts its job and returns at once without waiting for it.
        when (action) {
            is MeAction.RefreshUserInfo -> refreshUserInfo().join()
            is MeAction.GetActionData -> getUserActionData()
            is MeAction.CheckCacheDataState -> checkCacheDataState()
            is MeAction.UpdateHistoryData -> updateHistoryData()
            is MeAction.GetRecentBadge -> getRecentBadge()
        }
    }

    //idea 获取最近徽章
    private fun getRecentBadge() = launchIO({
        // With no loaded user or with a tourist, nothing is posted and the badge list keeps its
        // previous value. A failure inside the IO block goes to the second lambda, which reports
        // it as a network toast.
        userInfo.value?.let {
            if (!it.isTourists()) {
                _userRecentBadge.postValue(HealthBadgeFunction.getInstance().getUserRecentBadge(it.id))
            }
        }
    }, {
        emitEvent(MeEvent.ShowToast(getString(R.string.key_networkException_popup)))
    })

    //idea刷新用户信息
    private fun refreshUserInfo() = launchJob {
        // The lookup can return null. Then the user becomes null, the header event carries null,
        // and later handlers take their no-user branches.
        _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        emitEvent(MeEvent.AddUserInfoHeader(_userInfo.value))
    }

    //idea 获取用户操作行为选项列表
    private fun getUserActionData() = launchJob {
        // A missing user counts as not a tourist here, so the logged-in rows are built. Logged-in
        // users get eight rows and tourists get six. The tourist set drops the friend and
        // device-detect rows and marks its hotline row Bottom instead of Center.
        val isTourists = _userInfo.value?.isTourists() ?: false
        val meData = mutableListOf<MeItemCarrier>()

        //idea 游客和登录用户的模块不一样。
        if (!isTourists) {
            //friend-buddy
            meData.add(
                MeItemCarrier(
                    MeUiType.All,
                    actionIcon = R.mipmap.ic_black_friend,
                    actionMsg = getString(R.string.key_buddy),
                ) {
                    emitEvent(MeEvent.RouteFriend)
                }
            )
            //Feedback
            meData.add(
                MeItemCarrier(
                    MeUiType.Top,
                    actionIcon = R.mipmap.ic_black_feed_back,
                    actionMsg = getString(R.string.key_feedback_help1),
                ) {
                    emitEvent(MeEvent.RouteFeedback)
                }
            )
            //ChatBot
            meData.add(
                MeItemCarrier(
                    MeUiType.Center,
                    actionIcon = R.mipmap.ic_black_chatbot,
                    actionMsg = getString(R.string.key_ChatBot),
                ) {
                    emitEvent(MeEvent.RouteChatBot(getRobotUrl()))
                }
            )
            //Customer
            meData.add(
                MeItemCarrier(
                    MeUiType.Center,
                    actionIcon = R.mipmap.ic_black_customer,
                    actionMsg = getString(R.string.key_hotline),
                ) {
                    emitEvent(MeEvent.RouteHotline)
                }
            )
            //DeviceDetect
            meData.add(
                MeItemCarrier(
                    MeUiType.Bottom,
                    actionIcon = R.mipmap.ic_black_bluetooth,
                    actionMsg = getString(R.string.key_BLEdetection_anomaly),
                ) {
                    emitEvent(MeEvent.RouteDeviceDetect)
                }
            )
        } else {
            //Feedback
            meData.add(
                MeItemCarrier(
                    MeUiType.Top,
                    actionIcon = R.mipmap.ic_black_feed_back,
                    actionMsg = getString(R.string.key_feedback_help1),
                ) {
                    emitEvent(MeEvent.RouteFeedback)
                }
            )
            //ChatBot
            meData.add(
                MeItemCarrier(
                    MeUiType.Center,
                    actionIcon = R.mipmap.ic_black_chatbot,
                    actionMsg = getString(R.string.key_ChatBot),
                ) {
                    emitEvent(MeEvent.RouteChatBot(getRobotUrl()))
                }
            )
            //Customer
            meData.add(
                MeItemCarrier(
                    MeUiType.Bottom,
                    actionIcon = R.mipmap.ic_black_customer,
                    actionMsg = getString(R.string.key_hotline),
                ) {
                    emitEvent(MeEvent.RouteHotline)
                }
            )
        }

        //idea 添加 Apps Item，都有
        meData.add(
            MeItemCarrier(
                MeUiType.Top,
                actionIcon = R.mipmap.ic_black_apps,
                actionMsg = getString(R.string.key_apps),
            ) {
                emitEvent(MeEvent.RouteApps)
            }
        )

        // The settings dot defaults to on until false is stored under this key, and nothing in
        // this class stores it.
        val shouldAppWidgetGuide = MMKVUtils.getBoolean("guideAppWidgets", true)
        //idea 都有 SET
        meData.add(
            MeItemCarrier(
                MeUiType.Center,
                actionIcon = R.mipmap.ic_black_setting,
                actionMsg = getString(R.string.key_settings),
                showPoint = shouldAppWidgetGuide,
            ) {
                emitEvent(MeEvent.RouteSettings)
            }
        )

        //idea 账号安全验证引导红点，验证状态为空、"1"或"2"时默认不显示
        var shouldRouteVerificationGuide = false
        // The verification dot applies only to logged-in users, and a flag already stored under
        // the per-user key wins. Without a stored flag, the default is on only when
        // safe_verify_state is set to something other than "1" or "2". For example, "0" gives
        // true, while null or "2" gives false.
        _userInfo.value?.let { userInfo ->
            //登录用户
            if (!userInfo.isTourists()) {
                shouldRouteVerificationGuide = MMKVUtils.getBoolean(
                    "guideVerification${userInfo.id}",
                    !(userInfo.safe_verify_state == null || userInfo.safe_verify_state == "1" || userInfo.safe_verify_state == "2")
                )
            }
        }

        //add Account
        meData.add(
            MeItemCarrier(
                MeUiType.Bottom,
                actionIcon = R.mipmap.ic_black_account,
                actionMsg = getString(R.string.key_Account),
                showPoint = shouldRouteVerificationGuide,
            ) { position ->
                MMKVUtils.putBoolean("guideVerification${_userInfo.value?.id}", false)
                // The click first stores false under the current user's key so the dot stays off
                // the next time the list is built. shouldRouteVerificationGuide is the value
                // captured when the list was built. If the dot was shown, the row at the clicked
                // position is switched off and then the account route fires, with 100 passed as
                // the delay for that pair of events.
                if (shouldRouteVerificationGuide) {
                    //延遲吐出
                    emitEvent(
                        events = listOf(MeEvent.SetPointState(position, false), MeEvent.RouteAccount),
                        100
                    )
                } else {
                    emitEvent(
                        MeEvent.RouteAccount
                    )
                }
            }
        )

        //吐出数据
        emitEvent(MeEvent.ReceiveActionData(meData))

    }


    //idea 查看缓存数据
    private fun checkCacheDataState() = launchJob {
        val user = _userInfo.value
        if (user != null) {
            if (!user.isTourists()) {
                val unUploadDataCount =
                    AppDataBase.getInstance().bodyScaleDao()
                        .getUnUploadDataCount(user.id)
                val unRecognizeDataCount =
                    AppDataBase.getInstance().tapeUserDao().queryAllThatOfflineCount()
                // The indicator is on when either source has pending rows. For example, 2
                // unuploaded scale records plus 0 offline tape records gives 2, which posts true.
                // Tourists and a missing user always get false. postValue lets the result be set
                // from a background thread.
                if (unUploadDataCount + unRecognizeDataCount > 0) {
                    _cacheDataState.postValue(true)
                } else {
                    _cacheDataState.postValue(false)
                }
            } else {
                _cacheDataState.postValue(false)
            }
        } else {
            _cacheDataState.postValue(false)
        }
    }

    //idea 将用户称重重来数据上传到服务器
    private fun updateHistoryData() = launchJob {
        //检测网路状态
        if (!NetworkUtils.isConnected()) {
            // Without a connection only a toast is emitted, so no loading state is ever opened
            // that would need closing.
            emitEvent(MeEvent.ShowToast(getString(R.string.key_networkException_popup)))
            return@launchJob
        }

        // Loading is shown before the upload starts, and both callbacks emit HideLoading together
        // with their toast, so the loading state ends on either outcome.
        emitEvent(MeEvent.ShowLoading)
        HistoryDataManager.uploadHistoryData(object : HistoryDataManager.OnUploadCacheDataListener {
            //idea 上传成功
            override fun uploadSuccess() {
                // Only success clears the cache indicator. A failure leaves it on, so the pending
                // data still shows and the user can try the upload again.
                _cacheDataState.postValue(false)
                emitEvent(
                    MeEvent.HideLoading,
                    MeEvent.ShowToast(getString(R.string.key_upload_succeeded))
                )
            }

            //idea 上传失败
            override fun uploadFailed() {
                emitEvent(
                    MeEvent.HideLoading,
                    MeEvent.ShowToast(getString(R.string.key_upload_failed))
                )
            }

        })


    }

    //idea 拼接 chatbot 页面地址，带上用户信息、状态栏高度、版本和语言
    private fun getRobotUrl(): String {
        var name = userInfo.value?.accountName
        try {
            if (name != null) {
                // This is form encoding in UTF-8, so spaces become "+" and non-ASCII bytes become
                // percent escapes. UTF-8 is always supported on the JVM, so the catch is not
                // expected to run. If it did, the raw name would be kept.
                name = URLEncoder.encode(name, "utf-8")
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        //按请求环境选择 chatbot 页面地址
        val host = when (RetrofitUtils.getRequestEnvironmentStatus()) {
            EnvironmentStatus.Pre -> {
                "https://chat-pre.example:445/"
            }
            EnvironmentStatus.Prod -> {
                "https://chat.example/"
            }
            else -> {
                "http://chat-test.example:7031/"
            }
        }

        val user_id = userInfo.value?.id
        val token = userInfo.value?.token

        // The parameters follow "#/", so they sit in the URL fragment, which the page reads in the
        // browser and which is not sent to the server in the request. Only the account name is
        // encoded. The token, id, status bar height, version name and language code are inserted
        // as they are.
        val requestUrl =
            "$host#/?token=$token&user_id=$user_id&accountName=${name}&status_height=${BarUtils.getStatusBarHeight()}&version=${AppUtils.getAppVersionName()}&languageCode=${getLanguage()}"
        return requestUrl
    }

}
