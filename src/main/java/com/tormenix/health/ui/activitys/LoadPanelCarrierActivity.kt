/*
 * Hosts a React Native panel inside an activity and forwards EventBus EventBean posts to its view
 * model as DealEvent intents. On creation it styles the status bar and registers with EventBus
 * once. It finishes when loadPanelType or loadPanelPath is missing or empty. onDestroy
 * unregisters. getStorePage builds a CommonRnFragment from a JS bundle path and launch options and
 * keeps a reference to it. Back presses that React Native hands back fall through to the
 * activity's default handling.
 */
package com.tormenix.health.ui.activitys

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.BarUtils
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.tormenix.health.R
import com.tormenix.health.base.CommonRnFragment
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.entity.EventBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoadPanelCarrierActivity :
    BaseViewDataActivity<LoadPanelCarrierViewModel>(), DefaultHardwareBackBtnHandler {
    private var commonRnFragment: CommonRnFragment? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_load_panel_carrier, 92, stateViewModel)
    }

    override fun addCreateEvent() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // The guard is needed because EventBus throws if the same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        val loadPanelType = intent.getStringExtra("loadPanelType")
        val loadPanelPath = intent.getStringExtra("loadPanelPath")
        if(loadPanelType.isNullOrEmpty() || loadPanelPath.isNullOrEmpty()){
            // finish() does not return from the method; it only schedules the activity to close.
            finish()
        }
    }



    private fun getStorePage(typeCategory: PanelTypeCategory, sourcePath:String, launchData: Bundle?):Fragment{
        val build = CommonRnFragment.CommonRnBuilder(typeCategory)
            .setJSBundleFile(sourcePath)
            .setLaunchOptions(launchData) //设置rn参数
            .build()
        // Turns on the fragment's own back-press callback, so the panel sees back presses before
        // the activity does.
        build.changeBackPressedCallbackEnable(true)
        commonRnFragment = build
        return build
    }

    override fun invokeDefaultOnBackPressed() {
        // React Native calls this when the JS side does not consume a back press.
        super.onBackPressed()
    }

    /**
     * MAIN mode delivers on the UI thread whatever thread posted the event. If stateViewModel is
     * null, the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerEventData( eventBean: EventBean) {
        stateViewModel?.run {
            disposeIntent(LoadPanelCarrierAction.DealEvent(eventBean))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initObserve() {
    }
}
