/*
 * Shows a form for a Wi-Fi name and password, then moves on to device scanning. Network status
 * changes from the app-wide HealthAppViewModel go to the activity-scoped WifiViewModel. Its
 * boolean refreshWifiStatus result decides whether the name field is filled from the connected
 * network and locked, or cleared and left editable. onResume also asks WifiViewModel for a
 * refresh. Layout clicks reach WifiConfig, whose next either navigates with the typed values or
 * sends a Bluetooth check to WifiViewModel.
 */
package com.tormenix.health.ui.devicemanager.wifi

import android.content.Context.CONNECTIVITY_SERVICE
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.health.App
import com.tormenix.health.R
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.WifiUtils
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice

class WifiFragment : BaseViewDataFragment<WifiInputViewModel>() {

    private val nav by lazy {
        findNavController()
    }

    private var wifiViewModel: WifiViewModel? = null
    private var healthAppViewModel: HealthAppViewModel? = null


    //必须初始化VM
    override fun initViewModel() {
        super.initViewModel()
        // Both view models must be set before initObserve runs, because each observer is silently
        // skipped while its view model is null.
        wifiViewModel =
            fragmentGetActivityScopeViewModel(WifiViewModel::class.java)
        healthAppViewModel = ViewModelProvider(App.instance)[HealthAppViewModel::class.java]
    }

    override fun initObserve() {
        // 网络状态改变
        healthAppViewModel?.netConnectStatus?.observe(viewLifecycleOwner) { status ->
            wifiViewModel?.refreshWifiStatus(status)
        }

        wifiViewModel?.refreshWifiStatus?.observe(viewLifecycleOwner) { has ->
            if (has) {
                val manager = requireActivity().getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                var netWorkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                //判断wifi是否连接
                if (netWorkInfo?.isConnected == true) {
                    val name = WifiUtils.getConnectWifiSsid(requireActivity())
                    // A connected Wi-Fi whose name is null, empty or "<unknown ssid>" is treated
                    // like no Wi-Fi, so the user types the name.
                    if (name == null || name.isEmpty() || name == "<unknown ssid>") {
                        notWifiStatus()
                    } else {
                        LogUtils.e("aabb", name)
                        stateViewModel?.let {
                            it.inputWifiName.set(name)
                            it.enableInputWifiName.value = false
                        }
                    }
                } else {
                    notWifiStatus()
                }
            } else {
                notWifiStatus()
            }
        }
    }

    /**
     * Clears the name and re-enables typing it whenever no readable connected Wi-Fi name exists.
     */
    private fun notWifiStatus() {
        stateViewModel?.let {
            it.inputWifiName?.set("")
            it.enableInputWifiName?.value = true
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_wifi, 92, stateViewModel)
            .addBindingParam(
                15,
                WifiConfig()
            ) //绑定点击事件的处理类，可在xml中直接调用该类的方法
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, such as coming back from the settings opened by
        // wifiSwitch, so the name field follows the current connection.
        wifiViewModel?.refreshWifiStatusByPermission()
    }

    inner class WifiConfig {
        fun back() {
            requireActivity().finish()
        }

        /**
         * 是否显示密码
         */
        fun pwdTransformation() {
            stateViewModel?.pwdTransformationStatus?.let {
                // Flips the visibility flag, and a null value counts as false, so the first tap
                // sets it to true.
                it.value = !(stateViewModel?.pwdTransformationStatus?.value ?: false)
            }
        }

        /**
         * wifi开关
         */
        fun wifiSwitch() {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        fun next() {
            val permissionType = Optimization4Function.blueToothPermissionType()
            if (Optimization4Function.checkPermissionIsOk(
                    requireActivity(),
                    permissionType
                ) && Ble.getInstance<TormenixBleDevice>().isBleEnable // 蓝牙是否打开
            ) {
                val wifiName = stateViewModel?.inputWifiName?.get() ?: ""
                val wifiPwd = stateViewModel?.inputWifiPwd?.get() ?: ""
                val action =
                    WifiFragmentDirections.actionWifiFragmentToScanDevFragment(wifiName, wifiPwd)
                // Navigates only while this fragment is the current destination, so a quick second
                // tap doesn't run this action from the next screen, where Navigation would throw.
                if (nav.currentDestination != null && nav.currentDestination!!.id == R.id.wifiFragment) {
                    nav.navigate(action)
                }
            } else {
                // If the permission is missing or Bluetooth is off, WifiViewModel runs its
                // Bluetooth check instead of navigating.
                wifiViewModel?.disposeIntent(WifiAction.CheckBlueToothAction)
            }

        }
    }
}
