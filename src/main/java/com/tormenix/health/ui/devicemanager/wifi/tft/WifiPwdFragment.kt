/*
 * Collects the SSID and password for a Wi-Fi network and passes them to the pairing screen. The
 * SSID is either prefilled from the "wifi_ssid" argument or typed by hand when that argument is
 * blank. Every edit, checkbox change and focus change becomes a WifiPwdAction sent to
 * WifiPwdViewModel. The layout and startPairWifi then read the resulting LiveData back.
 * initViewModel seeds the view model from the arguments, and initObserve wires the inputs. The
 * TFTSsidPwdConfig object gives the layout its title, checkbox listener and button handlers.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentWifiPwdBinding
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig

class WifiPwdFragment : BaseViewDataFragment<WifiPwdViewModel>() {

    private val dispatcher by lazy { requireActivity().onBackPressedDispatcher }
    /**
     * True when no non-blank SSID was passed in. TFTSsidPwdConfig reads it once, when it is built,
     * to pick the title, so the title only matches if this is set before that object is created.
     */
    private var isManualAdd = false
    private var tftWifiViewModel: TFTWifiViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        tftWifiViewModel = getActivityScopeViewModel(TFTWifiViewModel::class.java)
        val wifiSsid = arguments?.getString("wifi_ssid")
        // A missing bundle or key gives 0. The view model maps 0 into the 0..55 range, which is
        // svg_wifi_signal4.
        val signal = arguments?.getInt("wifi_signal") ?: 0
        isManualAdd = wifiSsid.isNullOrBlank()
        // isAuto is the opposite of isManualAdd. For example, an SSID of "Home" sends
        // PairWifiInfoAction(true, signal, "Home"), while a blank SSID sends false and leaves the
        // stored SSID untouched.
        stateViewModel?.disposeIntent(WifiPwdAction.PairWifiInfoAction(!wifiSsid.isNullOrBlank(), signal, wifiSsid))
    }

    override fun initObserve() {
        (binding as FragmentWifiPwdBinding?)?.run {
            inputPwd.clearFocus()
            inputSsid.clearFocus()
            stateViewModel?.resetWifiAuto?.observe(this@WifiPwdFragment.viewLifecycleOwner) {
                // When the SSID came from the arguments (true), focus and the keyboard go to the
                // password field, otherwise to the SSID field. The move is posted 200 ms later on
                // the SSID view.
                inputSsid.postDelayed({
                    if (it) {
                        inputPwd.requestFocus()
                        KeyboardUtils.showSoftInput(inputPwd)
                    } else {
                        inputSsid.requestFocus()
                        KeyboardUtils.showSoftInput(inputSsid)
                    }
                }, 200)
            }
            inputSsid.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    stateViewModel?.disposeIntent(WifiPwdAction.InputSsidAction(s.toString()))
                }

            })
            inputPwd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The whole current text is sent on every edit. The view model stores it as a
                    // String and recomputes whether Next is enabled.
                    stateViewModel?.disposeIntent(WifiPwdAction.BtnNextAction(s))
                }

            })
            // Focusing the password field clears the length error that startPairWifi may have
            // raised.
            inputPwd.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    stateViewModel?.disposeIntent(WifiPwdAction.PwdLengthErrorAction(false))
                }
            }

        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_wifi_pwd,
            65,
            stateViewModel
        ).addBindingParam(15, TFTSsidPwdConfig())
    }

    /**
     * Inner, so it can read the fragment's isManualAdd, dispatcher, stateViewModel and
     * navController.
     */
    inner class TFTSsidPwdConfig {

        /**
         * The title text is chosen once, at construction. Its back action goes through the
         * activity's back dispatcher.
         */
        val titleEntity = TitleEntity(
            if (isManualAdd) getString(R.string.key_wifilist_cannot_find_wifi_manualbutton)
            else getString(R.string.key_enterWiFi_password)
        ) { dispatcher.onBackPressed() }

        val noPwdCbListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                stateViewModel?.disposeIntent(WifiPwdAction.PwdCbAction(isChecked))
            }

        fun pwdChangeShow() {
            stateViewModel?.disposeIntent(WifiPwdAction.PwdIsShowAction)
        }

        /**
         * Blocks only when the no-password box is explicitly false and the stored password is
         * blank or shorter than 8 characters. For example, "abc1234" (7 characters) raises the
         * error and returns. With the box checked, it navigates with whatever password value is
         * stored, which the view model has set to "".
         */
        fun startPairWifi() {
            //检查密码是否有效
            if (stateViewModel?.resetWifiNoPwd?.value == false &&
                (stateViewModel?.resetWifiPwd?.value.isNullOrBlank() ||
                        (stateViewModel?.resetWifiPwd?.value?.length ?: 0) < 8)
            ) {
                stateViewModel?.disposeIntent(WifiPwdAction.PwdLengthErrorAction(true))
                return
            }
            navController.navigate(R.id.action_wifiPwdFragment_to_wifiStartPairFragment,
                bundleOf(
                    "wifi_ssid" to stateViewModel?.resetWifiSsid?.value,
                    "wifi_pwd" to stateViewModel?.resetWifiPwd?.value
                ))
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the activity-scoped model is told this screen is current again
        // after returning from the pairing screen.
        tftWifiViewModel?.disposeIntent(TFTWifiAction.CurrentViewAction(CurrentFragment.WifiPwd))
    }

}
