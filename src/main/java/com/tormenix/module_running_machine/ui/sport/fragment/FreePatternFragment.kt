/*
 * Shows the free-running start screen and, when its begin button is tapped, decides whether a
 * treadmill session may start. It first runs checks on BleManage, and each failed check shows its
 * own lazily built dialog. If all checks pass, it reads the training status over BLE through
 * FitSportManager. The read callback parses the value, then either offers to stop a device that is
 * still busy or, in a background coroutine, sends the free pattern, starts the treadmill and opens
 * the running activity. FitSportManager.mInstance may be null at any of these steps, and that step
 * is then skipped without any message.
 */
package com.tormenix.module_running_machine.ui.sport.fragment

import android.app.Activity
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tormenix.module_ble.core.ble.callback.BleReadCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.databinding.FragmentFreePatternBinding
import com.tormenix.module_running_machine.dialog.DialogCommon
import com.tormenix.module_running_machine.dialog.DialogCommonDouble
import com.tormenix.module_running_machine.dialog.DialogCommonDoubleSingle
import com.tormenix.module_running_machine.dialog.DialogSafeLock
import com.tormenix.module_running_machine.ui.sport.viewmodel.FreePatternViewModel
import com.tormenix.module_running_machine.utils.BleManage
import com.tormenix.module_running_machine.utils.Utils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FreePatternFragment :
    BaseFragment<FragmentFreePatternBinding, FreePatternViewModel>() {

    companion object {
        fun newInstance() = FreePatternFragment()
    }

    /**
     * Each dialog is lazy, so it is built on first show; mContext must then be an Activity, or the
     * cast throws.
     */
    private val dialogDeviceNotConnect by lazy {
        DialogCommon(
            mContext as Activity,
            resources.getString(R.string.key_dev_noconnection),
            resources.getString(R.string.key_confirm)
        ).apply {
            setListen() {
            }
        }
    }



    /**
     * 设备休眠中弹窗
     */
    private val dialogDeviceIsDormancy by lazy {
        DialogCommon(
            mContext as Activity,
            getResources().getString(R.string.key_dev_sleeping),
            getResources().getString(R.string.key_confirm)
        ).apply {
            setListen() {
            }
        }
    }

    /**
     * 安全钥匙脱落中断训练弹窗
     */
    private val safeLockBreakDialog by lazy {
        DialogSafeLock(mContext as Activity, resources.getString(R.string.key_confirm_securitylock), 0.9).apply {
            setListen() {
                dismiss()
            }
        }
    }

    /**
     * 设备停止操作弹窗
     */
    private val deviceOperationDialog by lazy {
        DialogCommonDouble(
            mContext as Activity, 0.9,
            resources.getString(R.string.key_dev_running),
            resources.getString(R.string.key_stopdev_question),
            resources.getString(R.string.key_cancel),
            resources.getString(R.string.key_stop_running)
        ).apply {
            setListen() {
                // Index 0 is the cancel button and index 1 is the stop button, matching the order
                // of the two button labels passed above.
                when (it) {
                    0 -> dismiss()
                    1 -> {
                        // State is checked again at click time, because the treadmill may have
                        // stopped or disconnected while the dialog was open; in either case no
                        // stop command is sent.
                        if (BleManage.isTrainingIdle()) {
                            toast(resources.getString(R.string.key_device_stopped))
                            dismiss()
                            return@setListen
                        }
                        if (!BleManage.isBleConnect()){
                            toast(resources.getString(R.string.key_dev_noconnection))
                            dismiss()
                            return@setListen
                        }
                        // If mInstance is null, no stop is sent, but the dialog is still
                        // dismissed.
                        FitSportManager.mInstance?.treadmillStop()
                        dismiss()
                    }
                }
            }
        }
    }


    /**
     * 设备正在自定义编辑提示弹窗
     */
    private val deviceCustomEditDialog by lazy {
        DialogCommonDoubleSingle(
            mContext as Activity, 0.9,
            StringUtils.getString(R.string.key_editmode_treadmill),
            StringUtils.getString(R.string.key_quit_retry),
            StringUtils.getString(R.string.key_confirm)
        ).apply {
            setListen() {
                dismiss()
            }
        }
    }

    override fun initListener() {
        binding.freePatternBeginTv.setOnClickListener {
            // Checks run in a fixed order (connection, dormancy, safety key, custom edit), and
            // only the first one that fails shows a dialog. A disconnected device therefore never
            // reports dormancy.
            if (!BleManage.isBleConnect()) {
                dialogDeviceNotConnect.show()
                return@setOnClickListener
            } else if (BleManage.isDormancy()) {
                dialogDeviceIsDormancy.show()
                return@setOnClickListener
            } else if (BleManage.isStopBySafetyKey()) {
                safeLockBreakDialog.show()
                return@setOnClickListener
            }else if (BleManage.isCustomEdit()) {
                deviceCustomEditDialog.show()
                return@setOnClickListener
            }

            // Free mode starts only when the treadmill reports an idle training status
            FitSportManager.mInstance?.readTrainingStatus(object : BleReadCallback<BleDevice>() {
                override fun onReadSuccess(dedvice: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                    // The read value is parsed before isTrainingIdle is consulted below. If
                    // characteristic is null, nothing is parsed and the idle check runs on
                    // whatever state already exists.
                    characteristic?.let {
                        Log.e("isTrainingIdle", "onReadSuccess: "+ByteUtils.bytes2HexStr(characteristic.value))
                        FitSportManager.mInstance?.parseData(characteristic)
                    }

                    if (!BleManage.isTrainingIdle()) {
                        // The read callback is not assumed to run on the main thread, so the
                        // dialog is posted to the UI thread.
                        ThreadUtils.runOnUiThread {
                            deviceOperationDialog.show()
                        }
                        return
                    } else {
                        // The two suspend calls run in sequence: the free pattern is sent before
                        // the start command. The activity opens only after both return.
                        GlobalScope.launch {
                            val fitSportManager = FitSportManager.mInstance ?: return@launch
                            fitSportManager.suspendSendFreedomPattern()
                            fitSportManager.suspendTreadmillStart()
                            // If the fragment has been detached by the time both commands finish,
                            // context is null. The treadmill has already been started, but no
                            // activity is opened.
                            val ctx = context ?: return@launch
                            Utils.startPersonalGradeRunningActivity(
                                ctx,
                                Constant.SourceType.SOURCE_TYPE_8.type,
                                "0",true
                            )
                        }
                    }
                }

            })
        }
    }

    /**
     * No setup is needed here; all behaviour is wired in initListener.
     */
    override fun init() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_free_pattern
    }

    /**
     * Nothing is observed from FreePatternViewModel; state is read directly from BleManage when
     * the button is tapped.
     */
    override fun observer() {
    }
}
