/*
 * Shows a guide screen where the user picks the new or old version. The layout gets the view model
 * as state and a VersionGuideConfig whose methods send the user's choice to the view model as
 * actions. In initObserve, back presses are disabled, and a coroutine collects view model events
 * and turns each one into an ARouter navigation or a finish. Then it sends Init and GetTabVpData.
 * When the screen is created, both kinds of BLE devices are disconnected.
 */
package com.tormenix.bodyscale.refactor.ui.activity

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityNewVersionGuideBinding
import com.tormenix.bodyscale.refactor.ui.viewModel.NewVersionGuideAction
import com.tormenix.bodyscale.refactor.ui.viewModel.NewVersionGuideEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.NewVersionGuideViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.BleManager
import kotlinx.coroutines.launch

class NewVersionGuideActivity : BaseViewDataActivity<NewVersionGuideViewModel>() {
    /**
     * Filled in initObserve by casting the base class binding, and null before that.
     */
    private var mBinding: ActivityNewVersionGuideBinding? = null
    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout variable config receives a new VersionGuideConfig, so the layout can reach
        // its methods.
        return DataBindingConfig(R.layout.activity_new_version_guide, BR.state, stateViewModel).addBindingParam(BR.config, VersionGuideConfig())
    }

    /**
     * The callback is enabled and its handler is empty, so back presses are consumed and do
     * nothing; this screen closes through the Finish event.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 不做处理
        }
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        // It is registered without a lifecycle owner, which is why onDestroy removes it by hand.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        mBinding = binding as ActivityNewVersionGuideBinding


        // 使用lifecycleScope启动和管理协程
        lifecycleScope.launch {
            val state = Lifecycle.State.STARTED

                // 1. 获取ViewModel的viewEvents Flow
                stateViewModel?.viewEvents
                    ?.collect { event ->
                        // 2. 在collect内部，对每一个发出的事件进行处理
                        // 'when'语句需要处理所有可能的情况
                        when (event) {
                            is NewVersionGuideEvent.StartUpdateTarget -> {
                                // Navigating does not close this screen; only the Finish event
                                // calls finish.
                                ARouter.getInstance().build("/bodyScale/updateTargetActivity").navigation()
                            }

                            is NewVersionGuideEvent.StartNewVersion -> {
                                ARouter.getInstance().build("/bodyScale/bodyFatScaleHomeActivity").navigation()
                            }

                            is NewVersionGuideEvent.StartOldVersion -> {
                                ARouter.getInstance().build("/bodyScale/measure/ScaleMeasureActivity").navigation()
                            }

                            is NewVersionGuideEvent.Finish -> {
                                // 处理Finish事件
                                finish()
                            }
                        }
                    }

        }


        // Sent after the collector is launched. GuideHideClosed defaults to false if the extra or
        // the intent is missing.
        stateViewModel?.disposeIntent(
            NewVersionGuideAction.Init(intent?.getBooleanExtra("GuideHideClosed",false) ?: false),
            NewVersionGuideAction.GetTabVpData
        )
    }


    override fun addCreateEvent() {
        super.addCreateEvent()
        BleManager.disconnectYkbDevice(null)
        BleManager.disconnectLfDevice(null)

    }
      override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback that was added without an owner in initObserve.
        backPressedCallback.remove()

    }

    inner class VersionGuideConfig {
        fun useNewVersion() {
            // Does nothing if stateViewModel is null.
            stateViewModel?.disposeIntent(
                NewVersionGuideAction.TryNewVersion
            )
        }

        fun useOldVersion() {
            stateViewModel?.disposeIntent(
                NewVersionGuideAction.UserOldVersion
            )
        }
    }

}
