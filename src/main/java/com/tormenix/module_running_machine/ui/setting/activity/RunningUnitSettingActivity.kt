/*
 * Lets the user switch the treadmill's distance unit between kilometres and miles. Tapping the row
 * for the unit that is not stored sets currentValue and, if the device is connected and awake,
 * opens a confirmation dialog. Confirming checks the device again and sends the matching unit
 * command through FitSportManager. The activity listens to treadmill data between initView and
 * onDestroy; a success reply updates the check marks, stores and broadcasts the unit and finishes
 * with a result, while a failure reply only shows a toast.
 */
package com.tormenix.module_running_machine.ui.setting.activity

import android.app.Activity
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Intent
import android.view.View

import com.tormenix.common.base.EventType
import com.tormenix.common.utils.MileageUnitUtils
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.observer.TreadmillDataObserver
import com.tormenix.module_ble.observer.TreadmillDataObserverManager
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityRunningUnitSettingBinding
import com.tormenix.module_running_machine.dialog.DialogCommon
import com.tormenix.module_running_machine.dialog.DialogCommonSingle
import com.tormenix.module_running_machine.ui.setting.viewmodel.UnitSettingViewModel
import com.tormenix.module_running_machine.utils.BleManage
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.Utils

import java.util.Arrays

import org.greenrobot.eventbus.EventBus

/**
 *     里程单位
 */
class RunningUnitSettingActivity : BaseActivity<ActivityRunningUnitSettingBinding, UnitSettingViewModel>(), TreadmillDataObserver {

    /**
     * Row taps overwrite this before the confirmation dialog opens, and the success reply reads it
     * later, so it must still hold the requested unit when the device answers.
     */
    private var currentValue: MileageUnit = com.tormenix.common.utils.MileageUnitUtils.getMileageUnit() //选中的里程单位，区分是KM，还是Mi

    /**
     * Built on first use and reused afterwards. Confirming calls deviceStatusJudge(false), so the
     * connection and sleep checks run again without reopening this dialog. isKmType true sends the
     * Km command, otherwise the Mi command; if mInstance is null the safe call skips sending and
     * no reply will come.
     */
    private val dialogSwitchUnit by lazy {                            //是否切换公制和英制的弹窗
        DialogCommonSingle(
            this,
            resources.getString(R.string.key_unitchange_reset),
            resources.getString(R.string.key_confirm)
        ).apply {
            setListen {
                if (deviceStatusJudge(false)) { //判断设备连接状态，false表示满足条件时不再弹出切换弹窗
                    if (currentValue.isKmType) {
                        FitSportManager.mInstance?.sendUnitToKm()
                    } else {
                        FitSportManager.mInstance?.sendUnitToMi()
                    }
                }
            }
        }
    }

    /**
     * Informational only: its listener does nothing.
     */
    private val dialogDeviceNotConnect by lazy {                     //未连接设备提示
        DialogCommon(
            this,
            resources.getString(R.string.key_dev_noconnection),
            resources.getString(R.string.key_confirm)
        ).apply {
            setListen {  }
        }
    }

    /**
     * Informational only, like the not-connected dialog.
     */
    private val dialogDeviceIsDormancy by lazy {                     //设备处于休眠状态提示
        DialogCommon(
            this,
            resources.getString(R.string.key_dev_sleeping),
            resources.getString(R.string.key_confirm)
        ).apply {
            setListen {  }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_running_unit_setting

    override fun initView() {
        // Registration is paired with deleteTreadmillDataObserver in onDestroy so this activity
        // stops receiving replies once it is gone.
        TreadmillDataObserverManager.getInstance().addTreadmillDataObserver(this)
        // Only one check mark is made visible, chosen by the stored flag: false shows the Km mark,
        // true shows the Mi mark.
        if (!DatabaseUtils.getMileageUnitIsMi()) {       //根据数据库存储的里程单位，展示对应的勾
            binding.unitSettingKmIv.visibility = View.VISIBLE
        } else {
            binding.unitSettingMiIv.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        binding.unitSettingTitleBar.includeTitleLeftIv.run {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }
        binding.unitSettingCl1.setOnClickListener {                                  //选择 KM 千米
            // Tapping the unit that is already stored returns early, so no dialog opens. The test
            // reads the stored value, not currentValue, so an unconfirmed earlier choice does not
            // block either row.
            if (!DatabaseUtils.getMileageUnitIsMi()) {
                return@setOnClickListener
            }
            currentValue = MileageUnit.Km
            deviceStatusJudge(true)
        }
        binding.unitSettingCl2.setOnClickListener {                                  //选择 Mi 英里
            if (DatabaseUtils.getMileageUnitIsMi()) {
                return@setOnClickListener
            }
            currentValue = MileageUnit.Mi
            deviceStatusJudge(true)
        }
    }

    /**
     *  判断设备是否连接，是否是休眠状态
     *  @param isShow  是否弹出切换单位弹窗
     *  @return       设备是否已连接且未休眠
     */
    private fun deviceStatusJudge(isShow: Boolean): Boolean{
        // Connection is checked before sleep, so a disconnected device shows only the
        // not-connected dialog and returns false without opening the switch dialog.
        if (!BleManage.isBleConnect()) {
            dialogDeviceNotConnect.show()
            return false
        }
        if (BleManage.isDormancy()) {
            dialogDeviceIsDormancy.show()
            return false
        }
        // Row taps pass true to open the switch dialog; the dialog's own confirm passes false so
        // it is not shown a second time.
        if (isShow) {
            dialogSwitchUnit.show()
        }
        return true
    }


    override fun initObserver() {

    }

    override fun onTreadmillData(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
        characteristic?.let {
            // The whole characteristic value must equal CommandOrder.setUnitSuccess byte for byte;
            // any other payload falls through to the failure check below.
            if (Arrays.equals(it.value, CommandOrder.setUnitSuccess)) {             //切换里程单位，发送单位设置成功
                // View changes and the toast are posted with runOnUiThread so they run on the main
                // thread whatever thread delivers this callback.
                runOnUiThread {
                    if (currentValue.isKmType) {
                        binding.unitSettingKmIv.visibility = View.VISIBLE
                        binding.unitSettingMiIv.visibility = View.GONE
                    } else {
                        binding.unitSettingKmIv.visibility = View.GONE
                        binding.unitSettingMiIv.visibility = View.VISIBLE
                    }
                    toast(resources.getString(R.string.key_unitchange_succeeded))
                }
                // Tourists only get the local save. Other users also get saveUnitToService with an
                // empty callback, and the local save then runs without waiting for the server.
                if (Utils.isTourist()) {       //如果是游客登录，只修改本次里程单位，不发送到服务器
                    saveUnitSuccess(currentValue)
                } else {                       //普通用户登录，发送新的里程单位到服务器
                    mViewModel.saveUnitToService(currentValue) { }
                    saveUnitSuccess(currentValue)
                }
            }
            // A failure reply only shows a toast; currentValue keeps the requested unit and the
            // check marks stay as they were.
            if (Arrays.equals(it.value, CommandOrder.setUnitFail)) {
                toast(resources.getString(R.string.key_unitchange_failed))
            }
        }
    }

    /**
     * Writes the unit to the database, posts ChangeMileageUnit carrying unit.value on EventBus,
     * then sets RESULT_OK with ActivityResultType set to switch_home. setResult comes before
     * finish so the caller receives the result.
     */
    private fun saveUnitSuccess(unit: MileageUnit) {
        MileageUnitUtils.updateMileageUnitToDb(unit)
        EventBus.getDefault().post(EventType.ChangeMileageUnit(unit.value))
        val resultIntent = Intent().putExtra("ActivityResultType", "switch_home")
        this.setResult(Activity.RESULT_OK, resultIntent)
        this.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        TreadmillDataObserverManager.getInstance().deleteTreadmillDataObserver(this)
    }
}
