/*
 * Keeps one ReactNativeHost per panel name in a process-wide singleton map.
 * createHostInfoByPanelName returns the stored host for a name, or builds a CommonHost and stores
 * it. getHostInfoByPanelName only looks a name up, and removeHost drops the entry and clears its
 * host. Each CommonHost runs Hermes with the autolinked packages plus two added ones. It loads
 * either a JS bundle file from the given path or an asset bundle chosen by panel name.
 */
package com.tormenix.health.manager

import android.app.Application
import com.airbnb.android.react.lottie.LottiePackage
import com.blankj.utilcode.util.AppUtils
import com.facebook.hermes.reactexecutor.HermesExecutorFactory
import com.facebook.react.PackageList
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.tormenix.health.App
import com.tormenix.health.rn.NativePackages
import java.util.concurrent.ConcurrentHashMap

class ReactHostManager private constructor() {


    /**
     * The holder object delays building the singleton until getInstance first reads it.
     */
    private object ReactHostManagerSingletonHolder {
        val holder = ReactHostManager()
    }

    private val hostMap by lazy {
        ConcurrentHashMap<String, ReactNativeHost>()
    }

    companion object {
        @JvmStatic
        fun getInstance(): ReactHostManager {
            return ReactHostManagerSingletonHolder.holder
        }
    }

    fun getHostInfoByPanelName(name: String) : ReactNativeHost? {
        return hostMap[name]
    }

    fun removeHost(name: String) {
       val host = hostMap.remove(name)
        // Only a host that was present is cleared; unknown names are ignored.
        host?.clear()
    }

    fun createHostInfoByPanelName(name: String, path: String?): ReactNativeHost {
        // For a name that already has a host, the path argument is ignored and the old host is
        // returned. Path only matters when the host is first created.
        var reactNativeHost = hostMap[name]
        if (reactNativeHost == null) {
            reactNativeHost = createHost(name, path)
            hostMap[name] = reactNativeHost
        }
        return reactNativeHost
    }

    private fun createHost(name: String, path : String?): ReactNativeHost {
        return CommonHost(name, path)
    }

    private inner class CommonHost(val name: String, val path : String?): ReactNativeHost(App.getInstance() as Application) {
        override fun getUseDeveloperSupport() = AppUtils.isAppDebug()

        override fun getPackages(): MutableList<ReactPackage> {
            return PackageList(this).packages.apply {
                add(NativePackages())
                add(LottiePackage())
            }
        }

        override fun getJavaScriptExecutorFactory(): JavaScriptExecutorFactory? {
            return HermesExecutorFactory()
        }

        override fun getJSBundleFile(): String? {
            return path
        }

        override fun getBundleAssetName(): String {
            // Two known panel names map to versioned asset bundles, but only when no path is
            // given. Every other case uses the default asset name, and a non-empty path is served
            // through getJSBundleFile instead.
            if (path.isNullOrEmpty()) {
                if (name == "TormenixHealthFriendRN") {
                    return "FriendRN/android_1.9.6/index.android.bundle"
                } else if (name == "EyerisSmartRN") {
                    return "EyerisSmartRN/android_1.5.8/index.android.bundle"
                }
                return "index.android.bundle"
            }
            return "index.android.bundle"
        }

        override fun getJSMainModuleName(): String {
            return "index"
        }

    }


}
