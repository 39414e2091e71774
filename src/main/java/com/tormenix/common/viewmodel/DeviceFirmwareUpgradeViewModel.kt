/*
 * Runs a Nordic DFU firmware upgrade on a BLE device and exposes its progress and state as
 * LiveData. startOta sets the state to Start and passes the device address, name and zip path to
 * DfuServiceInitiator, which starts DfuBaseService. Progress, completion and errors come back
 * through one listener object. Callers attach it with registerProgressListener and detach it with
 * unregisterProgressListener, and it moves the state to Upgrading, Complete or Error.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.common.functions.DFUState
import com.tormenix.common.listener.DeviceFirmwareUpgradeProgressListener
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.ftms.custom.BleRssiDevice

import kotlinx.coroutines.Job

import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

class DeviceFirmwareUpgradeViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Holds the latest percent reported by the DFU library and stays unset until the first
     * progress callback.
     */
    private val _dfuProgress = MutableLiveData<Int>()

    val dfuProgress: LiveData<Int>
        get() = _dfuProgress

    private val _dfuState = MutableLiveData<DFUState>()
    val dfuState: LiveData<DFUState>
        get() = _dfuState

    /**
     * The returned Job only covers building and starting the request; the upgrade itself runs
     * inside DfuBaseService and is followed through the listener.
     */
    fun startOta(context: Context, device: BleRssiDevice, filePath: String): Job = launchJob({

        _dfuState.value = DFUState.Start

        val starter = DfuServiceInitiator(device.getBleAddress())
            .setDeviceName(device.getBleName())
            .setKeepBond(false)  // 是否保持绑定状态
            .setDisableNotification(true)   // 是否禁用DFU通知
            .setPacketsReceiptNotificationsEnabled(false)   // DFU包接收通知是否启用
            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
            .setZip(filePath)

        starter.start(context, DfuBaseService::class.java)
    })

    /**
     * Register before startOta so the Upgrading, Complete and Error transitions reach the
     * LiveData; unregistering needs this same listener instance, which the single field provides.
     */
    fun registerProgressListener(context: Context) {
        DfuServiceListenerHelper.registerProgressListener(
            context,
            deviceFirmwareUpgradeProgressListener
        )
    }

    /*
     * 解除升级监听
     */
    fun unregisterProgressListener(context: Context) {
        DfuServiceListenerHelper.unregisterProgressListener(
            context,
            deviceFirmwareUpgradeProgressListener
        )
    }

    private val deviceFirmwareUpgradeProgressListener = object :
        DeviceFirmwareUpgradeProgressListener {
        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int,
        ) {
            // The LiveData values are written with setValue, so these callbacks must arrive on the
            // main thread.
            _dfuProgress.value = percent
            // setValue notifies observers even when the value is unchanged, so the state is
            // written only on the first progress event, not on every percent step.
            if (_dfuState.value != DFUState.Upgrading) {
                _dfuState.value = DFUState.Upgrading
            }
        }

        override fun onDfuCompleted(deviceAddress: String) {
            _dfuState.value = DFUState.Complete
        }

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String) {
            _dfuState.value = DFUState.Error
        }
    }

}
