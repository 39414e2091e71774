/*
 * Loads a remote FAQ page into a WebView with JavaScript turned on, and closes the screen from the
 * title bar's back icon.
 */
package com.example.module_running_machine.ui.setting.activity

import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityFaqactivityBinding
import com.example.module_running_machine.ui.setting.viewmodel.FAQViewModel

class FAQActivity : BaseActivity<ActivityFaqactivityBinding, FAQViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_faqactivity
    }

    override fun initView() {
        binding.faqWb.apply {
            // JavaScript is enabled before loadUrl, so the page's scripts run from the very first
            // load.
            settings.javaScriptEnabled = true
            loadUrl("https://vendor.example/pages/faq-for-health-app")
        }
    }

    override fun initListener() {
        binding.faqTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener { finish() }
        }
    }

    override fun initObserver() {
    }
}
