package com.tormenix.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.tormenix.module.logan.LogManager

/**
 * Registered by the app for every network (App.registerNetWorkListener): logs when a network comes,
 * goes or changes what it can do. The app's own reaction runs through NetworkUtils' listener.
 */
class NetWorkChangeCallBack(private val context: Context) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        LogManager.getInstance()?.info(TAG, "onAvailable $network")
    }

    override fun onLost(network: Network) {
        LogManager.getInstance()?.info(TAG, "onLost $network")
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val wifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        LogManager.getInstance()?.info(TAG, "onCapabilitiesChanged $network wifi=$wifi (${context.packageName})")
    }

    companion object {
        private const val TAG = "NetWorkChange"
    }
}
