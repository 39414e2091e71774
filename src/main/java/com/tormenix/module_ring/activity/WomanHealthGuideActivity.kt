/*
 * Hosts the women's-health guide flow in a navigation host and blocks the system back button for
 * as long as the activity lives. initObserve styles the status bar, registers the back interceptor
 * and asks the view model to load calendar data. addCreateEvent then inflates the guide graph and
 * sets its start screen.
 */
package com.tormenix.module_ring.activity

import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.BarUtils
import com.chad.library.BR
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.R
import com.tormenix.module_ring.activity.WomanHealthGuideCarrier.WOMAN_HEALTH_GUIDE_EXTRA_NAME
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideAction
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel

class WomanHealthGuideActivity: BaseViewDataActivity<WomanHealthGuideViewModel>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_woman_health_guide, BR.state, stateViewModel)
    }

    override fun getNavFragmentID(): Int { // return com.tormenix.module_ring 里面设置导航的id
        return R.id.woman_health_guide_carrier_fragment
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // 拦截返回
        onBackPressedDispatcher.addCallback(backPressedCallback)

        // 初始化日历数据
        stateViewModel?.disposeIntent(*arrayOf(WomanHealthGuideAction.InitCalendarData))
    }

    /**
     * This callback is enabled from construction, and its empty handler consumes every back press
     * while it is registered. Because it is a field, it already exists when initObserve registers
     * it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 拦截系统返回事件, 不做任何处理
        }
    }

    override fun addCreateEvent() {
        navController?.let {
            // 创建目标 导航XML
            val navGraph = it.navInflater.inflate(R.navigation.woman_health_guide_nav)

            // 1.获取从上一个界面传递进来的 扩展参数
            val womanHealthCarrierType: Int = intent.getIntExtra(WOMAN_HEALTH_GUIDE_EXTRA_NAME, WomanHealthGuideCarrier.WomanHealthGuideCarrierType.HealthGuideOne.type)
            // 2.根据扩展参数,决定显示哪个界面
            if (womanHealthCarrierType == WomanHealthGuideCarrier.WomanHealthGuideCarrierType.HealthGuideOne.type) {
                // Both branches pick the first guide page, so every extra value, including the
                // default 0, starts there.
                navGraph.setStartDestination(R.id.woman_health_guide_one_fragment)
            } else {
                // 默认(走引导第一页) 导航
                navGraph.setStartDestination(R.id.woman_health_guide_one_fragment)
            }
            // The intent extras are passed as the start fragment's arguments.
            it.setGraph(navGraph, intent.extras)
        }
    }

    /**
     * The callback was added without a lifecycle owner, so it is removed here explicitly.
     */
    override fun onDestroy() {
         super.onDestroy()
        // 移除处理
        backPressedCallback.remove()
    }
}
