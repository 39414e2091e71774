/*
 * Holds the password screen's state as private MutableLiveData exposed read-only, and updates it
 * in setIntentCase for each WifiPwdAction. SSID, password, pairing-info and no-password actions
 * all end in changeBtnState, which recomputes whether Next is enabled. The pairing-info signal
 * value is mapped to one of five drawable ids. Every write uses postValue.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.delay

class WifiPwdViewModel(application: Application) :
    BaseIntentViewModel<WifiPwdAction, WifiPwdEvent>(application) {

    /**
     * Starts true and is overwritten by PairWifiInfoAction. The fragment uses it to choose which
     * field gets focus.
     */
    private val _resetWifiAuto = MutableLiveData(true)
    val resetWifiAuto = _resetWifiAuto.asLiveData()

    private val _resetWifiImgId = MutableLiveData<Int>()
    val resetWifiImgId = _resetWifiImgId.asLiveData()

    private val _resetWifiPwd = MutableLiveData<String>()
    val resetWifiPwd = _resetWifiPwd.asLiveData()

    private val _resetWifiPwdError = MutableLiveData(false) //密码错误提示
    val resetWifiPwdError = _resetWifiPwdError.asLiveData()

    private val _showPwd = MutableLiveData(true) //明文密码
    val showPwd = _showPwd.asLiveData()

    private val _resetWifiNoPwd = MutableLiveData(false) //无密码
    val resetWifiNoPwd = _resetWifiNoPwd.asLiveData()

    private val _resetBtnNext = MutableLiveData(false) //下一步按钮是否可用
    val resetBtnNext = _resetBtnNext.asLiveData()

    private val _resetWifiSsid = MutableLiveData<String>() //ssid
    val resetWifiSsid = _resetWifiSsid.asLiveData()

    override suspend fun setIntentCase(action: WifiPwdAction) {
        when (action) {
            is WifiPwdAction.InputSsidAction -> {
                _resetWifiSsid.postValue(action.ssid)
                changeBtnState()
            }
            is WifiPwdAction.PairWifiInfoAction -> {
                _resetWifiAuto.postValue(action.isAuto)
                action.ssid?.let { _resetWifiSsid.postValue(it) }
                // Lower values pick the higher-numbered drawable. For example, 60 gives
                // svg_wifi_signal3 and 95 gives svg_wifi_signal1, while anything below 0 or above
                // 100 gives svg_wifi_signal0.
                _resetWifiImgId.postValue(
                    when (action.signal) {
                        in 0..55 -> {
                            R.drawable.svg_wifi_signal4
                        }
                        in 56..77 -> {
                            R.drawable.svg_wifi_signal3
                        }
                        in 78..88 -> {
                            R.drawable.svg_wifi_signal2
                        }
                        in 89..100 -> {
                            R.drawable.svg_wifi_signal1
                        }
                        else -> {
                            R.drawable.svg_wifi_signal0
                        }
                    }
                )
                changeBtnState()
            }
            is WifiPwdAction.BtnNextAction -> {
                _resetWifiPwd.postValue(action.s.toString())
                changeBtnState()
            }
            is WifiPwdAction.PwdLengthErrorAction -> {
                _resetWifiPwdError.postValue(action.lengthError)
            }
            is WifiPwdAction.PwdCbAction -> {
                _resetWifiNoPwd.postValue(action.isNoPwd)
                // Checking the box clears the stored password to "". Unchecking it does not
                // restore the earlier value; the value only returns with the next password edit.
                if (action.isNoPwd) _resetWifiPwd.postValue("")
                changeBtnState()
            }
            WifiPwdAction.PwdIsShowAction -> {
                // A null value counts as false, so the first toggle from null yields true.
                _showPwd.postValue(!(_showPwd.value ?: false))
            }
        }
    }

    /**
     * The 100 ms delay comes before the fields are read with value, which only reflects posted
     * updates once the main thread has applied them. For example, SSID "Home" with password ""
     * gives false unless the no-password box is true, and a blank SSID always gives false.
     */
    private fun changeBtnState() = launchJob {
        delay(100)
        _resetBtnNext.postValue(
            (_resetWifiSsid.value.isNullOrBlank() || _resetWifiPwd.value.isNullOrBlank()).not()
                    || (_resetWifiSsid.value.isNullOrBlank().not() && _resetWifiNoPwd.value == true)
        )
    }

}
