package com.tormenix.health.host

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Robolectric's default network (mobile, with no capabilities) is not what a phone with a working
 * connection presents: the app's checks (NetWorkUtils.isNetworkAvailable) ask the active network
 * for NET_CAPABILITY_INTERNET. On the host the active network is Wi-Fi, connected, with the
 * INTERNET and VALIDATED capabilities; it is set when a ConnectivityManager is made and the
 * network state is still Robolectric's default (a test that sets another state keeps it).
 */
@Implements(ConnectivityManager::class)
class ShadowHostConnectivityManager : ShadowConnectivityManager() {
    init {
        if (getActiveNetworkInfo()?.type == ConnectivityManager.TYPE_MOBILE) {
            setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
            )
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            setNetworkCapabilities(getActiveNetwork(), capabilities)
        }
    }
}
