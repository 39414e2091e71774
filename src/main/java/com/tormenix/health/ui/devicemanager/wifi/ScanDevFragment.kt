/*
 * Scans for a body scale over BLE while this screen is resumed, then starts the Wi-Fi setup for
 * it. When a scanned YKBBodyScale has the MAC that the host activity holds in deviceData, the
 * fragment stops scanning, hands the scale to the activity and asks the view model to connect it
 * with the Wi-Fi name and password from the nav args. A second path listens on the event bus. A
 * connected QNBleDevice with the same MAC is stored in doubleModelDevice and the screen moves on
 * to ConfiguringFragment, and status 0 restarts the scan. isActive, set in onResume and cleared in
 * onPause, gates the scan callback and those restarts.
 */
package com.tormenix.health.ui.devicemanager.wifi

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qn.device.out.QNBleDevice
import com.qn.device.out.QNWiFiConfig
import com.tormenix.database.AppDataBase
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentScanDevBinding
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.BluethDevice
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.entiy.YKBBodyScale
import kotlinx.coroutines.Job

class ScanDevFragment : BaseViewDataFragment<WifiViewModel>() {

    private val nav by lazy { findNavController() }
    /**
     * True only between onResume and onPause, so scan results and status-0 events that arrive
     * while paused are dropped.
     */
    private var isActive = false
    private lateinit var observer: Observer<Int>
    private val args by navArgs<ScanDevFragmentArgs>()
    private lateinit var binding: FragmentScanDevBinding
    private lateinit var deviceObserver: Observer<BluethDevice>
    private var scanJob: Job? = null

    /**
     * Kept as one field because the same instance must be passed to unSubscrible in stopScan.
     */
    val scanListener = object : OnBleScanListener(
        FunctionCategory.SCALE
    ) {
        override fun onBleScanCallBack(bleDevice: TormenixBleDevice) {
            if (isActive) {
                if (bleDevice is YKBBodyScale) {
                    val mac = bleDevice.mac
                    // only the scale this screen was opened for is configured
                    val deviceInfo = (requireActivity() as SetWifiActivity).stateViewModel?.deviceData?.value ?: "null"
                    // When no MAC was passed in, deviceData is null and the fallback "null" is
                    // compared, so no scanned scale matches.
                    if (mac == deviceInfo) {
                        // Stopping first keeps further advertisements from the same scale from
                        // calling connectDevice again.
                        stopScan()
                        (requireActivity() as SetWifiActivity).ykbDevice = bleDevice
                        val user = AppDataBase.getInstance().userInfoDao().findUser()
                        // With no stored user nothing connects, and the scan stays stopped until
                        // the next onResume or status-0 event.
                        user?.let {
                            val wifiConf = QNWiFiConfig().apply {
                                ssid = args.wifiName
                                pwd = args.wifiPsd
                                serveUrl = RetrofitUtils.BASE_DUAL_URL
                            }
                            stateViewModel?.connectDevice(user, bleDevice, wifiConf)
                        }
                    }
                }
            }
        }

        // Scan failures are ignored here, with no retry.
        override fun onScanFailed(errorCode: Int) {
        }
    }

    fun startScan() {
        // A non-null doubleModelDevice means a scale is already connected, so scanning is skipped;
        // onPause clears it.
        if (stateViewModel?.doubleModelDevice?.value == null) {
            LogUtils.d("开启扫描")
            // The timeout argument is 15 * 1000 = 15000.
            BleScanCenter.subscribeWithTimeOut(15 * 1000, scanListener)
        }
    }

    override fun initObserve() {
        observer = Observer { it ->
            when (it) {
                // Status 0 restarts scanning only while the fragment is resumed.
                0 -> if (isActive) {
                    startScan()
                }

                2 -> LogUtils.d("状态变化2")
                else -> {
                }
            }
        }
        deviceObserver = Observer {
            if (it.device is QNBleDevice) {
                val mac = (it.device as QNBleDevice).mac
                val deviceInfo = (requireActivity() as SetWifiActivity).stateViewModel?.deviceData?.value ?: "null"
                if (mac == deviceInfo) {
                    // Setting this also makes later startScan calls skip scanning.
                    stateViewModel?.doubleModelDevice?.value = it.device as QNBleDevice
                    val action = ScanDevFragmentDirections.actionScanDevFragmentToConfiguringFragment(
                        args.wifiName,
                        args.wifiPsd
                    )
                    val currentDest = nav.currentDestination
                    // The event can arrive after the screen has already navigated away, and
                    // navigating by this action from another destination would throw, so it only
                    // runs from scanDevFragment.
                    if (currentDest != null && currentDest.id == R.id.scanDevFragment) {
                        nav.navigate(action)
                    }
                }
            }
        }
        // Int::class.javaObjectType asks the bus for boxed Integer values; both observers use this
        // fragment as lifecycle owner.
        LiveEventBus.get("BLUETOOTH_YKB_CONNECT_STATUS", Int::class.javaObjectType).observe(this, observer)
        LiveEventBus.get("BLUETOOTH_CONNECT_SCALE_DEVICE", BluethDevice::class.java).observe(this, deviceObserver)

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_scan_dev, 0, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned here, before onResume calls init, which uses binding.
        binding = getBinding() as FragmentScanDevBinding
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the GIF reload, Bluetooth check and back listener repeat each
        // time.
        init()
        isActive = true
        startScan()

    }

    override fun onPause() {
        super.onPause()
        scanJob?.cancel()
        isActive = false
        stopScan()
        // Clearing this lets startScan scan again on the next resume.
        stateViewModel?.doubleModelDevice?.value = null
    }

    fun init() {
        // If Bluetooth is off, the user is asked to enable it instead of seeing the GIF; startScan
        // is still called afterwards.
        if (Ble.getInstance<TormenixBleDevice>().isBleEnable()) {
            Glide.with(this).asGif().load(R.drawable.scale_an).into(binding.ivStepGif)
        } else {
            Ble.getInstance<TormenixBleDevice>().turnOnBlueTooth(requireActivity())
        }
        binding.back.setOnClickListener {
            nav.navigateUp()
        }
    }

    private fun stopScan() {
        BleScanCenter.unSubscrible(scanListener)
    }
}
