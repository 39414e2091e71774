/*
 * Shows the FAQ web page in a WebView with JavaScript enabled, and loads it only when a network
 * connection is available.
 */
package com.tormenix.module_running_machine.ui.setting.activity

import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityFaqactivityBinding
import com.tormenix.module_running_machine.ui.setting.viewmodel.FAQViewModel

class FAQActivity : BaseActivity<ActivityFaqactivityBinding, FAQViewModel>() {

    override fun getLayoutId() = R.layout.activity_faqactivity

    override fun initView() {
        //启用JavaScript
        binding.faqWb.settings.javaScriptEnabled = true
        // Connectivity is checked once, at start. When offline, a centered toast is shown and the
        // WebView stays blank, with no retry in this screen.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            ToastUtil.showCenterMsg(R.string.key_networkException_popup)
        } else {
            binding.faqWb.loadUrl("https://vendor.example/pages/faq-treadmill")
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
