/*
 * Runs a firmware update over Bluetooth for a chosen device, using the Nordic DFU library. The
 * view dispatches actions through setIntentCase. ParseIntentData stores the selected firmware
 * file, StartDfu connects to the device, and reaching the connected state hands the device and
 * file to the DFU service. Progress from that service arrives only while the listener is
 * registered through ChangeProgressListenerState, and it is published as text in dfuState, while
 * connection changes are published in connectState. The file must be chosen before StartDfu, or
 * the connect request is dropped without any message.
 */
package com.tormenix.common.dfu

import android.app.Application
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.CommonBleConnectCallback
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import kotlinx.coroutines.Job
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

class DfuViewModel(application: Application) :
    BaseIntentViewModel<DfuAction, DfuEvent>(application) {


    /**
     * Set only by parseIntentData and read once per StartDfu; while it is null, startConnect does
     * nothing.
     */
    private val _selectFileUri = MutableLiveData<Uri>()
    /**
     * Public and mutable, so the view can also write it; only parseIntentData sets it here.
     */
    val selectFilePath = MutableLiveData<String>()


    private val _connectState = MutableLiveData<String>()
    val connectState: LiveData<String> = _connectState.asLiveData()

    private val _dfuState = MutableLiveData<String>()
    val dfuState: LiveData<String> = _dfuState.asLiveData()

    /**
     * Any action not matched below is ignored.
     */
    override suspend fun setIntentCase(action: DfuAction) {
        when (action) {
            is DfuAction.ParseIntentData -> parseIntentData(action.data)
            is DfuAction.StartDfu -> startConnect(action.device)
            is DfuAction.ChangeProgressListenerState -> {
                // Registering and unregistering must use the same context and this single listener
                // instance, so that the second call removes what the first one added.
                if (action.state) {
                    DfuServiceListenerHelper.registerProgressListener(action.context, dfuProgressListener)
                } else {
                    DfuServiceListenerHelper.unregisterProgressListener(action.context, dfuProgressListener)
                }
            }
            else -> {}
        }
    }

    /**
     * The library may call these methods from a thread other than the main thread, so every update
     * uses postValue rather than assigning value.
     */
    private val dfuProgressListener = object : DfuProgressListener {
        override fun onDeviceConnecting(deviceAddress: String) {
            LogUtils.d("DFU onDeviceConnecting" + deviceAddress)
            _dfuState.postValue("DFU开始连接")
        }

        override fun onDeviceConnected(deviceAddress: String) {
            LogUtils.d("DFU onDeviceConnected" + deviceAddress)
            _dfuState.postValue("DFU连接成功")
        }

        override fun onDfuProcessStarting(deviceAddress: String) {
            LogUtils.d("DFU onDfuProcessStarting" + deviceAddress)
            _dfuState.postValue("DFU升级开始")
        }

        override fun onDfuProcessStarted(deviceAddress: String) {
            LogUtils.d("DFU onDfuProcessStarted" + deviceAddress)
        }

        override fun onEnablingDfuMode(deviceAddress: String) {
            LogUtils.d("DFU onEnablingDfuMode" + deviceAddress)
        }

        override fun onProgressChanged(deviceAddress: String, percent: Int, speed: Float, avgSpeed: Float, currentPart: Int, partsTotal: Int) {
            // Only percent is shown; a percent of 42 gives the text onProgressChanged42, and speed
            // and part counts are dropped.
            _dfuState.postValue("onProgressChanged" + percent)
        }

        override fun onFirmwareValidating(deviceAddress: String) {
            LogUtils.d("DFU onFirmwareValidating" + deviceAddress)
        }

        override fun onDeviceDisconnecting(deviceAddress: String?) {
            LogUtils.d("DFU onDeviceDisconnecting" + deviceAddress)
        }

        override fun onDeviceDisconnected(deviceAddress: String) {
            LogUtils.d("DFU onDeviceDisconnected" + deviceAddress)
        }

        override fun onDfuCompleted(deviceAddress: String) {
            LogUtils.d("DFU onDfuCompleted" + deviceAddress)
            _dfuState.postValue("升级完成")
        }

        override fun onDfuAborted(deviceAddress: String) {
            LogUtils.d("DFU onDfuAborted" + deviceAddress)
            _dfuState.postValue("升级中断")
        }

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            LogUtils.d("DFU onError" + deviceAddress + error + errorType + message)
            _dfuState.postValue("升级失败")
        }

    }

    private fun startConnect(device: Device) = launchJob {
        // The Uri is captured when the job starts, so choosing another file later does not change
        // this connection's update.
        val uri = _selectFileUri.value ?: return@launchJob
        LogUtils.v(device.mac, uri)

        Ble.getInstance<BleRssiDevice>().connect(device.mac, object : CommonBleConnectCallback<BleRssiDevice>() {
            override fun onRealFailed(device: BleRssiDevice, errorCode: Int) {
                // Assigning value must happen on the main thread, unlike the postValue calls in
                // the DFU listener.
                _connectState.value = device.mac + " onRealFailed " + errorCode
            }

            override fun onConnectionChanged(device: BleRssiDevice?) {
                device ?: return
                when (device.connectionState) {
                    // Each change to the connected state starts a new DFU run, so a reconnect on
                    // the same callback would start the update again.
                    BluetoothProfile.STATE_CONNECTED -> {
                        _connectState.value =device.mac + " CONNECTED"
                        startDfu(device, uri)

                    }
                    BluetoothProfile.STATE_CONNECTING -> _connectState.value ="${device.mac} CONNECTING"
                    BluetoothProfile.STATE_DISCONNECTED -> _connectState.value ="${device.mac} DISCONNECT"
                    else -> {}
                }

            }
        })
    }


    /**
     * The DFU service is started from the current top activity; if no activity is present, the
     * update does not start. Failures during setup are only logged. The bond is not kept, DFU is
     * forced, the service does not run in the foreground, and the file is passed as a zip package.
     */
    private fun startDfu(bleDevice: BleDevice, fileUri: Uri) = launchJob(
        block = {
            val activity = ActivityUtils.getTopActivity() ?: return@launchJob
            DfuServiceInitiator(bleDevice.bleAddress)
                .setDeviceName(bleDevice.bleName)
                .setKeepBond(false)
                .setForceDfu(true)
                .setForeground(false)
                .setZip(fileUri)
                .start(activity, DfuService::class.java)
            LogUtils.v(bleDevice.bleAddress, bleDevice.bleName)

        },
        onError = { LogUtils.v(it) }

    )


    /**
     * An Intent with no data leaves both the stored Uri and the path unchanged.
     */
    private fun parseIntentData(data: Intent) = launchJob {
        val uri = data.data ?: return@launchJob
        _selectFileUri.value = uri
        selectFilePath.value = UriUtils.uri2File(uri).absolutePath

    }

}
