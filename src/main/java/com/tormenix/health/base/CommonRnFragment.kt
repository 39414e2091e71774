/*
 * Hosts a React Native screen inside a fragment, using a shared host per panel and passing the
 * fragment's lifecycle on to a ReactDelegate. The nested builder collects the panel, bundle file
 * and launch options. onCreate turns them into a delegate, which is also stored in
 * CommunityRNManager, and onCreateView loads the app and returns its root view. Resume, pause and
 * view destruction are relayed to the delegate. While resumed, a back callback sends back presses
 * to React once it has been enabled. Native code can push a string to JavaScript through
 * anyDataChangeNotify.
 */
package com.tormenix.health.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.ReactDelegate
import com.facebook.react.ReactNativeHost
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.tormenix.health.manager.CommunityRNManager
import com.tormenix.health.manager.ReactHostManager
import com.tormenix.module.constant.PanelTypeCategory

/**
 * 将 Fragment 生命周期绑定到特定的地方
 */
class CommonRnFragment(val builder: CommonRnBuilder? = null) : Fragment() {

    private var mReactDelegate: ReactDelegate? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        // Without a builder no delegate is made, so the fragment shows no view and every later
        // delegate call is skipped.
        if (builder == null) {
            return
        }
        mReactDelegate = ReactDelegate(
            requireActivity(), reactHost, "tormenixHealthPlus", builder.mLaunchOptions
        )
        CommunityRNManager.sReactDelegate = this.mReactDelegate
    }

    private val reactHost: ReactNativeHost
        get() {
            val panelName= builder?.panelTypeCategory?.panelName?:""
            val bundleFile = builder?.mJsBundleFile ?: ""
           LogUtils.v(panelName,bundleFile)
            // Hosts are cached by panel name: the first request creates one with the bundle file,
            // and later fragments for the same panel reuse it, whatever bundle file they carry.
            val reactNativeHost =
                ReactHostManager.getInstance().getHostInfoByPanelName(panelName)
                    ?: ReactHostManager.getInstance().createHostInfoByPanelName(panelName, bundleFile)
            return reactNativeHost!!
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mReactDelegate?.loadApp()
        return mReactDelegate?.reactRootView
    }

    //当 某个组件改动后 ，监听者需要刷新页面
    fun anyDataChangeNotify(value: String) {
        LogUtils.v(value)
        // If no React context has been created yet, the event is dropped without notice.
        mReactDelegate?.getReactInstanceManager()?.currentReactContext
            ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            ?.emit(
                "RNAnyDataChangeNotify", value
            )
    }

    //这个控制react 的返回键可以手动关闭
    fun changeBackPressedCallbackEnable(enable: Boolean) {
        onBackPressedCallback.isEnabled = enable
    }

    /**
     * It starts disabled, so back presses go to other handlers until
     * changeBackPressedCallbackEnable(true) is called.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (mReactDelegate != null) {
                mReactDelegate!!.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (mReactDelegate != null) {
            mReactDelegate!!.onHostResume()
        }
        // viewLifecycleOwner exists only while a view does, so registration is skipped when
        // onCreateView returned null.
        if (view != null) {
            requireActivity().onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, onBackPressedCallback)
        }
    }

    override fun onPause() {
        super.onPause()
        if (mReactDelegate != null) {
            mReactDelegate!!.onHostPause()
        }
        // Removing the callback here keeps each resume from adding the same callback a second
        // time.
        onBackPressedCallback.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mReactDelegate != null) {
            mReactDelegate!!.onHostDestroy()
        }
        CommunityRNManager.clear()
    }

    //builder 模式
    class CommonRnBuilder(
        val panelTypeCategory: PanelTypeCategory) {
        var mJsBundleFile: String? = null
        var mLaunchOptions: Bundle? = null
        fun setJSBundleFile(jsBundleFile: String?): CommonRnBuilder {
            mJsBundleFile = jsBundleFile
            return this
        }

        fun setLaunchOptions(launchOptions: Bundle?): CommonRnBuilder {
            mLaunchOptions = launchOptions
            return this
        }

        fun build(): CommonRnFragment {
            return CommonRnFragment(this)
        }

    }
}
