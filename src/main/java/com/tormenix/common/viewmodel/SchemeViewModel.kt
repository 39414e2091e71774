/*
 * Turns an incoming deep-link Uri into a signed-in session and reports each step to the screen as
 * SchemeEvent values on a shared flow. Screen intents come in through disposeIntent and are either
 * forwarded as events or start parseData or exitApp. parseData reads the encrypted query value and
 * decrypts it with a key chosen by the request environment. It checks the decoded map, posts the
 * auth code to the server, then stores the returned login in MMKV and the device table before
 * emitting success. Its error branch decides between an account-deleted notice, a retry toast and
 * a reminder, using a failure counter kept across calls.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.R
import com.tormenix.common.beans.TormenixUserBean
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.utils.loginEvent
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.jni.TormenixEncryptKey
import com.tormenix.module.utils.AESUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.calverex.smart.android.user.api.ILogoutCallback
import com.calverex.smart.home.sdk.ThingHomeSdk
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SchemeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Backing flow for viewEvents; every event in this class is emitted here, either directly or
     * through collectEvent.
     */
    private val _viewEvents = MutableSharedFlow<SchemeEvent>()
    val viewEvents = _viewEvents.asSharedFlow()

    /**
     * 授权登录失败次数
     */
    private var authLoginExcTimes = 0

    val tormenixUer = MutableLiveData<TormenixUserBean?>()

    /**
     * Maps each screen action to work: loading, message and auth actions become one event each,
     * while ParseData and ExitApp start coroutines.
     */
    fun disposeIntent(action: SchemeAction) {
        when (action) {
            is SchemeAction.ParseData -> parseData(action.data)
            is SchemeAction.EditLoadingVisibility -> if (action.show) collectEvent(SchemeEvent.ShowLoading) else collectEvent(
                SchemeEvent.HideLoading
            )

            is SchemeAction.EditLoadingMsg -> collectEvent(SchemeEvent.AddLoadingMsg(action.msg))
            is SchemeAction.ExitApp -> exitApp()
            is SchemeAction.AuthLogin -> collectEvent(SchemeEvent.LoginInAuth)
        }
    }

    /**
     * Disconnects BLE and clears MMKV before reading the stored user, so storage is wiped even
     * when no user is found and the method returns early.
     */
    private fun exitApp() = launchJob {
        Ble.getInstance<TormenixBleDevice>().disconnectAll()
        MMKVUtils.clearMMKV()
        val user = AppDataBase.getInstance().userInfoDao().findUser() ?: return@launchJob
        BleDeviceManager.getInstance().removeAllBleDevice()
        // Tourist accounts end with exitAccount and removeUser, while full accounts delete stored
        // user info and log out of the home SDK first.
        if (user.isTourists) {
            // 游客模式
            UserManager.exitAccount(getApplication<Application>())
            MMKVUtils.clearMMKV()
            ThingHomeSdk.getUserInstance().removeUser()
        } else {
            UserManager.deleteUserInfo()
            MMKVUtils.clearMMKV()
            ThingHomeSdk.getUserInstance().logout(
                object : ILogoutCallback {
                    // removeUser runs on both logout success and logout error, so the local SDK
                    // user is removed whatever the server replies.
                    override fun onSuccess() {
                        LogUtils.d("涂鸦登出成功")
                        ThingHomeSdk.getUserInstance().removeUser()
                    }

                    override fun onError(code: String?, error: String?) {
                        LogUtils.d(code + " : " + error)
                        ThingHomeSdk.getUserInstance().removeUser()
                    }
                }
            )
        }
    }

    /**
     * The first lambda is the happy path and the second handles any throwable from it, including
     * the authCodeCheck request.
     */
    private fun parseData(data: Uri?) = launchJob({
        val deliver = if (NetworkUtils.isConnected()) {
            var deliver = data?.getQueryParameter("data")
            // Query decoding turns '+' into a space, so spaces are changed back to '+' before the
            // value is decrypted.
            deliver = deliver?.replace(' ', '+')
            LogUtils.v(data, deliver)
            // A missing or blank value returns before ShowLoading is emitted, so no loading state
            // is left open.
            if (deliver.isNullOrBlank()) return@launchJob
            _viewEvents.emit(SchemeEvent.ShowLoading)
            deliver
        } else {
            // With no network it records a failure event, waits 500 ms and shows the network toast
            // without attempting decryption.
            loginEvent("tormenix-authorized-2", "fail-2", "network-reason")
            delay(500)
            _viewEvents.emit(SchemeEvent.ShowToast(StringUtils.getString(R.string.key_networkException_popup)))
            return@launchJob
        }
        // Pre and Prod share the production key, and every other environment uses the test key.
        val key =
            when (RetrofitUtils.requestEnvironmentStatus) {
                EnvironmentStatus.Pre, EnvironmentStatus.Prod -> TormenixEncryptKey.getProdSchemeEncryptKey()
                else -> TormenixEncryptKey.getTestSchemeEncryptKey()
            }
        if (key.isNullOrBlank()) {
            _viewEvents.emit(SchemeEvent.HideLoading)
            return@launchJob
        }
        //解密
        val decrypt = AESUtil.Decrypt(deliver, key)
        if (decrypt.isNullOrBlank()) {
            _viewEvents.emit(SchemeEvent.HideLoading)
            return@launchJob
        }
        val backData = GsonUtils.fromJson<HashMap<String, String>>(
            decrypt, object : TypeReference<HashMap<String, String>>() {}.type
        )
        LogUtils.v(decrypt, GsonUtils.toJson(backData))
        // Both conditions must hold: fromapp must match the expected package string and authcode
        // must be present; otherwise loading is hidden and nothing is sent.
        if (backData["fromapp"] != "com.ykb.tormenix" || !backData.containsKey("authcode")) {
            _viewEvents.emit(SchemeEvent.HideLoading)
            return@launchJob
        }
        if (backData.containsKey("authcode")) {
            val authcode = backData["authcode"]

            val param = hashMapOf<String, Any?>().apply {
                this["authCode"] = authcode
            }
            val deviceType = hashMapOf<String, Any?>().apply {
                this["deviceTypes"] = DeviceConstant.supportDeviceType.toMutableList()
            }
            val questionnaire = hashMapOf<String, Any?>()
            // The request nests each part in its own map, for example {authCode: {authCode: code},
            // bindingList: {deviceTypes: [...]}, questionnaire: {}}.
            val params = hashMapOf<String, Any?>().apply {
                // 授权码
                this["authCode"] = param
                // 绑定列表
                this["bindingList"] = deviceType
                // 问卷参数
                this["questionnaire"] = questionnaire
            }
            val response = remoteRepository.authCodeCheck(params)
            // A null response or null data only hides loading and emits no error event.
            if (response == null) {
                _viewEvents.emit(SchemeEvent.HideLoading)
                return@launchJob
            }
            val userBean = response.data
            if (userBean == null) {
                _viewEvents.emit(SchemeEvent.HideLoading)
                return@launchJob
            }
            loginEvent("tormenix-authorized-2", "success-1", null)
            LogUtils.v(userBean.toString())
            MMKVUtils.putInt("app_login_way", 2)
            // The key is per user, for example id 42 gives "guideVerification42". It is written
            // only once, with true when the email is not valid.
            val verificationKey = "guideVerification" + userBean.login.id
            if (!MMKVUtils.containsKey(verificationKey))
                MMKVUtils.putBoolean(verificationKey, !userBean.login.emailValid)

            // 重新激活成功
            if (userBean.login.calmDown) {
                val message =
                    getString(this, R.string.key_reactivate_successful)
                _viewEvents.emit(SchemeEvent.ShowToast(message))
            }

            //保存数据
            val deviceDao = AppDataBase.getInstance().deviceDao()
            val insertEntities = mutableListOf<Device>()

            // Bluetooth devices from the binding list are tagged with the login id before the
            // insert, which runs even when the list is empty.
            with(userBean) {
                val bles = bindingList?.bluetooth
                bles?.let { insertEntities.addAll(it) }
                if (insertEntities.isNotEmpty())
                    for (item in insertEntities) item.userId = login.id.toString()
                deviceDao.insertAllDevice(insertEntities)
            }
            // Id, token and area code are saved before AuthLoginSuc is emitted, so they are
            // already stored when the screen receives it.
            MMKVUtils.putString("login_user_id", userBean.login.id.toString())
            MMKVUtils.putString("login_user_token", userBean.login.token)
            MMKVUtils.putString("login_user_code", userBean.login.areaCode)
            _viewEvents.emit(
                SchemeEvent.AuthLoginSuc(
                    userBean.login,
                    userBean.questionnaire
                )
            )
            // MigrateLogin goes through collectEvent, so it is emitted from a separate launched
            // job after AuthLoginSuc.
            collectEvent(SchemeEvent.MigrateLogin(userBean.login))
        }
    }, { throwable ->
        if (throwable is RequestException && throwable.errorCode == 50005) {
            // Server code 50005 hides loading and emits PointAccountDelete in that order.
            loginEvent("tormenix-authorized-2", "fail-2", "user-not-exist-50005")
            collectEvent(
                SchemeEvent.HideLoading,
                SchemeEvent.PointAccountDelete
            )
        } else {
            // The throwable is serialized to JSON and that text decides whether it counts as a
            // server exception.
            val msg = GsonUtils.toJson(throwable)
            if (Optimization4Function.isServiceException(msg)) {
                loginEvent("tormenix-authorized-2", "fail-2", "server-exception-500")
                // authLoginExcTimes counts server failures across calls. At 0 and 1 it increments
                // and shows the retry toast; at 2 it resets to 0 and emits AuthLoginRemind
                // instead.
                if (authLoginExcTimes < 2) {
                    authLoginExcTimes += 1
                    val message = getString(
                        this@SchemeViewModel,
                        R.string.key_server_exception_try
                    )
                    collectEvent(
                        SchemeEvent.HideLoading,
                        SchemeEvent.ShowToast(message)
                    )
                } else {
                    authLoginExcTimes = 0
                    collectEvent(
                        SchemeEvent.HideLoading,
                        SchemeEvent.AuthLoginRemind
                    )
                }
            } else {
                // Any other failure hides loading and shows the verify-failed toast.
                loginEvent("tormenix-authorized-2", "fail-2", "other-1")
                collectEvent(
                    SchemeEvent.HideLoading,
                    SchemeEvent.ShowToast(StringUtils.getString(R.string.key_verify_failed))
                )
            }
        }

    })

    /**
     * Emits the given events one after another inside a single launched job, in argument order.
     */
    private fun collectEvent(vararg schemeEvents: SchemeEvent) = launchJob {
        for (event in schemeEvents) _viewEvents.emit(event)
    }

    /**
     * Created lazily, so the repository is built on the first authCodeCheck call.
     */
    private val remoteRepository by lazy { RemoteRepository() }
}
