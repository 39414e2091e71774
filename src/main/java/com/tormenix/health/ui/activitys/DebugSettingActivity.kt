/*
 * Debug settings screen: it binds activity_debug_setting to its DebugSettingViewModel under
 * binding variable 92. On initObserve it makes the status bar transparent with light-mode (dark)
 * icons.
 */
package com.tormenix.health.ui.activitys

import com.blankj.utilcode.util.BarUtils
import com.tormenix.health.R
import com.tormenix.health.view_model.activity_scope.DebugSettingViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig

class DebugSettingActivity : BaseViewDataActivity<DebugSettingViewModel>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_debug_setting, 92,stateViewModel)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }
}
