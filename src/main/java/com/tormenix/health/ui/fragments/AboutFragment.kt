/*
 * Fragment that binds fragment_about to AboutViewModel, with AboutConfig supplying the title bar,
 * and asks the view model for version text from initObserve.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.health.R
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig

class AboutFragment : BaseViewDataFragment<AboutViewModel>() {
    /**
     * 发送意图
     */
    override fun initObserve() {
        // If getStateViewModel returns null, no intent is sent and the version text is never
        // loaded.
        getStateViewModel()?.disposeIntent(
            AboutAction.GetAppInfo
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_about, 92, getStateViewModel())
            .addBindingParam(15, AboutConfig())
    }

    inner class AboutConfig {
        /**
         * A back click calls popBackStack with an empty callback.
         */
        val titleEntity = TitleEntity(getString(R.string.key_about),
            backListener = { popBackStack {} })
    }
}
