/*
 * Runs one custom multi-stage treadmill workout screen. The workout and its stage list arrive as
 * intent extras and are stored in the view model, which then starts the treadmill while a
 * countdown dialog shows. The screen watches view-model LiveData for live data, remaining time,
 * progress, stage changes and machine status. Pause shows a continue-or-end dialog, and a
 * safety-key stop shows a notice and closes the screen. A normal stop either asks whether to save
 * or goes straight to the report screen. Speed and gradient dialogs update their labels at once
 * and send the chosen value to the view model.
 */
package com.example.module_running_machine.ui.movement.activity

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.example.module_running_machine.Constant
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.data.CustomBeanItem
import com.example.module_running_machine.data.CustomStageBeanItem
import com.example.module_running_machine.databinding.ActivityProcedureMovementBinding
import com.example.module_running_machine.dialog.DialogAdjust
import com.example.module_running_machine.dialog.DialogCommonDouble
import com.example.module_running_machine.dialog.DialogCountdown
import com.example.module_running_machine.dialog.DialogRunningContinueOrEnd
import com.example.module_running_machine.dialog.DialogSafeLock
import com.example.module_running_machine.ui.home.statistics.activity.MovementReportActivity
import com.example.module_running_machine.ui.movement.viewModel.ProcedureMovementViewModel
import com.example.module_running_machine.utils.TimeUtil
import com.example.module_running_machine.utils.Utils
import com.tormenix.module_ble.ftms.base.TreadmillDataBean
import com.tormenix.module_ble.ftms.device.CommandOrder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt

class ProcedureMovementActivity :
    BaseActivity<ActivityProcedureMovementBinding, ProcedureMovementViewModel>(), CustomAdapt {

    /**
     * 在开始运动倒计时弹框
     */
    private val countdownDialog: DialogCountdown by lazy {
        DialogCountdown(this).apply {
            setOnDismissListener {

            }
        }
    }

    /**
     * 运动结束是否保存弹框
     */
    private val whetherSaveRecordDialog: DialogCommonDouble by lazy {
        DialogCommonDouble(
            this,
            0.5,
            resources.getString(R.string.whetherSaveHint1),
            resources.getString(R.string.whetherSaveHint2),
            resources.getString(R.string.not_save),
            resources.getString(R.string.save)
        ).apply {
            // Choice 0 closes without saving; choice 1 saves through goToMovementRecordActivity,
            // which also opens the report.
            setListen {
                if (it == 0) {
                    finish()
                } else if (it == 1) {
                    goToMovementRecordActivity()
                }
            }
        }
    }

    /**
     * 是否继续运动弹框
     */
    private val whetherContinueRecordDialog: DialogCommonDouble by lazy {
        DialogCommonDouble(
            this,
            0.5,
            resources.getString(R.string.hint),
            resources.getString(R.string.whether_continue),
            resources.getString(R.string.cancel),
            resources.getString(R.string.continue_tv)
        ).apply {
            setListen {
                toast("aaaaa")
            }
        }
    }

    /**
     * 安全锁断开弹框
     */
    private val safeLockBreakDialog: DialogSafeLock by lazy {
        DialogSafeLock(this, resources.getString(R.string.safe_lock_break), 0.5).apply {
            setListen {
                toast("bbbb")
            }
        }
    }

    /**
     * 运动暂停是否继续或结束弹框
     */
    private val runningContinueOrEndDialog: DialogRunningContinueOrEnd by lazy {
        DialogRunningContinueOrEnd(this).apply {
            // Choice 0 asks the view model to stop the treadmill and choice 1 to resume. This
            // dialog is shown on PAUSE and dismissed on START_OR_RESUME or STOP in initObserver.
            setListen {
                if (it == 0) {
                    mViewModel.treadmillStop()
                } else if (it == 1) {
                    mViewModel.treadmillResume()
                }
            }
        }
    }

    /**
     * 调节速度弹框
     */
    private val speedAdjustDialog: DialogAdjust by lazy {
        DialogAdjust(
            this,
            resources.getString(R.string.speed_adjust),
            1f,
            18f,
            1f,
            0.1f,
            floatArrayOf(2.4f, 4.9f, 7.4f, 9.9f)
        ).apply {
            setListen {
                // The label is set before the view model is told, so it shows the chosen value
                // until the next data frame overwrites it in onTreadmillData.
                binding.personalGradeRunningSpeedTv.text = it.toString()
                mViewModel.adjustSpeed(it)
            }
        }
    }

    /**
     * 调节坡度弹框
     */
    private val gradientAdjustDialog: DialogAdjust by lazy {
        DialogAdjust(
            this,
            resources.getString(R.string.gradient_adjust),
            1f,
            18f,
            0f,
            1f,
            floatArrayOf(4f, 8f, 12f, 16f)
        ).apply {
            setListen {
                binding.personalGradeRunningGradientTv.text = it.toString()
                mViewModel.adjustGradient(it)
            }
        }
    }


    override fun getLayoutId(): Int {
        // The fullscreen flag is set while the layout id is being requested, so it is in place
        // before that layout is shown.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return R.layout.activity_procedure_movement
    }

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) //防止锁屏
        // The source type is set before the treadmill is started further down.
        mViewModel.source = Constant.SourceType.SOURCE_TYPE_6.type

        // Without extras the stage fields stay unset and setStageTv is not called here. The
        // countdown still shows and the treadmill is still started.
        intent?.extras?.let {
            mViewModel.apply {
                // The target becomes the workout's total duration as text, and the label below
                // shows it with the minute string. A missing CustomBeanItem extra makes the !!
                // throw.
                customBeanItem = it.getParcelable<CustomBeanItem>("CustomBeanItem")?.apply {
                    mViewModel.target = totalDuration.toString()
                }!!
                customStageBeanItem =
                    it.getParcelableArray("CustomStageBeanItem")?.asList() as List<CustomStageBeanItem>
                // The workout starts at stage 0. allTime is that stage's duration times 60, so a 5
                // gives 300.
                stage = 0
                allTime = customStageBeanItem[stage].duration * 60
            }
            setStageTv()
            Log.e(
                "biao",
                "initView: " + mViewModel.customBeanItem + "    " + mViewModel.customStageBeanItem
            )
            // The remaining-time label starts equal to the target until realTimeSurplus sends its
            // first value.
            binding.personalGradeRunningTargetTv.text =
                String.format("目标： %s %s", mViewModel.target, resources.getString(R.string.minute))
            binding.personalGradeRunningSurplusTv.text =
                String.format(
                    "剩余： %s %s",
                    mViewModel.target,
                    resources.getString(R.string.minute)
                )
        }

        mViewModel.treadmillStart()

        countdownDialog.show()
    }

    override fun initListener() {
        binding.apply {
            personalGradeRunningSpeedCl.setOnClickListener {
                speedAdjustDialog.show()
            }

            personalGradeRunningGradientCl.setOnClickListener {
                gradientAdjustDialog.show()
            }
        }
    }

    override fun initObserver() {
        // The remaining value is truncated to an Int and formatted by TimeUtil. The unit slot is
        // left empty here, unlike the minute string used in initView.
        mViewModel.realTimeSurplus.observe(this) {
            binding.personalGradeRunningSurplusTv.text = String.format(
                "剩余： %s %s",
                TimeUtil.secondToTime(it.toInt()),
                "",
            )
        }

        mViewModel.realTimePb.observe(this) {
            binding.personalGradeRunningPb.progress = (it)
        }

        mViewModel.treadmillDataLiveData.observe(this) {
            onTreadmillData(it)
        }

        // Only these four statuses are handled; any other status leaves the screen unchanged.
        mViewModel.machineStatusLiveData.observe(this) {
            when (it) {
                CommandOrder.MachineStatus.PAUSE -> {
                    runningContinueOrEndDialog.show()
                }
                CommandOrder.MachineStatus.START_OR_RESUME -> {
                    runningContinueOrEndDialog.dismiss()
                }
                CommandOrder.MachineStatus.STOP_BY_SAFETY_KEY -> {
                    binding.sceneryRunningSafetyKyTv.isVisible = true
                    // The safety-key text is shown first; after a one-second delay the activity
                    // finishes without the save prompt or report.
                    GlobalScope.launch {
                        toast("即将退出")
                        delay(1000L)
                        finish()
                    }
                }
                CommandOrder.MachineStatus.STOP -> {
                    runningContinueOrEndDialog.dismiss()
                    // The mileage decides the path. For example, 150 is below 200, so the user is
                    // asked whether to save; 250 saves and opens the report directly.
                    if (mViewModel.sportRecordBean.mileage < 200L) {
                        whetherSaveRecordDialog.show()
                    } else {
                        goToMovementRecordActivity()
                    }
                }
                else -> {
                }
            }
        }
        // Each stage change in the view model rewrites the stage label from the current stage
        // index.
        mViewModel.stageChange.observe(this) {
            setStageTv()
        }
    }

    /**
     * 跑步机返回数据展示
     */
    private fun onTreadmillData(it: TreadmillDataBean) {
        // A heart rate of 0 hides the heart icon and value. INVISIBLE keeps their layout space, so
        // nearby views do not shift.
        if (it.heartRate != 0) {
            binding.sceneryRunningHeartRateIv.isVisible = true
            binding.sceneryRunningHeartRateTv.isVisible = true
            binding.sceneryRunningHeartRateTv.text = it.heartRate.toString()
        } else {
            binding.sceneryRunningHeartRateIv.visibility = View.INVISIBLE
            binding.sceneryRunningHeartRateTv.visibility = View.INVISIBLE
        }
        binding.apply {
            // Speed goes to two labels and to the pace label, while time, distance and pace are
            // converted by TimeUtil and Utils before display.
            personalGradeRunningGradientTv.text = it.inclination.toString()
            personalGradeRunningSpeedTv.text = it.instantaneousSpeed.toString()
            personalGradeRunningSpeedTv2.text = it.instantaneousSpeed.toString()
            sceneryRunningDurationTv.text = TimeUtil.secondToTime(it.elapsedTime)
            personalGradeRunningTv.text = Utils.miToKm(it.totalDistance)
            sceneryRunningMinKmTv.text = TimeUtil.speedToMinKm(it.instantaneousSpeed)
            sceneryRunningCalorieTv.text = it.totalEnergy.toString()
        }
    }

    /**
     * 前往运动内容展示（报告）界面
     */
    fun goToMovementRecordActivity() {
        // The record is saved before it is put into the bundle, and finish removes this screen so
        // Back from the report does not return to it.
        mViewModel.saveSportRecord()
        val mBundle = Bundle()
        mBundle.putParcelable("SportRecordBean", mViewModel.sportRecordBean)
        startActivity(MovementReportActivity::class.java, mBundle)
        finish()
    }

    /**
     * 设置阶段文字
     */
    private fun setStageTv() {
        // The stage number shown is one-based, so index 0 reads as stage 1. The stage index must
        // be within customStageBeanItem or the lookup throws.
        binding.personalGradeRunningStageTv.text =
            String.format(
                "第%d阶段： 速度%skm/h 坡度%s°",
                mViewModel.stage + 1,
                mViewModel.customStageBeanItem[mViewModel.stage].speed,
                mViewModel.customStageBeanItem[mViewModel.stage].slope
            )
    }


    override fun onDestroy() {
        super.onDestroy()

        // Reading isShowing creates a lazy dialog if it was never opened before dismissing any
        // that are still visible.
        if (countdownDialog.isShowing) {
            countdownDialog.dismiss()
        }
        if (runningContinueOrEndDialog.isShowing) {
            runningContinueOrEndDialog.dismiss()
        }

        // This clears the keep-screen-on flag that initView added.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Both branches are empty, so every event goes to the default handler.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE -> {
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * AndroidAutoSize scales this screen to an 800 dp design size, measured on width because
     * isBaseOnWidth returns true.
     */
    override fun getSizeInDp(): Float {
        return 800f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }
}
