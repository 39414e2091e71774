/*
 * Shows the settings list and runs a days-picker round trip with the view model. The view model's
 * events fill the list, open the picker dialog, or refresh one item. When a confirm event arrives
 * tagged "DaysPickerDialog" with DaysTimeData params, onClick turns it into UpdateMenstrualData.
 * The view model can then send NotifyAdapterItem, which updates the shown menstrual time in the
 * adapter.
 */
package com.tormenix.module_ring.fragment.womanHealthCarrier

import androidx.lifecycle.lifecycleScope

import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.womanHealth.WomanHealthSettingsAdapter
import com.tormenix.module_ring.bean.DaysTimeData
import com.tormenix.module_ring.dialog.womanHealth.showDaysPickerDialog
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthSettingsAction
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthSettingsEvent
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthSettingsViewModel

import kotlinx.coroutines.launch

class WomanHealthSettingsFragment : BaseViewDataFragment<WomanHealthSettingsViewModel>(), DialogClickEventListener {
    /**
     * The adapter is created lazily once, so the binding config and the event handlers share one
     * instance.
     */
    private val adapter: WomanHealthSettingsAdapter by lazy {
        WomanHealthSettingsAdapter()
    }

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.fragment_woman_health_settings, BR.state, stateViewModel)
        .addBindingParam(BR.config, WomanHealthSettingsConfig())
        .addBindingParam(BR.adapter, adapter)

    override fun initObserve() {
        // Collection is tied to the view lifecycle, so adapter updates and dialog launches stop
        // once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is WomanHealthSettingsEvent.SetAdapterData -> adapter.setList(it.data)
                    is WomanHealthSettingsEvent.ShowDaysPickerDialog -> showDaysPickerDialog(childFragmentManager, it.data)
                    is WomanHealthSettingsEvent.NotifyAdapterItem -> adapter.refreshMenstrualTime(it.daysTimeData)
                }
            }
        }
        // InitAdapterData is sent only after the collector is launched, so the SetAdapterData
        // reply has a collector to reach.
        stateViewModel?.disposeIntent(WomanHealthSettingsAction.InitAdapterData)
    }

    inner class WomanHealthSettingsConfig {
        val titleEntity = TitleEntity(getString(R.string.key_settings)) { popBackStack() }
    }

    override fun onClick(dialogEventType: DialogEventType) {
        // Only ConfirmEvent is acted on, and every other dialog event type is ignored.
        when(dialogEventType){
            is DialogEventType.ConfirmEvent -> {
                // Both checks must pass. A confirm from a dialog with another type string, or one
                // whose params are null or not DaysTimeData, sends nothing, so the cast on the
                // next line cannot fail.
                if (dialogEventType.type=="DaysPickerDialog" && dialogEventType.params is DaysTimeData){
                    stateViewModel?.disposeIntent(WomanHealthSettingsAction.UpdateMenstrualData(dialogEventType.params as DaysTimeData))
                }
            }
            else -> {}
        }
    }
}
