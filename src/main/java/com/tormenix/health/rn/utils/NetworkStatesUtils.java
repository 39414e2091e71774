/*
 * Classifies the active network by reading ConnectivityManager's capabilities for
 * getActiveNetwork, and every query method goes through getNetState. Change reporting keeps one
 * NetworkCallback, and the manager it was registered on, in two static fields. This means
 * registerCallback and unregisterCallback share process-wide state. A caller that registers should
 * call unregisterCallback when it stops listening.
 */
package com.tormenix.health.rn.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The network state the React Native panels read: connected or not, its type as a name, and
 * change reports to one listener (NET_STATUS_UNAVAILABLE, NET_STATUS_WIFI, NET_STATUS_MOBILE).
 */
public class NetworkStatesUtils {

    /**
     * getNetState and the listener report one of these three codes, and getNetworkType maps them
     * to names.
     */
    public static final int NET_STATUS_UNAVAILABLE = 0;
    public static final int NET_STATUS_WIFI = 2;
    public static final int NET_STATUS_MOBILE = 3;

    public interface INetStatusListener {
        void getNetState(int netState);
    }

    /**
     * Both fields are null when nothing is registered; they keep the exact callback instance so it
     * can be unregistered later.
     */
    private static ConnectivityManager registeredManager;
    private static ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Returns null when the service is missing, there is no active network, or its capabilities
     * can't be read; getNetState treats all of these as unavailable.
     */
    private static NetworkCapabilities capabilities(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm == null ? null : cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    public static int getNetState(Context context) {
        NetworkCapabilities caps = capabilities(context);
        if (caps == null) {
            return NET_STATUS_UNAVAILABLE;
        }
        // Wi-Fi is checked first, so a network carrying both Wi-Fi and cellular transports is
        // reported as Wi-Fi.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NET_STATUS_WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NET_STATUS_MOBILE;
        }
        // Any other transport, such as Ethernet, counts as mobile when it offers internet and as
        // unavailable otherwise.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ? NET_STATUS_MOBILE : NET_STATUS_UNAVAILABLE;
    }

    public static boolean isNetworkConnected(Context context) {
        return getNetState(context) != NET_STATUS_UNAVAILABLE;
    }

    /** "wifi", "mobile" or "none". */
    public static String getNetworkType(Context context) {
        switch (getNetState(context)) {
            case NET_STATUS_WIFI:
                return "wifi";
            case NET_STATUS_MOBILE:
                return "mobile";
            default:
                return "none";
        }
    }

    /** One listener at a time: a new registration replaces the previous one. */
    public static void registerCallback(Context context, INetStatusListener listener) {
        // Clearing first means a second call replaces the previous callback instead of stacking
        // another one.
        unregisterCallback();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        // The callback keeps the application context rather than the caller's, so a registration
        // doesn't hold on to an activity.
        Context appContext = context.getApplicationContext();
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Both callbacks re-query the active network instead of inspecting the network
                // passed in, and report the resulting code.
                listener.getNetState(getNetState(appContext));
            }

            @Override
            public void onLost(Network network) {
                listener.getNetState(getNetState(appContext));
            }
        };
        // A default-network callback follows the system's default network, and onAvailable fires
        // right after registration if one exists.
        cm.registerDefaultNetworkCallback(networkCallback);
        registeredManager = cm;
    }

    public static void unregisterCallback() {
        if (registeredManager != null && networkCallback != null) {
            registeredManager.unregisterNetworkCallback(networkCallback);
        }
        // The fields are reset even when nothing was registered, so calling this twice does
        // nothing extra.
        registeredManager = null;
        networkCallback = null;
    }
}
