package com.tormenix.health

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.facebook.hermes.reactexecutor.HermesExecutorFactory
import com.facebook.react.PackageList
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.tormenix.health.rn.NativePackages

/**
 * The app's own React Native host (ReactApplication.reactNativeHost): the bundled
 * index.android.bundle with the autolinked packages and the app's native modules, on Hermes.
 */
open class ReactNativeHostImpl(application: Application) : ReactNativeHost(application) {

    override fun getUseDeveloperSupport() = AppUtils.isAppDebug()

    override fun getPackages(): MutableList<ReactPackage> {
        return PackageList(this).packages.apply {
            add(NativePackages())
        }
    }

    override fun getJavaScriptExecutorFactory(): JavaScriptExecutorFactory? {
        return HermesExecutorFactory()
    }

    override fun getJSMainModuleName(): String {
        return "index"
    }
}
