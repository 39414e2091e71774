/*
 * Shows the five running modes as a vertical card list and sends each tap to the matching screen.
 * init fills the RecyclerView from the lazily built list, and initListener maps each click
 * position to an action, so the list order and the when branches must stay aligned. Free training
 * is the only entry with checks: it needs a live Bluetooth link, then reads the fitness machine
 * status, and starts the run only if no safety-key stop is reported.
 */
package com.example.module_running_machine.ui.main.fragment

import android.app.Activity
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.tormenix.module_ble.core.ble.callback.BleReadCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.RunningPatternAdapter
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.data.RunningBean
import com.example.module_running_machine.databinding.FragmentRunningBinding
import com.example.module_running_machine.dialog.DialogCommonSingle
import com.example.module_running_machine.ui.main.viewmodel.RunningViewModel
import com.example.module_running_machine.ui.running.mapPattern.activity.MapActivity
import com.example.module_running_machine.ui.running.procedurePattern.activity.ProcedureActivity
import com.example.module_running_machine.ui.running.sceneryPattern.activity.SceneryActivity
import com.example.module_running_machine.ui.running.settingTarget.activity.SettingTargetActivity
import com.example.module_running_machine.utils.BleManage
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.example.module_running_machine.utils.Utils
import com.example.module_running_machine.Constant

class RunningFragment : BaseFragment<FragmentRunningBinding, RunningViewModel>() {
    /**
     * Item order fixes the click positions: index 0 is free training and index 4 is target
     * setting, matching the when branches in initListener. Reordering entries here without
     * changing those branches sends taps to the wrong screen. The list is built lazily because
     * getString needs the fragment attached to a context.
     */
    val list: ArrayList<RunningBean> by lazy {
        arrayListOf(
            RunningBean(
                getString(R.string.free_train),
                R.drawable.shape_gradient_blue,
                R.mipmap.free_train
            ),
            RunningBean(
                getString(R.string.scenery_pattern),
                R.drawable.shape_gradient_green,
                R.mipmap.scenery_pattern
            ),
            RunningBean(
                getString(R.string.map_pattern),
                R.drawable.shape_gradient_red,
                R.mipmap.map_pattern
            ),
            RunningBean(
                getString(R.string.procedure_pattern),
                R.drawable.shape_gradient_thin_blue,
                R.mipmap.procedure_pattern
            ),
            RunningBean(
                getString(R.string.setting_target),
                R.drawable.shape_gradient_orange,
                R.mipmap.setting_target
            )
        )
    }

    private val runningPatternAdapter by lazy { RunningPatternAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_running
    }

    override fun init() {
        binding.runningTitleBar.apply {
            includeTitleLeftIv.apply {
                setBackgroundResource(R.mipmap.back_black)
                // The back icon closes the hosting activity, and the cast assumes mContext is an
                // Activity.
                setOnClickListener { (mContext as Activity).finish() }
            }
        }
        binding.runningRv.apply {
            layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            runningPatternAdapter.setNewInstance(list)
            adapter = runningPatternAdapter
            addItemDecoration(
                SpacesItemDecoration(0, 0, 25, 0, 0)
            )
        }
    }

    override fun initListener() {
        runningPatternAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    // Without a connection no status read is attempted; the cached dialog is shown
                    // instead and offers to connect.
                    if (!BleManage.isBleConnect()) {
                        dialogDeviceNotConnect.show()
                        return@setOnItemClickListener
                    }
                    // Status is read over BLE before the run starts. With the mInstance?. safe
                    // call, a null manager means no read happens, no callback fires and the tap
                    // does nothing.
                    FitSportManager.mInstance?.readFitnessMachineStatus(object : BleReadCallback<BleDevice>() {
                        override fun onReadSuccess(device: BleDevice, characteristic: BluetoothGattCharacteristic?) {
                            // The raw value is logged as hex and handed to parseData. A null
                            // characteristic skips parsing, but the safety-key check and launch
                            // below still run.
                            characteristic?.let {
                                Log.e("TAG++", "onReadSuccess: ${ByteUtils.bytes2HexStr(it.value)}")
                                FitSportManager.mInstance?.parseData(it)
                            }
                            // On a safety-key stop the run is not launched. The toast goes through
                            // ThreadUtils.runOnUiThread so it shows on the main thread whichever
                            // thread delivers the callback, and the return exits only
                            // onReadSuccess.
                            if (BleManage.isStopBySafetyKey()) {
                                ThreadUtils.runOnUiThread {
                                    toast("跑步机处于安全锁被拔出的状态")
                                }
                                return
                            }
                            // Starts the running screen with SOURCE_TYPE_8 as the source type and
                            // the string "0" as the last argument.
                            Utils.startPersonalGradeRunningActivity(requireContext(),Constant.SourceType.SOURCE_TYPE_8.type,"0")
                        }
                    })
                }
                // The other modes open their screens directly with no connection or status check.
                1 -> startActivity(SceneryActivity::class.java )
                2 -> startActivity(MapActivity::class.java)
                3 -> startActivity(ProcedureActivity::class.java )
                4 -> startActivity(SettingTargetActivity::class.java)
            }
        }
    }

    /**
     * Nothing is observed from RunningViewModel.
     */
    override fun observer() {

    }

    /**
     * The dialog is created on the first disconnected tap and reused for later ones; its button
     * starts a BLE scan with mContext.
     */
    private val dialogDeviceNotConnect by lazy {
        DialogCommonSingle(
            mContext as Activity,
            resources.getString(R.string.device_not_connect),
            resources.getString(R.string.immediately_connect)
        ).apply {
            setListen { BleManage.startBleScan(mContext) }
        }
    }

}
