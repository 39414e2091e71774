/*
 * Shows the ring's measurement unit screen. It binds the view model state and a Config that holds
 * the title bar and the km and mi selection handlers. It starts collecting view-model events into
 * RingUnitSettingEventCollector and then sends Init. Choosing a unit sends SyncUserInfo with that
 * MileageUnit, and a Finish event from the view model closes the screen.
 */
package com.tormenix.module_ring.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.viewmodel.RingUnitSettingAction
import com.tormenix.module_ring.viewmodel.RingUnitSettingViewModel
import kotlinx.coroutines.launch

/**
 * 智能戒指-设置页面-计量单位
 */
class RingUnitSettingFragment : BaseViewDataFragment<RingUnitSettingViewModel>() {

    /**
     * Collection starts before Init is sent, so a subscriber is in place for events caused by
     * initialisation.
     */
    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.run {
                viewEvents?.collect(RingUnitSettingEventCollector(this@RingUnitSettingFragment))
            }
        }
        getStateViewModel()?.run {
            disposeIntent(RingUnitSettingAction.Init)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_ring_unit_setting,
            BR.state,
            getStateViewModel()
        )
            .addBindingParam(
                BR.config,
                Config()
            )
    }


    /**
     * Bound as the layout's config variable, which lets the layout reach these handlers and the
     * title.
     */
    inner class Config {

        val titleEntity = TitleEntity(
            title = getString(R.string.key_unit_setting),
            backListener = { popBackStack() }
        )


        /**
         * If there is no view model, ?.run skips the call and the selection has no effect.
         */
        fun selectKm() {
            getStateViewModel()?.run {
                disposeIntent(RingUnitSettingAction.SyncUserInfo(MileageUnit.Km))
            }
        }

        fun selectMi() {
            getStateViewModel()?.run {
                disposeIntent(RingUnitSettingAction.SyncUserInfo(MileageUnit.Mi))
            }
        }
    }
}
