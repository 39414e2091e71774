/*
 * Handles a scan request from React Native and answers every outcome by resolving the promise with
 * a JSON RnResponseBean rather than rejecting it. scanDevice checks that the JSON names both
 * functionType and enable, parses it into ScanParam with Gson and passes the values to
 * scanDevices, which consults BleScanCenter. Bad input of any kind resolves with code 402.
 */
package com.tormenix.health.rn.rhModule

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.gson.reflect.TypeToken
import com.tormenix.module_ble.core.ble.BleScanCenter
import org.json.JSONObject

class RHDeviceModule(private val reactContext: ReactApplicationContext?) :

    ReactContextBaseJavaModule(reactContext),
    LifecycleEventListener {

    init {
        reactContext?.addLifecycleEventListener(this)
    }

    override fun getName(): String {
        return "RHDeviceModule"
    }

    override fun onHostPause() {
    }

    override fun onHostResume() {
    }

    override fun onHostDestroy() {
        reactContext?.removeLifecycleEventListener(this)
    }

    /**
     * 1.开始扫描设备
     */
    @ReactMethod
    fun scanDevice(json: String?, promise: Promise) {
        // Both keys must be present. A key whose JSON value is null still passes has(), then fails
        // at the !! below and lands in the catch as 402.
        val keys = arrayOf("functionType", "enable")

        if (TextUtils.isEmpty(json)) {
            var back = RnResponseBean(402, "params error!")
            promise.resolve(back.toJson())
        } else {
            try {
                val jsonObject = JSONObject(json)
                for (key in keys) {
                    if (!jsonObject.has(key)) {
                        var back = RnResponseBean(402, "params error!")
                        promise.resolve(back.toJson())
                        return
                    }
                }
                val itemTYpe = object : TypeToken<ScanParam>() {

                }.type

                val params = GsonUtils.fromJson<ScanParam>(json, itemTYpe)
                scanDevices(params.functionType!!,params.enable!!,promise)

            } catch (e: Exception) {
                var back = RnResponseBean(402, "params error!")
                promise.resolve(back.toJson())

            }
        }
    }

    /**
     * Gson fills these fields from the JSON, and they stay null for any value that is absent or
     * null.
     */
    inner class ScanParam {
        var functionType: Int? = null
        var enable: Boolean? = null
    }

    private fun scanDevices(functionType:Int,enable:Boolean,promise: Promise){


        // Enable true while a scan is already running resolves 405; every other case, including
        // enable false, resolves 403.
        if (enable) {
            if (BleScanCenter.isScanning()){
                promise.resolve(RnResponseBean(405,"Do not start scanning repeatedly").toJson())
                return
            }
        }
        promise.resolve(RnResponseBean(403,"Unsupported devices").toJson())
    }

}
