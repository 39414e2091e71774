package com.tormenix.module_ring.activity

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.banner.RingGuideBanner
import com.tormenix.module_ring.viewmodel.exercise.RingGuideAction
import com.tormenix.module_ring.viewmodel.exercise.RingGuideViewModel
import kotlinx.coroutines.launch

/**
 * 引导页 Activity。
 *
 * 该页面使用 Banner 展示引导内容，并通过 [RingGuideViewModel] 统一管理
 * 页面状态与事件。
 *
 * 设计说明：
 * - 使用 DataBinding 自动绑定 ViewModel，简化 UI 与状态之间的联动。
 * - 通过 [OnBackPressedCallback] 禁用返回按钮。
 * - 收集 [RingGuideViewModel] 的事件流（viewEvents）。
 */
class RingGuideActivity : BaseViewDataActivity<RingGuideViewModel>() {

    /**
     * 配置 DataBinding 所需参数。
     *
     * - layoutId：绑定的布局文件
     * - viewModelVariableId：需要绑定到 layout 的 ViewModel 变量 ID
     * - addBindingParam：额外绑定一个 RingGuideConfig，用于页面交互回调
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // Besides the view model, the layout also gets a RingGuideConfig as "config", which
        // supplies the banner click listener.
        return DataBindingConfig(
            layout = R.layout.activity_ring_guide,
            vmVariableId = BR.state,
            stateViewModel = stateViewModel
        ).addBindingParam(
            BR.config,
            RingGuideConfig()
        )
    }

    /**
     * 页面绑定的配置类。
     *
     * 通过 DataBinding 使用 `config.xxx` 访问。
     * 当前用于处理 Banner 上的点击事件（如跳转到主页）。
     */
    inner class RingGuideConfig {
        /**
         * 点击引导 Banner 时触发的回调。
         * 跳转到主界面并关闭引导页。
         */
        val guideListener: RingGuideBanner.OnClickGuideListener =
            object : RingGuideBanner.OnClickGuideListener {
                override fun startRingHome() {
                    // Opens the data carrier page and then finishes the guide, so going back from
                    // the data page does not return here.
                    ARouter.getInstance().build("/ring/RingDataCarrierActivity").navigation()
                    finish()
                }
            }
    }

    /**
     * 返回按钮拦截回调。
     * 在该页面中直接忽略返回操作。
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // This callback is enabled from creation, so every back press is consumed here and the
        // guide cannot be left with back.
        override fun handleOnBackPressed() {
            // Do nothing。引导页禁用返回键
        }
    }

    /**
     * 初始化观察者逻辑，包括：
     * - 设置沉浸式状态栏
     * - 注册返回键拦截
     * - 监听事件流（viewEvents）
     */
    override fun initObserve() {
        // 沉浸式状态栏设置
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        // 注册返回键拦截回调
        onBackPressedDispatcher.addCallback(backPressedCallback)

        // 收集事件流，事件暂不处理
        lifecycleScope.launch {
            // The events are collected and dropped. Collecting runs until lifecycleScope is
            // cancelled when the activity is destroyed.
            stateViewModel?.viewEvents?.collect { }
        }

        stateViewModel?.disposeIntent(RingGuideAction.GetTabVpData)
    }

    /**
     * Activity 销毁时，移除返回键回调。
     */
    override fun onDestroy() {
        super.onDestroy()
        // The callback was added without a lifecycle owner, so the dispatcher does not remove it
        // on its own.
        backPressedCallback.remove()
    }
}
