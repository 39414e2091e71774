/*
 * Shows the progress and result of sending Wi-Fi settings to a Bluetooth device and lets the user
 * leave or finish afterwards. Results arrive from two EventBus events and two LiveData values on
 * the shared view model; each only sets a flag and calls syncUI, which alone picks the success or
 * failure screen from those flags. A timer moves the progress arc up to 90 while waiting. Once
 * success is shown, setUpBack becomes 1 and later events are ignored. Pausing the page unregisters
 * from EventBus and disconnects the device.
 */
package com.tormenix.health.ui.devicemanager.wifi

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tormenix.database.bean.UpdateDev
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentConfiguringBinding
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.event.BindDeviceStatus
import com.tormenix.module.event.BindDeviceStatusEvent
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.event.DistributionNetworkEvent
import com.tormenix.module_ble.event.DistributionNetworkStatus
import com.tormenix.tape.ui.dialog.TapeCommonDialog
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfiguringFragment : BaseViewDataFragment<WifiViewModel>() {
    private val nav: NavController by lazy { findNavController() }
    private lateinit var binding: FragmentConfiguringBinding

    /**
     * These flags are filled by the event handlers and observers below and only read together in
     * syncUI.
     */
    private var isBind: Boolean = false
    private var isDevError: Boolean = false
    private var isSync: Boolean = false
    private var isSetSuccess: Boolean = false
    /**
     * Set by refreshUI; it decides whether the complete button closes the activity or goes back to
     * the Wi-Fi screen.
     */
    private var setResult: Boolean = false
    /**
     * 0 while waiting for results; set to 1 once success is shown, after which both event handlers
     * do nothing.
     */
    private var setUpBack = 0


    private fun syncUI() {
        // Success needs three things: distribution succeeded, the sync flag is true, and the
        // device is bound, either through the activity or a bind-success event. Failure is only
        // checked when success is not met, so a late error cannot replace a success already
        // reached.
        if (isSetSuccess && isSync && ((requireActivity() as SetWifiActivity).isBinding || isBind)) {
            refreshUI(1)
            setUpBack = 1
        }else if (isDevError){
            refreshUI(2)
        }
    }

    // 0: connecting, 1: success, 2: failure
    private fun refreshUI(isSuccess: Int) {
        // Each finished state also sets setResult, which the complete button reads later.
        when (isSuccess) {
            0 -> {
                binding.ivWifiResult.visibility = View.INVISIBLE
                binding.pbConfiguring.visibility = View.VISIBLE
                binding.tvComplete.visibility = View.INVISIBLE
                binding.tvWifiExplain.visibility = View.VISIBLE
                binding.tvSetWifiState.text = getString(R.string.key_connecting_WiFi)
                binding.tvSetWifiState.setTextColor(Color.BLACK)

            }

            1 -> {
                setResult = true
                binding.ivWifiResult.visibility = View.VISIBLE
                binding.pbConfiguring.visibility = View.GONE
                binding.tvComplete.visibility = View.VISIBLE
                binding.tvWifiExplain.visibility = View.INVISIBLE
                binding.ivWifiResult.setImageResource(R.drawable.icon_wifi_ok)
                binding.tvSetWifiState.text = getString(R.string.key_connect_successfully)
                binding.tvSetWifiState.setTextColor(requireActivity().getColor(R.color.bmi_three))
            }

            2 -> {
                setResult = false
                binding.ivWifiResult.visibility = View.VISIBLE
                binding.pbConfiguring.visibility = View.GONE
                binding.tvComplete.visibility = View.VISIBLE
                binding.tvWifiExplain.visibility = View.INVISIBLE
                binding.ivWifiResult.setImageResource(R.drawable.icon_wifi_fail)
                binding.tvSetWifiState.text = getString(R.string.key_connection_failed)
                binding.tvSetWifiState.setTextColor(requireActivity().getColor(R.color.color_f65161))

            }

        }

    }

    override fun initObserve() {
        // If stateViewModel is null, nothing is observed and only the EventBus events can change
        // the screen.
        stateViewModel?.syncWifiMes?.observe(this) {
            isSync = it
            syncUI()
        }
        stateViewModel?.networkIsOk?.observe(this) {
            // A true networkIsOk marks a device error; the bind-failed handler uses this value to
            // send failure through here.
            isDevError = it
            syncUI()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getBinding() as FragmentConfiguringBinding
        // Starting in state 0 makes the progress bar visible, so the back button asks for
        // confirmation until a result is shown.
        refreshUI(0)
        init()
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onPause, so events sent while the page is
        // paused are not received.
        EventBus.getDefault().register(this)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_configuring, 0, null)
    }


    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        BleManager.disconnectYkbDevice(null)
    }

    override fun onDestroy() {
        // Stops the timer thread so it no longer posts progress updates after the fragment is
        // destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    fun init() {

        binding.back.setOnClickListener {
            // A visible progress bar means no result yet, so leaving needs confirmation first.
            if (binding.pbConfiguring.visibility == View.VISIBLE) {
                backDialog()
            } else {
                backWifiView()
            }
        }
        binding.tvComplete.setOnClickListener {
            if (setResult){
                requireActivity().finish()
            }else{
                backWifiView()
            }

        }
        binding.pbConfiguring.setProgressColor(
            0xFF3EA9D7.toInt(),
            0xFF0A79C3.toInt(),
            0xFF0A79C3.toInt(),
            0xFF3EA9D7.toInt()
        )
        // The field already holds a Timer from construction and is only null after being
        // cancelled, so a recreated view gets a new timer; progress is not reset and carries on
        // from its last value.
        if (timer == null) {
            timer = Timer()
        }
        // Advances the progress arc step by step up to 90 while configuring
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // The value is copied before the post because the UI thread runs the lambda later,
                // after progress++. The first run is at 500 ms and sets 1; value 90 is posted at
                // 9400 ms. After that progress is 91 and each run does nothing until the timer is
                // cancelled.
                if (progress < 91) {
                    val current = progress
                    binding.pbConfiguring.post { binding.pbConfiguring.progress = current }
                    progress++
                }

            }
        }, 500, 100)
    }

    var timer: Timer? = Timer()
    /**
     * The timer thread writes this value and the main-thread event handler reads it.
     */
    @Volatile
    var progress: Int = 1

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverBindStatus(eventBean: BindDeviceStatusEvent) {
        if (setUpBack == 0) {
            when (eventBean.bindStatus) {
                BindDeviceStatus.BindDeviceSuccess -> {
                    isBind = true
                    syncUI()

                }
                BindDeviceStatus.BindDeviceFailed -> {
                   // Bind failure is not shown here; it goes through the networkIsOk observer,
                   // which sets isDevError and calls syncUI.
                   stateViewModel?.networkIsOk?.value = true
                }
                else -> {}
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverDistributionNetworkStatus(distributionNetworkEvent: DistributionNetworkEvent) {
        if (setUpBack == 0) {
            when (distributionNetworkEvent.distributionNetworkStatus) {
                DistributionNetworkStatus.DistributionNetworkSuccess -> {
                    isSetSuccess = true
                    // The timer is only stopped here once the arc has passed 90; otherwise it
                    // keeps running until onDestroy.
                    if (progress > 90) {
                        timer?.cancel()
                        timer = null
                    }
                    // Both branches ask to sync the device network when the event carries a device
                    // with a MAC. The non-binding branch also builds an UpdateDev from the
                    // activity's device and requests binding.
                    if ((requireActivity() as SetWifiActivity).isBinding) {
                        val device = distributionNetworkEvent.device
                        if (device != null) {
                            device.mac?.let {
                                stateViewModel?.syncDeviceNet(it, device.modeId)
                            }
                        }
                    } else {
                        val device = distributionNetworkEvent.device
                        if (device != null) {
                            device.mac?.let {
                                stateViewModel?.syncDeviceNet(it, device.modeId)
                            }
                        }

                        ((requireActivity() as SetWifiActivity).ykbDevice)?.let {
                            val dev = UpdateDev(
                                it.deviceNumber,
                                it.deviceType,
                                it.mac,
                                it.firmwareVersion,
                                it.deviceModel,
                                it.manufacturerId
                            )

                            stateViewModel?.bindingDev(dev, requireContext())
                        }
                    }
                }
                DistributionNetworkStatus.DistributionNetworkFailed -> {
                    // Failure stops the progress timer right away, whatever its value.
                    isDevError = true
                    timer?.cancel()
                    timer = null
                    syncUI()
                }
                else -> {}
            }
        }
    }

    private fun backDialog() {
        val dialog: TapeCommonDialog =
            TapeCommonDialog(
                requireContext(),
                getString(R.string.key_matching_network),
                true,
                getString(R.string.key_confirm),
                getString(R.string.key_cancel)
            )

        // The left button only closes the dialog; the right one also leaves this screen.
        dialog.setLeftInvoke {
            dialog.dismiss()
        }

        dialog.setRightInvoke {
            dialog.dismiss()
            backWifiView()
        }
        dialog.show()
    }

    private fun backWifiView() {
        val actionConfiguringFragmentToWifiFragment =
            ConfiguringFragmentDirections.actionConfiguringFragmentToWifiFragment()
        nav.currentDestination?.let {
            // Navigates only while this fragment is still the current destination, so a repeated
            // click after leaving does not run the action from another destination.
            if (it.id == R.id.configuringFragment) {
                nav.navigate(actionConfiguringFragmentToWifiFragment)
            }
        }
    }
}
