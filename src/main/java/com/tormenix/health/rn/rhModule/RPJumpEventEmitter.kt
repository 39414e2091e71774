/*
 * Lets JavaScript poll the rope-sync state stored in MMKV under "SYNC_ROPE". The module only reads
 * this value, and it registers for lifecycle callbacks solely to unregister on destroy.
 */
package com.tormenix.health.rn.rhModule

import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.tormenix.module.utils.MMKVUtils

class RPJumpEventEmitter(private val reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext),
    LifecycleEventListener {
    init {
        reactContext?.addLifecycleEventListener(this)
    }

    override fun getName(): String = "RPJumpEventEmitter"

    override fun onHostPause() = Unit

    override fun onHostResume() = Unit

    override fun onHostDestroy() {
        reactContext?.removeLifecycleEventListener(this)
    }

    /**
     * 查询同步跳绳数据的结果状态，状态为 2 时返回成功
     */
    @ReactMethod
    fun queryAsynJumpDataResult(callback: Promise) {
        // A missing key reads as 0, so no recorded sync gives 400. State 1 also gives 400, and the
        // promise always resolves, never rejects.
        val state = MMKVUtils.getInt("SYNC_ROPE", 0)
        LogUtils.d("rope sync state", state)
        val status = if (state == 2) {
            200
        } else 400
        callback.resolve(
            RnResponseBean(code = status, data = "").toJson()
        )
    }

}
