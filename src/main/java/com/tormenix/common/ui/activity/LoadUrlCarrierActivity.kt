/*
 * Shows a web page inside the nav_load_url graph, starting at commonWebFragment and handing all
 * the intent extras to it as arguments. The app language configuration is applied both on creation
 * and before destruction.
 */
package com.tormenix.common.ui.activity

import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.AppLanguageUtils

class LoadUrlCarrierActivity : BaseViewDataActivity<LoadUrlCarrierViewModel>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_load_url_carrier, BR.state, getStateViewModel())
    }

    override fun getNavFragmentID(): Int {
        return R.id.fragment_load_url_carrier
    }

    override fun initObserve() {
    }

    @JvmField
    var pageType: Int = -1

    override fun addCreateEvent() {
        AppLanguageUtils.setConfiguration()
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        pageType = intent.getIntExtra("loadUrlType", -1)

        navController?.navInflater?.inflate(R.navigation.nav_load_url)
            ?.apply {
                 // Every pageType, including -1 for a missing loadUrlType, maps to
                 // commonWebFragment.
                 val res=when (pageType) {
                    11->R.id.commonWebFragment
                    else -> R.id.commonWebFragment
                }
                setStartDestination(res)
                // The extras include loadUrlType plus every key that startLoadUrlCarrier copied
                // from the caller's bundle.
                val bundle=intent.extras
                navController?.setGraph(this,bundle)
            }
    }

    override fun onDestroy() {
        AppLanguageUtils.setConfiguration()
        super.onDestroy()
    }
}
