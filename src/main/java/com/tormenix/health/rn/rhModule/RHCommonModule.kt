/*
 * Exposes native Android features to React Native JavaScript: loading and confirm dialogs,
 * navigation to native pages, tab bar control, system share sheets, analytics events, the
 * keep-screen-on flag and status bar mode. Most methods take a JSON string, check that it is
 * non-empty and has the required keys, and then resolve the promise with a serialized
 * RnResponseBean, code 200 on success and 402 on bad input; no method rejects its promise. Work
 * that touches views or dialogs is posted to the main thread through ThreadUtils.runOnUiThread,
 * while bus-only methods run on the calling bridge thread. Tab, badge and refresh requests are
 * only posted to EventBus or EventDistribute for other parts of the app to handle. Loading dialogs
 * are the only shared state: a map filled by showDialog, emptied by hideDialog, and cleared when
 * the host is destroyed.
 */
package com.tormenix.health.rn.rhModule

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UriUtils
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.facebook.react.ReactActivity
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.google.gson.reflect.TypeToken
import com.tormenix.common.base.EventType
import com.tormenix.common.base.RnPromiseCallback
import com.tormenix.common.beans.EditParams
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.screenshot.ScreenShotTools
import com.tormenix.common.screenshot.model.ScreenBitmap
import com.tormenix.common.screenshot.model.i.IScreenShotCallBack
import com.tormenix.common.utils.EventDistribute
import com.tormenix.common.utils.rnLogCustomerEvent
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.database.api.bean.BadgeCheckInfo
import com.tormenix.health.HealthMainActivity
import com.tormenix.health.R
import com.tormenix.health.rn.ui.DialogCommonDouble
import com.tormenix.health.ui.activitys.startUserCarrier
import com.tormenix.health.utils.DeeplinkRouter
import com.tormenix.module.base.UserCarrierType
import com.tormenix.module.entity.EventBean
import com.tormenix.module.utils.FileShareUtils
import com.tormenix.module.utils.MMKVUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File

/**
 * Registered with the React bridge under the name from getName; it listens to host lifecycle so it
 * can tear down loading dialogs that are still open.
 */
class RHCommonModule(reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext), LifecycleEventListener {

    /**
     * Kept so onHostDestroy can unregister the same listener that init added; it stays null if the
     * module was built without a context.
     */
    private val reactContext: ReactApplicationContext?;
    /**
     * Holds at most one loading dialog per type key. showDialog, hideDialog and onHostDestroy are
     * the only code that touches it, and the first two do so on the main thread.
     */
    private val dialogHashMap = HashMap<String, Dialog>();

    /**
     * Registration happens once, at construction, so onHostDestroy is the only lifecycle callback
     * that does any work here.
     */
    init {
        this.reactContext = reactContext
        this.reactContext?.addLifecycleEventListener(this)
    }

    /**
     * JavaScript finds this module through NativeModules by this exact string, so renaming it
     * breaks every JS caller.
     */
    override fun getName(): String {
        return "RHCommonModule"
    }

    /**
     * Only type "loading" actually shows anything, and only when the top activity is a
     * ReactActivity; any other type just closes a dialog already stored under that key.
     */
    @ReactMethod
    fun showDialog(type: String?, msg: String?, showBackGround: Boolean) {
        ThreadUtils.runOnUiThread {
            // The block already runs on the main thread, so the nested runOnUiThread in hideDialog
            // runs at once. A second showDialog("loading") therefore dismisses the old dialog
            // before the new one replaces it in the map, and no stale dialog is left unreachable.
            hideDialog(type);
            val topActivity = ActivityUtils.getTopActivity()
            if (TextUtils.equals(type, "loading") && topActivity is ReactActivity) {
                val dialog = MsgLoadingDialog(topActivity, true, msg, showBackGround)
                dialog.showLoading()
                // The non-null assertion holds, because TextUtils.equals matched the literal
                // "loading" just above.
                dialogHashMap[type!!] = dialog
            }
        }
    }

    /**
     * Unknown or null keys do nothing. A known key is removed even if its dialog was already
     * dismissed by the user, so the next showDialog starts clean.
     */
    @ReactMethod
    fun hideDialog(type: String?) {
        ThreadUtils.runOnUiThread {
            if (dialogHashMap.isNotEmpty()) {
                val dialog = dialogHashMap[type]
                dialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                    dialogHashMap.remove(type)
                }
            }
        }
    }

    /**
     * 通用弹框（有取消有确定）
     */
    @ReactMethod
    fun popMessage(params: String?, promise: Promise) {
        // Shows the app's own two-button dialog and resolves with data holding a "type" flag: true
        // for confirm, false for cancel. Empty params or any exception, including a missing
        // current activity, resolves code 402 without showing anything.
        ThreadUtils.runOnUiThread {
            val map: WritableMap = Arguments.createMap()
            if (TextUtils.isEmpty(params)) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
                return@runOnUiThread
            }
            try {
                // Parsing here sends malformed JSON into the catch before Gson is used or a dialog
                // is built.
                val jsonObject = JSONObject(params)
                val paramsBean: RnDialogParam =
                    GsonUtils.fromJson(params, object : TypeToken<RnDialogParam>() {}.type)
                // Title and content fall back to empty strings, and button labels fall back to the
                // key_cancel and key_confirm resources when blank. For example,
                // {"content":"Delete?"} gives the default cancel and confirm texts.
                val dialog = DialogCommonDouble(
                    getCurrentActivity()!!,
                    paramsBean.title ?: "", "",
                    paramsBean.content ?: "",
                    if (!TextUtils.isEmpty(paramsBean.cancelTitle)) paramsBean.cancelTitle!! else getCurrentActivity()!!.getString(
                        R.string.key_cancel
                    ),
                    if (!TextUtils.isEmpty(paramsBean.okTitle)) paramsBean.okTitle!! else getCurrentActivity()!!.getString(
                        R.string.key_confirm
                    )
                )
                dialog.show()
                // The listener is set after show(), so a tap only resolves the promise once the
                // listener is attached; each branch writes into the same map before serializing
                // it.
                dialog.setOnClickListener(object : DialogCommonDouble.onClickListener {
                    override fun cancel() {
                        map.putBoolean("type", false);
                        promise.resolve(RnResponseBean(200, GsonUtils.toJson(map)).toJson())
                    }

                    override fun confirm() {
                        map.putBoolean("type", true);
                        promise.resolve(RnResponseBean(200, GsonUtils.toJson(map)).toJson())
                    }
                })
            } catch (e: Exception) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }
        }
    }

    /**
     * Runs on the bridge thread and does no UI work. It parses a JSON array of BadgeCheckInfo and
     * hands the whole list to EventBus subscribers that accept that list type.
     */
    @ReactMethod
    fun checkUserBadgeInfo(params: String?, promise: Promise) {
        LogUtils.v(params)
        try {
            val paramsBean: List<BadgeCheckInfo> =
                GsonUtils.fromJson(params, object : TypeToken<List<BadgeCheckInfo>>() {}.type)
            EventBus.getDefault().post(paramsBean)
            // Resolves 200 as soon as the post returns; it does not wait for any subscriber
            // result.
            promise.resolve(RnResponseBean(200, "").toJson())
        } catch (e: Exception) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        }
    }

    /**
     * 系统原生弹框（有取消有确定）
     * content，title，cancelTitle,okTitle
     */
    @ReactMethod
    fun popSystemDialog(params: String?, promise: Promise) {
        // The system AlertDialog variant. Required keys are listed in the array, and the loop
        // resolves 402 for the first one missing. For example, {"title":"A"} fails because
        // "content" is absent.
        ThreadUtils.runOnUiThread {
            val arrays = arrayOf("content")
            if (TextUtils.isEmpty(params)) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
                return@runOnUiThread
            }
            try {
                val jsonObject = JSONObject(params)
                // Adding a name to the array is enough to make that key mandatory, since each
                // entry is checked with has() before any UI is built.
                for (item in arrays) {
                    val b = jsonObject.has(item)
                    if (!b) {
                        promise.resolve(RnResponseBean(402, "params error!").toJson())
                        return@runOnUiThread
                    }
                }
                val paramsBean: RnDialogParam =
                    GsonUtils.fromJson(params, object : TypeToken<RnDialogParam>() {}.type)
                val map: WritableMap = Arguments.createMap()
                AlertDialog.Builder(
                    getCurrentActivity(),
                    android.R.style.Theme_Material_Light_Dialog_Alert
                )
                    .setTitle(paramsBean.title ?: "")
                    .setMessage(paramsBean.content)
                    .setPositiveButton(
                        if (!TextUtils.isEmpty(paramsBean.okTitle)) paramsBean.okTitle else getCurrentActivity()!!.getString(
                            R.string.key_confirm
                        ),
                        DialogInterface.OnClickListener { dialog, which ->
                            map.putBoolean("type", true);
                            // Resolves before dismissing. dismiss() does not trigger the
                            // OnCancelListener, so a button tap resolves the promise only once.
                            promise.resolve(RnResponseBean(200, GsonUtils.toJson(map)).toJson())
                            dialog.dismiss()
                        })
                    .setNegativeButton(
                        if (!TextUtils.isEmpty(paramsBean.cancelTitle)) paramsBean.cancelTitle else getCurrentActivity()!!.getString(
                            R.string.key_cancel
                        ),
                        DialogInterface.OnClickListener { dialog, which ->
                            map.putBoolean("type", false);
                            promise.resolve(RnResponseBean(200, GsonUtils.toJson(map)).toJson())
                            dialog.dismiss()
                        })
                    .setOnCancelListener {
                        // Back press or a tap outside the dialog cancels it and reports type
                        // false, the same as the negative button.
                        map.putBoolean("type", false);
                        promise.resolve(RnResponseBean(200, GsonUtils.toJson(map)).toJson())
                    }
                    .create().show()
            } catch (e: Exception) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }
        }
    }

    /**
     * 系统提示框（单一确认）
     * content，title，okTitle
     */
    @ReactMethod
    fun popSystemTip(params: String?, promise: Promise) {
        ThreadUtils.runOnUiThread {
            // Same validation as popSystemDialog but with a single confirm button. Only that
            // button resolves with type true; back or an outside tap resolves type false.
            val arrays = arrayOf("content")
            if (TextUtils.isEmpty(params)) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
                return@runOnUiThread
            }
            try {
                val jsonObject = JSONObject(params)
                for (item in arrays) {
                    val b = jsonObject.has(item)
                    if (!b) {
                        promise.resolve(RnResponseBean(402, "params error!").toJson())
                        return@runOnUiThread
                    }
                }
                val paramsBean: RnDialogParam =
                    GsonUtils.fromJson(params, object : TypeToken<RnDialogParam>() {}.type)
                val map: WritableMap = Arguments.createMap()
                AlertDialog.Builder(
                    getCurrentActivity(),
                    android.R.style.Theme_Material_Light_Dialog_Alert
                )
                    .setTitle(paramsBean.title ?: "")
                    .setMessage(paramsBean.content)
                    .setPositiveButton(
                        if (!TextUtils.isEmpty(paramsBean.okTitle)) paramsBean.okTitle else getCurrentActivity()!!.getString(
                            R.string.key_confirm
                        ),
                        DialogInterface.OnClickListener { dialog, which ->
                            map.putBoolean("type", true);
                            // Confirm is the only path to true here, and the explicit dismiss
                            // keeps the cancel listener below from also firing.
                            promise.resolve(RnResponseBean(200, GsonUtils.toJson(map)).toJson())
                            dialog.dismiss()
                        })
                    .setOnCancelListener {
                        map.putBoolean("type", false);
                        promise.resolve(RnResponseBean(200, GsonUtils.toJson(map)).toJson())
                    }
                    .create().show()
            } catch (e: Exception) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }
        }
    }

    /**
     * Push原生页面
     */
    @ReactMethod
    fun pushNative(params: String?, promise: Promise) {
        // Opens a native destination from the required "path" key and resolves 200 even when no
        // route matched, so JS cannot tell whether navigation happened.
        ThreadUtils.runOnUiThread {
            val arrays = arrayOf("path")
            if (TextUtils.isEmpty(params)) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
                return@runOnUiThread
            }
            try {
                val jsonObject = JSONObject(params)
                for (item in arrays) {
                    val b = jsonObject.has(item)
                    if (!b) {
                        promise.resolve(RnResponseBean(402, "params error!").toJson())
                        return@runOnUiThread
                    }
                }
                // The string is parsed again only to read "path"; the earlier jsonObject already
                // passed the key check.
                val json = JSONObject(params!!)
                // "cacheManagePage" is the only named page. Any other value is followed only if
                // DeeplinkRouter recognizes it as a deeplink, and is otherwise ignored.
                if (json.getString("path") == "cacheManagePage") {
                    // 缓存管理页面
                    getCurrentActivity()?.let { startUserCarrier(it,UserCarrierType.STORAGE_MANAGER) }
                } else {
                    // Deeplink
                    if (DeeplinkRouter.isDeeplinkUrl(json.optString("path"))){
                        DeeplinkRouter.jump(json.optString("path"))
                    }
                }
                promise.resolve(RnResponseBean(200, "").toJson())
            } catch (e: Exception) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }
        }
    }

    /**
     * 设置原生tabbar选中item
     */
    @ReactMethod
    fun setNativeTabbar(params: String?, promise: Promise) {
        // Runs on the bridge thread. It maps "path" to a MainMenuItemType and posts it sticky, so
        // a subscriber that registers later still receives the latest selection. Unknown paths
        // post nothing but still resolve state true.
        val arrays = arrayOf("path")
        if (TextUtils.isEmpty(params)) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
            return
        }
        try {
            val jsonObject = JSONObject(params)
            for (item in arrays) {
                val b = jsonObject.has(item)
                if (!b) {
                    promise.resolve(RnResponseBean(402, "params error!").toJson())
                    return
                }
            }
            when (jsonObject.getString("path")) {
                "mePage" -> {
                    //我的
                    EventBus.getDefault().postSticky(MainMenuItemType.Me)
                }

                "communityPage" -> {
                    //社区
                    EventBus.getDefault().postSticky(MainMenuItemType.Community)
                }

                "homePage" -> {
                    //家庭
                    EventBus.getDefault().postSticky(MainMenuItemType.Home)
                }

                "devicePage" -> {
                    //设备
                    EventBus.getDefault().postSticky(MainMenuItemType.Device)
                }
            }
            (RnResponseBean(200, mutableMapOf("state" to true)).toJson())?.let {
                // The promise is resolved only when toJson returns non-null.
                promise.resolve(
                    it
                )
            }
        } catch (e: Exception) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        }
    }

    /**
     * Pop原生页面
     */
    @ReactMethod
    fun popNative(promise: Promise) {
        // Closes the top activity, unless it is the HealthMainActivity host, so the main screen
        // cannot be popped from JS.
        ThreadUtils.runOnUiThread {
            val activity: Activity? = ActivityUtils.getTopActivity()
            // Unlike the other methods, this resolves a bare boolean, and it does so before
            // finish() runs.
            promise.resolve(true)
            if (activity != null && activity !is HealthMainActivity) {
                activity.finish()
            }
        }
    }


    /**
     * APP 保持常亮
     */
    @ReactMethod
    fun setAppLongTimeLight() {
        // The flag is added to the window of whichever activity is on top at call time. It lasts
        // as long as that window, and nothing in this module clears it.
        val activity = ActivityUtils.getTopActivity()
        activity.runOnUiThread {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }


    /**
     * 以CSV文件分享固定的示例数据
     */
    fun shareData(type: Int, content: String?, callback: Callback?) {
        // Has no @ReactMethod annotation, so it is not reachable from JavaScript. It ignores all
        // three arguments and shares a fixed CSV literal, whose data rows are 1,2,3 and 4,5,6,
        // under the name "data".
        FileShareUtils.shareCsvFile(
            getCurrentActivity(),
            "\u6807\u9898\u4e00,\u6807\u9898\u4e8c,\u6807\u9898\u4e09,\n1,2,3\n4,5,6",
            "data"
        )
    }

    @ReactMethod
    fun controlBgm(paramsJson: String?, promise: Promise?) {
        // A null promise makes the call a silent no-op.
        promise ?: return
        if (TextUtils.isEmpty(paramsJson)) {
            // Empty input reports code 101 here rather than the 402 used elsewhere, so JS callers
            // must handle both codes.
            promise.resolve(RnResponseBean(101, "params error!").toJson())
            return
        }
        // If Gson yields null, the method returns without ever resolving the promise.
        val paramsData = GsonUtils.fromJson(paramsJson, EditParams::class.java) ?: return
        // The EditParams are handed to whatever handles EventType.ControlBgm. The callback decides
        // the outcome: onSuccess passes its value through unchanged, and onFailed wraps the
        // handler's own code and message.
        EventDistribute.distributeEvent(EventType.ControlBgm(paramsData, object : RnPromiseCallback {
            override fun onSuccess(any: Any?) {
                promise.resolve(any)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                promise.resolve(RnResponseBean(errorCode, errorMsg ?: "").toJson())
            }
        }))
    }

    /**
     * 分享数据，截图分享
     */
    @ReactMethod
    fun shareScreenShotImage() {
        // Captures the content view of the top activity and, once the capture returns a file,
        // opens the system share sheet for it. A null result shows nothing.
        ThreadUtils.runOnUiThread {
            val activity = ActivityUtils.getTopActivity()
            val view = activity.findViewById<View>(Window.ID_ANDROID_CONTENT)
            ScreenShotTools.getInstance().takeCapture(activity!!, view!!, object : IScreenShotCallBack {
                override fun onResult(screenBitmap: ScreenBitmap?) {
                    if (screenBitmap != null) {
                        val file = File(screenBitmap.filePath)
                        // The authority is built as the package name plus ".file_provider"; it
                        // must match a FileProvider declared in the manifest, or getUriForFile
                        // throws IllegalArgumentException.
                        val uri = FileProvider.getUriForFile(
                            activity,
                            "${activity.packageName}.file_provider",
                            file
                        )
                        val intent = Intent();
                        intent.action = Intent.ACTION_SEND;
                        intent.putExtra(
                            Intent.EXTRA_STREAM,
                            uri
                        )
                        intent.type = "image/*";
                        activity.startActivity(Intent.createChooser(intent, ""));
                    }
                }
            });
        }
    }

    /**
     * 分享数据，URL分享
     */
    @ReactMethod
    fun shareUrl(shareText: String?) {
        // Shares the given text through a plain-text ACTION_SEND chooser; null or blank text does
        // nothing.
        ThreadUtils.runOnUiThread {
            LogUtils.v(shareText)
            if (!shareText.isNullOrBlank()) {
                val activity = ActivityUtils.getTopActivity()
                val intent = Intent();
                intent.action = Intent.ACTION_SEND;
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.type = "text/plain";
                activity.startActivity(Intent.createChooser(intent, ""));
            }
        }
    }

    /**
     * 分享数据，图片(本地仓)
     */
    @ReactMethod
    fun shareImage(filePath: String?) {
        // Shares an existing local image file. A path that does not point to an existing file
        // returns quietly with no feedback to JS.
        ThreadUtils.runOnUiThread {
            LogUtils.v(filePath)
            val file = File(filePath)
            if (!FileUtils.isFileExists(file)) {
                return@runOnUiThread
            }
            val activity = ActivityUtils.getTopActivity()
            // UriUtils decides how the file becomes a shareable Uri, unlike shareScreenShotImage,
            // which builds a FileProvider URI itself.
            val uri = UriUtils.file2Uri(file)
            val intent = Intent();
            intent.action = Intent.ACTION_SEND;
            intent.putExtra(
                Intent.EXTRA_STREAM,
                uri
            )
            intent.type = "image/*";
            activity.startActivity(Intent.createChooser(intent, ""));
        }
    }


    /**
     * 控制原生tab状态（显示隐藏）
     */
    @ReactMethod
    fun setTabBarStatus(params: String, promise: Promise) {
        // Shows or hides the native tab bar by posting an EventBean tagged
        // "STORE_CONTROL_TAB_STATUS". It runs on the bridge thread, and the response echoes the
        // value that was posted.
        val arrays = arrayOf("type")
        if (TextUtils.isEmpty(params)) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
            return
        }
        try {
            val jsonObject = JSONObject(params)
            for (item in arrays) {
                val b = jsonObject.has(item)
                if (!b) {
                    promise.resolve(RnResponseBean(402, "params error!").toJson())
                    return
                }
            }
            // optBoolean accepts real booleans and the strings "true" or "false" in any case; any
            // other value becomes false, so {"type":"yes"} hides the tab bar.
            val type = jsonObject.optBoolean("type")
            // This is a normal post, not a sticky one, so only subscribers registered at this
            // moment see it.
            EventBus.getDefault().post(EventBean("STORE_CONTROL_TAB_STATUS", type))
            (RnResponseBean(200, HashMap<String, Any>().apply { put("state", type) }).toJson())?.let {
                promise.resolve(
                    it
                )
            }
        } catch (e: Exception) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        }
    }

    /**
     * 刷新社区页面红点状态
     */
    @ReactMethod
    fun refreshCommunityDotStatus(promise: Promise) {
        // Asks subscribers of "REFRESH_COMMUNITY_DOT_STATUS" to refresh, with a null payload, and
        // resolves 200 at once with an empty map.
        EventBus.getDefault().post(EventBean("REFRESH_COMMUNITY_DOT_STATUS", null))
        (RnResponseBean(200, HashMap<String, Any>()).toJson())?.let {
            promise.resolve(
                it
            )
        }
    }


    /**
     * 上传事件点
     */
    @ReactMethod
    fun uploadEventsForServer(params: String, promise: Promise) {
        // Forwards a custom analytics event through rnLogCustomerEvent. Both "eventName" and
        // "params" must be present, and the state in the response reports whether the event was
        // actually logged.
        val arrays = arrayOf("eventName", "params")
        if (TextUtils.isEmpty(params)) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
            return
        }
        try {
            val jsonObject = JSONObject(params)
            for (item in arrays) {
                val b = jsonObject.has(item)
                if (!b) {
                    promise.resolve(RnResponseBean(402, "params error!").toJson())
                    return
                }
            }
            // In production every event is logged. In other environments events are dropped with
            // state false unless the MMKV flag "DebugSettingEventStore" is true.
            if (RetrofitUtils.requestEnvironmentStatus != EnvironmentStatus.Prod && !MMKVUtils.getBoolean(
                    "DebugSettingEventStore",
                    false
                )
            ) {
                (RnResponseBean(200, HashMap<String, Any>().apply { put("state", false) }).toJson())?.let {
                    promise.resolve(
                        it
                    )
                }
            } else {
                //参数底层转换
                val eventName = jsonObject.optString("eventName");
                val map = HashMap<String, Any>()
                val childObject = jsonObject.optJSONObject("params")
                if (childObject != null) {
                    // Flattens the nested object into string values. For example,
                    // {"count":3,"tags":["a"]} becomes count → "3" and tags → "[\"a\"]".
                    val keys: Iterator<String> = childObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // If "params" is present but is not an object, optJSONObject returns null
                        // and the event is logged with an empty map.
                        val value = childObject.getString(key)
                        map[key] = value
                    }
                }
                // Logging goes through with an empty eventName if that key holds JSON null,
                // because optString and has() do not reject it.
                rnLogCustomerEvent(eventName, map);
                (RnResponseBean(200, HashMap<String, Any>().apply { put("state", true) }).toJson())?.let {
                    promise.resolve(
                        it
                    )
                }
            }
        } catch (e: Exception) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        }
    }

    /**
     * 设置状态栏文字颜色
     */
    @ReactMethod
    fun setStatusBarMode(params: String, promise: Promise) {
        // Requires the "isLight" key and passes its boolean to BarUtils for the top activity. The
        // change is tied to that activity's window, so other activities keep their own status bar
        // mode.
        ThreadUtils.runOnUiThread {
            val arrays = arrayOf("isLight")
            if (TextUtils.isEmpty(params)) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
                return@runOnUiThread
            }
            try {
                val jsonObject = JSONObject(params)
                for (item in arrays) {
                    val b = jsonObject.has(item)
                    if (!b) {
                        promise.resolve(RnResponseBean(402, "params error!").toJson())
                        return@runOnUiThread
                    }
                }
                // As with setTabBarStatus, a value that is neither a boolean nor "true"/"false" is
                // read as false.
                val isLight = jsonObject.optBoolean("isLight")
                val activity = ActivityUtils.getTopActivity()
                activity?.let {
                    // If no activity is on top, nothing changes but the response still reports
                    // state true.
                    BarUtils.setStatusBarLightMode(it, isLight)
                }
                (RnResponseBean(200, HashMap<String, Any>().apply { put("state", true) }).toJson())?.let {
                    promise.resolve(
                        it
                    )
                }
            } catch (e: Exception) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }
        }
    }


    /**
     * These two callbacks are empty, but the LifecycleEventListener interface requires them.
     */
    override fun onHostResume() {
    }

    override fun onHostPause() {
    }

    /**
     * Called when the React host is destroyed. It detaches this listener and closes every tracked
     * loading dialog, so none stays attached to an activity that is going away.
     */
    override fun onHostDestroy() {
        reactContext?.let {
            it.removeLifecycleEventListener(this)
        }
        // Clearing the map drops the dialog references, so a later showDialog starts from an empty
        // map instead of holding dialogs bound to the destroyed activity.
        if (dialogHashMap.isNotEmpty()) {
            for (dialog in dialogHashMap.values) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            dialogHashMap.clear()
        }
    }
}
