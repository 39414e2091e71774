/*
 * Receives the panel-initialized signal from React Native. initPanelFinish checks that the JSON
 * params carry panelName, panelVersion, displayWidth and displayHeight. It then posts a
 * PANEL_INIT_FINISH EventBus event with the panel name and resolves a JSON RnResponseBean with
 * code 200. Missing keys, empty input or unparsable JSON resolve code 402 instead. Whatever the
 * outcome, it then logs tracking, marks CommunityRNManager as initialized and calls its clear().
 */
package com.tormenix.health.rn.rhModule

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.tormenix.health.manager.CommunityRNManager
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.entity.EventBean
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class RHInitModule(private val reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext),
    LifecycleEventListener {
    init {
        reactContext?.addLifecycleEventListener(this)
    }

    override fun getName(): String {
        // The bridge name is the class's simple name, RHInitModule, so renaming the class changes
        // the name JS must use.
        return javaClass.simpleName
    }

    override fun onHostPause() {
    }

    override fun onHostResume() {
    }

    override fun onHostDestroy() {
        reactContext?.removeLifecycleEventListener(this)
    }

    /**
     * 初始化完成
     * */
    @ReactMethod
    fun initPanelFinish(params: String?, promise: Promise) {
        val keys = arrayOf("panelName", "panelVersion", "displayWidth", "displayHeight")

        if (TextUtils.isEmpty(params)) {
            var back = RnResponseBean(402, "params error!")
            promise.resolve(back.toJson())
        } else {
            try {
                val jsonObject = JSONObject(params)
                // Only the presence of each key is checked. optString returns values as text, so a
                // numeric panelVersion such as 2 arrives as "2", and displayWidth and
                // displayHeight are not read.
                val missingKey = keys.any { !jsonObject.has(it) }
                if (missingKey) {
                    var back = RnResponseBean(402, "params error!")
                    promise.resolve(back.toJson())
                } else {
                    var responseBean = RnResponseBean(200, "")
                    var panelName: String = jsonObject.optString("panelName")
                    var panelVersion: String = jsonObject.optString("panelVersion")
                    //发送通知
                    EventBus.getDefault().post(EventBean("PANEL_INIT_FINISH", panelName))

                    LogUtils.v(panelName, panelVersion)
                    LogUtils.d("report RN back:${panelName},${panelVersion}")
                    responseBean.toJson()?.let { promise.resolve(it) }
                }
            } catch (e: Exception) {
                var back = RnResponseBean(402, "params error!")
                promise.resolve(back.toJson())
            }
        }

        //上报日志
        RnTrackingLog.startTracking(
            "RHInitModule",
            "initPanelFinish()",
            "面板初始化完成"
        )

        //面板初始化完成
        CommunityRNManager.isPanelInitialized = true

        // These steps run after the validation branch, so the flag is set and clear() is called
        // even when the params were rejected with 402.
        CommunityRNManager.clear()

    }

}
