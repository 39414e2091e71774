/*
 * Exposes device and system services to the React Native layer as one bridge module. Most bridge
 * methods reply through the Promise with a JSON envelope built from a numeric code and a payload,
 * using 200 for success, 402 for bad arguments, 403 or 407 for refused actions and 500 for
 * failures. Permission checks, permission requests, orientation changes and phone calls run on the
 * UI thread through ThreadUtils. The host lifecycle callbacks start the orientation sensor on
 * resume, stop it on pause, and release it and any held audio focus on destroy. Keyboard height
 * changes and device rotation are pushed to JavaScript as device events rather than returned.
 */
package com.tormenix.health.rn.rhModule

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.OrientationEventListener

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ThreadUtils
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tormenix.common.functions.SystemSettingFunction
import com.tormenix.common.keyboard.HeightProvider
import com.tormenix.common.keyboard.ImeAnimationListener
import com.tormenix.common.keyboard.ImeHeightListener
import com.tormenix.health.App
import com.tormenix.module.entity.EventBean
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.appLocale
import com.tormenix.module.utils.language
import com.tormenix.module.utils.LocationUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice

import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.jessyan.autosize.AutoSizeConfig

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class RHSystemModule(private val reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext), LifecycleEventListener,
    AudioManager.OnAudioFocusChangeListener {

    /**
     * Names shared by checkPermission and requestPermission; JavaScript must send these exact
     * strings. BLUETOOTHPOWER is only handled by checkPermission, so requestPermission answers it
     * with the parameter error result.
     */
    private val BLUETOOTHPOWER = "bluetoothPower"//蓝牙是否开启
    private val BLUETOOTH_ALLOW = "bluetoothAllow"//蓝牙设备相关权限
    private val LOCATION_ALLOW = "locationAllow"//蓝牙扫描所需位置权限
    private val LOCATION_ALLOW2 = "locationAllow2"//定位权限
    private val NETWORK_ALLOW = "networkAllow" //获取网络状态
    private val STORAGE_ALLOW = "storageAllow"
    private val CAMERA_ALLOW = "cameraAllow"
    private val PHOTO_ALBUM_ALLOW = "photoAlbumAllow"
    /**
     * Holds the single HeightProvider once one exists; while it is non-null,
     * registerKeyboardHeightChange builds no second provider, whatever the page tag.
     */
    private var keyboardHeightChangeObserver: LifecycleObserver? = null
    /**
     * Tied to the main looper; activeAudioSession hands it to the AudioFocusRequest, so
     * onAudioFocusChange runs on the main thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Each registered page tag doubles as the device event name that receives keyboard heights.
     * Being a set, registering the same tag twice keeps one entry, so one unregister removes it.
     * Copy-on-write lets the IME callbacks iterate a snapshot while bridge calls add or remove
     * tags.
     */
    private val keyboardHeightChangeTagList = CopyOnWriteArraySet<String>()

    init {
        // Registration is what makes onHostResume, onHostPause and onHostDestroy fire;
        // onHostDestroy removes it again.
        reactContext?.addLifecycleEventListener(this)
    }

    override fun getName(): String {
        return "RHSystemModule"
    }

    /**
     * Returns false both when the device has no Bluetooth adapter (null) and when the adapter is
     * switched off.
     */
    fun isBluetoothTurnOn(): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val response = HashMap<String, Any>()
        return bluetoothAdapter?.isEnabled ?: false
    }

    /**
     * 对RN提供手机系统的配置项，包括蓝牙状态，国家，语言，定位是否开启
     *
     */
    @ReactMethod
    fun askConfig(promise: Promise) {
        // Booleans are sent as 1 or 0, so a device with Bluetooth off and GPS on yields
        // isBluetoothTurnOn 0 and locationEnable 1.
        val response = HashMap<String, Any>()
        response["isBluetoothTurnOn"] = if (isBluetoothTurnOn()) 1 else 0
        response["country"] = appLocale.country
        response["language"] = language
        response["locationEnable"] = if (LocationUtils.isGpsEnabled()) 1 else 0
        promise.resolve(RnResponseBean(200, response).toJson())
    }

    /**
     * 获得初始屏幕密度
     */
    @ReactMethod
    fun getInitDensity(promise: Promise) {
        // Resolves with the raw density value, not with the JSON envelope used by most other
        // methods.
        promise.resolve(AutoSizeConfig.getInstance().initDensity)
    }

    /**
     * 获得app环境 debug or release
     */
    @ReactMethod
    fun getAppEnv(promise: Promise) {
        promise.resolve(if (AppUtils.isAppDebug()) "debug" else "release")
    }


    /**
     * 注册界面键盘的监听
     * 接口名：registerKeyboardHeightChange
     * 参数A: pageTag => 页面的唯一标识
     * 要求：必传
     * 判空：是
     */
    @ReactMethod
    fun registerKeyboardHeightChange(pageTag: String, promise: Promise) {
        // The tag is stored before the activity check, so it is kept even when no
        // AppCompatActivity is current and no provider is built yet.
        keyboardHeightChangeTagList.add(pageTag)
        LogUtils.v(getCurrentActivity(), pageTag)
        val activity = getCurrentActivity() as? AppCompatActivity
        activity?.let { act ->
            if (keyboardHeightChangeObserver == null) {
                // Both listeners fan one height out to every tag: the progress and end callbacks
                // of the animation listener, and the plain height listener. imeChangeStart and
                // imeButtonChangeHeight only log.
                val heightProvider = HeightProvider(act)
                val heightListener = object : ImeAnimationListener {
                    override fun imeChangeStart(imeShow: Boolean) {
                        LogUtils.v(imeShow)
                    }

                    override fun imeHeightProgress(imeShow: Boolean, height: Int) {
                        LogUtils.v(imeShow, height)
                        keyboardHeightChangeTagList.forEach {
                            reactContext?.emitDeviceEvent(it, height)
                        }
                    }

                    override fun imeChangeEnd(imeShow: Boolean, standardHeight: Int) {
                        LogUtils.v(imeShow, standardHeight)
                        keyboardHeightChangeTagList.forEach {
                            reactContext?.emitDeviceEvent(it, standardHeight)
                        }
                    }

                    override fun imeButtonChangeHeight(height: Int, standardHeight: Int) {
                        LogUtils.v(height, standardHeight)
                    }
                }
                heightProvider.setHeightListener(object : ImeHeightListener {
                    override fun imeHeightChanged(height: Int) {
                        keyboardHeightChangeTagList.forEach {
                            reactContext?.emitDeviceEvent(it, height)
                        }
                    }
                }, heightListener)
                //延迟200ms后再显示
                act.lifecycleScope.launch {
                    // Launched in the activity's lifecycleScope, so the delayed show is cancelled
                    // if the activity is destroyed within the 200 ms.
                    delay(200)
                    heightProvider.showProviderNeedDelay()
                }
                keyboardHeightChangeObserver = heightProvider
            }
        }
        // Resolves 200 whether or not a provider was created or already existed.
        promise.resolve(RnResponseBean(200, "").toJson())
    }

    /**
     * 注销界面键盘的监听
     *
     */
    @ReactMethod
    fun unregisterKeyboardHeightChange(pageTag: String) {
        LogUtils.v(getCurrentActivity(), pageTag)
        // Removing the tag stops its events at once because the callbacks iterate the set; the
        // provider is only detached from the current activity's lifecycle.
        keyboardHeightChangeTagList.remove(pageTag)
        keyboardHeightChangeObserver?.let {
            (getCurrentActivity() as? AppCompatActivity)?.lifecycle?.removeObserver(it)
        }
    }

    /**
     * 权限检查
     * 接口名：checkPermission
     * 参数A: permissions => 权限类型的JSON字符串数组
     */

    @ReactMethod
    fun checkPermission(permissions: String?, promise: Promise) =
        ThreadUtils.runOnUiThread(Runnable {
            //permissions是个字符串数组
            val listType = object : TypeToken<ArrayList<String?>?>() {}.type
            // Expects a JSON array of names such as ["cameraAllow","locationAllow2"]. If parsing
            // yields null the loop is skipped and an empty map is returned; names that match no
            // constant are left out of the result.
            val rnParameter = Gson().fromJson<ArrayList<String>>(permissions, listType)
            val result = mutableMapOf<String, Any>()
            rnParameter?.forEach {
                when (it) {
                    BLUETOOTHPOWER -> {
                        //蓝牙是否开启
                        result[it] = Ble.getInstance<TormenixBleDevice>().isBleEnable
                    }
                    BLUETOOTH_ALLOW -> {
                        //蓝牙相关权限
                        result[it] =
                            if (Build.VERSION.SDK_INT >= 31)
                                // From API 31 the nearby-device permissions decide this flag; on
                                // older releases Bluetooth scanning depends on location
                                // permission, so the two location permissions are checked instead.
                                XXPermissions.isGranted(
                                    App.getInstance(),
                                    Permission.BLUETOOTH_SCAN,
                                    Permission.BLUETOOTH_CONNECT,
                                    Permission.BLUETOOTH_ADVERTISE,
                                )
                            else
                                XXPermissions.isGranted(
                                    App.getInstance(),
                                    Permission.ACCESS_FINE_LOCATION,
                                    Permission.ACCESS_COARSE_LOCATION,
                                )
                    }
                    LOCATION_ALLOW -> {
                        //蓝牙扫描所需位置相关权限
                        result[it] = XXPermissions.isGranted(
                            App.getInstance(),
                            Permission.ACCESS_FINE_LOCATION,
                            Permission.ACCESS_COARSE_LOCATION,
                        )
                    }
                    //定位权限：2 全部授权 1 仅粗略定位 0 未授权
                    LOCATION_ALLOW2 -> {
                        // Worked cases: fine and coarse both granted gives 2, coarse alone gives
                        // 1, and fine alone without coarse gives 0, since coarse is required for
                        // any non-zero value.
                        val islocation = XXPermissions.isGranted(
                            App.getInstance(), Permission.ACCESS_FINE_LOCATION,
                        )
                        val islocation2 = XXPermissions.isGranted(
                            App.getInstance(), Permission.ACCESS_COARSE_LOCATION,
                        )
                        result[it] = if (islocation && islocation2) 2 else if (islocation2) 1 else 0
                    }
                    NETWORK_ALLOW -> {
                        // Checked by plain string because INTERNET is passed here without a
                        // Permission constant.
                        result[it] = XXPermissions.isGranted(
                            App.getInstance(),
                            "android.permission.INTERNET",
                        )
                    }
                    STORAGE_ALLOW -> {
                        //读写权限
                        result[it] = if (Build.VERSION.SDK_INT >= 34) {
                            // From API 34 either full image access or the user-selected-photos
                            // access counts as granted; below 34 the three permissions are checked
                            // as one group.
                            XXPermissions.isGranted(
                                App.getInstance(),
                                Permission.READ_MEDIA_IMAGES,
                            ) || XXPermissions.isGranted(
                                App.getInstance(),
                                Permission.READ_MEDIA_VISUAL_USER_SELECTED,
                            )
                        } else {
                            XXPermissions.isGranted(
                                App.getInstance(),
                                Permission.READ_MEDIA_IMAGES,
                                Permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                Permission.WRITE_EXTERNAL_STORAGE,
                            )
                        }
                    }
                    CAMERA_ALLOW -> {
                        //相机权限
                        result[it] = XXPermissions.isGranted(
                            App.getInstance(),
                            Permission.CAMERA,
                        )
                    }
                    PHOTO_ALBUM_ALLOW -> {
                        //相册权限
                        result[it] = if (Build.VERSION.SDK_INT >= 34) {
                            XXPermissions.isGranted(
                                App.getInstance(),
                                Permission.READ_MEDIA_IMAGES,
                            ) || XXPermissions.isGranted(
                                App.getInstance(),
                                Permission.READ_MEDIA_VISUAL_USER_SELECTED,
                            )
                        } else {
                            XXPermissions.isGranted(
                                App.getInstance(),
                                Permission.READ_MEDIA_IMAGES,
                                Permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                Permission.WRITE_EXTERNAL_STORAGE,
                            )
                        }
                    }
                }
            }
            // Values in the map are mixed: Booleans for most names and an Int for locationAllow2.
            promise.resolve(RnResponseBean(200, result).toJson())
        })

    /**
     * Expects a JSON object such as {"type":"cameraAllow"}; a missing or unknown type resolves
     * with the parameter error result. JSONObject throws on text that is not an object.
     */
    @ReactMethod
    fun requestPermission(args: String, promise: Promise) = ThreadUtils.runOnUiThread(Runnable {
        val jsonObject = JSONObject(args)
        when (jsonObject.optString("type")) {
            BLUETOOTH_ALLOW -> {
                //蓝牙相关权限
                if (Build.VERSION.SDK_INT >= 31) {
                    // Mirrors the API split in checkPermission so a request covers what the
                    // matching check looks at.
                    requestPermissions(
                        promise,
                        Permission.BLUETOOTH_SCAN,
                        Permission.BLUETOOTH_CONNECT,
                        Permission.BLUETOOTH_ADVERTISE
                    )
                } else {
                    requestPermissions(
                        promise,
                        Permission.ACCESS_FINE_LOCATION,
                        Permission.ACCESS_COARSE_LOCATION
                    )
                }
            }
            LOCATION_ALLOW -> {
                //蓝牙扫描所需位置权限
                requestPermissions(
                    promise,
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_COARSE_LOCATION
                )
            }
            LOCATION_ALLOW2 -> {
                requestLocationPermissions(promise)
            }
            NETWORK_ALLOW -> {
                requestPermissions(
                    promise,
                    "android.permission.INTERNET",
                )
            }
            STORAGE_ALLOW -> {
                //读写权限
                requestPermissions(
                    promise,
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_VISUAL_USER_SELECTED,
                    Permission.WRITE_EXTERNAL_STORAGE
                )
            }
            CAMERA_ALLOW -> {
                //相机权限
                requestPermissions(
                    promise,
                    Permission.CAMERA
                )
            }
            PHOTO_ALBUM_ALLOW -> {
                //相册权限
                requestPermissions(
                    promise,
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_VISUAL_USER_SELECTED,
                    Permission.WRITE_EXTERNAL_STORAGE
                )
            }
            else -> promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
        }
    })

    /**
     * Needs a current activity; the !! throws when none is attached. The reply field android is 1
     * whenever onGranted fires, without looking at allGranted, 0 on denial and 2 when the user
     * chose not to be asked again.
     */
    private fun requestPermissions(promise: Promise, vararg permisssions: String) =
        ThreadUtils.runOnUiThread(Runnable {
            XXPermissions.with(reactContext?.currentActivity!!)
                // 申请多个权限
                .permission(*permisssions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        val data = mutableMapOf<String, Any>("android" to 1)
                        promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(data))
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // The super call runs the callback's default denial handling before the
                        // result is sent.
                        super.onDenied(permissions, doNotAskAgain)
                        val data = mutableMapOf<String, Any>("android" to if (doNotAskAgain) 2 else 0)
                        promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(data))
                    }
                })
        })

    /**
     * Unlike requestPermissions, this variant reports a partial grant: onGranted with allGranted
     * false resolves android as 3, for example coarse granted and fine refused.
     */
    private fun requestLocationPermissions(promise: Promise) =
        ThreadUtils.runOnUiThread(Runnable {
            val locationPermissions = arrayOf<String>(
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION
            )
            XXPermissions.with(reactContext?.currentActivity!!)
                // 申请多个权限
                .permission(*locationPermissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        val data =
                            mutableMapOf<String, Any>("android" to if (!allGranted) 3 else 1)//3 表示只有部分权限
                        promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(data))
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        // A denial is reported only when the denied list has as many entries as
                        // were requested, here both location permissions; one denied permission
                        // sends nothing from this callback.
                        if (permissions.size == locationPermissions.size) {
                            //如果全部定位权限都拒绝了才提示
                            val data =
                                mutableMapOf<String, Any>("android" to if (doNotAskAgain) 2 else 0)
                            promise.resolve(
                                ResponseCodeUtil.sendRNModuleResponseSuccessResult(
                                    data
                                )
                            )
                        }
                    }
                })
        })

    /**
     *设置屏幕方向 PortraitUp 或者 Landscape
     */
    @ReactMethod
    fun setScreenDirection(args: String, promise: Promise) =
        ThreadUtils.runOnUiThread(Runnable {
            // Checked first, so a missing activity answers 500 before the arguments are looked at.
            val activity = getCurrentActivity() ?: run {
                promise.resolve(RnResponseBean(500, "activity is null").toJson())
                return@Runnable
            }
            //检查传过来的参数 返回null 或者异常就不处理
            val keys = arrayOf("type")
            // An empty string, a non-object or a missing type key all resolve 402; the forEach
            // return leaves the Runnable so no second reply is sent.
            if (TextUtils.isEmpty(args)) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            } else {
                try {
                    JSONObject(args)?.apply {
                        keys.forEach {
                            if (!this.has(it)) {
                                promise.resolve(RnResponseBean(402, "params error!").toJson())
                                return@Runnable
                            }
                        }
                        // optInt gives 0 for a value that is not a number, so {"type":"x"} stores
                        // 0 and changes nothing.
                        val mType = optInt("type")
                        // Saved before the switch, so an unknown value such as 5 is still stored
                        // and the call still answers 200.
                        MMKVUtils.putInt("screen_orientation", mType)
                        // 1 portrait, 2 landscape, 3 reverse portrait, 4 reverse landscape,
                        // matching the type values pushed by the orientation listener.
                        when (mType) {
                            1 -> activity.requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            2 -> activity.requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            3 -> activity.requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                            4 -> activity.requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        }
                    }
                    RnResponseBean(200, "").toJson()?.let { promise.resolve(it) }
                } catch (e: Exception) {
                    promise.resolve(RnResponseBean(402, "params error!").toJson())
                }
            }
        })

    /**
     * 锁死设备方向
     */
    @ReactMethod
    fun lockScreen() = ThreadUtils.runOnUiThread(Runnable {
        // Takes no Promise; with no current activity it does nothing and nothing tells the caller.
        val activity = getCurrentActivity() ?: return@Runnable
        activity.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LOCKED
    })

    /**
     * 格式化时间戳
     */
    @ReactMethod
    fun getSystemFormat(args: String, promise: Promise) {
        //检查传过来的参数 返回null 或者异常就不处理
        val keys = arrayOf("timestamp")
        // Runs on the bridge thread rather than the UI thread, unlike the other argument-checking
        // methods.
        if (TextUtils.isEmpty(args)) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        } else {
            try {
                JSONObject(args)?.apply {
                    keys.forEach {
                        if (!this.has(it)) {
                            promise.resolve(RnResponseBean(402, "params error!").toJson())
                            // apply and forEach are inline, so this return leaves getSystemFormat
                            // itself after the single 402 reply.
                            return
                        }
                    }
                    // A timestamp that is not a number reads as 0 and is formatted as such rather
                    // than rejected.
                    val mtimestamp = optLong("timestamp")
                    val str = TimeUtils.formatSportTime1(mtimestamp)
                    RnResponseBean(200, str).toJson()?.let { promise.resolve(it) }
                }
            } catch (e: Exception) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }
        }
    }

    /**
     * Expects {"phoneNumber":"..."}. Replies 403 on devices that PhoneUtils reports as not phones,
     * asks for CALL_PHONE before dialing, and replies 407 if it is refused.
     */
    @ReactMethod
    fun invokeSystemPhone(
        args: String,
        promise: Promise
    ) = ThreadUtils.runOnUiThread(Runnable {
        //检查传过来的参数 返回null 或者异常就不处理
        val keys = arrayOf("phoneNumber")
        if (TextUtils.isEmpty(args)) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        } else {
            try {
                JSONObject(args)?.apply {
                    keys.forEach {
                        if (!this.has(it)) {
                            promise.resolve(RnResponseBean(402, "params error!").toJson())
                            return@Runnable
                        }
                    }
                    val phoneNumber = optString("phoneNumber")
                    if (!PhoneUtils.isPhone()) {
                        promise.resolve(RnResponseBean(403, "Unsupported devices").toJson())
                    } else {
                        // Needs a current activity; the !! throws when none is attached, and that
                        // is caught below as a 402.
                        XXPermissions.with(reactContext?.currentActivity!!)
                            // 申请多个权限
                            .permission(Permission.CALL_PHONE)
                            .request(object : OnPermissionCallback {
                                // The call is placed only inside the grant callback, because
                                // placing a call needs CALL_PHONE.
                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    PhoneUtils.call(phoneNumber)
                                    promise.resolve(RnResponseBean(200, "").toJson())
                                }

                                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                    promise.resolve(RnResponseBean(407, "permission missing").toJson())
                                }
                            })
                    }
                }
            } catch (e: Exception) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }
        }
    })

    /**
     * Replaced by a new instance on every onHostResume; onHostPause and onHostDestroy disable
     * whichever instance is current.
     */
    var orientationEventListener: OrientationEventListener? = null
    /**
     * Creates the sensor listener and enables it only when the device can report orientation. Each
     * band change goes through onScreenChange, which emits RNDeviceOrientationChangeNotify with a
     * JSON body such as {"type":2}; it returns without emitting when reactContext is null.
     */
    private fun orientationEventListener() {
        orientationEventListener =
            object : OrientationEventListener(reactContext, SensorManager.SENSOR_DELAY_NORMAL) {
                override fun onOrientationChanged(orientation: Int) {
                    try {
                        // Orientation bands: 0..45 and 316..359 are upright (type 1), 46..135 is
                        // type 2, 136..225 is type 3, and 226..315 is type 4.
                        // ORIENTATION_UNKNOWN (-1, reported when the device lies flat) matches no
                        // band and keeps the last state. For example, moving from 30 to 90 emits
                        // type 2 once; further readings inside 46..135 emit nothing.
                        if ((orientation in 0..45) || (orientation in 316..359)) {
                            if (currentOrientation != 0) {
                                onScreenChange(1)
                                currentOrientation = 0
                            }
                        } else if (orientation in 46..135) {
                            if (currentOrientation != 1) {
                                onScreenChange(2)
                                currentOrientation = 1
                            }
                        } else if (orientation in 136..225) {

                            if (currentOrientation != 2) {
                                onScreenChange(3)

                                currentOrientation = 2
                            }
                        } else if (orientation in 226..315) {
                            if (currentOrientation != 3) {
                                onScreenChange(4)

                                currentOrientation = 3
                            }
                        }
                    } catch (e: NullPointerException) {
                        Log.e("test", "NullPointerException")
                    }
                }
            }
        // The log tag test is used for all three messages here.
        if (orientationEventListener?.canDetectOrientation()!!) {
            Log.e("test", "Can detect orientation")
            orientationEventListener?.enable()
        } else {
            Log.e("test", "Cannot detect orientation")
            orientationEventListener?.disable()
        }
    }

    /**
     * Stores the band as 0..3 while the emitted type is 1..4, so band 1 means type 2 was last
     * sent. Starting at 0 means the first upright reading emits nothing, while a first reading of
     * 90 emits type 2. It is not reset when the listener is rebuilt on resume, so the last band
     * carries over.
     */
    var currentOrientation = 0



    /**
     * 屏幕旋转监听
     * @param type 1:竖屏_向上(正常) 2:横屏_左侧在上边 3:竖屏_反向(倒立) 4:横屏_右侧在上边
     */
    fun onScreenChange(type: Int) {
        //获取ReactContext
        val context = reactContext ?: return
        //给RN层发送消息
        context
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(
                "RNDeviceOrientationChangeNotify",
                ResponseCodeUtil.toJson(
                    mapOf("type" to type)
                )
            )
    }



    /**
     * 设置是否开启侧滑返回手势
     *
     */
    @ReactMethod
    fun setSwipeBackGesture(args: String, promise: Promise) {
        // Logged at error level, including the raw arguments, on every call.
        LogUtils.e("setSwipeBackGesture", args)
        //检查传过来的参数 返回null 或者异常就不处理
        val keys = arrayOf("enable")
        if (TextUtils.isEmpty(args)) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        } else {
            try {
                JSONObject(args)?.apply {
                    keys.forEach {
                        if (!this.has(it)) {
                            promise.resolve(RnResponseBean(402, "params error!").toJson())
                            return
                        }
                    }
                    // optBoolean gives false for a value that is neither a boolean nor "true", so
                    // {"enable":"yes"} turns the gesture off.
                    val mEnable = optBoolean("enable")
                    // The module only posts the event; applying it depends on a subscriber of the
                    // default EventBus handling isOpenSwipeBackGesture.
                    EventBus.getDefault().post(EventBean("isOpenSwipeBackGesture", mEnable))
                    RnResponseBean(200, "").toJson()?.let { promise.resolve(it) }
                }
            } catch (e: Exception) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }
        }
    }

    //对响铃进行处理
    private var mAudioManager: AudioManager? = null
    /**
     * Used only below API 26, where abandonAudioFocus needs the same listener instance that
     * requested focus.
     */
    private var onAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    private var audioAttributes: AudioAttributes? = null
    /**
     * Kept so onHostDestroy can abandon this exact request on API 26 and above.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    /**
     * Requests lasting media focus and resolves 200 without waiting, whether focus was granted,
     * delayed or refused; the outcome only reaches the log.
     */
    @ReactMethod
    fun activeAudioSession(promise: Promise) {
        // The cast is unchecked against null, so a null reactContext throws here rather than
        // skipping the request.
        mAudioManager =
            (reactContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            // Accepting delayed gain means the request can answer AUDIOFOCUS_REQUEST_DELAYED, with
            // focus arriving later through onAudioFocusChange on the handler.
            audioFocusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes!!)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(
                        this,
                        handler
                    )
                    .build()
            val res =
                mAudioManager?.requestAudioFocus(audioFocusRequest!!)
            if (res != null) {
                when (res) {
                    AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                        LogUtils.e("FAILED")
                    }
                    AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                        LogUtils.e("GRANTED")
                    }
                    AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                        LogUtils.e("GRANTED")
                    }
                }
            }
        } else {
            // Before API 26 the legacy call is used on the music stream, with a separate listener
            // that is later passed to abandonAudioFocus.
            onAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                        LogUtils.e("FAILED")
                    }
                    AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                        LogUtils.e("GRANTED")
                    }
                    AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                        LogUtils.e("DELAYED")
                    }
                }
            }
            // The legacy request is tied to the music stream and asks for lasting focus.
            mAudioManager?.requestAudioFocus(
                onAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
        promise.resolve(RnResponseBean(200, "").toJson())
    }


    /**
     * Reports available bytes of the external storage volume under systemFreeSize; a null Promise
     * makes this a no-op.
     */
    @ReactMethod
    fun getSystemFreeSize(promise: Promise?) {
        promise?.resolve(
            ResponseCodeUtil.sendRNModuleResponseSuccessResult(
                mutableMapOf(
                    "systemFreeSize" to FileUtils.getFsAvailableSize(Environment.getExternalStorageDirectory().absolutePath)
                )
            )
        )
    }

    /**
     * 判断系统版本是否为Android 11(R)及以上
     */
    @ReactMethod
    fun getVersionEqualAndAboveR(promise: Promise?) {
        // Resolves a bare Boolean, true on API 30 and above.
        promise?.resolve(
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        )
    }


    /**
     * Accepts either a JSON object with message, stack and componentStack, or plain text.
     */
    @ReactMethod
    fun uploadJSError(errorInfo: String, promise: Promise) {
        // This try only covers posting the Runnable; failures inside it are handled by the inner
        // try blocks, so the 500 branch covers posting alone.
        try {
            ThreadUtils.runOnUiThread(Runnable {
                // 解析传递过来的错误信息
                val jsonErrorInfo = errorInfo
                var errorMessage = "Unknown JS Error"
                var errorStack = "No stack trace"
                var componentStack = "No component stack"

                // Keys missing from valid JSON keep their placeholder values, for example
                // {"message":"x"} gives stack No stack trace.
                try {
                    val jsonObject = JSONObject(jsonErrorInfo)
                    errorMessage = jsonObject.optString("message", errorMessage)
                    errorStack = jsonObject.optString("stack", errorStack)
                    componentStack = jsonObject.optString("componentStack", componentStack)
                    LogUtils.d("uploadJSError", "Parsed JSON format error info")
                } catch (e: Exception) {
                    // 如果解析JSON失败，当作普通文案处理
                    errorMessage = errorInfo.take(4000)  // 限制长度
                    // For plain text the message is the first 4000 characters while the stack
                    // holds the full text.
                    LogUtils.d("uploadJSError", "Treating as plain text error info")
                    errorStack = errorInfo
                }


                // Custom keys are set before recordException so they appear on this report.
                try {
                    val crashlyticsError = Exception("React Native JS Error: $errorMessage")
                    val crashlytics = FirebaseCrashlytics.getInstance()

                    // 设置自定义键值对，方便在Firebase Console中查看
                    crashlytics.setCustomKey("error_type", "javascript_error")
                    crashlytics.setCustomKey("error_message", errorMessage)
                    crashlytics.setCustomKey("error_stack", errorStack)
                    crashlytics.setCustomKey("component_stack", componentStack)
                    crashlytics.setCustomKey("timestamp", System.currentTimeMillis())
                    crashlytics.setCustomKey("platform", "react_native_android")
                    // 记录异常到Firebase Crashlytics
                    crashlytics.recordException(crashlyticsError)

                    Log.d("RNDebug", "${crashlyticsError}")

                } catch (e: Exception) {
                    LogUtils.e("uploadJSError", "Failed to process error info: ${e.message}")

                    // The fallback report carries shorter copies, 100 characters in the exception
                    // and 500 in raw_error_info.
                    val fallbackError = Exception("React Native JS Error (Process Failed): ${errorInfo.take(100)}")
                    val crashlytics = FirebaseCrashlytics.getInstance()

                    crashlytics.setCustomKey("error_type", "javascript_error_process_failed")
                    crashlytics.setCustomKey("raw_error_info", errorInfo.take(500))
                    crashlytics.recordException(fallbackError)
                }


                // Reached after either branch, so the reply is 200 even when only the fallback
                // report was recorded.
                promise.resolve(RnResponseBean(200, "Error uploaded successfully").toJson())
            })
        } catch (e: Exception) {
            LogUtils.e("uploadJSError", "Unexpected error: ${e.message}")
            promise.resolve(RnResponseBean(500, "Failed to upload error: ${e.message}").toJson())
        }
    }

    @ReactMethod
    fun uploadLog(logInfo: String, promise: Promise) {
       Log.d("RNDebug", "${logInfo}")
       // The safe call skips file logging if LogManager.getInstance() returns null, while logcat
       // still receives the line.
       LogManager.getInstance()?.info("RN", logInfo)
       promise.resolve(RnResponseBean(200, "").toJson())
    }

    @ReactMethod
    fun goSystemLocationSetting(promise: Promise) {
        try {
            // Any exception thrown while opening the settings screen is returned as 500 with its
            // message.
            LocationUtils.openGpsSettings()
            promise.resolve(RnResponseBean(200, "").toJson())
        } catch (e: Exception) {
            promise.resolve(RnResponseBean(500, e.message.toString()).toJson())
        }
    }

    @ReactMethod
    fun openAppSetting(promise: Promise) {
        try {
            // Uses the top activity from ActivityUtils rather than the React context's current
            // activity, and answers 500 when there is none.
            val activity = ActivityUtils.getTopActivity()
            if (activity == null) {
                promise.resolve(RnResponseBean(500, "topActivity is null").toJson())
                return
            }
            SystemSettingFunction.openSysAppPermission(activity)
            promise.resolve(RnResponseBean(200, "").toJson())
        } catch (e: Exception) {
            promise.resolve(RnResponseBean(500, e.message.toString()).toJson())
        }
    }

    /**
     * Receives changes for the API 26 and above request only; the legacy path uses its own
     * listener, and focus states not listed here are ignored.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                LogUtils.e("gain")
            }
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT -> {
                LogUtils.e("gain transient")
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                LogUtils.e("loss transient")
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                LogUtils.e("loss")
            }
        }

    }

    /**
     * Builds and enables a fresh sensor listener on each resume.
     */
    override fun onHostResume() {
        orientationEventListener()
    }

    /**
     * Disabling on pause stops sensor readings while the host is in the background.
     */
    override fun onHostPause() {
        if (orientationEventListener != null) {
            orientationEventListener!!.disable()
        }
    }

    /**
     * Releases everything the module holds: the lifecycle registration, the sensor listener and
     * audio focus.
     */
    override fun onHostDestroy() {
        reactContext?.removeLifecycleEventListener(this)

        if (orientationEventListener != null) {
            orientationEventListener!!.disable()
        }
        // Must use the same API split as activeAudioSession, since each release call only matches
        // the request made on that path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (audioFocusRequest != null) {
                mAudioManager?.abandonAudioFocusRequest(audioFocusRequest!!)
            }
        } else {
            mAudioManager?.abandonAudioFocus(onAudioFocusChangeListener)
        }
    }


}
