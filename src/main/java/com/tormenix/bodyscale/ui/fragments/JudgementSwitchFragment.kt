/*
 * Screen holding the judgement switch, working together with the activity-scoped
 * BodyFatCarrierViewModel. On init it asks that view model to get colorful settings if none are
 * loaded. It then observes judgementSwitchSetting and forwards each value to its own
 * JudgementSwitchViewModel. Switch toggles go back to the carrier as edit actions. initViewModel
 * must run before initObserve, because the observer is attached only if bodyFatCarrierViewModel is
 * already set.
 */
package com.tormenix.bodyscale.ui.fragments

import android.view.View
import androidx.lifecycle.Observer
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierAction
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.GeneralTipData
import com.tormenix.common.dialog.showGeneralTip
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.bodyfat.ColorfulScaleSettingType

class JudgementSwitchFragment : BaseViewDataFragment<JudgementSwitchViewModel>() {
    /**
     * Null until initViewModel runs, or if no activity-scoped instance is returned. Every use goes
     * through ?., so the calls are then skipped.
     */
    private var bodyFatCarrierViewModel: BodyFatCarrierViewModel? = null
    override fun initViewModel() {
        super.initViewModel()
        bodyFatCarrierViewModel = getActivityScopeViewModel(BodyFatCarrierViewModel::class.java)?.apply {
            disposeIntent(BodyFatCarrierAction.GetColorfulSettingsIfNull)
        }
    }

    override fun initObserve() {
        // Observed with viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed and is not duplicated when the view is recreated.
        bodyFatCarrierViewModel?.judgementSwitchSetting
            ?.observe(viewLifecycleOwner, Observer { setting ->
                stateViewModel?.disposeIntent(
                    JudgementSwitchAction.ReceiveColorfulSettings(setting!!)
                )
            })
    }

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.fragment_judgement_switch, BR.state, stateViewModel)
            .addBindingParam(BR.config, JudgementSwitchConfig())

    inner class JudgementSwitchConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_weight_corresponding_color),
            -1,
            View.OnClickListener {
                popBackStack {  }
            }
        )
        val onSwitchStateChangeListener = object : SwitchAnimButton.OnSwitchStateChangeListener {
            override fun change(switchState: Boolean) {
                // Writes the toggle straight to the shared carrier view model, with null for the
                // color selection and the new switch state.
                bodyFatCarrierViewModel?.disposeIntent(
                    BodyFatCarrierAction.EditSettingColorSelected(
                        ColorfulScaleSettingType.JudgementSwitch,
                        null,
                        switchState
                    )
                )
                // A tip is shown only when switching on. Its content is regionMsg's current value,
                // or an empty string if that is unset.
                if (switchState) {
                    showGeneralTip(
                        childFragmentManager,
                        GeneralTipData(
                            "generalTipType",
                            content = stateViewModel?.regionMsg?.value ?: "",
                            confirm = getString(R.string.key_ok)
                        )
                    )
                }
            }
        }

    }
}
