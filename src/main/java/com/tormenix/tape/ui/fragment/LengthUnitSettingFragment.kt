/*
 * Shows the length-unit setting screen. The layout is bound to the screen's state view model and
 * to a config object, whose buttons send cm or inch intents to that view model. UI intents that
 * the view model emits as events are passed on to the activity-scoped tape carrier view model.
 * Once the event collector is launched, the stored unit is requested.
 */
package com.tormenix.tape.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.tape.BR
import com.tormenix.tape.R
import com.tormenix.tape.TapeCarrierAction
import com.tormenix.tape.TapeCarrierViewModel
import com.tormenix.tape.ui.viewmodel.LengthUnitSettingAction
import com.tormenix.tape.ui.viewmodel.LengthUnitSettingEvent
import com.tormenix.tape.ui.viewmodel.LengthUnitSettingViewModel
import kotlinx.coroutines.launch

class LengthUnitSettingFragment : BaseViewDataFragment<LengthUnitSettingViewModel>() {

    override fun initViewModel() {
        super.initViewModel()
        // This stays null until this method runs. The forwarding call below uses ?., so any intent
        // handed out before then is dropped.
        tapeCarrierViewModel = getActivityScopeViewModel(TapeCarrierViewModel::class.java)
    }

    override fun initObserve() {
        // The view lifecycle owner's scope cancels this collection when the view is destroyed, so
        // a recreated view does not leave an old collector running.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is LengthUnitSettingEvent.HandoutUiIntent -> {
                        tapeCarrierViewModel?.disposeIntent(
                            TapeCarrierAction.ReceiveUiIntent(
                                uiIntent = it.uiIntent
                            )
                        )
                    }
                }
            }
        }
        //拿到默认值
        stateViewModel?.disposeIntent(LengthUnitSettingAction.GetLengthUnit)
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            layout = R.layout.fragment_length_unit_setting,
            vmVariableId = BR.state,
            stateViewModel = stateViewModel
        ).addBindingParam(BR.config, LengthUnitSettingConfig())
    }


    private var tapeCarrierViewModel: TapeCarrierViewModel? = null

    /**
     * Inner so it can reach the fragment's getString, popBackStack and stateViewModel. A new
     * instance is built on each getDataBindingConfig call.
     */
    inner class LengthUnitSettingConfig {
        val titleEntity = TitleEntity(
            title = getString(R.string.key_unit_setting),
            backListener = {
                popBackStack {}
            }
        )

        fun switchCmUnit() {
            stateViewModel?.disposeIntent(LengthUnitSettingAction.SwitchUnitCm)
        }

        fun switchInchUnit() {
            stateViewModel?.disposeIntent(LengthUnitSettingAction.SwitchUnitInch)
        }
    }


}
