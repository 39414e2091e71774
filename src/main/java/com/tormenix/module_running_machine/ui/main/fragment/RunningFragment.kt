/*
 * Shows a vertical list of five running modes and opens the matching screen when one is tapped.
 * init wires the back button and fills the recycler view from list, and initListener maps each
 * tapped position to its action. Free training is the only mode gated on a BLE connection: it
 * reads and parses the fitness machine status, then starts the running screen. Without a
 * connection it shows a dialog whose button starts a BLE scan.
 */
package com.tormenix.module_running_machine.ui.main.fragment

import android.app.Activity
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormenix.module_ble.core.ble.callback.BleReadCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.RunningPatternAdapter
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.bean.RunningBean
import com.tormenix.module_running_machine.databinding.FragmentRunningBinding
import com.tormenix.module_running_machine.dialog.DialogCommonSingle
import com.tormenix.module_running_machine.ui.main.viewmodel.RunningViewModel
import com.tormenix.module_running_machine.ui.running.mapPattern.activity.MapActivity
import com.tormenix.module_running_machine.ui.running.procedurePattern.activity.ProcedureActivity
import com.tormenix.module_running_machine.ui.running.sceneryPattern.activity.SceneryActivity
import com.tormenix.module_running_machine.ui.running.settingTarget.activity.SettingTargetActivity
import com.tormenix.module_running_machine.utils.BleManage
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.Utils

class RunningFragment : BaseFragment<FragmentRunningBinding, RunningViewModel>() {

    /**
     * Item order must match the positions handled in initListener. It is lazy because getString
     * needs the fragment attached to a context, and it is first read in init.
     */
    val list by lazy {
        arrayListOf<RunningBean>(
            RunningBean(
                getString(R.string.key_free_training),
                R.drawable.shape_gradient_blue,
                R.mipmap.free_train
            ),
            RunningBean(
                getString(R.string.key_mode_scenery),
                R.drawable.shape_gradient_green,
                R.mipmap.scenery_pattern
            ),
            RunningBean(
                getString(R.string.key_mode_map),
                R.drawable.shape_gradient_red,
                R.mipmap.map_pattern
            ),
            RunningBean(
                getString(R.string.key_mode_program),
                R.drawable.shape_gradient_thin_blue,
                R.mipmap.procedure_pattern
            ),
            RunningBean(
                getString(R.string.key_setgoal),
                R.drawable.shape_gradient_orange,
                R.mipmap.setting_target
            )
        )
    }

    /**
     * One adapter instance is shared by init, which fills it, and initListener, which attaches the
     * click handler.
     */
    private val runningPatternAdapter by lazy { RunningPatternAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_running


    override fun init() {
        //Title
        binding.runningTitleBar.let { titlBar ->
            titlBar.includeTitleLeftIv.let {
                // The back icon closes the host activity. The cast assumes getMContext returns an
                // Activity.
                it.setBackgroundResource(R.mipmap.back_black)
                it.setOnClickListener {
                    (getMContext() as Activity).finish()
                }
            }

        }
        binding.runningRv.let { recycleview ->
            recycleview.layoutManager = LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false)
            // setNewInstance runs here, so this is where list is first built.
            recycleview.adapter = runningPatternAdapter.apply {
                setNewInstance(list)
            }
            recycleview.addItemDecoration(SpacesItemDecoration(0, 0, 25, 0, 0))

        }

    }

    override fun initListener() {
        // position is the index into list: 0 free training, 1 scenery, 2 map, 3 program, 4 set
        // goal.
        runningPatternAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    // If no connection is reported, no read is attempted and the not-connected
                    // dialog appears instead.
                    if (BleManage.isBleConnect()) {
                        // When mInstance is null, the safe call skips the read, so the tap does
                        // nothing visible.
                        FitSportManager.mInstance?.readFitnessMachineStatus(object : BleReadCallback<BleDevice>() {
                            override fun onReadSuccess(dedvice: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                                characteristic?.let {
                                    Log.e("TAG++", "onReadSuccess: ${ByteUtils.bytes2HexStr(it.value)}")
                                    // The status is parsed before navigating. If characteristic is
                                    // null, parsing is skipped but navigation still happens.
                                    FitSportManager.mInstance?.parseData(it)
                                }
                                
                                // The read callback may arrive after the fragment is detached, in
                                // which case context is null and no activity starts.
                                context?.let { ctx ->
                                    Utils.startPersonalGradeRunningActivity(ctx, Constant.SourceType.SOURCE_TYPE_8.type, "0", true)
                                }
                                
                            }
                        })

                    } else {
                        // The dialog is built on the first unconnected tap and reused after that.
                        dialogDeviceNotConnect.show()
                    }
                }
                1 -> {
                    // Positions 1 to 4 open their screens directly, with no connection check.
                    startActivity(SceneryActivity::class.java)
                }
                2 -> {
                    startActivity(MapActivity::class.java)
                }
                3 -> {
                    startActivity(ProcedureActivity::class.java)
                }
                4 -> {
                    startActivity(SettingTargetActivity::class.java)
                }
            }
        }

    }

    /**
     * The dialog's button only starts a BLE scan. It does not retry free training, so the user
     * must tap the item again once connected.
     */
    private val dialogDeviceNotConnect by lazy {
        DialogCommonSingle(
            getMContext() as Activity,
            resources.getString(R.string.key_dev_noconnection),
            resources.getString(R.string.key_connect)
        ).also {
            it.setListen {
                BleManage.startBleScan()
            }

        }
    }

    /**
     * Nothing is observed from the view model.
     */
    override fun observer() {
    }


}
