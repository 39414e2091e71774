/*
 * Asks for Health Connect permissions from a transparent activity and hands the granted set to a
 * caller's lambda. request parks the lambda in a static map under a generated id passed as an
 * extra, and onCreate fetches it and launches the permission contract only on first creation. A
 * result, a key event after the first second, or a missing or empty permission list invokes the
 * lambda once and finishes.
 */
package com.tormenix.common.third.health_connect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.third.HealthConnectManager
import com.tormenix.module.utils.StatusBarUtils

/**
 * 透明的中转界面，负责申请 Health Connect 权限并通过回调返回已授予的权限
 */
class HealthConnectPermissionActivity : AppCompatActivity(), ActivityResultCallback<Set<String>> {

    companion object {

        private const val KEY_PERMISSIONS = "PERMISSIONS"
        private const val KEY_CALLBACK_ID = "CALLBACK_ID"

        /**
         * Lambdas cannot go into an Intent, so callbacks wait here under an id passed as an extra.
         * An entry stays until the activity with that id finishes.
         */
        private val sCallbackMap = mutableMapOf<String, (Set<String>) -> Unit>()

        fun request(activity: Activity,
                    permissions: ArrayList<String>,
                    callback: (Set<String>) -> Unit) {

            // Millis 1000 and hash 42 give the id "100042".
            val callbackId = "${System.currentTimeMillis()}${callback.hashCode()}"

            sCallbackMap[callbackId] = callback

            activity.startActivity(Intent(activity, HealthConnectPermissionActivity::class.java)
                .putExtra(KEY_PERMISSIONS, permissions)
                .putExtra(KEY_CALLBACK_ID, callbackId))
        }
    }

    /**
     * Cleared after the first invoke, so a key event arriving after the result cannot call the
     * lambda again.
     */
    private var resultCallback: ((Set<String>) -> Unit)? = null
    private var createTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(this)
        BarUtils.setStatusBarLightMode(this, true)

        resultCallback = intent.getStringExtra(KEY_CALLBACK_ID)?.let {
            // The entry stays in the map so a recreated activity finds the same callback; it is
            // dropped in onDestroy once the activity finishes.
            sCallbackMap[it]
        }

        intent.getStringArrayListExtra(KEY_PERMISSIONS)?.let {
            if (it.isNotEmpty()) {
                // Registered on every creation so that a recreated instance still receives the
                // result of the launch made before.
                val actualPermissionActivity = registerForActivityResult(
                    HealthConnectManager.requestPermissionsActivityContract(), this@HealthConnectPermissionActivity)

                // A recreated instance skips launching, since the earlier request is still
                // pending.
                if (savedInstanceState == null) {
                    actualPermissionActivity.launch(it.toSet())
                }

                createTime = System.currentTimeMillis()
            } else {
                denyAndFinish()
            }
        } ?: denyAndFinish()
    }

    override fun onActivityResult(result: Set<String>) {
        resultCallback?.invoke(result)
        resultCallback = null
        finish()
    }

    override fun onDestroy() {
        if (isFinishing) {
            // Entries survive configuration-change destroys, when isFinishing is false.
            intent.getStringExtra(KEY_CALLBACK_ID)?.let { sCallbackMap.remove(it) }
        }
        super.onDestroy()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // 启动 1 秒后收到按键事件时视为用户放弃，按拒绝处理并关闭界面
        if (System.currentTimeMillis() - createTime > 1000) {
            denyAndFinish()
        }

        // The event is still dispatched after a denial.
        return super.dispatchKeyEvent(event)
    }

    private fun denyAndFinish() {
        resultCallback?.invoke(setOf())
        resultCallback = null
        finish()
    }
}
