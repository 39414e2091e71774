/*
 * Shows weight and height unit radio buttons and turns each checked button into a numeric unit
 * code sent to UnitSettingViewModel. Those changes only update this screen's view model. The
 * activity-scoped CarrierViewModel hears about the new units only in onPause, and only when they
 * differ from state.unitPair.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import android.widget.CompoundButton
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.FragmentUnitSettingBinding
import com.tormenix.module_eightelectrode.ui.viewmodel.CarrierAction
import com.tormenix.module_eightelectrode.ui.viewmodel.CarrierViewModel
import com.tormenix.module_eightelectrode.ui.viewmodel.UnitAction
import com.tormenix.module_eightelectrode.ui.viewmodel.UnitSettingViewModel

class UnitSettingFragment : BaseViewDataFragment<UnitSettingViewModel>() {
    private var carrierViewModel: CarrierViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        // Taken from the activity scope, so the change sent in onPause goes to the view model
        // shared with the activity.
        carrierViewModel = getActivityScopeViewModel(CarrierViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_unit_setting, BR.state, stateViewModel)
            .addBindingParam(BR.config, UnitConfig())
    }

    override fun onPause() {
        super.onPause()
        // 页面暂停时，单位有变更则通知 carrierViewModel
        val state = stateViewModel ?: return
        // If either unit has no value yet, nothing is sent.
        val weightUnit = state.weightUnit.value ?: return
        val heightUnit = state.heightUnit.value ?: return

        // With no stored pair the baseline is weight 1 and height 0, the kg and cm codes below.
        // For example, choosing lb (2) with cm (0) differs in weight, so ChangeUnitToNet(2, 0) is
        // sent.
        val (beforeWeightUnit, beforeHeightUnit) = state.unitPair ?: (1 to 0)
        // 单位没有变化，不执行操作
        if (beforeWeightUnit == weightUnit && beforeHeightUnit == heightUnit) return
        carrierViewModel?.disposeIntent(
            CarrierAction.ChangeUnitToNet(weightUnit, heightUnit)
        )
    }

    override fun initObserve() {
    }

    inner class UnitConfig {
        val titleEntity = TitleEntity(getString(R.string.key_unit_setting), backListener = { popBackStack { } })
        val changeWeightListener = CompoundButton.OnCheckedChangeListener { view, isChecked ->
            val binder = binding as FragmentUnitSettingBinding? ?: return@OnCheckedChangeListener
            // The listener also fires when a button is unchecked, so acting only on isChecked
            // sends one change per switch.
            if (isChecked) {
                // Codes are kg 1, lb 2, st:lb 3 and st 4, and any other view falls back to 1.
                val currentUnit = when (view) {
                    binder.radioButtonKg -> 1
                    binder.radioButtonLb -> 2
                    binder.radioButtonStLb -> 3
                    binder.radioButtonSt -> 4
                    else -> 1
                }
                LogUtils.d("current weight unit:$currentUnit")
                stateViewModel?.disposeIntent(
                    UnitAction.ChangeWeightUnit(currentUnit)
                )
            }
        }

        val changeHeightListener = CompoundButton.OnCheckedChangeListener { view, isChecked ->
            val binder = binding as FragmentUnitSettingBinding? ?: return@OnCheckedChangeListener
            if (isChecked) {
                // Codes are cm 0 and inch 1, and any other view falls back to 0, which matches the
                // default baseline in onPause.
                val currentUnit = when (view) {
                    binder.radioButtonCm -> 0
                    binder.radioButtonInch -> 1
                    else -> 0
                }
                stateViewModel?.disposeIntent(
                    UnitAction.ChangeHeightUnit(currentUnit)
                )
            }
        }
    }
}
