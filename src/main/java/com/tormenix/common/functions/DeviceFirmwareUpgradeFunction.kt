/*
 * Runs a Nordic DFU firmware upgrade on a BLE device and reports its progress through two
 * callbacks. startOta emits Start and hands a zip file to the DFU service. Once registered, the
 * listener maps service events to Upgrading, Complete, Error and progress percentages. Register
 * the listener before calling startOta and unregister it afterwards, because every event after
 * Start reaches the callbacks only through the listener.
 */
package com.tormenix.common.functions

import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.tormenix.common.listener.DeviceFirmwareUpgradeProgressListener
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.ftms.custom.BleRssiDevice

import kotlinx.coroutines.Job

import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

class DeviceFirmwareUpgradeFunction(
  val viewModel: AndroidViewModel,
  val onStateChange: (state: DFUState) -> Unit = {},
  val onProgressChange: (progress: Int) -> Unit = {},
) {
  
  private val deviceFirmwareUpgradeProgressListener = object :
    DeviceFirmwareUpgradeProgressListener {
    override fun onProgressChanged(
      deviceAddress: String,
      percent: Int,
      speed: Float,
      avgSpeed: Float,
      currentPart: Int,
      partsTotal: Int
    ) {
      // Only the percentage is forwarded; speed and part counts are dropped.
      onProgressChange(percent)
    }
    
    override fun onDfuCompleted(deviceAddress: String) {
      onStateChange(DFUState.Complete)
    }
    
    override fun onDfuProcessStarted(deviceAddress: String) {
      super.onDfuProcessStarted(deviceAddress)
      onStateChange(DFUState.Upgrading)
    }
    
    // Every error code and error type maps to the same Error state, and the message is dropped.
    override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
      onStateChange(DFUState.Error)
    }
  }
  
  /**
   * 准备开始升级进度
   *
   * @param context  上下文
   */
  fun startOta(context: Context, device: BleRssiDevice, filePath: String): Job {
    return viewModel.launchJob {
      onStateChange(DFUState.Start)
      // Bonding is not kept, notifications and packet receipt notifications are off, and
      // buttonless entry into secure DFU is allowed.
      val starter = DfuServiceInitiator(device.bleAddress)
        .setDeviceName(device.bleName)
        .setKeepBond(false)
        .setDisableNotification(true)
        .setPacketsReceiptNotificationsEnabled(false)
        .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
        .setZip(filePath)
      // The coroutine ends as soon as the service is started, and later results arrive through the
      // listener.
      starter.start(context, DfuBaseService::class.java)
    }
  }
  
  //注册升级进度监听器
  fun registerProgressListener(context: Context) {
    DfuServiceListenerHelper.registerProgressListener(
      context,
      deviceFirmwareUpgradeProgressListener
    )
  }
  
  //反注册升级进度监听器
  fun unregisterProgressListener(context: Context) {
    DfuServiceListenerHelper.unregisterProgressListener(
      context,
      deviceFirmwareUpgradeProgressListener
    )
  }
}
