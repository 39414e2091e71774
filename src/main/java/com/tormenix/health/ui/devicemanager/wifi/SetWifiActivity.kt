/*
 * Hosts the Wi-Fi setup navigation graph and holds the state its fragments share. onCreate copies
 * the scale MAC from the "device_info" extra into the view model's deviceData, and the IS_BINDING
 * flag into a field. initObserve checks location permission and reports the result through
 * isPermissionGranted and refreshWifiStatus. If permission is missing it asks through the base
 * class, and the answer returns in permissionResult. It also collects view events to check
 * Bluetooth, and pressing back on WifiFragment closes the activity.
 */
package com.tormenix.health.ui.devicemanager.wifi

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tormenix.common.base.BasePermissionActivity
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.tuya.utils.LocationUtil
import com.tormenix.health.R
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.entiy.YKBBodyScale
import kotlinx.coroutines.launch

class SetWifiActivity : BasePermissionActivity<WifiViewModel>() {

    /**
     * Defaults to false and is set only from the IS_BINDING extra.
     */
    var isBinding = false

    /**
     * Assigned by ScanDevFragment once the scale with the matching MAC is found.
     */
    var ykbDevice: YKBBodyScale? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fragments compare scanned MACs to this value; without the extra, deviceData is left
        // unchanged.
        val deviceInfo: String? = intent.getSerializableExtra("device_info") as String?
        deviceInfo?.let {
            stateViewModel?.deviceData?.value = it
        }

        val isBindingTemp = intent.getSerializableExtra("IS_BINDING")

        isBindingTemp?.let {
            isBinding = it as Boolean
        }

        Navigation.findNavController(this, R.id.set_up_wifi_fragment).addOnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
            when (destination.label) {
                "WifiFragment" -> {}
                "ScanDevFragment" -> {}
                "ConfiguringFragment" -> {}
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from settings passes the current Bluetooth permission
        // state to dialogDismiss.
        dialogDismiss(Optimization4Function.blueToothPermissionIsOk(), this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onBackPressed() {
        // WifiFragment is the first screen, so back there closes the activity; deeper screens use
        // the default back handling.
        if (Navigation.findNavController(this, R.id.set_up_wifi_fragment).currentDestination?.label == "WifiFragment") {
            finish()
            return
        }
        super.onBackPressed()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // 65 is the binding variable id of the view model
        return DataBindingConfig(
            R.layout.activity_set_wifi, 65, stateViewModel!!
        )
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // If location permission is already granted, no request is made and the Wi-Fi status is
        // refreshed at once.
        if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            stateViewModel?.isPermissionGranted?.value = true
            stateViewModel?.refreshWifiStatus(true)
        } else {
            requestLocationPermission()
        }
        // The collection is bound to the activity's lifecycleScope, so it stops when the activity
        // is destroyed.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is WifiEvent.CheckBlueToothEvent -> {
                        checkBleIsUsable()
                    }
                }
            }
        }
    }

    private fun requestLocationPermission() {
        // The base class handles the request and calls permissionResult with the outcome.
        handlerPermission(2)
    }

    override fun permissionResult(permissionType: Int, isOk: Boolean, doApply: Boolean?) {
        super.permissionResult(permissionType, isOk, doApply)
        if (isOk) {
            // LocationUtil is initialised only after a grant; a denial records false and refreshes
            // the Wi-Fi status with false.
            LocationUtil.getInstance().init(this)
            stateViewModel?.isPermissionGranted?.value = true
            stateViewModel?.refreshWifiStatus(true)
        } else {
            stateViewModel?.isPermissionGranted?.value = false
            stateViewModel?.refreshWifiStatus(false)
        }
    }

    override fun initDialog(permissionBean: PermissionBean) {
        // The dialog is shown only while this activity is on top, and one instance is created and
        // reused.
        if (ActivityUtils.getTopActivity() is SetWifiActivity) {
            if (null == permissionDialog) {
                permissionDialog = PermissionDialog(permissionBean)
            }
            permissionDialog?.showDialog(supportFragmentManager)
        }

    }
}
