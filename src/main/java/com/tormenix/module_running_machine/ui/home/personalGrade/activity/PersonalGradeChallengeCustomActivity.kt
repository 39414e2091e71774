/*
 * Lets the user pick any challenge distance from 0.25 to 25 km on a wheel, then checks that the
 * treadmill is idle before starting the run. The wheel's selection listener keeps the mileage
 * label in sync, and the start button reads the distance from that label, not from the wheel. On
 * start with a BLE link, the training status is read from the device and parsed, and then
 * BleManage.isTrainingIdle decides the branch. When idle, CommonMovementActivity is launched with
 * the target in metres. Otherwise a dialog offers to stop the treadmill. With no link, the
 * not-connected dialog is shown.
 */
package com.tormenix.module_running_machine.ui.home.personalGrade.activity

import android.bluetooth.BluetoothGattCharacteristic
import android.os.Bundle
import com.tormenix.common.contrarywind.adapter.ArrayWheelAdapter
import com.tormenix.module_ble.core.ble.callback.BleReadCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityPersonalGradeChallengeCustomBinding
import com.tormenix.module_running_machine.dialog.DialogCommonDouble
import com.tormenix.module_running_machine.dialog.DialogCommonSingle
import com.tormenix.module_running_machine.ui.home.personalGrade.viewModel.PersonalGradeChallengeCustomViewModel
import com.tormenix.module_running_machine.ui.movement.activity.CommonMovementActivity
import com.tormenix.module_running_machine.utils.BleManage

/**
 * 个人成绩 - 挑战（自定义）
 */
class PersonalGradeChallengeCustomActivity : BaseActivity<ActivityPersonalGradeChallengeCustomBinding,
    PersonalGradeChallengeCustomViewModel>() {

    /**
     * Builds 100 Double steps of 0.25 as strings: i=1 gives "0.25", i=4 gives "1.0" and i=100
     * gives "25.0". Every entry parses with toFloat.
     */
    val list by lazy {
        val array = ArrayList<String>()
        for (i in 1 .. 100) {
            array.add((i * 0.25).toString())
        }
        array
    }

    /** - 设备未连接 - */
    val dialogDeviceNotConnect: DialogCommonSingle by lazy {
        DialogCommonSingle(this,
            resources.getString(R.string.key_dev_noconnection),
            resources.getString(R.string.key_connect))
    }

    /**
     * 设备正在运行
     */
    private val deviceOperationDialog: DialogCommonDouble by lazy {
        DialogCommonDouble(this, 0.9, resources.getString(R.string.key_dev_running),
            resources.getString(R.string.key_stopdev_question),
            resources.getString(R.string.key_cancel), resources.getString(R.string.key_stop_running)).
        apply {
            setListen {
                // The dialog reports 0 for cancel and 1 for stop; any other value does nothing and
                // leaves the dialog open.
                when (it) {
                    // 取消
                    0 -> {
                        this@apply.dismiss()
                    }
                    // 停止运行
                    1 -> {
                        // If mInstance is null no stop command is sent, but the dialog is still
                        // dismissed.
                        FitSportManager.mInstance?.treadmillStop()
                        this@apply.dismiss()
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_grade_challenge_custom
    }

    override fun initView() {
        binding.personalGradeChallengeCustomTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener { finish() }
        }

        /** - 跑道 - */
        binding.personalGradeChallengeCustomWheelView.apply {
            adapter = ArrayWheelAdapter(list)
            // Index 12 is i=13, so the wheel opens at "3.25".
            currentItem = 12
            setOnItemSelectedListener {
                // Every new selection rewrites the label, which is the value the start button
                // sends.
                binding.personalGradeChallengeCustomMileageTv.text = adapter.getItem(it).toString()
            }
        }
        // Fills the label for the preselected item, since nothing in this code calls the selection
        // listener at setup; pressing start before any scroll then sends 3.25 km.
        binding.personalGradeChallengeCustomMileageTv.text = binding.personalGradeChallengeCustomWheelView.
        adapter.getItem(binding.personalGradeChallengeCustomWheelView.currentItem).toString()
    }

    override fun initListener() {
        /** - 开始 - */
        binding.personalGradeChallengeCustomBeginTv.setOnClickListener {
            if (BleManage.isBleConnect()) {
                // If mInstance is null the read is never made, and pressing start does nothing
                // visible.
                FitSportManager.mInstance?.readTrainingStatus(object: BleReadCallback<BleDevice>(){
                    override fun onReadSuccess(
                        dedvice: BleDevice,
                        characteristic: BluetoothGattCharacteristic?
                    ) {
                        characteristic?.let {
                            // The read value is parsed before the idle check; if the
                            // characteristic is null, the check runs on whatever state was already
                            // there.
                            FitSportManager.mInstance?.parseData(it)
                        }
                        // 训练是空闲状态
                        if (BleManage.isTrainingIdle()) {
                            // With the default "3.25" the TARGET extra is "3250", and "25.0" gives
                            // "25000".
                            val bundle = Bundle()
                            bundle.putInt("SOURCE", Constant.SourceType.SOURCE_TYPE_7.type)
                            // The target comes from the label, which always mirrors the wheel
                            // selection (km), and goes in metres as TARGET is read.
                            bundle.putString("TARGET", (binding.personalGradeChallengeCustomMileageTv.text.toString().toFloat() * 1000).toInt().toString())
                            startActivity(CommonMovementActivity::class.java, bundle)
                        } else {
                            // The dialog is posted through runOnUiThread so it is shown on the
                            // main thread whichever thread the read callback runs on.
                            runOnUiThread { deviceOperationDialog.show() }
                        }

                    }
                })
            } else {
                // Without a link no status read is attempted.
                dialogDeviceNotConnect.show()
            }
        }
    }

    override fun initObserver() {
    }
}
