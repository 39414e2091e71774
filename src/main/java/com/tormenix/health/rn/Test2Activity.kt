/*
 * Hosts a React Native screen whose JavaScript is loaded from the APK assets. onCreate builds a
 * ReactInstanceManager with the core and app packages, starts the module in a ReactRootView and
 * shows that view. Pause, resume, destroy, configuration and back events are forwarded to the
 * manager so the JavaScript side follows the activity lifecycle. A QR scan result returned to this
 * activity is passed to JavaScript as an event.
 */
package com.tormenix.health.rn

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactPackage
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Arguments
import com.facebook.react.common.LifecycleState
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.shell.MainReactPackage
import com.tormenix.health.rn.modules.event.EventManager
import java.io.File

class Test2Activity :AppCompatActivity(),DefaultHardwareBackBtnHandler{

    private var bundleAssetName = "index.android.bundle"
    /**
     * This must equal the component name the bundle registers, or the root view has nothing to
     * start.
     */
    private var moduleName = "tormenixHealthPlus"

    private  var file:File? = null

    private var mReactRootView: ReactRootView? = null
    private var mReactInstanceManager: ReactInstanceManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // externalCacheDir is null when shared storage is unavailable, so file stays null; the file is
        // only logged, never loaded.
        file =  externalCacheDir?.let { File(it.path + File.separator + "index.android.bundle") }


        file?.let {
            Log.e("TAG===", "onCreate:${file!!.absolutePath}   ${file!!.exists()}")
        }

        mReactRootView = ReactRootView(this)
        // With developer support off, the bundle comes from the asset named above rather than a
        // packager server. BEFORE_RESUME leaves resuming to onResume.
        mReactInstanceManager = ReactInstanceManager.builder()
            .setApplication(application)
            .setCurrentActivity(this)
            .addPackages(getPackages())
            .setUseDeveloperSupport(false)
            .setInitialLifecycleState(LifecycleState.BEFORE_RESUME)
            .setBundleAssetName(bundleAssetName)
            .build()

        mReactRootView?.startReactApplication(mReactInstanceManager,moduleName,null)
        setContentView(mReactRootView)
    }

    /**
     * 返回一个package列表
     */
    private fun getPackages(): List<ReactPackage> {
        return listOf(
            MainReactPackage(),
            NativePackages()
        )
    }

    /**
     * React Native calls this when JavaScript does not consume a back press. Calling super here
     * avoids re-entering the override below.
     */
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // The elvis fallback runs only when the manager is null, since onBackPressed returns Unit.
        mReactInstanceManager?.onBackPressed() ?: super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mReactInstanceManager?.onConfigurationChanged(this,newConfig)
    }

    override fun onPause() {
        super.onPause()
        mReactInstanceManager?.onHostPause(this)
    }

    override fun onResume() {
        super.onResume()
        // Passing this activity as the back handler is what routes unhandled back presses to
        // invokeDefaultOnBackPressed.
        mReactInstanceManager?.onHostResume(this,this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mReactRootView?.unmountReactApplication()
        mReactInstanceManager?.onHostDestroy(this)
    }

    /**
     * Results that are not RESULT_OK, or that carry another request code or no data, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {

            // 二维码扫描请求
            when(requestCode){
                273 ->{
                    data?.let {
                        val content = data.getStringExtra("codedContent")
                        Log.d("", "扫描结果为：$content")

                        // A missing codedContent extra is sent as a null result string in the
                        // QRCodeScanResult event.
                        val result = Arguments.createMap()
                        result.putString("result",content)
                        EventManager.getInstance().sendData("QRCodeScanResult",result)
                    }
                }
            }
        }
    }
}
