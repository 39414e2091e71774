/*
 * Tracks listeners for location provider changes through state held in the companion object, so
 * every instance shares one listener list and one receiver. Adding the first listener registers
 * the receiver on the application context for PROVIDERS_CHANGED_ACTION, and removing the last
 * listener unregisters it. Each broadcast calls every listener with the result of
 * LocationUtils.isGpsEnabled(). Each register call needs a matching unregister call with the same
 * listener.
 */
package com.tormenix.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import com.tormenix.module.utils.LocationUtils

class LocationServiceStateUtils {

    /**
     * 注册定位服务广播接收者
     *
     * @param context
     */
    fun registerLocationServiceReceiver(
        context: Context,
        bleStateChangeListener: LocationServiceChangeListener
    ) {
        //定位服务状态的回调有可能不止在当前调用的界面，所以实现singleton,然后多个View中都可以接受到广播
        if (!listenerList.contains(bleStateChangeListener)) {
            // The receiver is created once and kept after unregistering, so the same receiver is
            // registered again when the list next gets its first listener.
            if (mReceive == null) {
                mReceive = BlueToothStateBroadcastReceiver()
            }

            //定位服务状态的回调有可能不止在当前调用的界面，所以实现singleton,然后多个View中都可以接受到广播
            if (listenerList.isEmpty()) {
                val filter = IntentFilter().apply {
                    addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
                }
                context.applicationContext.registerReceiver(
                    mReceive,
                    filter
                )
            }
            listenerList.add(bleStateChangeListener)
        }
    }

    /**
     * 取消注册广播接收者
     *
     * @param context
     */
    fun unRegisterLocationServiceReceiver(
        context: Context,
        locationServiceChangeListener: LocationServiceChangeListener
    ) {
        // An unknown listener is ignored, and the list never holds duplicates because registering
        // checks contains first.
        if (listenerList.contains(locationServiceChangeListener)) {
            listenerList.remove(locationServiceChangeListener)
            //定位服务状态的回调有可能不止在当前调用的界面，所以实现singleton,当回调中的接口全都解除了，将这个广播接收者解除
            //这里的注册和解除要有一对一的关系
            if (mReceive != null && listenerList.isEmpty()) {
                context.applicationContext.unregisterReceiver(mReceive)
            }
        }
    }

    /**
     * 广播接收者
     */
    inner class BlueToothStateBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                when (intent.action) {
                    LocationManager.PROVIDERS_CHANGED_ACTION -> {
                        for (listener in listenerList) {
                            // The state comes from LocationUtils, not from the intent, and it is
                            // read again for each listener.
                            listener.locationServiceEnable(LocationUtils.isGpsEnabled())
                        }
                    }
                }
            }
        }
    }

    interface LocationServiceChangeListener {
        //定位服务开启状态
        fun locationServiceEnable(open: Boolean)
    }


    companion object {

        val listenerList: MutableList<LocationServiceChangeListener> = mutableListOf()

        private var instance: LocationServiceStateUtils? = null

        private var mReceive: BlueToothStateBroadcastReceiver? = null

        /**
         * Creates the instance on the first call and returns the stored one after that.
         */
        fun getInstance(): LocationServiceStateUtils? {
            if (instance == null) {
                synchronized(LocationServiceStateUtils::class) {
                    instance = LocationServiceStateUtils()
                }
            }
            return instance
        }
    }
}
