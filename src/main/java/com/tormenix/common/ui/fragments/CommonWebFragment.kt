package com.tormenix.common.ui.fragments

import android.webkit.WebView
import android.webkit.WebViewClient
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.viewmodel.CommonWebAction
import com.tormenix.common.viewmodel.CommonWebViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig

/**
 * 通用网页（nav_load_url 的起始页）：参数 title 为标题，load_url 为要加载的地址；返回键关闭承载的页面
 */
class CommonWebFragment : BaseViewDataFragment<CommonWebViewModel>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_common_web, BR.state, stateViewModel)
            .addBindingParam(BR.config, CommonWebConfig())
    }

    override fun initObserve() {
        arguments?.getString("load_url")?.let {
            stateViewModel?.disposeIntent(CommonWebAction.ReceiveLoadUrl(it))
        }
    }

    inner class CommonWebConfig {
        val titleEntity = TitleEntity(arguments?.getString("title").orEmpty(), backListener = {
            requireActivity().finish()
        })

        val initWebEvent: (WebView) -> Unit = { webView ->
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = WebViewClient()
        }
    }
}
