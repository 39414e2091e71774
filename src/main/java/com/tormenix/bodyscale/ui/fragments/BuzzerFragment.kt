/*
 * Builds the beep reminder settings screen. The layout receives `BuzzerViewModel` as `state` and
 * an inner config holding the title and the switch listener. `initObserve` requests the current
 * buzzer state once. Each switch change then sends `ChangeBuzzerAction`, which carries no switch
 * value, so the view model works out the new state itself.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.viewmodel.BuzzerAction
import com.tormenix.bodyscale.viewmodel.BuzzerViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig

class BuzzerFragment : BaseViewDataFragment<BuzzerViewModel>() {

    inner class BuzzerConfig {
        val titleEntity = TitleEntity(getString(R.string.key_tille_beepreminder), backListener = {
            popBackStack {}
        })

        val buzzerStateListener: SwitchAnimButton.OnSwitchStateChangeListener =
            object : SwitchAnimButton.OnSwitchStateChangeListener {
                // `switchState` is ignored, so toggling depends only on the view model's stored
                // state.
                override fun change(switchState: Boolean) {
                    stateViewModel?.disposeIntent(BuzzerAction.ChangeBuzzerAction)
                }
            }
    }

    override fun initObserve() {
        stateViewModel?.disposeIntent(BuzzerAction.BuzzerStateAction)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_buzzer, BR.state, stateViewModel)
            .addBindingParam(BR.config, BuzzerConfig())
    }
}
