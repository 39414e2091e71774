/*
 * Shows an official post's web page. The binding config hands the layout the state view model and
 * a BindConfig whose back() closes the screen, initObserve loads the "web_url" extra, and the back
 * key walks the web view's history before leaving.
 */
package com.tormenix.module_community.activity

import com.blankj.utilcode.util.BarUtils
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.databinding.ActivityOfficePostBinding
import com.tormenix.module_community.viewmodel.CommunityViewModel

/**
 * An official post's linked page: the "web_url" extra opened in a web view, with a back button.
 */
class OfficePostActivity : BaseViewDataActivity<CommunityViewModel>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        // BR.model gets the state view model and BR.config a new BindConfig, the two variables
        // ActivityOfficePostBindingImpl accepts.
        return DataBindingConfig(R.layout.activity_office_post, BR.model, getStateViewModel())
            .addBindingParam(BR.config, BindConfig())
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        intent.getStringExtra("web_url")?.let {
            getBinding<ActivityOfficePostBinding>()?.webView?.loadUrl(it)
        }
    }

    /**
     * While the web view has history, back only goes one page back; from its first page the
     * activity closes.
     */
    override fun onBackPressed() {
        val webView = getBinding<ActivityOfficePostBinding>()?.webView
        if (webView?.canGoBack() == true) webView.goBack() else super.onBackPressed()
    }

    inner class BindConfig {
        fun back() {
            finish()
        }
    }
}
