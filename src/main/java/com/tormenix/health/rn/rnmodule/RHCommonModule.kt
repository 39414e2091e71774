/*
 * Bridges React Native JavaScript to native Android UI and services: loading dialogs, confirm
 * dialogs, activity navigation, image sharing, and flags for the tab bar, status bar, screen-on
 * and background music. Most promise methods take a JSON string and check its required keys with
 * JSONObject.has. They then resolve with RnResponseBean(...).toJson(): 402 and "params error!" for
 * empty, malformed or incomplete input, 200 with a payload otherwise. Failures are also reported
 * through resolve, since the code never calls reject, so JavaScript must read the code field. The
 * only shared state is dialogHashMap, which showDialog fills, hideDialog drains and onHostDestroy
 * empties.
 */
package com.tormenix.health.rn.rnmodule

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.facebook.react.ReactActivity
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.gson.reflect.TypeToken
import com.tormenix.common.base.EventType
import com.tormenix.common.base.RnPromiseCallback
import com.tormenix.common.beans.EditParams
import com.tormenix.common.screenshot.ScreenShotTools
import com.tormenix.common.screenshot.model.ScreenBitmap
import com.tormenix.common.screenshot.model.i.IScreenShotCallBack
import com.tormenix.common.utils.EventDistribute
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.health.HealthMainActivity
import com.tormenix.health.R
import com.tormenix.health.rn.ui.DialogCommonDouble
import com.tormenix.login.LoginMainActivity
import com.tormenix.module.entity.EventBean
import com.tormenix.module.utils.FileShareUtils

import java.io.File
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * reactContext is nullable; when it is null the module never registers for lifecycle events, so
 * onHostDestroy is never called to dismiss tracked dialogs.
 */
class RHCommonModule(private val reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext), LifecycleEventListener {

    /**
     * Maps a dialog type string to the dialog currently shown for it; showDialog hides any
     * previous entry first, so each key holds at most one dialog.
     */
    private val dialogHashMap = HashMap<String, Dialog>()

    init {
        reactContext?.addLifecycleEventListener(this)
    }

    override fun onHostResume() {}

    override fun onHostPause() {}

    /**
     * Dismisses every tracked dialog that is still showing before clearing the map, so no loading
     * dialog stays attached to a window that is going away.
     */
    override fun onHostDestroy() {
        reactContext?.removeLifecycleEventListener(this)
        dialogHashMap.run {
            for (dia in values) {
                if (dia.isShowing) {
                    dia.dismiss()
                }
            }
            clear()
        }
    }

    /**
     * JavaScript looks the module up under this exact name, so renaming it breaks every caller.
     */
    override fun getName(): String {
        return "RHCommonModule"
    }

    @ReactMethod
    fun showDialog(type: String?, msg: String?, showBackGround: Boolean) {
        // Hiding first means a second call with the same type replaces the dialog; without it the
        // map entry would be overwritten and the old dialog would stay on screen with no reference
        // left to dismiss it.
        hideDialog(type)
        var act = ActivityUtils.getTopActivity()
        // Only the "loading" type creates anything; any other type only hides what was tracked
        // under it.
        if (TextUtils.equals(type, "loading")) {
            // If the top activity is not a ReactActivity, nothing is shown and nothing is stored,
            // so a later hideDialog is a no-op.
            if (act is ReactActivity) {
                val loading = MsgLoadingDialog(act, true, msg, showBackGround)
                loading.showLoading()
                // type is non-null here because TextUtils.equals(null, "loading") returns false.
                dialogHashMap[type!!] = loading
            }
        }
    }

    @ReactMethod
    fun hideDialog(type: String?) {
        // A null or unknown type yields no map entry, so nothing happens.
        if (!dialogHashMap.isEmpty()) {
            dialogHashMap[type]?.let {
                if (it.isShowing) {
                    it.dismiss()
                }

                // The entry is removed even if the dialog had already been closed elsewhere, so
                // stale dialogs do not pile up in the map.
                dialogHashMap.remove(type)
            }
        }
    }

    @ReactMethod
    fun popMessage(params: String?, promise: Promise) {
        // Both button callbacks write the "type" flag into this one map before serialising it.
        val res = Arguments.createMap()
        if (TextUtils.isEmpty(params)) {
            promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
        } else {
            try {
                // Parsing with JSONObject rejects malformed JSON by throwing, which the catch
                // below turns into a 402 response.
                val paramsItem = JSONObject(params)
                // Gson fills the title, content, cancelTitle and okTitle fields of RnDialogParam
                // from the same string; absent keys stay null.
                val dialogData = GsonUtils.fromJson<RnDialogParam>(
                    params,
                    object : TypeToken<RnDialogParam>() {}.type
                )
                // Null title or content becomes an empty string, and an empty button title falls
                // back to the key_cancel or key_confirm string resource.
                val dialog = DialogCommonDouble(
                    currentActivity!!, dialogData.title ?: "", "",
                    dialogData.content ?: "",
                    if (!TextUtils.isEmpty(dialogData.cancelTitle)) dialogData.cancelTitle else currentActivity!!.getString(
                        R.string.key_cancel
                    ),
                    if (!TextUtils.isEmpty(dialogData.okTitle)) dialogData.okTitle else currentActivity!!.getString(
                        R.string.key_confirm
                    )
                )
                // Each button callback resolves the same promise; the payload is the Gson text of
                // res, e.g. type true for confirm, carried as a string inside the 200 response.
                dialog.show()
                dialog.setOnClickListener(object : DialogCommonDouble.onClickListener {
                    override fun cancel() {
                        res.putBoolean("type", false)
                        val resData = GsonUtils.toJson(res)
                        promise.resolve(RnResponseBean<Any>(200, resData).toJson())
                    }

                    override fun confirm() {
                        res.putBoolean("type", true)
                        val resData = GsonUtils.toJson(res)
                        promise.resolve(RnResponseBean<Any>(200, resData).toJson())
                    }

                })
            } catch (e: Exception) {
                promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
            }
        }

    }

    @ReactMethod
    fun popSystemDialog(params: String?, promise: Promise) {
        // Keys that must be present in params; only "content" is required, so title and button
        // labels are optional.
        val arr = arrayOf("content")
        if (TextUtils.isEmpty(params)) {
            promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
        } else {
            try {
                val pa = JSONObject(params)

                // bo becomes false at the first missing key; for example {"title":"x"} has no
                // "content" and is answered with 402.
                var bo = true
                for (ai in arr) {
                    if (!pa.has(ai)) {
                        bo = false
                        break
                    }
                }

                if (bo == false) {
                    promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
                } else {
                    val dialogData = GsonUtils.fromJson<RnDialogParam>(
                        params,
                        object : TypeToken<RnDialogParam>() {}.type
                    )

                    val res = Arguments.createMap()

                    // A platform AlertDialog with the Material light alert theme; confirm resolves
                    // type true, while cancel, back and an outside tap resolve type false.
                    val dialog: AlertDialog? = AlertDialog.Builder(
                        currentActivity,
                        android.R.style.Theme_Material_Light_Dialog_Alert
                    )
                        .setTitle(dialogData.title ?: "")
                        .setMessage(dialogData.content)
                        .setPositiveButton(
                            if (!TextUtils.isEmpty(dialogData.okTitle)) dialogData.okTitle else currentActivity!!.getString(
                                R.string.key_confirm
                            )
                        ) { di, _ ->
                            res.putBoolean("type", true)
                            val resData = GsonUtils.toJson(res)
                            promise.resolve(RnResponseBean<Any>(200, resData).toJson())
                            // Dismissing from a button does not fire the cancel listener, so each
                            // way of closing resolves the promise once.
                            di.dismiss()
                        }
                        .setNegativeButton(
                            if (!TextUtils.isEmpty(dialogData.cancelTitle)) dialogData.cancelTitle else currentActivity!!.getString(
                                R.string.key_cancel
                            )
                        ) { di, _ ->
                            res.putBoolean("type", false)
                            val resData = GsonUtils.toJson(res)
                            promise.resolve(RnResponseBean<Any>(200, resData).toJson())
                            di.dismiss()
                        }.setOnCancelListener {
                            // Fires only for back or a touch outside; button presses close through
                            // dismiss and never reach here.
                            res.putBoolean("type", false)
                            val resData = GsonUtils.toJson(res)
                            promise.resolve(RnResponseBean<Any>(200, resData).toJson())
                        }.create()
                    dialog?.show()
                }
            } catch (e: Exception) {
                promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
            }
        }
    }

    @ReactMethod
    fun popSystemTip(params: String?, promise: Promise) {
        // Same validation as popSystemDialog: only "content" is required.
        val arr = arrayOf("content")
        if (TextUtils.isEmpty(params)) {
            promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
        } else {
            try {
                val pa = JSONObject(params)

                var bo = true
                for (ai in arr) {
                    if (!pa.has(ai)) {
                        bo = false
                        break
                    }
                }

                if (bo == false) {
                    promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
                } else {
                    val dialogData = GsonUtils.fromJson<RnDialogParam>(
                        params,
                        object : TypeToken<RnDialogParam>() {}.type
                    )
                    val res = Arguments.createMap()

                    // Only a positive button is set here: it settles the promise with type true,
                    // and back or an outside tap with type false.
                    val dialog = AlertDialog.Builder(
                        currentActivity,
                        android.R.style.Theme_Material_Light_Dialog_Alert
                    )
                        .setTitle(dialogData.title ?: "")
                        .setMessage(dialogData.content)
                        .setPositiveButton(
                            if (!TextUtils.isEmpty(dialogData.okTitle)) dialogData.okTitle else currentActivity!!.getString(
                                R.string.key_confirm
                            )
                        ) { di, _ ->
                            res.putBoolean("type", true)
                            val resData = GsonUtils.toJson(res)
                            // The result has the same shape as popSystemDialog, but only back or
                            // an outside tap can produce type false.
                            promise.resolve(RnResponseBean<Any>(200, resData).toJson())
                            di.dismiss()
                        }.setOnCancelListener {
                            res.putBoolean("type", false)
                            val resData = GsonUtils.toJson(res)
                            promise.resolve(RnResponseBean<Any>(200, resData).toJson())
                        }.create()
                    dialog?.show()
                }
            } catch (e: Exception) {
                promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
            }
        }
    }

    @ReactMethod
    fun pushNative(args: String?, promise: Promise) {
        // The JSON must contain "path"; its value selects the target activity.
        val arr: Array<String> = arrayOf("path")

        if (TextUtils.isEmpty(args)) {
            promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
        } else {
            try {
                val jsonData = JSONObject(args)
                var bo = true
                for (ai in arr) {
                    if (!jsonData.has(ai)) {
                        bo = false
                        break
                    }
                }

                if (bo) {
                    // args is parsed a second time here; only the path "a" has a destination,
                    // LoginMainActivity.
                    val intent = when (JSONObject(args).getString("path")) {
                        "a" -> Intent(reactContext, LoginMainActivity::class.java)
                        else -> null
                    }

                    currentActivity!!.startActivity(intent)
                    val mRes = HashMap<String, Any?>()
                    mRes["state"] = true
                    // A 200 response carries a map with state true once startActivity has
                    // returned; any exception in this block is answered with 402 instead.
                    promise.resolve(RnResponseBean<Any>(200, mRes).toJson())
                } else {
                    promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
                }
            } catch (e: Exception) {
                promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
            }
        }
    }

    @ReactMethod
    fun popNative(promise: Promise) {
        val act = ActivityUtils.getTopActivity()
        // The promise resolves before the activity check, so JavaScript always receives true, even
        // when nothing is finished.
        promise.resolve(true)
        act?.let {
            // The top activity is finished unless it is HealthMainActivity, which this call never
            // closes.
            if (it !is HealthMainActivity) {
                it.finish()
            }
        }
    }

    @ReactMethod
    fun setAppLongTimeLight() {
        var act = ActivityUtils.getTopActivity()
        // Window flags must be changed on the UI thread, and React methods run on a background
        // thread, so the change is posted to the UI thread.
        act.runOnUiThread {
            // The flag keeps the screen on while this window is visible; nothing in this module
            // clears it again.
            act.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    fun shareData(dataType: Int, param: String?, callback: Callback?) {
        val sb = StringBuffer()
        sb.append("标题一").append(",").append("标题二").append(",").append("标题三").append(",").append("\n")
        sb.append("1").append(",").append("2").append(",").append("3").append("\n")
        sb.append("4").append(",").append("5").append(",").append("6")
        FileShareUtils.shareCsvFile(currentActivity, sb.toString(), "data")
    }

    @ReactMethod
    fun controlBgm(paramsJson: String?, promise: Promise?) {
        if (promise == null) return
        if (TextUtils.isEmpty(paramsJson)) {
            // An empty argument is answered with code 101 here rather than the 402 the other
            // methods use.
            promise.resolve(RnResponseBean<Any>(101, "params error!").toJson())
            return
        }
        val param = GsonUtils.fromJson(paramsJson, EditParams::class.java) ?: return
        // The request is dispatched as a ControlBgm event; whatever handles it decides the result,
        // with success resolving the raw value and failure resolving a bean built from the given
        // code and message.
        EventDistribute.distributeEvent(EventType.ControlBgm(param, object : RnPromiseCallback {
            override fun onSuccess(any: Any) {
                promise.resolve(any)
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                promise.resolve(RnResponseBean<Any>(errorCode, errorMsg).toJson())
            }
        }))
    }

    @ReactMethod
    fun shareScreenShotImage() {
        val act = ActivityUtils.getTopActivity()
        // The capture covers the activity's android.R.id.content view, which is the app's own
        // layout and not the system bars.
        var content = act.findViewById<View>(android.R.id.content)
        ScreenShotTools.getInstance().takeCapture(
            act,
            content,
            object : IScreenShotCallBack {
                override fun onResult(screenBitmap: ScreenBitmap?) {
                    // A null result from the screenshot tool shares nothing and tells JavaScript
                    // nothing.
                    screenBitmap?.apply {
                        val shareImage = File(filePath)
                        // FileProvider needs a provider declared with the authority packageName +
                        // ".file_provider" to turn the screenshot path into a shareable content
                        // URI.
                        val imageUri = FileProvider.getUriForFile(
                            act,
                            "${act.packageName}.file_provider", shareImage
                        )
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_STREAM, imageUri)
                            type = "image/*"
                        }
                        // The chooser lets the user pick the receiving app; its title is empty.
                        act.startActivity(Intent.createChooser(shareIntent, ""))
                    }
                }
            },
        )
    }

    @ReactMethod
    fun shareImage(filePath: String?) {
        LogUtils.v(filePath)
        val file = File(filePath)
        // A path that does not point to an existing file ends the call silently, since there is no
        // callback to JavaScript.
        if (!FileUtils.isFileExists(file)) {
            return
        }
        val act = ActivityUtils.getTopActivity()
        // The file is handed to UriUtils for conversion instead of FileProvider.getUriForFile as
        // in shareScreenShotImage.
        val imageUri = UriUtils.file2Uri(file)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, imageUri)
            type = "image/*"
        }
        act.startActivity(Intent.createChooser(shareIntent, ""))
    }

    @ReactMethod
    fun setTabBarStatus(args: String, promise: Promise) {
        // The "type" key must be present; its boolean value shows or hides the tab bar.
        val arr: Array<String> = arrayOf("type")
        if (TextUtils.isEmpty(args)) {
            promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
        } else {
            try {
                val jsonData = JSONObject(args)
                var bo = true
                for (ai in arr) {
                    if (!jsonData.has(ai)) {
                        bo = false
                        break
                    }
                }

                if (bo) {
                    // optBoolean accepts true, false or the strings "true" and "false"; any other
                    // value, e.g. "yes", reads as false.
                    val type = jsonData.optBoolean("type")
                    // The EventBus event is the only link to the tab bar, so subscribers for
                    // "STORE_CONTROL_TAB_STATUS" decide what changes.
                    EventBus.getDefault().post(EventBean("STORE_CONTROL_TAB_STATUS", type))
                    val mRes = HashMap<String, Any?>()
                    // The response echoes the requested value back as state.
                    mRes["state"] = type
                    val resData = RnResponseBean<Any>(200, mRes).toJson()
                    promise.resolve(resData ?: return)
                } else {
                    promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
                }
            } catch (e: Exception) {
                promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
            }
        }
    }

    @ReactMethod
    fun uploadEventsForServer(args: String, promise: Promise) {
        // Both "eventName" and "params" must be present, though "params" need not be a JSON
        // object.
        val arr: Array<String> = arrayOf("eventName", "params")
        if (TextUtils.isEmpty(args)) {
            promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
        } else {
            try {
                val jsonData = JSONObject(args)
                var bo = true
                for (ai in arr) {
                    if (!jsonData.has(ai)) {
                        bo = false
                        break
                    }
                }

                if (bo) {
                    var resData: String? = null
                    // Events are logged only when getRequestEnvironmentStatus() returns 2; in
                    // every other case nothing is logged and the reply carries state false.
                    if (RetrofitUtils.getRequestEnvironmentStatus() == 2) {
                        val eventName = jsonData.optString("eventName")
                        val map = HashMap<String, Any>()
                        // If "params" is not a JSON object, optJSONObject returns null and the
                        // event is logged with an empty map.
                        val paramsObject = jsonData.optJSONObject("params")
                        if (paramsObject != null) {
                            for (key in paramsObject.keys()) {
                                // Every value is turned into a string, so {"count":3} is logged as
                                // "3" and nested objects as their JSON text.
                                val value = paramsObject.getString(key)
                                map[key] = value
                            }
                        }
                        // logCustomerEvent is an extension called on the event name, with the
                        // flattened map as its parameters.
                        eventName.logCustomerEvent(map)

                        val mRes = HashMap<String, Any?>()
                        mRes["state"] = true
                        resData = RnResponseBean<Any>(200, mRes).toJson()
                    } else {
                        val mRes = HashMap<String, Any?>()
                        mRes["state"] = false
                        resData = RnResponseBean<Any>(200, mRes).toJson()
                    }
                    promise.resolve(resData ?: return)
                } else {
                    promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
                }
            } catch (e: Exception) {
                promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
            }
        }
    }

    /**
     * 状态栏模式
     * @param args: isLight -> true-浅色; false -> 深色
     * @param promise
     */
    @ReactMethod
    fun setStatusBarMode(args: String, promise: Promise) {
        // The "isLight" key must be present; a missing key gives 402.
        val arr: Array<String> = arrayOf("isLight")
        if (TextUtils.isEmpty(args)) {
            promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
        } else {
            try {
                val jsonData = JSONObject(args)
                var bo = true
                for (ai in arr) {
                    if (!jsonData.has(ai)) {
                        bo = false
                        break
                    }
                }

                if (bo) {
                    // Non-boolean values read as false, which selects the dark mode.
                    val isLight = jsonData.optBoolean("isLight")
                    // With no top activity the mode is not changed, yet the reply below still
                    // reports state true.
                    ActivityUtils.getTopActivity()?.let {
                        BarUtils.setStatusBarLightMode(it, isLight)
                    }
                    val mRes = HashMap<String, Any?>()
                    mRes["state"] = true
                    val resData = RnResponseBean<Any>(200, mRes).toJson()
                    promise.resolve(resData ?: return)
                } else {
                    promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
                }
            } catch (e: Exception) {
                promise.resolve(RnResponseBean<Any>(402, "params error!").toJson())
            }
        }
    }
}
