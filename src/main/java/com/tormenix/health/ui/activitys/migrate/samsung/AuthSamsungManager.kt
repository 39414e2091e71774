/*
 * Connects to the Samsung Health data service for one activity and makes sure the app holds write
 * permission for Samsung Health weight data. The constructor creates the store and registers
 * lifecycle callbacks. authSamsung() then starts the connection, and the connection listener
 * checks for the permission or requests it. Results are saved under the MMKV key "Samsung_Health"
 * and passed to the AuthResultListener. When the owning activity is destroyed, the callbacks are
 * unregistered and the service is disconnected.
 */
package com.tormenix.health.ui.activitys.migrate.samsung

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.tormenix.common.third.StepCountReporter
import com.tormenix.module.logan.LogManager
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthDataStore.ConnectionListener
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionKey
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionType
import com.samsung.android.sdk.healthdata.HealthResultHolder
import com.tencent.mmkv.MMKV

class AuthSamsungManager(context: Activity, authResultListener: AuthResultListener) {

    private var mContext: Activity? = null
    private var mStore: HealthDataStore? = null
    private var mReporter: StepCountReporter? = null
    private var authResultListener: AuthResultListener? = null
    /**
     * Set to true after the user denies the permission, so the next authSamsung() call asks again
     * straight away.
     */
    var isGetPermissionType = false

    /**
     * Checks only the weight write key and returns true when no entry in the result map is false,
     * so an empty map counts as granted. It returns false if the query throws.
     */
    private fun isPermissionAcquired(): Boolean {
        val pmsKey = PermissionKey("com.samsung.health.weight", PermissionType.WRITE)
        val pmsManager = HealthPermissionManager(mStore)
        var isPermissionAcquired = false
        try {
            val resultMap: Map<PermissionKey, Boolean> = pmsManager.isPermissionAcquired(setOf(pmsKey))
            if (resultMap.containsValue(false)) isPermissionAcquired = false else {
                isPermissionAcquired = true
            }
        } catch (e: java.lang.Exception) {
            Log.e("TAG", "Permission request fails.", e)
        }
        return isPermissionAcquired
    }

    private fun requestPermission() {
        val pmsKey = PermissionKey("com.samsung.health.weight", PermissionType.WRITE)
        val pmsManager = HealthPermissionManager(mStore)
        try {
            // Shows the Samsung Health permission screen over mContext, and the answer arrives
            // later in onResult.
            pmsManager.requestPermissions(setOf(pmsKey), mContext).setResultListener(object :
                HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult>{
                override fun onResult(result: HealthPermissionManager.PermissionResult) {
                    Log.d("TAG", "Permission callback is received.")
                    val resultMap: Map<PermissionKey, Boolean> = result.getResultMap()
                    // Any false entry counts as failure, and since one key was requested, this
                    // means the weight write permission was refused.
                    if (resultMap.containsValue(false)) {
                        Log.d("TAG", "获取权限失败")
                        LogManager.getInstance()?.info(null,"打开三星健康开关失败",null)
                        isGetPermissionType = true
                        MMKV.defaultMMKV().putBoolean("Samsung_Health", false)
                        authResultListener?.authListener(false)
                    } else {
                        Log.d("TAG", "获取权限成功")
                        LogManager.getInstance()?.info(null,"打开三星健康开关成功",null)
                        MMKV.defaultMMKV().putBoolean("Samsung_Health", true)
                        authResultListener?.authListener(true)
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            // On this path nothing is stored in MMKV and the listener is not called.
            Log.e("TAG", "Permission setting fails.", e)
            LogManager.getInstance()?.info("TAG","Permission setting fails." + e.message,null)
        }
    }

    /** Listener for connection to Samsung Health  */
    private val mConnectionListener: ConnectionListener = object : ConnectionListener {
        override fun onConnected() {
            Log.d("TAG", "Health data service is connected.")
            // A new reporter is made on every connection and gets a handler on the main looper.
            // mStore is set in init before any connection can happen.
            mReporter = StepCountReporter(mStore!!, Handler(Looper.getMainLooper()))
            // An existing grant is reported at once, and only a missing one opens the permission
            // screen.
            if (isPermissionAcquired()) {
                Log.d("TAG", "已经获取到权限")
                MMKV.defaultMMKV().putBoolean("Samsung_Health", true)
                authResultListener?.authListener(true)
            } else {
                Log.d("TAG", "没有获取到权限，需要请求权限")
                requestPermission()
            }
        }

        override fun onConnectionFailed(error: HealthConnectionErrorResult) {
            Log.d("TAG", "Health data service is not available.")
            MMKV.defaultMMKV().putBoolean("Samsung_Health", false)
            authResultListener?.authListener(false)
        }

        override fun onDisconnected() {
            Log.d("TAG", "Health data service is disconnected.")
            // Reconnects after a drop unless the activity is finishing, so the store stays
            // connected while the screen is in use.
            if (!mContext!!.isFinishing) {
                mStore?.connectService()
            }
        }
    }

    /**
     * connectService() is asynchronous, so the permission check normally happens later in
     * onConnected. After an earlier denial, a request is also made right here.
     */
    fun authSamsung() {
        mStore?.connectService()

        if (isGetPermissionType) {
            requestPermission()
        } else {
            LogManager.getInstance()?.info(null,"打开三星健康开关",null)
        }
    }

    /**
     * Registered on the whole application, so it receives events for every activity, but only
     * mContext's destruction triggers cleanup.
     */
    private val mLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            // Reference equality ties cleanup to the exact activity passed in. Unregistering stops
            // further callbacks.
            if (activity === mContext) {
                activity.application.unregisterActivityLifecycleCallbacks(this)
                mStore?.disconnectService()
            }
        }
    }

    init {
        mContext = context
        this.authResultListener = authResultListener
        // mConnectionListener is already set here because Kotlin runs property initializers and
        // init blocks in declaration order.
        mStore = HealthDataStore(mContext, mConnectionListener)
        context.application.registerActivityLifecycleCallbacks(mLifecycleCallbacks)
    }

    /**
     * Receives true when the weight write permission is held, and false on connection failure or
     * denial.
     */
    interface AuthResultListener {
        fun authListener(isSuccess: Boolean)
    }
}
