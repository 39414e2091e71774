/*
 * Starts a free-mode run from one button after checking the treadmill over BLE. On a tap,
 * initListener runs three guards in a fixed order: Bluetooth enabled with a connected device, not
 * dormant, and not stopped by the safety key. Each failing guard shows its own lazily built dialog
 * and stops there. If every guard passes, the fragment asks FitSportManager to read the training
 * status. In the read callback the characteristic is parsed first and the idle check follows. The
 * callback then either shows the device-running dialog or opens the personal-grade running screen
 * with source type 8 and "0".
 */
package com.example.module_running_machine.ui.sport.fragment

import android.app.Activity
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import com.example.module_running_machine.Constant
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.databinding.FragmentFreePatternBinding
import com.example.module_running_machine.dialog.DialogCommon
import com.example.module_running_machine.dialog.DialogCommonDouble
import com.example.module_running_machine.dialog.DialogSafeLock
import com.example.module_running_machine.ui.sport.viewmodel.FreePatternViewModel
import com.example.module_running_machine.utils.BleManage
import com.example.module_running_machine.utils.Utils
import com.tormenix.module_ble.core.ble.callback.BleReadCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tuya.smart.deviceconfig.searchv2.util.runOnUiThread

class FreePatternFragment : BaseFragment<FragmentFreePatternBinding, FreePatternViewModel>() {


    /**
     * Shown when the read status says the device is not idle. mContext is cast to Activity, which
     * throws if the host context is not an Activity.
     */
    val deviceOperationDialog by lazy {
        DialogCommonDouble(
            mContext as Activity,
            0.9,
            resources.getString(R.string.device_running),
            resources.getString(R.string.device_running_is_start),
            resources.getString(R.string.cancel),
            resources.getString(R.string.android_continue)
        ).apply {
            setListen {

            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_free_pattern

    override fun init() {

    }

    /**
     * Shown when Bluetooth is off or there is no connected device; built only on its first show.
     */
    private val dialogDeviceNotConnect by lazy {
        DialogCommon(
            mContext as Activity,
            resources.getString(R.string.device_not_connect),
            resources.getString(R.string.confirm)
        ).apply {
            setListen {
            }
        }
    }
    /**
     * Shown when BleManage reports the device is dormant.
     */
    private val dialogDeviceIsDormancy by lazy {
        DialogCommon(
            mContext as Activity,
            resources.getString(R.string.device_is_dormancy),
            resources.getString(R.string.confirm)
        ).apply {
            setListen {
            }
        }
    }
    /**
     * Shown when BleManage reports a stop by the safety key.
     */
    private val safeLockBreakDialog by lazy {
        DialogSafeLock(
            mContext as Activity,
            resources.getString(
                R.string.safe_lock_break
            ), 0.5
        )
            .apply {
                setListen {

                }
            }
    }

    override fun initListener() {
        binding.freePatternBeginTv.setOnClickListener {
            // A null FitSportManager instance also counts as not connected. That means the later
            // mInstance?.readTrainingStatus call only runs when an instance exists.
            if (!BleManage.ble.isBleEnable() || FitSportManager.mInstance?.mConnectDevice == null) {
                dialogDeviceNotConnect.show()
                return@setOnClickListener
            }
            if (BleManage.isDormancy()) {
                dialogDeviceIsDormancy.show()
                return@setOnClickListener
            }
            if (BleManage.isStopBySafetyKey()) {
                safeLockBreakDialog.show()
                return@setOnClickListener
            }
            // The read is asynchronous. Nothing is launched until onReadSuccess runs.
            FitSportManager.mInstance?.readTrainingStatus(object :
                BleReadCallback<BleDevice>() {
                override fun onReadSuccess(
                    dedvice: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    // If the characteristic is null, parsing is skipped and the idle check uses
                    // whatever state BleManage already holds.
                    characteristic?.let {
                        Log.e(
                            "isTrainingIdle",
                            "onReadSuccess: " + ByteUtils.bytes2HexStr(characteristic.value)
                        )
                        FitSportManager.mInstance?.parseData(characteristic)
                    }
                    if (!BleManage.isTrainingIdle()) {
                        // The callback is not assumed to run on the main thread, so the dialog is
                        // posted to the UI thread. The return then keeps the running screen from
                        // opening.
                        runOnUiThread {
                            deviceOperationDialog.show()

                        }

                        return
                    }
                    // This runs directly in the callback. requireContext throws
                    // IllegalStateException if the fragment has been detached by the time the read
                    // completes.
                    Utils.startPersonalGradeRunningActivity(
                        requireContext(),
                        Constant.SourceType.SOURCE_TYPE_8.type,
                        "0"
                    )
                }

            })

        }
    }

    override fun observer() {

    }


    /**
     * Returns a new fragment with no arguments set.
     */
    companion object {
        fun newInstance() =
            FreePatternFragment().apply {

            }
    }


}
