/*
 * Hosts the massage-gun panel on the shared common-protocol carrier base, which it configures with
 * a function category, a device type tag and a panel name. It takes FasciaGunEventType events from
 * EventBus and routes them. Screen changes re-run density conversion, module initialization
 * re-reports connection state, and database edits go to the view model. The view model is created
 * in addCreateEvent, so the null-safe calls skip any event or network change that arrives before
 * then. Regaining the network starts the upload of stored sport reports.
 */
package com.tormenix.health.rn.ui.massageGun.activity

import androidx.lifecycle.ViewModelProvider

import com.tormenix.common.base.ControlEventType
import com.tormenix.health.rn.ui.base.BaseRnCommonProtocolCarrierActivity
import com.tormenix.health.rn.ui.fasciaGun.viewModel.FasciaGunEventType
import com.tormenix.health.rn.ui.massageGun.viewModel.RnMassageGunCarrierViewModel
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module_ble.DeviceConstant

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RnMassageGunCarrierActivity: BaseRnCommonProtocolCarrierActivity() {

    private var rnMassageGunCarrierViewModel: RnMassageGunCarrierViewModel? = null

    /**
     * BACKGROUND mode keeps this handler off the main thread when the event is posted from it, so
     * the view model's database work does not block the UI.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiveEventType(eventType: FasciaGunEventType){
        // ControlCommand events fall into the empty branch, so this activity does not answer their
        // callbacks.
        when(eventType){
            is FasciaGunEventType.ControlEvent -> {
                when(eventType.controlEventType){
                    ControlEventType.SCREEN_CHANGE -> {
                        autoConvertDensity()
                    }
                    ControlEventType.DP_MODULE_INITIALIZE -> {
                        baseRnCommonProtocolConnectViewModel?.connectStateChanged()
                    }
                }
            }
            is FasciaGunEventType.ControlDb -> {
                rnMassageGunCarrierViewModel?.disposeControlDB(eventType.params, eventType.rnPromiseCallback)
            }
            else -> {}
        }
    }

    override fun getFunctionCategory(): FunctionCategory {
        return FunctionCategory.MASSAGE_GUN
    }

    override fun getTypeList(): MutableList<String> = mutableListOf(DeviceConstant.DeviceType.DeviceTypeMassageGun.tag)

    override fun getPanelName(): String {
        return PanelTypeCategory.PANEL_TYPE_MASSAGE_GUN.panelName
    }

    override fun addCreateEvent() {
        rnMassageGunCarrierViewModel = ViewModelProvider(this).get(RnMassageGunCarrierViewModel::class.java)
    }

    override fun addNetworkChangeEvent(isConnect: Boolean) {
        rnMassageGunCarrierViewModel?.uploadingSportData(isConnect)
    }
}
