/*
 * Shows the Wi-Fi setup screen, binding a notes list and a config object to the layout. User taps,
 * each resume and EventBus log entries become actions sent to the activity-scoped
 * TFTWifiViewModel. That reference stays null until initViewModel sets it, and
 * getDataBindingConfig passes it to the binding as it is at that moment.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

import android.text.Html
import android.text.Spanned

import androidx.activity.OnBackPressedDispatcher

import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.functions.adapterHeadView
import com.tormenix.database.daoEntity.LogEntity
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter
import com.tormenix.health.ui.devicemanager.wifi.WifiViewModel
import com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiAction.CurrentViewAction
import com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiAction.ErrorCodeAction
import com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiAction.PairWifiStateAction
import com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiAction.RouteFeedBackAction
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.BleManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TFTWifiFragment : BaseViewDataFragment<WifiViewModel>() {


    /**
     * Built on first use, so the fragment must be attached then, because requireActivity throws
     * otherwise. It holds two fixed note strings under a notes header.
     */
    private val tftWifiNoteAdapter by lazy {
        TFTWifiNoteAdapter().apply {
            val list = arrayListOf<String>()
            list.add(requireActivity().getString(R.string.key_update_notesdetails2))
            list.add(requireActivity().getString(R.string.key_wifi_note_lowpower))
            setNewInstance(list)
            setHeaderView(adapterHeadView(requireActivity(),requireActivity().getString(R.string.key_update_notes), null))
        }
    }
    private val dispatcher:OnBackPressedDispatcher by lazy { requireActivity().onBackPressedDispatcher }
    private var tftWifiViewModel: TFTWifiViewModel?= null
    override fun initObserve() {
    }

    override fun initViewModel() {
        super.initViewModel()
        // Registered here and unregistered in onDestroy, so log entries keep arriving for the
        // whole fragment lifetime, even after its view is destroyed.
        EventBus.getDefault().register(this)
        tftWifiViewModel=getActivityScopeViewModel(TFTWifiViewModel::class.java)
    }

    inner class TFTConfig{
        val helpContent: Spanned = Html.fromHtml("<u>" + getString(R.string.key_NeedSomeHelp) + "</u>")
        /**
         * The title bar's back action first drops the BLE link to the current device, then runs
         * the normal back handling.
         */
        val titleEntity=TitleEntity(getString(com.tormenix.login.R.string.key_wifi_settings_title)) {
            BleManager.disconnectLfDevice(BleManager.mDevice)
            dispatcher.onBackPressed()
        }
        fun goSetWifi(){
            // Wi-Fi setup is blocked while the battery is below 10
            val num=tftWifiViewModel?.electricityNum?.value?:0
            if (num<10){
                ToastUtil.showCenterMsg(R.string.key_wifi_toast_lowpower)
                return
            }
            navController.navigate(R.id.action_tFTWifiFragment_to_wifiListFragment)
        }
        fun toFeedBack(){
            tftWifiViewModel?.disposeIntent(RouteFeedBackAction)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_tft_wifi, BR.model, tftWifiViewModel)
            .addBindingParam(BR.config, TFTConfig())
            .addBindingParam(BR.adapter, tftWifiNoteAdapter)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen announces it again and asks again
        // for the pairing state.
        tftWifiViewModel?.disposeIntent(CurrentViewAction(CurrentFragment.TFTWifi))
        tftWifiViewModel?.disposeIntent(PairWifiStateAction)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * In BACKGROUND mode, EventBus delivers an event posted from the main thread on a worker
     * thread, so the action is handled off the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiveWifiError(wifiOrOtaLog: LogEntity) {
        tftWifiViewModel?.disposeIntent(ErrorCodeAction(wifiOrOtaLog,LogType.DataLog.type))
    }


}
