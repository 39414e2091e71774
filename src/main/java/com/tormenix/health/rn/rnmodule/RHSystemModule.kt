/*
 * A React Native bridge module that gives JavaScript access to device features: Bluetooth state
 * and permissions, screen orientation, the swipe-back flag, audio focus, time formatting and phone
 * calls. Most promise methods that take a JSON string first check that the required keys exist,
 * then resolve with RnResponseBean JSON carrying a status code: 200 for success, 402 for bad
 * params, 403 for an unsupported device, 407 for a missing permission and 500 when there is no
 * activity. The module registers for host lifecycle callbacks when it is built. On each resume it
 * creates and enables an orientation listener, which updates currentOrientation and emits JS
 * events through onScreenChange; pause and destroy disable that listener. activeAudioSession
 * stores its audio-focus objects in fields so onHostDestroy can abandon focus with the call that
 * matches the API level.
 */
package com.tormenix.health.rn.rnmodule

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.OrientationEventListener
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils.SimpleCallback
import com.blankj.utilcode.util.PhoneUtils
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.language.MultiLanguages
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tormenix.health.rn.utils.PermissionUtils
import com.tormenix.module.entity.EventBean
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.getLanguage
import com.tormenix.module_ble.core.ble.Ble
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.HashMap

/**
 * Implements LifecycleEventListener for resume, pause and destroy, and OnAudioFocusChangeListener
 * so the instance itself can be the AudioFocusRequest callback on API 26 and above.
 */
class RHSystemModule : ReactContextBaseJavaModule, LifecycleEventListener, OnAudioFocusChangeListener{
    /**
     * Nullable because the constructor accepts a null context. Later methods either check it or
     * force it with !!.
     */
    private val reactContext: ReactApplicationContext?

    /**是否开启蓝牙*/
    val BLUETOOTHPOWER = "bluetoothPower"

    /**蓝牙权限*/
    val BLUETOOTHALLOW = "bluetoothAllow"

    /**位置权限*/
    val LOCATION = "location"

    /**网络权限*/
    val NETWORK = "network"

    /**
     * Bound to the main looper and handed to AudioFocusRequest, so onAudioFocusChange is delivered
     * on the main thread.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())

    /** 屏幕方向监听器*/
    var orientationEventListener: OrientationEventListener? = null

    /** 当前屏幕方向*/
    var currentOrientation = 0

    /**
     * Registering here is what makes onHostResume, onHostPause and onHostDestroy run at all. With
     * a null context no listener is added, so no orientation events are ever produced.
     */
    constructor(context: ReactApplicationContext?) : super(context) {
        this.reactContext = context
        if (context!= null) {
            context.addLifecycleEventListener(this)
        }
    }


    override fun getName(): String {
        return "RHSystemModule"
    }

    /**
     * getDefaultAdapter returns null on devices without Bluetooth, and that case is reported as
     * off.
     */
    fun isBluetoothTurnOn(): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter == null) {
            return false
        } else {
            return adapter.isEnabled
        }
    }

    @ReactMethod
    fun askConfig(promise: Promise) {
        val map = HashMap<String, Any>()
        // Sent as 1 or 0 rather than a boolean. The country comes from the app language that
        // MultiLanguages holds, not from the system locale.
        map["isBluetoothTurnOn"] = if(isBluetoothTurnOn()) 1 else 0
        map["country"] = MultiLanguages.getAppLanguage().country
        map["language"] = getLanguage()
        val responseBean = RnResponseBean(200, map)
        promise.resolve(responseBean.toJson())
    }


    @ReactMethod
    fun checkPermission(permissions: String?, promise: Promise) {
        // permissions is a JSON array string such as ["location","bluetoothPower"]. Gson returns
        // null for a null or empty input, which leaves the map empty but still resolves with 200.
        val permissionList = Gson().fromJson<ArrayList<String>?>(permissions, StringListToken().type)
        // LinkedHashMap keeps the answers in request order. A duplicate name keeps a single key,
        // and names that match none of the branches below get no entry.
        val map = LinkedHashMap<String, Any>()
        if (permissionList != null) {
            for (p in permissionList) {
                if (p == BLUETOOTHPOWER) {
                    map[p] = Ble.getInstance().isBleEnable()
                } else if (p == BLUETOOTHALLOW) {
                    // Only BLUETOOTH is checked here, while requestPermission asks for BLUETOOTH
                    // together with BLUETOOTH_ADMIN.
                    map[p] = PermissionUtils.getInstance().isHasPermission(reactContext, Manifest.permission.BLUETOOTH)
                } else if (p == LOCATION) {
                    map[p] = PermissionUtils.getInstance().isHasPermission(reactContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                }
            }
        }
        var responseBean = RnResponseBean(200, map)
        promise.resolve(responseBean.toJson())
    }

    @ReactMethod
    fun requestPermission(permissions: String?, callback: Promise) {
        // Unlike checkPermission, this takes one bare name rather than a JSON array, and it
        // resolves with a plain boolean instead of RnResponseBean JSON.
        if (permissions == BLUETOOTHPOWER) {
            Ble.getInstance().turnOnBlueTooth(reactContext!!.currentActivity)
            // Resolves right after turnOnBlueTooth returns, with whatever isBleEnable reports at
            // that moment.
            callback.resolve(Ble.getInstance().isBleEnable())
        } else if (permissions == BLUETOOTHALLOW) {
            requestPermissions(callback, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        } else if (permissions == LOCATION) {
            requestPermissions(callback, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            // Any unrecognized name, null included, resolves false without asking for anything.
            callback.resolve(false)
        }
    }


    /**
     * The caller's Promise is resolved from inside the XXPermissions callbacks: true from
     * onGranted and false from onDenied. The all and never flags are only written to the log. The
     * !! throws if the module was built with a null context.
     */
    fun requestPermissions(callback: Promise, vararg permissions: String) {
        XXPermissions.with(reactContext!!.currentActivity)
                .permission(*permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        Log.e("test", "onGranted: permissions" + permissions + all)
                        callback.resolve(true)
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        Log.e("test", "onDenied: " + never)
                        callback.resolve(false)
                    }
                })
    }

    @ReactMethod
    fun setScreenDirection(args: String, promise: Promise) {
        // Without a foreground activity the orientation cannot be applied, so the call ends with
        // code 500 before args is read.
        val activity = currentActivity ?: run {
            promise.resolve(RnResponseBean(500, "activity is null").toJson())
            return
        }
        // Every key in this array must be present in the JSON. Input that is not JSON throws
        // JSONException and lands in the catch with 402.
        val propertys = arrayOf("type")
        if (TextUtils.isEmpty(args)) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        } else {
            try {
                val json = JSONObject(args)
                var hasAttr = true
                for (p in propertys) {
                    if (!json.has(p)) {
                        hasAttr = false
                        break
                    }
                }
                if (hasAttr) {// 有该属性
                    val type = json.optInt("type")
                    // The type is stored before it is matched. For example, type 5 is saved to
                    // MMKV, leaves the orientation unchanged and still resolves 200.
                    MMKVUtils.putInt("screen_orientation", type)
                    //type=1 竖屏 type=2 横屏 type=3 反向竖屏 type=4 反向横屏
                    when (type) {
                        1 -> {
                            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                        2 -> {
                            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        }
                        3 -> {
                            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        }
                        4 -> {
                            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        }
                        else -> {
                        }
                    }
                    RnResponseBean(200, "").toJson()?.let { promise.resolve(it) }
                } else {
                    promise.resolve(RnResponseBean(402, "params error!").toJson())
                }
            } catch (e: Exception) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }
        }
    }

    @ReactMethod
    fun lockScreen() {
        val activity = currentActivity ?: return
        // SCREEN_ORIENTATION_LOCKED keeps whatever rotation is current. This method has no
        // Promise, so JS receives no result.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    /**
     * Runs on every host resume and replaces the previous listener object. The listener is enabled
     * only when the sensor can report orientation.
     */
    private fun orientationEventListener() {
        orientationEventListener = ScreenOrientationListener(this, reactContext)
        if (orientationEventListener!!.canDetectOrientation()) {
            Log.e("test", "Can detect orientation")
            orientationEventListener!!.enable()
        } else {
            Log.e("test", "Cannot detect orientation")
            orientationEventListener!!.disable()
        }
    }

    /**
     * currentOrientation 记录 0~3，传给JS的 type 为 1~4：
     * 1 竖屏，2 横屏(90°)，3 反向竖屏，4 反向横屏(270°)
     */
    private class ScreenOrientationListener(private val module: RHSystemModule, context: ReactApplicationContext?) : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
        /**
         * Angles are degrees clockwise from natural portrait. For example, 300 falls in 226..315,
         * so type 4 is emitted and 3 is stored. The unknown value -1 (device lying flat)
         * matches no branch, so the last orientation is kept and nothing is emitted.
         */
        override fun onOrientationChanged(rotation: Int) {
            try {
                if (rotation in 0..45 || rotation in 316..359) {
                    // Each branch emits only when the stored index differs and writes the new
                    // index after emitting. Many readings inside one sector, for example 10, 20
                    // and 350, therefore produce a single event.
                    if (module.currentOrientation != 0) {
                        module.onScreenChange(1)
                        module.currentOrientation = 0
                    }
                } else if (rotation in 46..135) {
                    if (module.currentOrientation != 1) {
                        module.onScreenChange(2)
                        module.currentOrientation = 1
                    }
                } else if (rotation in 136..225) {
                    if (module.currentOrientation != 2) {
                        module.onScreenChange(3)
                        module.currentOrientation = 2
                    }
                } else if (rotation in 226..315) {
                    if (module.currentOrientation != 3) {
                        module.onScreenChange(4)
                        module.currentOrientation = 3
                    }
                }
            } catch (e: NullPointerException) {
                Log.e("test", "NullPointerException")
            }
        }

    }



    /**
     * 屏幕方向传给JS
     *
     * @param type
     */
    fun onScreenChange(type: Int) {

        // With no context there is no way to reach JS, so the change is dropped.
        // currentOrientation has already been compared by then and is still updated by the caller.
        if (reactContext == null) {
            return
        }

        // Emits the event name that JS subscribes to, with a payload such as a map of type to 2
        // serialized by ResponseCodeUtil.toJson.
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit("RNDeviceOrientationChangeNotify", ResponseCodeUtil.toJson(HashMap<String, Any>().apply {
                    put("type", type)
                }))

    }

    /**
     * 设置侧滑返回
     */
    @ReactMethod
    fun setSwipeBackGesture(args: String, promise: Promise) {
        LogUtils.e("setSwipeBackGesture", args)
        val propertys = arrayOf("enable")
        if (TextUtils.isEmpty(args)) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        } else {
            try {
                val json = JSONObject(args)
                var hasAttr = true
                for (p in propertys) {
                    if (json.has(p)) {
                        continue
                    } else {
                        hasAttr = false
                        break
                    }
                }
                if (hasAttr) {// 有该属性
                    // optBoolean turns the string "true" into true and any other non-boolean value
                    // into false. The module only posts the flag on the default EventBus and does
                    // not change any gesture itself.
                    val enable = json.optBoolean("enable")
                    EventBus.getDefault().post(EventBean("isOpenSwipeBackGesture", enable))
                    RnResponseBean(200, "").toJson()?.let { promise.resolve(it) }
                } else {
                    promise.resolve(RnResponseBean(402, "params error!").toJson())
                }
            } catch (e: Exception) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }

        }
    }


    /**
     * These audio fields outlive activeAudioSession so that onHostDestroy can abandon the same
     * request or listener that was used to gain focus.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private var audioFocusRequest:AudioFocusRequest? = null

    private var mAudioManager: AudioManager? = null

    @RequiresApi(api = Build.VERSION_CODES.O)
    private var audioAttributes: AudioAttributes? = null

    private var onAudioFocusChangeListener: OnAudioFocusChangeListener? = null

    @ReactMethod
    fun activeAudioSession(promise: Promise) {
        // The manager is fetched again on each call, replacing any earlier reference.
        mAudioManager = (if (reactContext == null) null else reactContext.getSystemService(Context.AUDIO_SERVICE)) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            // Requests full AUDIOFOCUS_GAIN, accepts a delayed grant and routes focus changes to
            // this module's onAudioFocusChange on the main-thread handler. The request result is
            // only logged.
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes!!)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(this, handler).build()
            val requestResult: Int?
            requestResult = if (mAudioManager != null) mAudioManager!!.requestAudioFocus(audioFocusRequest!!) else null
            if (requestResult != null && requestResult == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                LogUtils.e("FAILED")
            } else if (requestResult != null && requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                LogUtils.e("GRANTED")
            } else if (requestResult != null && requestResult == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                LogUtils.e("GRANTED")
            }
        } else {
            // Below API 26 this lambda is the focus listener and it only writes to the log.
            onAudioFocusChangeListener = OnAudioFocusChangeListener { focusChange ->
                when (focusChange) {

                    AudioManager.AUDIOFOCUS_REQUEST_FAILED -> LogUtils.e("FAILED")

                    AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> LogUtils.e("GRANTED")

                    AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> LogUtils.e("DELAYED")
                }
            }
            if (mAudioManager != null)
                // Below API 26 the legacy call is used with STREAM_MUSIC and the lambda as
                // listener. That same listener object is later passed to abandonAudioFocus.
                mAudioManager!!.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
        // Resolves 200 whatever the focus request returned, so JS cannot tell a grant from a
        // refusal or a delay.
        promise.resolve(RnResponseBean(200, "").toJson())
    }

    @ReactMethod
    fun getSystemFormat(args: String, promise: Promise) {
        val propertys = arrayOf("timestamp")
        if (TextUtils.isEmpty(args)) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        } else {
            try {
                val json = JSONObject(args)
                var hasAttr = true
                for (p in propertys) {
                    if (json.has(p)) {
                        continue
                    } else {
                        hasAttr = false
                        break
                    }
                }
                if (hasAttr) {// 有该属性
                    // optLong yields 0 for a value that is not numeric. The string from
                    // TimeUtils.formatSportTime1 is returned as the response data.
                    val timestamp = json.optLong("timestamp")
                    val time = TimeUtils.formatSportTime1(timestamp)
                    RnResponseBean(200, time).toJson()?.let { promise.resolve(it) }
                } else {
                    promise.resolve(RnResponseBean(402, "params error!").toJson())
                }
            } catch (e: Exception) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }

        }
    }

    @ReactMethod
    fun invokeSystemPhone(args: String, promise: Promise) {
        val propertys = arrayOf("phoneNumber")
        if (TextUtils.isEmpty(args)) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        } else {
            try {
                val json = JSONObject(args)
                var hasAttr = true
                for (p in propertys) {
                    if (json.has(p)) {
                        continue
                    } else {
                        hasAttr = false
                        break
                    }
                }
                if (hasAttr) {// 有该属性
                    // Devices without telephony get 403 before the number is read.
                    if (!PhoneUtils.isPhone()) {
                        promise.resolve(RnResponseBean(403, "Unsupported devices").toJson())
                        return
                    }
                    val phoneNumber = json.optString("phoneNumber")
                    if (PhoneUtils.isPhone()) {
                        // Asks for the blankj PHONE permission group. The call itself is placed
                        // later in PhoneCallCallback, once the user answers.
                        com.blankj.utilcode.util.PermissionUtils.permission("PHONE").callback(PhoneCallCallback(phoneNumber, promise)).request()
                    } else {
                        promise.resolve(RnResponseBean(403, "Unsupported devices").toJson())
                    }

                } else {
                    promise.resolve(RnResponseBean(402, "params error!").toJson())
                }
            } catch (e: Exception) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }

        }
    }

    /**
     * Holds the number and the Promise until the permission result arrives. A grant places the
     * call and resolves 200, while a denial resolves 407 and no call is made.
     */
    private class PhoneCallCallback(private val phoneNumber: String, private val promise: Promise) : SimpleCallback {
        override fun onGranted() {
            PhoneUtils.call(phoneNumber)
            promise.resolve(RnResponseBean(200, "").toJson())
        }

        override fun onDenied() {
            promise.resolve(RnResponseBean(407, "permission missing").toJson())
        }
    }

    /**
     * Used only on API 26 and above through audioFocusRequest. It just logs the four focus states
     * and ignores all others.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN ->
                //获得焦点
                LogUtils.e("geanted")

            AudioManager.AUDIOFOCUS_LOSS ->
                //失去焦点
                LogUtils.e("loss")

            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT ->
                LogUtils.e("gain transient")

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ->
                LogUtils.e("loss transient")
        }

    }

    /**
     * A new listener is built on each resume. The one from the previous cycle was disabled in
     * onHostPause.
     */
    override fun onHostResume() {
        orientationEventListener()
    }

    override fun onHostPause() {
        if(orientationEventListener != null) {
            orientationEventListener!!.disable()
        }
    }

    /**
     * Unregisters from lifecycle callbacks, stops orientation sensing and releases audio focus. On
     * API 26 and above it abandons only if activeAudioSession built a request; below that it
     * abandons with the same legacy listener object.
     */
    override fun onHostDestroy() {
        if (reactContext != null) {
            reactContext.removeLifecycleEventListener(this)
        }
        if(orientationEventListener != null) {
            orientationEventListener!!.disable()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (audioFocusRequest != null) {
                if (mAudioManager != null) {
                    mAudioManager!!.abandonAudioFocusRequest(audioFocusRequest!!)
                }
            }
        } else {
            if (mAudioManager != null) {
                mAudioManager!!.abandonAudioFocus(onAudioFocusChangeListener)
            }
        }
    }



    /**
     * Subclassing TypeToken captures the generic list type, which erasure would otherwise remove,
     * so Gson can turn the JSON array into a list of strings.
     */
    private class StringListToken : TypeToken<ArrayList<String?>?>()
}
