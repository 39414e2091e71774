/*
 * Runs a manual device-add screen: actions arriving through setIntentCase start either a
 * cache-first load of device configs or a chain of permission, Bluetooth and location checks that
 * ends in a timed BLE scan. Each scan result passes through handlerDevice, which filters it, marks
 * it as bound when the user already owns it, and adds it to a list with one entry per MAC. The
 * list, the bound-device map filled by refreshDeviceData, and the expand flag are shared across
 * these paths. refreshDeviceData has to run before results arrive for the map-based bound marking
 * to apply, and stopScan releases the listener that startScan subscribes.
 */
package com.tormenix.health.ui.devicemanager.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.reflect.TypeToken
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.DeviceConfigBeanItem
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.RemoteRequestCache
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.getColor
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.utils.LocationUtils
import com.tormenix.module.utils.getLanguage
import com.tormenix.member.R
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ManualAddViewModel(application: Application) :
    BaseIntentViewModel<ManualAddAction, ManualAddEvent>(application) {

    /**
     * Backing flag for isExpand; ChangeExpand flips it, a permission failure sets it false and
     * each newly added device sets it true.
     */
    private var expand: Boolean = false

    /**
     * 0 until the config request settles, 1 once a config list has been emitted from cache or
     * server, 2 when the request ended with none shown.
     */
    val loadingSuccess = MutableLiveData(0)

    var bleStatus = MutableLiveData<SpannableString>()

    val bleEnable = MutableLiveData(false)

    val isExpand = MutableLiveData(false)

    private val deviceList = mutableListOf<TormenixBleDevice>()

    /**
     * Read once at construction; when null, refreshDeviceData, the config request, pairing's
     * lookups and the scale lookup in handlerDevice do nothing.
     */
    val user = AppDataBase.getInstance(application).userInfoDao().findSelectedUserMayNull()

    /**
     * Keyed by deviceNumber, so when two rows share a number the later one wins.
     */
    private val deviceInfoDeviceMap = mutableMapOf<String, Device>()

    private val deviceInfoList = mutableListOf<Device>()

    val hasDevice = MutableLiveData(false)


    /**
     * Rebuilds both collections from the selected user's stored devices; a null query result
     * leaves them empty.
     */
    fun refreshDeviceData() {
        user?.let {
            val queryDevices: MutableList<Device>? =
                AppDataBase.getInstance().deviceDao().findDeviceList(
                    it.id
                )
            deviceInfoDeviceMap.clear()
            deviceInfoList.clear()
            queryDevices?.let { deviceInfoList.addAll(it) }
            queryDevices?.forEach { deviceInfoDeviceMap[it.deviceNumber] = it }
        }
    }

    private val remoteRepository by lazy {
        RemoteRepository()
    }

    /**
     * Cache and server share the key of user id, path and request JSON, so a change of language
     * code reads and writes a separate cache row.
     */
    fun requestDeviceConfigList(): Job {
        return launchJob({
            val parmas = hashMapOf<String, String>()
            parmas["languageCode"] = getLanguage()
            user?.let {
                val path = "TormenixHealth/operation/getDeviceConfig"
                val userId = it.id
                val paramsJson = GsonUtils.toJson(parmas)
                val body = paramsJson.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                // Show the cached config first, then refresh it from the server and update the cache
                val cache = AppDataBase.getInstance().remoteRequestCacheDao()
                    .getCacheByPath(userId, path, paramsJson)
                val cacheContent = cache?.content
                var cacheShown = false
                // A missing or blank cache means nothing is on screen yet, so the loading
                // indicator is shown instead.
                if (cache != null && !cacheContent.isNullOrBlank()) {
                    val cacheList = GsonUtils.fromJson<MutableList<DeviceConfigBeanItem>>(
                        cacheContent,
                        object : TypeToken<MutableList<DeviceConfigBeanItem>>() {}.type
                    )
                    // Cached text that parses to null is treated like no cache.
                    if (cacheList == null) {
                        emitEvent(ManualAddEvent.ShowLoading)
                    } else {
                        emitEvent(ManualAddEvent.GetDeviceConfig(cacheList))
                        loadingSuccess.postValue(1)
                        cacheShown = true
                    }
                } else {
                    emitEvent(ManualAddEvent.ShowLoading)
                }
                // This call sits outside the try, so its exceptions reach the error lambda below
                // rather than the local catch.
                val result: Any? = remoteRepository.requestRemoteApi(path, body)
                try {
                    val resultJson = GsonUtils.toJson(result)
                    // Comparing serialized JSON with the cached text means an unchanged server
                    // reply emits nothing new, and the cached list already on screen stays as it
                    // is.
                    if (resultJson != cacheContent && result is MutableList<*>) {
                        LogUtils.v(result)
                        emitEvent(ManualAddEvent.GetDeviceConfig(result as MutableList<DeviceConfigBeanItem>))
                        loadingSuccess.postValue(1)
                        delay(200)
                        emitEvent(ManualAddEvent.HideLoading)
                    } else {
                        LogUtils.v(null)
                        // When the cache was shown, ShowLoading was never emitted, so there is
                        // nothing to hide and loadingSuccess stays 1.
                        if (!cacheShown) {
                            emitEvent(ManualAddEvent.HideLoading)
                            loadingSuccess.postValue(2)
                        }
                    }
                    // The cache row is replaced whenever the JSON differs, whether or not the
                    // reply was a list; an identical reply only refreshes its timestamp.
                    if (resultJson != cacheContent) {
                        AppDataBase.getInstance().remoteRequestCacheDao()
                            .deleteCache(userId, path, paramsJson)
                        AppDataBase.getInstance().remoteRequestCacheDao().insertCache(
                            RemoteRequestCache(0L, userId, TimeUtils.getNowMills(), path, paramsJson, resultJson)
                        )
                    } else {
                        AppDataBase.getInstance().remoteRequestCacheDao()
                            .updateTimeStamp(userId, path, paramsJson, TimeUtils.getNowMills())
                    }
                } catch (e: Exception) {
                    LogUtils.v(e)
                }
            }
        }, {
            // RequestException is reported by its error code, and any other failure is reported as
            // its JSON form.
            if (it is RequestException) {
                Optimization4Function.serviceCodeException(it.errorCode)
            } else {
                Optimization4Function.serviceException(GsonUtils.toJson(it))
            }
            emitEvent(ManualAddEvent.HideLoading)
            // Only a screen that has shown nothing yet is marked failed, so a screen that
            // displayed the cache keeps state 1.
            if (loadingSuccess.value == 0) {
                loadingSuccess.postValue(2)
            }
        })
    }

    /**
     * Maps each action to one handler, and nothing is returned to the caller.
     */
    override suspend fun setIntentCase(action: ManualAddAction) {
        when (action) {
            is ManualAddAction.GotDeviceConfigList -> {
                requestDeviceConfigList()
            }

            is ManualAddAction.CheckBleStatus -> {
                checkBlePermission(action.context)
            }

            is ManualAddAction.ChangeExpand -> {
                // ChangeExpand flips the current flag rather than setting a value carried by the
                // action.
                changeExpandStatus(!expand)
            }

            is ManualAddAction.HandlerDevice -> {
                handlerDevice(action.bleDevice)
            }

            is ManualAddAction.PairNewBleDevice -> {
                pairBleDevice(action.newBleDevice)
            }

            is ManualAddAction.ClearDeviceList -> {
                clearDeviceList()
            }
        }
    }

    /**
     * Emptying the list is always followed by a refresh event, so the screen clears as well.
     */
    private fun clearDeviceList() {
        deviceList.clear()
        emitEvent(ManualAddEvent.RefreshDeviceList(deviceList))
    }

    /**
     * Drops devices the screen must not offer, marks known devices as bound with their nickname,
     * and adds a device only the first time its MAC is seen.
     */
    private fun handlerDevice(device: TormenixBleDevice) {
        val type = device.getDeviceCategory()
        // For these categories, and for SCALE only when the type is an Rmsb04 scale, a user with
        // isNormalMode 1 skips the device; any other category, or a null user, passes this check.
        val isNort = if (type == DeviceConstant.DeviceCategoryEnum.ROPE ||
            type == DeviceConstant.DeviceCategoryEnum.FoodScale ||
            type == DeviceConstant.DeviceCategoryEnum.CalfFoot ||
            type == DeviceConstant.DeviceCategoryEnum.CalfLeg ||
            type == DeviceConstant.DeviceCategoryEnum.OpenBleFoot ||
            type == DeviceConstant.DeviceCategoryEnum.FasciaGun ||
            type == DeviceConstant.DeviceCategoryEnum.HotEyeMassager ||
            type == DeviceConstant.DeviceCategoryEnum.MassageGun ||
            type == DeviceConstant.DeviceCategoryEnum.BloodPressure ||
            type == DeviceConstant.DeviceCategoryEnum.Ring ||
            type == DeviceConstant.DeviceCategoryEnum.COMPOSITION_SCALE ||

                    (type == DeviceConstant.DeviceCategoryEnum.SCALE &&
                            DeviceConstant.DeviceType.isRmsb04Scale(device.getDeviceType()))
        ) {
            user?.isNormalMode == 1
        } else false
        if (isNort) return
        if (device.getDeviceModel() == null) return
        // A type whose extracted pid is 0 is skipped.
        if (DeviceConstant.substringPid(device.getDeviceType()) == 0) return

        deviceInfoDeviceMap[device.getDeviceNumber()]?.let {
            device.setBind(true)
            device.nickName = it.deviceNickName
        }

        // Weight scales get a second bound check by MAC in the database, on top of the
        // deviceNumber map.
        if (DeviceConstant.allWeightScales.any { it.tag == device.getDeviceType() }) {
            user?.let {
                val queryDeviceByMac = AppDataBase.getInstance().deviceDao()
                    .queryDeviceByMac(device.getMac(),
                        it.id
                    )
                queryDeviceByMac?.let {
                    device.setBind(true)
                    device.nickName = it.deviceNickName
                }
            }
        }

        // A later callback for a MAC already listed is ignored, so the first device object and its
        // bound state are kept.
        val containDevice = deviceList.filter { it.getMac() == device.getMac() }
        if (containDevice.isEmpty()) {
            deviceList.add(device)
            emitEvent(ManualAddEvent.RefreshDeviceList(deviceList))
            changeExpandStatus(true)
            hasDevice.postValue(true)
        }
    }

    /**
     * isExpand is set with value, which LiveData permits only on the main thread, while the other
     * LiveData here use postValue.
     */
    private fun changeExpandStatus(status: Boolean) {
        expand = status
        isExpand.value = expand
        LogUtils.d(expand)
    }

    /**
     * Check order: permission, then Bluetooth on, then, below Android S only, location services;
     * the first failure shows a tappable message that emits the matching event.
     */
    private fun checkBlePermission(context: Context) {
        val type = Optimization4Function.blueToothPermissionType()
        if (Optimization4Function.checkPermissionIsOk(context, type)) {
            checkBleEnable(context)
        } else {
            onPermissionCheckError(context) {
                emitEvent(ManualAddEvent.HandlerPermission)
            }
        }
    }

    private fun checkBleEnable(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (Optimization4Function.isBleEnable()) {
                onPermissionCheckSuccess(context)
            } else {
                onPermissionCheckError(context) {
                    emitEvent(ManualAddEvent.EnableBlueTooth)
                }
            }
        } else {
            if (Optimization4Function.isBleEnable()) {
                checkLocationService(context)
            } else {
                onPermissionCheckError(context) {
                    emitEvent(ManualAddEvent.EnableBlueTooth)
                }
            }
        }
    }

    private fun checkLocationService(context: Context) {
        if (LocationUtils.isGpsEnabled()) {
            onPermissionCheckSuccess(context)
        } else {
            onPermissionCheckError(context) {
                emitEvent(ManualAddEvent.EnableLocationService)
            }
        }
    }

    /**
     * Collapses the list and marks Bluetooth unusable, so the screen shows the prompt instead of
     * results.
     */
    private fun onPermissionCheckError(context: Context, action: () -> Unit) {
        changeExpandStatus(false)
        val string = context.getString(R.string.key_enable_access)
        val spanString = getSpanString(string, "#") {
            action.invoke()
        }
        bleEnable.postValue(false)
        bleStatus.postValue(spanString)
    }

    /**
     * Success is the only path that starts a scan.
     */
    private fun onPermissionCheckSuccess(context: Context) {
        val string = SpannableString(context.getString(R.string.key_searching))
        bleStatus.postValue(string)
        bleEnable.postValue(true)
        startScan()
    }

    /**
     * Removes every marker and spans the text between the first and last marker; for "ab#cd#e"
     * with "#", the result is "abcde" and indices 2 to 4 cover "cd". The content needs at least
     * two markers, because with one or none the computed range runs backwards or starts at -1.
     */
    fun getSpanString(content: String, split: String, action: () -> Unit): SpannableString {
        val spanContent = SpannableString(content.replace(split, "", false))
        val span = ForegroundColorSpan(getColor(R.color.color_0a79c3))
        val startIndex: Int = content.indexOf(split)
        val endIndex: Int = content.lastIndexOf(split) - 1
        spanContent.setSpan(span, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val myClickable = MyClickable {
            action.invoke()
        }
        spanContent.setSpan(myClickable, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spanContent
    }

    /**
     * onClick casts its widget to TextView, so this span works only inside a TextView; clearing
     * the highlight colour keeps a tap from leaving a tinted block.
     */
    inner class MyClickable(private val click: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            (widget as TextView).highlightColor = Color.TRANSPARENT
            click.invoke()
        }

        /**
         * Gives the clickable text the same colour as the foreground span, plus an underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColor(R.color.color_0a79c3)
            ds.isUnderlineText = true
        }
    }

    /**
     * Subscribed for FunctionCategory.All, so every scan result reaches handlerDevice and scan
     * failures are dropped silently.
     */
    private val onScanListener = object : OnBleScanListener(*arrayOf(FunctionCategory.All)) {

        override fun onBleScanCallBack(device: TormenixBleDevice) {
            device?.let {
                handlerDevice(it)
            }
        }

        override fun onScanFailed(errorCode: Int) {}
    }

    /**
     * Resets the flag and the list before subscribing, so results from an earlier scan never mix
     * with the new one; the time passed is 20 * 1000 = 20000.
     */
    fun startScan() {
        hasDevice.postValue(false)
        clearDeviceList()
        BleScanCenter.subscribeWithTimeOut(time = 20 * 1000L, onScanListener)
    }

    /**
     * Reads the user again from the database instead of using the cached user; when that lookup is
     * null, nothing is emitted.
     */
    private fun pairBleDevice(baseBleDevice: TormenixBleDevice): Job {
        return launchJob({
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            user?.let {
                when (DeviceConstant.getDeviceType(DeviceConstant.substringPid(baseBleDevice.getDeviceType()))) {
                    DeviceConstant.DeviceType.DeviceTypeBloodPressure -> {
                        val bloodBloodGroup = DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.BloodPressure)
                        val cuffDevices: MutableList<Device>? = AppDataBase.getInstance().deviceDao().queryTypeDevices(bloodBloodGroup, it.id)
                        // Any blood pressure device the user already has in that group blocks a
                        // new one, with HasBindBloodPressure emitted instead of navigation.
                        if (cuffDevices!!.isNotEmpty()) {
                            emitEvent(ManualAddEvent.HasBindBloodPressure)
                        } else {
                            emitEvent(ManualAddEvent.GoConnectPage(baseBleDevice))
                        }
                    }
                    else -> {
                        emitEvent(ManualAddEvent.GoConnectPage(baseBleDevice))
                    }
                }
            }
        })
    }

    /**
     * Unsubscribes the same listener instance that startScan registered.
     */
    fun stopScan() {
        BleScanCenter.unSubscrible(onScanListener)
    }
}
