package com.tormenix.bodyscale

import android.os.CountDownTimer
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tormenix.bodyscale.databinding.ActivityBodyFatBinding
import com.tormenix.bodyscale.ui.dialog.DataAllocationDialog
import com.tormenix.bodyscale.ui.dialog.DifferentWeightDialog
import com.tormenix.bodyscale.ui.dialog.NoMeasureFatDataDialog
import com.tormenix.common.CommonApp
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.view.CommonDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.BodyScaleManager
import com.tormenix.database.manager.UserManager
import com.tormenix.module.event.BodyScaleUnitChangeEvent
import com.tormenix.module_ble.bodyfat.FinallBodyScaleData
import com.tormenix.module_ble.bodyfat.YKBBodyScaleBleManager
import com.tormenix.module_ble.manager.CalculateManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class BodyFatActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBodyFatBinding
    private var isAnim = false
    private lateinit var user: User
    private var babyWeightTimesFlag = 0

    private var babyFirstWeight = 0f
    private var babySecondWeight = 0f

    private lateinit var babyMeasureAdapter: BabyMeasureAdapter
    private var isHoldBaby = false

    /**
     * Ticks every second but does nothing on tick. It only reconnects when the full Int.MAX_VALUE
     * ms (about 24.8 days) runs out. A final reading cancels it first.
     */
    val timer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000) {
        override fun onTick(p0: Long) {}
        override fun onFinish() {
            YKBBodyScaleBleManager.connect()
        }
    }

    private var offlineDialog: DataAllocationDialog? = null

    private var mLastClickTime: Long = 0
    private val TIME_INTERVAL: Int = 1000

    companion object {
        val modelClickPos = arrayOf(R.id.rlModel1,R.id.rlModel2,R.id.rlModel3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverEndWeight(weight: FinallBodyScaleData) {
        timer.cancel()
        if (weight.methodChange)
            user = AppDataBase.getInstance(this).userInfoDao().findSelectedUser()

        val value = handlerLbUnit(weight.weightValue, user.weightUnit)
        if (isBabyMode()) {
            // A flag of 3 means both baby readings are already taken. Later readings are ignored
            // until resetBabyMeasureData runs.
            if (babyWeightTimesFlag == 3) return
            binding.tvBabyMeasureValue.text = Html.fromHtml(user.weightUnit.getRealWeightDisplay(value))
            if (isHoldBaby) {
                // Flag 1 takes the first reading and flag 2 the second. Any other value only arms
                // a new round, so the reading that arrives then is not stored.
                when (babyWeightTimesFlag) {
                    1 -> {
                        //第一次测量
                        babyWeightTimesFlag++
                        babyFirstWeight = handlerLbUnit(weight.weightValue, user.weightUnit)
                        binding.flBabyShade1.visibility = View.VISIBLE
                        binding.flBabyShade2.visibility = View.GONE
                        circleAnim.setAnimationListener(null)
                        binding.imageView93.clearAnimation()
                        isAnim = false
                    }
                    2 -> {
                        //第二次测量
                        babyWeightTimesFlag++
                        babySecondWeight = handlerLbUnit(weight.weightValue, user.weightUnit)
                        binding.flBabyShade2.visibility = View.VISIBLE
                        binding.flBabyShade3.visibility = View.GONE
                        // 在此处用第一次和第二次 比较
                        val diff = abs(babyFirstWeight - babySecondWeight)
                        // A gap under 2 units is rejected as too light, and the user must start
                        // again.
                        if (diff >= 2) {

                            binding.tvBabyMeasureValue.text = Html.fromHtml(user.weightUnit.getRealWeightDisplay(diff))
                            binding.textView138.text = Html.fromHtml(user.weightUnit.getRealWeightDisplay(diff))
                            cacuBmi(diff, weight)
                        } else {
                            binding.tvBabyMeasureValue.text = Html.fromHtml(user.weightUnit.getRealWeightDisplay(diff))
                            val babyDialogTmp = CommonDialog(
                                this,
                                getString(R.string.baby_to_light_try_again),
                                false,
                                getString(R.string.confirm), ""
                            )
                            babyDialogTmp.setRightInvoke {
                                //重新开始测量
                                //ui 重置。
                                binding.tvBabyMeasureValue.text = "0.00${getWeightUnit(user.weightUnit)}"
                                resetBabyMeasureData()
                                babyDialogTmp.dismiss()
                            }
                            babyDialogTmp.show()
                            // The dialog cannot be cancelled, so the confirm button is the only
                            // way out, and it always resets the baby measurement.
                            babyDialogTmp.setCancelable(false)
                        }
                    }
                    else -> {
                        // 开始新一轮测量
                        babyFirstWeight = 0f
                        babySecondWeight = 0f
                        babyWeightTimesFlag = 1
                    }
                }

            } else {
                binding.textView138.text = Html.fromHtml(user.weightUnit.getRealWeightDisplay(value))
                cacuBmi(value, weight)
            }

        } else {
            binding.textView138.text = Html.fromHtml(user.weightUnit.getRealWeightDisplay(value))
            cacuBmi(value, weight)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverUnitChange(weight: BodyScaleUnitChangeEvent) {
        user = AppDataBase.getInstance(this).userInfoDao().findSelectedUser()
        listening()
        if (isBabyMode()) {
            babyMeasureAdapter.setUser(user)
            babyMeasureAdapter.notifyDataSetChanged()
        }
    }

    private fun cacuBmi(value: Float, data: FinallBodyScaleData) {
        // Readings that come within 1000 ms of the last accepted one are dropped without any UI
        // change. The time is stored only once a reading passes this check.
        if (System.currentTimeMillis() - mLastClickTime < TIME_INTERVAL) {
            return
        }
        binding.imageView93.clearAnimation()
        isAnim = false
        mLastClickTime = System.currentTimeMillis()
        var diff = 0f
        val lastBodyData = AppDataBase.getInstance(this).bodyScaleDao().findRecentBodyScaleByUserId(user.id)
        if (lastBodyData != null) {
            // The difference is positive when the new weight is lower than the last saved one.
            // With no earlier record it stays 0, so the different-weight dialog is never shown.
            diff = lastBodyData.weight - value
        }
        handlerDiffWeight(diff)
        // The signed difference goes to handlerDiffWeight, and only its size is used to decide
        // whether to confirm.
        handlerWeight(abs(diff), value, user, data)
    }

    private fun handlerWeight(diffWeight: Float, weight: Float, user: User, data: FinallBodyScaleData) {
        if (isBabyMode()) {
            handlerResistance(weight, user, data)
        } else if (diffWeight > 2) {
            DifferentWeightDialog(object : DifferentWeightDialog.onSelectedListener {
                override fun onSelected() {
                    handlerResistance(weight, user, data)
                }

                // On cancel the new reading is not saved. The display falls back to the last saved
                // weight, or "--" if there is none.
                override fun onCancel() {
                    val lastBodyData = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao().findRecentBodyScaleByUserId(user.id)
                    binding.textView138.text = "--"
                    if (isBabyMode())
                        binding.tvBabyMeasureValue.text = "--"
                    if (lastBodyData != null) {
                        binding.textView138.text = Html.fromHtml(user.weightUnit.getRealWeightDisplay(lastBodyData.weight))
                        if (isBabyMode())
                            binding.tvBabyMeasureValue.text = Html.fromHtml(user.weightUnit.getRealWeightDisplay(lastBodyData.weight))
                    }
                    if (!AppDataBase.getInstance(this@BodyFatActivity).offlineBodyScaleDao().queryAll().isEmpty()) {
                        if (offlineDialog == null)
                            offlineDialog = DataAllocationDialog(user)
                        if (offlineDialog != null) {
                            offlineDialog?.run {
                                if (dialog == null || !dialog!!.isShowing) {
                                    show(supportFragmentManager, "offline")
                                }
                            }
                        }
                    }

                }

            }).show(supportFragmentManager, "dialog")
        } else {
            handlerResistance(weight, user, data)
        }
    }

    private fun handlerResistance(weight: Float, user: User, data: FinallBodyScaleData) {
        if (isBabyMode()) {
            saveWeight(user, weight, data)
        } else if (!YKBBodyScaleBleManager.type.equals("00016") && data.resistance == 0) {
            NoMeasureFatDataDialog(object : NoMeasureFatDataDialog.OnSelectedListener {
                override fun onSelected() {
                    saveWeight(user, weight, data)
                }
            }).show(supportFragmentManager, "dialog")

        } else
            saveWeight(user, weight, data)
    }

    private fun saveWeight(user: User, weight: Float, data: FinallBodyScaleData) {
        var method = user.method
        // Non-master users take their method from the user returned by findUser().
        if (user.isMaster != 1)
            method = AppDataBase.getInstance(this).userInfoDao().findUser().method
        // Any method other than 2 or 5 is treated as 0 for the calculation.
        if (method != 2 && method != 5)
            method = 0

        // 计算体脂率
        // 计算体成分
        val bodyScale = CalculateManager.calculateBodyScale(user, weight, 0f, method, data.resistance, 0.0, data.mac,null)

        UserManager.saveUserWeight(this@BodyFatActivity, bodyScale.weight)

        BodyScaleManager.updateBodyScaleData(bodyScale, user, this@BodyFatActivity, isBabyMode())
        handleReachGoal(bodyScale)
        // Only the master user's data is pushed to Google Fit, Fitbit and Samsung.
        if (user.isMaster == 1) {
            syncWeightToGoogleFit(user, weight)
            syncWeightToFitBit(weight, bodyScale.timeStamp)
            syncBodyFatToFitBit(bodyScale.bodyfat, bodyScale.timeStamp)
            CommonApp.getInstance()?.syncDataToSamsung(bodyScale.weight, bodyScale.bodyfat, bodyScale.timeStamp)
        }

        handlerOfflineData()
    }

    private fun handlerOfflineData() {
        if (!AppDataBase.getInstance(this).offlineBodyScaleDao().queryAll().isEmpty()) {
            // One dialog instance is reused, and it is shown only when it is not already on
            // screen, so repeated saves do not stack copies.
            if (offlineDialog == null)
                offlineDialog = DataAllocationDialog(user)
            if (offlineDialog != null) {
                offlineDialog?.run {
                    if (dialog == null || !dialog!!.isShowing) {
                        show(supportFragmentManager, "offline")
                    }
                }
            }
        }
    }
}
