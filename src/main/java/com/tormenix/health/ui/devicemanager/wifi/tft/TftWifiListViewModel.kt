package com.tormenix.health.ui.devicemanager.wifi.tft

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.health.ui.devicemanager.wifi.tft.WifiListAction.GetWifiAction
import com.tormenix.health.ui.devicemanager.wifi.tft.WifiListAction.IsFirstOpenListAction
import com.tormenix.health.ui.devicemanager.wifi.tft.WifiListAction.WifiDataAction
import com.tormenix.health.ui.devicemanager.wifi.tft.WifiListEvent.TimeoutEvent
import com.tormenix.health.ui.devicemanager.wifi.tft.WifiListEvent.WifiDataEvent
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.manager.LfScaleBleManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * isFirstShow starts true and turns false once a list or a timeout arrives.
 */
class TftWifiListViewModel(application: Application) :
    BaseIntentViewModel<WifiListAction, WifiListEvent>(application) {

    private val _isFirstShow = MutableLiveData<Boolean>(true)
    val isFirstShow: LiveData<Boolean> = _isFirstShow.asLiveData()
    private val _showGetWifiPro = MutableLiveData<Boolean>()
    val showGetWifiPro: LiveData<Boolean> = _showGetWifiPro.asLiveData()
    private var timerJob: Job? = null

    override suspend fun setIntentCase(action: WifiListAction) {
        when (action) {

            is GetWifiAction -> {
                // Each request replaces any earlier timer, and a later WifiDataEvent does not stop it,
                // so TimeoutEvent still follows after wifiTimer. If instance is null no scan is
                // sent but the timeout still fires.
                timerJob?.cancel()
                timerJob = timerPro()
                LfScaleBleManager.getInstance()?.getWifiList()
            }

            is WifiDataAction -> {
                // Hides both first-show and progress states before the list goes out.
                _isFirstShow.postValue(false)
                _showGetWifiPro.postValue(false)
                emitEvent(WifiDataEvent(action.wifiListBeans))
            }

            is IsFirstOpenListAction -> {
                _isFirstShow.postValue(action.isFirst)
            }

        }
    }

    // Shows the scanning progress and reports a timeout once wifiTimer has elapsed
    private fun timerPro(): Job = launchJob({
        _showGetWifiPro.postValue(true)
        delay(wifiTimer)
        _showGetWifiPro.postValue(false)
        _isFirstShow.postValue(false)
        emitEvent(TimeoutEvent)
    })

}
