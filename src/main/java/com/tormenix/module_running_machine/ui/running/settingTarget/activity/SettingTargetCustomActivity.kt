/*
 * Lets the user enter a custom treadmill target (distance, minutes or calories), forces it into
 * range, then checks the device over BLE before sending the target and starting the belt. The
 * "type" intent extra picks the mode in initView, which sets the unit label and keyboard kind. It
 * also sets status, which drives the range check in initListener. An in-range value reaches
 * startSport, which either shows the dialog for the first blocking device state or reads the
 * training status and, when idle, converts and sends the target, starts the treadmill and opens
 * CommonMovementActivity. dispatchTouchEvent hides the keyboard when a tap lands outside the
 * focused EditText.
 */
package com.tormenix.module_running_machine.ui.running.settingTarget.activity

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.StringUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.core.ble.callback.BleReadCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_running_machine.Constant.SourceType
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivitySettingTargetCustomBinding
import com.tormenix.module_running_machine.dialog.DialogCommon
import com.tormenix.module_running_machine.dialog.DialogCommonDouble
import com.tormenix.module_running_machine.dialog.DialogCommonDoubleSingle
import com.tormenix.module_running_machine.dialog.DialogSafeLock
import com.tormenix.module_running_machine.ui.main.viewmodel.SettingViewModel
import com.tormenix.module_running_machine.ui.movement.activity.CommonMovementActivity
import com.tormenix.module_running_machine.utils.BleManage
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.Utils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingTargetCustomActivity : BaseActivity<ActivitySettingTargetCustomBinding, SettingViewModel>() {
    enum class CustomType {
        // 距离
        MILEAGE,

        // 分钟
        MINUTE,

        // 卡路里
        CALORIE
    }

    /**
     * Set only by initView for type 0, 1 or 2; reading it in the click listener before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var status: CustomType

    // 设备未连接
    private val dialogDeviceNotConnect: DialogCommon by lazy {
        DialogCommon(this, resources.getString(R.string.key_dev_noconnection), resources.getString(R.string.key_confirm)).apply {
            setListen { }
        }
    }

    // 设备休眠中
    private val dialogDeviceIsDormancy: DialogCommon by lazy {
        DialogCommon(this, resources.getString(R.string.key_dev_sleeping), resources.getString(R.string.key_confirm)).apply {
            setListen { }
        }
    }

    // 安全锁/急停键弹框
    private val safeLockBreakDialog: DialogSafeLock by lazy {
        DialogSafeLock(this, resources.getString(R.string.key_confirm_securitylock), 0.9).apply {
            setListen { dismiss() }
        }
    }

    // 设备运行时操作弹框
    private val deviceOperationDialog: DialogCommonDouble by lazy {
        // The listener gets 0 for the cancel button and 1 for the stop-running button.
        DialogCommonDouble(this, 0.9, resources.getString(R.string.key_dev_running), resources.getString(R.string.key_stopdev_question), resources.getString(R.string.key_cancel), resources.getString(R.string.key_stop_running)).apply {
            setListen {
                when (it) {
                    0 -> dismiss()
                    1 -> {
                        // Device state is checked again when the button is tapped, so a device
                        // that is already idle or disconnected gets a toast instead of a stop
                        // command.
                        if (BleManage.isTrainingIdle()) {
                            // 设备已停止
                            ToastUtil.showCenterMsg(resources.getString(R.string.key_device_stopped))
                        } else if (!BleManage.isBleConnect()) {
                            // 设备未连接
                            ToastUtil.showCenterMsg(resources.getString(R.string.key_dev_noconnection))
                        } else {
                            // 停止锻炼
                            FitSportManager.mInstance?.treadmillStop()
                        }
                        // Runs after all three branches, so the dialog always closes once stop is
                        // chosen.
                        dismiss()
                    }
                }
            }
        }
    }

    // 自定义设备编辑弹框
    private val deviceCustomEditDialog: DialogCommonDoubleSingle by lazy {
        // This dialog only tells the user to leave the treadmill's edit mode; confirming just
        // dismisses it.
        DialogCommonDoubleSingle(this, 0.9, StringUtils.getString(R.string.key_editmode_treadmill), StringUtils.getString(R.string.key_quit_retry), StringUtils.getString(R.string.key_confirm)).apply {
            setListen { dismiss() }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_setting_target_custom
    }

    override fun initView() {
        binding.run {
            settingTargetCustomTitleBar.includeTitleLeftIv.apply {
                setBackgroundResource(R.mipmap.back_black)
                setOnClickListener {
                    finish()
                }
            }
            // Focusing the field and forcing the soft input visible opens the keyboard as soon as
            // the screen appears.
            settingTargetCustomEt.apply {
                setFocusable(true)
                setFocusableInTouchMode(true)
                requestFocus()
            }.also {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
            // Bundle.getInt returns 0 for a missing key, so extras without "type" fall into
            // MILEAGE; null extras match no branch and leave status unset.
            when (intent.extras?.getInt("type")) {
                0 -> {
                    status = CustomType.MILEAGE
                    if (DatabaseUtils.getMileageUnitIsMi()) {
                        settingTargetCustomUnitTv.text = resources.getString(R.string.key_mi)
                    } else {
                        settingTargetCustomUnitTv.text = resources.getString(R.string.key_km1)
                    }
                    // Only distance allows a decimal point; minutes and calories take whole
                    // digits.
                    settingTargetCustomEt.inputType = TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL
                }

                1 -> {
                    status = CustomType.MINUTE
                    settingTargetCustomUnitTv.text = resources.getString(R.string.key_minute1)
                    settingTargetCustomEt.inputType = TYPE_CLASS_NUMBER
                }

                2 -> {
                    status = CustomType.CALORIE
                    settingTargetCustomUnitTv.text = resources.getString(R.string.key_cal)
                    settingTargetCustomEt.inputType = TYPE_CLASS_NUMBER
                }
            }
        }
    }

    override fun initListener() {
        binding.run {
            settingTargetBeginTv.setOnClickListener {
                val text = settingTargetCustomEt.text
                when (status) {
                    CustomType.MILEAGE -> {
                        // An invalid value is never started: the field is replaced with a bound
                        // and the user must tap again. For example, "" or "0.1" becomes "0.25",
                        // "120" becomes "99.90", and a value rejected by
                        // Utils.judgeDecimalsOnlyTwo is also reset to "0.25".
                        if (TextUtils.equals(text.toString(), "")) {
                            settingTargetCustomEt.setText("0.25")
                        } else if (!Utils.judgeDecimalsOnlyTwo(text)) {
                            settingTargetCustomEt.setText("0.25")
                        } else if (text.toString().toFloat() < 0.25f) {
                            settingTargetCustomEt.setText("0.25")
                        } else if (text.toString().toFloat() > 99.9f) {
                            settingTargetCustomEt.setText("99.90")
                        } else {
                            startSport()
                        }
                    }

                    // The empty check must come first because toFloat on "" throws
                    // NumberFormatException. Range is 5 to 99, so "3" becomes "5" and "150"
                    // becomes "99".
                    CustomType.MINUTE -> {
                        if (TextUtils.equals(text.toString(), "")) {
                            settingTargetCustomEt.setText("5")
                        } else if (text.toString().toFloat() < 5) {
                            settingTargetCustomEt.setText("5")
                        } else if (text.toString().toFloat() > 99) {
                            settingTargetCustomEt.setText("99")
                        } else {
                            startSport()
                        }
                    }

                    // Range is 10 to 999, so "7" becomes "10" and "1200" becomes "999".
                    CustomType.CALORIE -> {
                        if (TextUtils.equals(text.toString(), "")) {
                            settingTargetCustomEt.setText("10")
                        } else if (text.toString().toFloat() < 10) {
                            settingTargetCustomEt.setText("10")
                        } else if (text.toString().toFloat() > 999) {
                            settingTargetCustomEt.setText("999")
                        } else {
                            startSport()
                        }
                    }
                }
            }
        }
    }

    /**
     * 检测当前跑步机的运行状态
     */
    fun startSport() {
        // Checks run in a fixed order (connection, dormancy, safety key, custom edit mode). The
        // first one that matches shows its dialog and returns, so only one dialog appears per tap.
        if (!BleManage.isBleConnect()) {
            dialogDeviceNotConnect.show()
            return
        }
        if (BleManage.isDormancy()) {
            dialogDeviceIsDormancy.show()
            return
        }
        if (BleManage.isStopBySafetyKey()) {
            safeLockBreakDialog.show()
            return
        }
        if (BleManage.isCustomEdit()) {
            deviceCustomEditDialog.show()
            return
        }
        // The status read is asynchronous. The characteristic is passed to parseData before
        // isTrainingIdle is checked, and everything after this point happens in the callback.
        FitSportManager.mInstance?.readTrainingStatus(object : BleReadCallback<BleDevice>() {
            override fun onReadSuccess(dedvice: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                characteristic?.let {
                    FitSportManager.mInstance?.parseData(it)
                }
                // Dialogs must be shown on the main thread, so the running-state dialog is posted
                // through runOnUiThread rather than shown from the callback directly.
                if (!BleManage.isTrainingIdle()) {
                    // 运动中
                    runOnUiThread { deviceOperationDialog.show() }
                } else {
                    // 不在运动中
                    GlobalScope.launch {
                        val type: Int
                        val value: String
                        // The mode is read again from the intent extra, not from status. Any value
                        // other than 0 or 1 is treated as calories.
                        when (intent.extras?.getInt("type")) {
                            0 -> {
                                type = SourceType.SOURCE_TYPE_9.type
                                // The value is converted to meters. In kilometers, "1.5" becomes
                                // 1.5 × 1000 = 1500, sent as "1500"; miles go through Utils.miToM.
                                value = if (DatabaseUtils.getMileageUnitIsMi()) {
                                    // 英里转化米
                                    Utils.miToM(binding.settingTargetCustomEt.text.toString().toFloat())
                                } else {
                                    // 千米转化米
                                    (binding.settingTargetCustomEt.text.toString().toFloat() * 1000).toInt().toString()
                                }
                                FitSportManager.mInstance?.sendTargetDistance(value.toFloat())
                            }

                            1 -> {
                                type = SourceType.SOURCE_TYPE_10.type
                                // Minutes are converted to seconds, so "30" becomes 1800; the
                                // fractional part of the product is truncated by toInt.
                                value = (binding.settingTargetCustomEt.text.toString().toFloat() * 60).toInt().toString()
                                FitSportManager.mInstance?.sendTargetTime(value.toInt())
                            }

                            else -> {
                                type = SourceType.SOURCE_TYPE_11.type
                                // Calories are sent as typed. toInt works because this field has
                                // no decimal flag.
                                value = binding.settingTargetCustomEt.text.toString()
                                FitSportManager.mInstance?.sendTargetCalorie(value.toInt())
                            }
                        }
                        // The 500 ms pause separates the target command from the start command.
                        delay(500)
                        FitSportManager.mInstance?.treadmillStart {
                            // CommonMovementActivity receives the source type, the converted
                            // target string (meters, seconds or calories) and showDialog = true.
                            bundleOf("SOURCE" to type, "TARGET" to value, "showDialog" to true).run {
                                startActivity(CommonMovementActivity::class.java, this)
                            }
                        }
                        delay(200)
                        // Finishing 200 ms after requesting start removes this screen from the
                        // back stack, whether or not the start callback has run yet.
                        finish()
                    }
                }
            }
        })
    }

    /**
     * Nothing is observed from SettingViewModel on this screen.
     */
    override fun initObserver() {
    }

    /**
     * The keyboard check runs only on ACTION_DOWN, and that event then goes through normal
     * dispatch; other actions skip the check.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹球或者实体按键会移动焦点）
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // v is non-null here because isShouldHideKeyboard returns true only for an
                // EditText.
                manager.hideSoftInputFromWindow(
                    v!!.windowToken,
                    0
                )
                // Clearing focus keeps the next ACTION_DOWN from testing the same field again.
                v.clearFocus()
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有 TouchEvent 了
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * Compares the raw touch point with the EditText's on-screen bounds; any other focused view
     * returns false. The inequalities are strict, so an EditText at left 100 with width 200 has
     * right = 300, and a tap at rawX 300 counts as outside and hides the keyboard.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        return false
    }
}
