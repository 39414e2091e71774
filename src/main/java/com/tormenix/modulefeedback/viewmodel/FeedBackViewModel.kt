/*
 * Backs a feedback screen: it holds the device being reported on, loads that device's label list,
 * tracks the chosen label and submits the feedback. disposeIntent takes each screen action and
 * routes it to a private handler. ParseArguments must run first, since label selection and
 * submission both read the device stored in _feedbackInfo. Label lists are served from the local
 * request cache first and then refreshed from the server. Submission may first be routed through a
 * captcha dialog. One-shot UI signals go out through viewEvents, and the order number of a
 * successful submission is posted to isAddSuccess.
 */
package com.tormenix.modulefeedback.viewmodel

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.reflect.TypeToken
import com.hjq.language.MultiLanguages
import com.tormenix.common.utils.CaptchaAttemptLimiterHelper
import com.tormenix.common.utils.CaptchaAttemptType
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.DeviceLabel
import com.tormenix.database.api.bean.FeedbackDevice
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackOrderBean
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.RemoteRequestCache
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.utils.getLanguage
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.modulefeedback.adapter.FeedBackImg
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FeedBackViewModel(application: Application) : MyViewModel(application) {

    //当前用户信息
    private val _userInfo: MutableLiveData<User> = MutableLiveData()

    //本次反馈设备及其子项liveData，亦支持反馈设备信息变化
    private val _feedbackInfo: MutableLiveData<FeedbackDevice> = MutableLiveData()
    val feedbackInfo: LiveData<FeedbackDevice> = _feedbackInfo.asLiveData()

    //当前选中的反馈类型
    private val _selectedLabel: MutableLiveData<DeviceLabel> = MutableLiveData()
    val selectedLabel: LiveData<DeviceLabel> = _selectedLabel.asLiveData()

    val inputContent = ObservableField<String>()

    private val remoteRepository: RemoteRepository by lazy { RemoteRepository() }

    /**
     * No replay and no extra buffer are configured, so an event emitted while nothing collects is
     * lost, and emit suspends until current collectors take it.
     */
    private val _viewEvents = MutableSharedFlow<FeedBackEvent>()
    val viewEvents: SharedFlow<FeedBackEvent> = _viewEvents.asSharedFlow()


    //提交反馈结果
    val isAddSuccess = MutableLiveData<String>()

    /**
     * Reads the stored user while the view model is being constructed. The result may be null, and
     * getUserFeedback then returns without loading anything.
     */
    init {
        //获取用户信息，用于判断是否游客
        _userInfo.value =
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
    }

    /**
     * CaptchaCheckSuccess goes straight to submission and skips the limiter check that AddFeedback
     * performs.
     */
    fun disposeIntent(action: FeedBackAction) {
        when (action) {
            is FeedBackAction.AddFeedback -> {
                addFeedback(action.imgList, action.selectedLabel, action.inputContent)
            }
            is FeedBackAction.ParseArguments -> {
                parseArguments(action.intent)
            }
            is FeedBackAction.ChangeSelectedLabel -> changeSelectedLabel(action.position)

            is FeedBackAction.CaptchaCheckSuccess -> {
                addFeedBackToService(action.imgList, action.selectedLabel, action.inputContent)
            }
        }
    }


    /**
     * 解析参数
     */
    private fun parseArguments(arguments: Intent) {
        //保存临时数据
        arguments.getSerializableExtra("feedbackInfo")?.takeIf { it is FeedbackDevice }
            ?.let {
                // The cast cannot fail because takeIf has already checked the type.
                it as FeedbackDevice
                _feedbackInfo.value = it
                // Labels are fetched only when the passed device has no children; a device that
                // arrives with labels is used as is.
                if (it.child.isNullOrEmpty()) {
                    //没有子项，需要重新请求一次
                    getUserFeedback()
                }
            }
    }


    /**
     * 获取用户反馈
     */

    private fun getUserFeedback() = launchJob(
        block = {

            val user = _userInfo.value ?: return@launchJob
            if (user.isTourists) {
                //游客不拉取反馈列表
                return@launchJob
            }
            val userId = user.id
            val params: MutableMap<String, Any?> =
                mutableMapOf(Pair("language", getLanguage()))
            val bodyJson = GsonUtils.toJson(params)
            val body =
                bodyJson.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            //1、获取缓存，有缓存则为上一次接口返回内容
            val oldCacheResult =
                AppDataBase
                    .getInstance()
                    .remoteRequestCacheDao()
                    .getCacheByPath(
                        userId,
                        "TormenixHealth/feedback/device/app/selectDeviceListAndLabels",
                        bodyJson
                    )
            val oldCacheResultContent = oldCacheResult?.content
            val oldCache = oldCacheResult?.takeIf {
                // A row whose content is blank is treated as no cache, so the loading indicator is
                // shown.
                !oldCacheResultContent.isNullOrBlank()
            }
            if (oldCache == null) {
                //没有本地缓存，显示进度条
                emitEvent(FeedBackEvent.ShowLoading)
            } else {
                //有本地缓存，用缓存数据填充本次反馈的Label
                GsonUtils.fromJson<List<FeedbackDevice>>(
                    oldCacheResultContent,
                    object : TypeToken<List<FeedbackDevice>>() {}.type
                )?.let {
                    // If the cached JSON does not parse into a list, the loading indicator is
                    // shown as though there were no cache.
                    getSelectedDeviceLabels(it)
                } ?: emitEvent(FeedBackEvent.ShowLoading)
            }
            //2、请求远程
            val newResult =
                remoteRepository.requestRemoteApi(
                    "TormenixHealth/feedback/device/app/selectDeviceListAndLabels",
                    body
                )
            if (newResult !is MutableList<*>) {
                //隐藏进度条
                emitEvent(FeedBackEvent.HideLoading)
                // Any non-list response hides the loading indicator and leaves the cached row
                // unchanged.
                return@launchJob
            }
            try {
                var newResultJson = GsonUtils.toJson(newResult)
                // Labels are applied and loading is hidden only when the fresh JSON differs from
                // the cached content. When they match, the cached labels have already been applied
                // above.
                if (newResultJson != oldCacheResultContent && newResult is MutableList<*>) {
                    (newResult as MutableList<FeedbackDevice>).let {
                        //新数据刷入
                        getSelectedDeviceLabels(it)
                        //隐藏进度条
                        emitEvent(FeedBackEvent.HideLoading)
                    }
                    newResultJson = GsonUtils.toJson(newResult)
                }

                //数据不一样，替换缓存数据重新写
                if (newResultJson != oldCacheResultContent) {
                    // Changed content replaces the row through a delete followed by an insert.
                    // Unchanged content at the else branch only refreshes the row's timestamp.
                    AppDataBase.getInstance().remoteRequestCacheDao().deleteCache(
                        userId,
                        "TormenixHealth/feedback/device/app/selectDeviceListAndLabels",
                        bodyJson
                    )
                    AppDataBase.getInstance().remoteRequestCacheDao().insertCache(
                        RemoteRequestCache
                            (
                            userId = userId,
                            timeStamp = TimeUtils.getNowMills(),
                            params = bodyJson,
                            path = "TormenixHealth/feedback/device/app/selectDeviceListAndLabels",
                            content = newResultJson
                        )
                    )
                } else {
                    //数据一样，更新时间戳
                    AppDataBase
                        .getInstance()
                        .remoteRequestCacheDao()
                        .updateTimeStamp(
                            userId,
                            "TormenixHealth/feedback/device/app/selectDeviceListAndLabels",
                            bodyJson,
                            TimeUtils.getNowMills()
                        )
                }
            } catch (e: Exception) {
                // Exceptions thrown in this block are only logged; they do not reach onError, so
                // no HideLoading is sent from here.
                LogUtils.v(e)
            }
        },
        onError = {
            //隐藏进度条
            emitEvent(FeedBackEvent.HideLoading)
            LogUtils.v(it)
        }
    )


    //发射UI事件
    fun emitEvent(vararg event: FeedBackEvent?, delayTime: Long = 0L, beforeDelay: Boolean = false) = launchUnconfined({
        // Events are emitted in argument order, and null entries are skipped without any delay.
        // For example, with events A and B, delayTime 500 and beforeDelay false, the sequence is:
        // emit A, wait 500 ms, emit B, wait 500 ms.
        event.forEach {
            it?.run {
                if (beforeDelay && delayTime > 0L) delay(delayTime)
                _viewEvents.emit(it)
                if (delayTime > 0L) delay(delayTime)
            }
        }
    })


    /**
     * 获取本次反馈Label子列表
     */
    private fun getSelectedDeviceLabels(allFeedbackDevices: List<FeedbackDevice>) {
        // Takes the first device whose deviceId matches and copies its children onto the held
        // object in place; _feedbackInfo is not set again. Nothing happens when there is no held
        // device or no match.
        _feedbackInfo.value?.let { feedbackDevice ->
            allFeedbackDevices.firstOrNull { it.deviceId == feedbackDevice.deviceId }
                ?.let { device -> feedbackDevice.child = device.child }
        }
    }


    /**
     * 提交反馈检测是否需要提交，否则需要弹出验证码
     */
    fun addFeedback(imgList: List<FeedBackImg>, deviceLabel: DeviceLabel, content: String) {
        // The limiter decides whether a captcha is needed. If so, the dialog is shown, and
        // submission resumes through CaptchaCheckSuccess.
        if (CaptchaAttemptLimiterHelper.checkNeedCaptcha(CaptchaAttemptType.CaptchaAttemptFeedBack)) {
            emitEvent(FeedBackEvent.ShowCaptchaDialog)
        } else {
            addFeedBackToService(imgList, deviceLabel, content)
        }
    }


    /**
     * 提交反馈
     */
    private fun addFeedBackToService(imgList: List<FeedBackImg>, deviceLabel: DeviceLabel, content: String) {
        launchIO(
            block = {
                if (!NetworkUtils.isAvailable()) {
                    // With no network, the request is not sent and no loading indicator is shown.
                    emitEvent(FeedBackEvent.NetWorkError)
                    return@launchIO
                }
                emitEvent(FeedBackEvent.ShowLoading)
                val imgPath = StringBuffer()
                val imgs: MutableList<FeedBackImg> = ArrayList()
                for (feedBackImg in imgList) {
                    // Entries with an empty path are dropped before the addresses are joined.
                    if (feedBackImg.imgPath.isNotEmpty()) {
                        imgs.add(feedBackImg)
                    }
                }
                for (feedBackImg in imgs) {
                    // Each path is followed by "#". For paths a and b the buffer becomes "a#b#",
                    // and the substring at picAddress trims it to "a#b".
                    imgPath.append(feedBackImg.imgPath).append("#")
                }
                if (imgPath.isEmpty()) {
                    // With no images, a lone "#" is added so that removing the last character
                    // still works and leaves an empty picAddress.
                    imgPath.append("#")
                }
                //获取用户消息头
                val headers = UserManager.getHeaders(getApplication<Application>())
                //设置参数
                val params: MutableMap<String, Any> = HashMap()
                val user = mRepository.getUserInfoDao().findUser()
                params["userId"] = user.id.toString()
                var areaCode = user?.areaCode ?: ""
                areaCode = if (TextUtils.isEmpty(areaCode)) {
                    // A blank stored area code is replaced by the system locale's country.
                    MultiLanguages.getSystemLanguage().country
                } else {
                    user?.areaCode ?: "US"
                }
                params["areaCode"] = areaCode
                val deviceModels: MutableList<String> = ArrayList()
                val deviceTypes: MutableSet<String> = HashSet()
                val devices: MutableList<Device> = mRepository.getDeviceDao()
                    .queryDeviceModel(DeviceConstant.getDeviceTypeByDeviceId(deviceLabel.deviceId), user.id)
                for (device in devices) {
                    // The set removes duplicate models, and joinToString then joins them with ",
                    // ".
                    deviceTypes.add(device.deviceModel)
                }
                deviceModels.addAll(deviceTypes)
                params["deviceModel"] = deviceModels.joinToString()
                params["deviceId"] = deviceLabel.deviceId.toString()
                params["email"] = mRepository.getUserInfoDao().findUser().email
                val deviceNam = if (feedbackInfo.value != null) {
                    // Falls back to an empty name when no device was passed in.
                    feedbackInfo.value?.deviceName ?: ""
                } else ""
                params["deviceName"] = deviceNam
                params["labelId"] = deviceLabel.labelId
                params["labelName"] = deviceLabel.labelName
                params["content"] = content
                params["picAddress"] = imgPath.substring(0, imgPath.length - 1)
                params["feedBackType"] = if (feedbackInfo.value != null) {
                    // Defaults to feedback type 0 when no device was passed in.
                    feedbackInfo.value?.feedBackType ?: 0
                } else 0
                params["resource"] = ""
                //反馈增加时间戳
                params["feedbackTimestamp"] = System.currentTimeMillis()
                //增加时区，分钟
                params["timeZone"] =
                    TimeZone.getDefault().rawOffset / 60 / 1000
                val requestBody = UserManager.getRequestBody(params)
                val mBaseResponse = mRepository.addFeedback(headers, requestBody)
                emitEvent(FeedBackEvent.HideLoading)
                if (mBaseResponse?.code == 101) {
                    // Only code 101 counts as success. Its data is cast to FeedbackOrderBean, and
                    // the captcha counter is updated only on this path.
                    isAddSuccess.postValue((mBaseResponse.data as FeedbackOrderBean).orderNo)
                    //提交成功，更新验证码计数
                    CaptchaAttemptLimiterHelper.updateCaptchaNum(CaptchaAttemptType.CaptchaAttemptFeedBack)
                }
            },
            onError = {
                emitEvent(FeedBackEvent.HideLoading)
                emitEvent(FeedBackEvent.NetWorkError)
                it.printStackTrace()
            })

    }


    /**
     * 切换当前选中的反馈类型
     */
    private fun changeSelectedLabel(position: Int) {
        // Positions outside the label list, and devices with no labels, leave the current
        // selection unchanged.
        _feedbackInfo.value?.let {
            it.child?.let { deviceLabels ->
                if (position in deviceLabels.indices) {
                    _selectedLabel.value = deviceLabels[position]
                }
            }
        }
    }

}
