/*
 * Accepts data strings from React Native and hands each one, along with its promise, to one of two
 * helper objects created with the module. postDPDataToNative goes to RhDpDataModuleExt and
 * postDataToNative goes to RhDataModuleExt, and those helpers decide what is resolved or rejected.
 * The module registers for lifecycle events when it is created and unregisters on host destroy.
 */
package com.tormenix.health.rn.rhModule

import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class RHDataModule(private val reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext),
    LifecycleEventListener {

    private var dpDataModuleExt: RhDpDataModuleExt? = null
    private var dataModuleExt: RhDataModuleExt? = null

    init {
        reactContext?.addLifecycleEventListener(this)
        dpDataModuleExt = RhDpDataModuleExt()
        dataModuleExt = RhDataModuleExt()
    }

    override fun getName(): String {
        return "RHDataModule"
    }

    override fun onHostPause() {
    }

    override fun onHostResume() {
    }

    override fun onHostDestroy() {
        reactContext?.removeLifecycleEventListener(this)
    }

    /**
     * 接收RN传过来的dp数据
     */
    @ReactMethod
    fun postDPDataToNative(data: String?, promise: Promise?) {
        dpDataModuleExt!!.receiveRNData(data, promise)
    }

    @ReactMethod
    fun postDataToNative(data: String?, promise: Promise?) {
        dataModuleExt!!.receiveRNData(data, promise)
    }
}
