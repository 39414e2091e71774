/*
 * Hosts the ring's monitoring settings screen. It binds the layout to the view model state, a
 * title config and the adapter. In initObserve it starts collecting view-model events and then
 * asks the view model to load the adapter's data. Events go through
 * RingSettingsMonitorEventCollector, which reaches back into this fragment's adapter and child
 * fragment manager. A confirmed minute-picker result comes back through onClick and is passed to
 * the view model as an UpdateRingSetting action.
 */
package com.tormenix.module_ring.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.dateAndTimeDialog.MinterTimeData
import com.tormenix.common.dialog.dateAndTimeDialog.MinuteTimePickerDialog
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.RingSettingsMonitorAdapter
import com.tormenix.module_ring.viewmodel.RingSettingsMonitorAction
import com.tormenix.module_ring.viewmodel.RingSettingsMonitorViewModel
import kotlinx.coroutines.launch

/**
 * 智能戒指-设置页面-监测
 */
class RingSettingsMonitorFragment : BaseViewDataFragment<RingSettingsMonitorViewModel>(),
    DialogClickEventListener {

    /**
     * Created lazily once per fragment instance and shared by the data binding and the event
     * collector, so both work on the same adapter.
     */
    val ringSettingsMonitorAdapter by lazy {
        RingSettingsMonitorAdapter()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_ring_settings_monitor,
            BR.state,
            getStateViewModel()
        ).addBindingParam(
            BR.config,
            RingSettingMonitorConfig()
        ).addBindingParam(
            BR.adapter,
            ringSettingsMonitorAdapter
        )
    }

    /**
     * Collection is launched before InitAdapterData is sent. On the main thread this coroutine
     * runs at once until collect suspends, so a subscriber is in place for any event the init
     * action triggers.
     */
    override fun initObserve() {
        // Uses the view's lifecycle scope, so collection stops when the view is destroyed and the
        // adapter is not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.run {
                viewEvents?.collect(
                    RingSettingsMonitorEventCollector(
                        this@RingSettingsMonitorFragment
                    )
                )
            }
        }
        getStateViewModel()?.run {
            disposeIntent(
                RingSettingsMonitorAction.InitAdapterData
            )
        }
    }

    /**
     * Forwards only confirm events whose type equals MinuteTimePickerDialog's simple class name
     * and whose params are MinterTimeData. Every other dialog event is ignored.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        if (dialogEventType is DialogEventType.ConfirmEvent) {
            when (dialogEventType.type) {
                MinuteTimePickerDialog::class.java.simpleName -> {
                    if (dialogEventType.params is MinterTimeData) {
                        getStateViewModel()?.run {
                            disposeIntent(
                                RingSettingsMonitorAction.UpdateRingSetting(
                                    dialogEventType.params as MinterTimeData
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Declared inner so the title can read string resources and pop this fragment's back stack.
     */
    inner class RingSettingMonitorConfig {

        val titleEntity = TitleEntity(
            title = getString(R.string.key_device_settings),
            backListener = { popBackStack() }
        )
    }
}
