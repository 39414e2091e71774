/*
 * Shows the women's-health settings or history screen inside a navigation host, choosing which one
 * from an int extra on the launching intent. The base activity gets its layout and state binding
 * from getDataBindingConfig and its nav host from getNavFragmentID. initObserve styles the status
 * bar. addCreateEvent builds the graph, sets the start screen and then installs the graph.
 */
package com.tormenix.module_ring.activity

import com.blankj.utilcode.util.BarUtils
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.activity.WomanHealthCarrierCarrier.WOMAN_HEALTH_CARRIER_EXTRA_NAME
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthCarrierViewModel

class WomanHealthCarrierActivity: BaseViewDataActivity<WomanHealthCarrierViewModel>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_woman_health_carrier, BR.state, stateViewModel)
    }

    override fun getNavFragmentID(): Int { // return com.tormenix.module_ring 里面设置导航的id
        return R.id.woman_health_carrier_fragment
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)

        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun addCreateEvent() {
        // If navController is null, no graph is set and nothing is shown in the host.
        navController?.let {
            // 创建目标 导航XML
            val navGraph = it.navInflater.inflate(R.navigation.nav_woman_health_carrier)

            // 1.获取从上一个界面传递进来的 扩展参数
            val womanHealthCarrierType: Int = intent.getIntExtra(WOMAN_HEALTH_CARRIER_EXTRA_NAME, WomanHealthCarrierCarrier.WomanHealthCarrierType.SETTING.type)
            // 2.根据扩展参数,决定显示哪个界面
            if (womanHealthCarrierType == WomanHealthCarrierCarrier.WomanHealthCarrierType.SETTING.type) {
                // A missing extra defaults to 1, which selects settings. A value of 2 selects
                // history. Any other value, for example 3, falls through to settings.
                navGraph.setStartDestination(R.id.woman_health_settings_fragment)
            } else if (womanHealthCarrierType == WomanHealthCarrierCarrier.WomanHealthCarrierType.HISTORY.type) {
                // 跳转到 历史界面
                navGraph.setStartDestination(R.id.woman_health_history_fragment)
            } else {
                // 默认(走设置界面) 导航
                navGraph.setStartDestination(R.id.woman_health_settings_fragment)
            }
            // The start destination must be chosen before this call. The intent extras, including
            // the type code, become the start fragment's arguments.
            it.setGraph(navGraph, intent.extras)
        }
    }

}
