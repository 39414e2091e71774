/*
 * Sets up the calf module's BLE layer and checks for fine location permission. A single shared
 * instance is created lazily. Callers run init once, and call checkPermissions from an Activity,
 * which requests only the permissions still missing.
 */
package com.tormenix.module_ble.calf

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tormenix.module_ble.calf.ble.manager.CalfBaseBleManager

/**
 * One instance is shared through M_INSTANT, and init and checkPermissions are both reached through
 * it.
 */
class CalfApp {
    fun init(context: Application) {
        // Only the BLE manager singleton is initialised; the Application argument is not used.
        CalfBaseBleManager.M_INSTANT.init()
    }

    companion object {
        /**
         * SYNCHRONIZED lazy mode means concurrent first calls still build exactly one CalfApp.
         */
        val M_INSTANT: CalfApp by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CalfApp()
        }
    }

    fun checkPermissions(act: Activity) {
        val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
        // With Bluetooth switched off, nothing is requested.
        if (!defaultAdapter.isEnabled) {
            return
        }
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val request = ArrayList<String>()
        permissions.forEach {
            // Only permissions not yet granted are collected, so an already granted list leads to
            // no request.
            if (ContextCompat.checkSelfPermission(act, it) != PackageManager.PERMISSION_GRANTED) {
                request.add(it)
            } else {
                Log.i("calf", "checkPermissions: 获取权限成功")
            }
        }
        if (request.isNotEmpty()) {
            // The outcome reaches the Activity's onRequestPermissionsResult with request code 999.
            ActivityCompat.requestPermissions(act, request.toTypedArray(), 999);
        }
    }

}
