/*
 * Lets the user pick a custom distance target on a wheel of 100 values and starts the shared
 * movement screen with it. It does so only after checking both the Bluetooth link and the
 * machine's training status. The wheel's selection is mirrored into a text view, and Begin sends
 * that text as TARGET, not the wheel index. Begin first checks BleManage.isBleConnect(). When
 * connected, it reads the training status through FitSportManager and decides inside the read
 * callback whether to launch or warn.
 */
package com.example.module_running_machine.ui.home.personalGrade.activity

import android.bluetooth.BluetoothGattCharacteristic
import android.os.Bundle
import com.blankj.utilcode.util.ThreadUtils
import com.example.module_running_machine.Constant
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityPersonalGradeChallengeCustomBinding
import com.example.module_running_machine.dialog.DialogCommonSingle
import com.example.module_running_machine.ui.home.personalGrade.viewModel.PersonalGradeChallengeCustomViewModel
import com.example.module_running_machine.ui.movement.activity.CommonMovementActivity
import com.example.module_running_machine.utils.BleManage
import com.tormenix.common.contrarywind.adapter.ArrayWheelAdapter
import com.tormenix.module_ble.core.ble.callback.BleReadCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.ftms.device.FitSportManager

class PersonalGradeChallengeCustomActivity :
    BaseActivity<ActivityPersonalGradeChallengeCustomBinding, PersonalGradeChallengeCustomViewModel>() {
    override fun getLayoutId(): Int {
    return R.layout.activity_personal_grade_challenge_custom
}

    override fun initView() {
    binding.personalGradeChallengeCustomTitleBar.apply {
        this.includeTitleLeftIv.apply {
            this.setBackgroundResource(R.mipmap.back_black)
            this.setOnClickListener {
                finish()
            }
        }
    }
    binding.personalGradeChallengeCustomWheelView.let {
        it.adapter = ArrayWheelAdapter(list)
        // Index 12 preselects 0.25 × 13 = 3.25.
        it.currentItem = 12
        it.setOnItemSelectedListener { index ->
            binding.personalGradeChallengeCustomMileageTv.text =
                it.adapter.getItem(index).toString()
        }
        // Fills the text for the preselected item, so Begin has a value to send even if the wheel
        // is never turned.
        binding.personalGradeChallengeCustomMileageTv.text =
            it.adapter.getItem(it.currentItem).toString()
    }
}

    override fun initListener() {
    binding.personalGradeChallengeCustomBeginTv.setOnClickListener {
        if (!BleManage.isBleConnect()) {
            dialogDeviceNotConnect.show()
        } else {
            // If FitSportManager.mInstance is null, the safe call skips the read, and neither a
            // launch nor a toast follows.
            FitSportManager.mInstance?.readTrainingStatus(
                object : BleReadCallback<BleDevice>() {
                    override fun onReadSuccess(
                        dedvice: BleDevice,
                        characteristic: BluetoothGattCharacteristic?
                    ) {
                        if (characteristic != null) {
                            FitSportManager.mInstance?.parseData(characteristic)
                        }
                        // With a null characteristic nothing is parsed, yet the idle check still
                        // runs. Any state other than idle blocks the launch, and ThreadUtils posts
                        // the warning toast to the main thread.
                        if (!BleManage.isTrainingIdle()) {
                            ThreadUtils.runOnUiThread {
                                toast("跑步机不处于idle状态")
                            }
                        } else {
                            Bundle().apply {
                                this.putInt(
                                    "SOURCE",
                                    Constant.SourceType.SOURCE_TYPE_7.type
                                )
                                this.putString(
                                    "TARGET",
                                    binding.personalGradeChallengeCustomMileageTv.text.toString()
                                )
                                startActivity(CommonMovementActivity::class.java, this)
                            }
                        }
                    }
                }
            )
        }
    }
}

    override fun initObserver() {
}
    // Mileage options from 0.25 to 25.0 in steps of 0.25
    val list: ArrayList<String> by lazy {
        val tempList = ArrayList<String>()
        // Index i holds 0.25 × (i + 1), so i = 3 gives "1.0" and i = 99 gives "25.0". The strings
        // keep Double.toString's form, unlike the two-decimal presets on the other screen.
        for (i in 0 until 100) {
            tempList.add((0.25 * (i + 1)).toString())
        }
        tempList
    }
    /**
     * Shown when Begin is pressed without a Bluetooth connection, before any status read is
     * attempted.
     */
    val dialogDeviceNotConnect: DialogCommonSingle by lazy {
        DialogCommonSingle(
            this@PersonalGradeChallengeCustomActivity,
            resources.getString(R.string.device_not_connect),
            resources.getString(R.string.immediately_connect)
        )
    }
}
