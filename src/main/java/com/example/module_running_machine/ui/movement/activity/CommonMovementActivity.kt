/*
 * Runs the live treadmill workout screen: it reads a source type and target from the launching
 * intent, starts the treadmill through the view model and shows a countdown dialog. It then
 * observes the view model's live data, remaining-target, progress and machine-status LiveData to
 * redraw the screen and react to pause, stop and safety-key events. Dialogs are created lazily on
 * first use and send the user's choices back to the view model, whose resulting status changes
 * return through the status observer. currentSpeedValue and currentGradientValue are written by
 * the data observer and read when the adjust dialogs open.
 */
package com.example.module_running_machine.ui.movement.activity

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.example.module_running_machine.Constant
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityCommonMovementBinding
import com.example.module_running_machine.dialog.DialogAdjust
import com.example.module_running_machine.dialog.DialogCommonDouble
import com.example.module_running_machine.dialog.DialogCountdown
import com.example.module_running_machine.dialog.DialogMusic
import com.example.module_running_machine.dialog.DialogRunningContinueOrEnd
import com.example.module_running_machine.dialog.DialogSafeLock
import com.example.module_running_machine.ui.home.statistics.activity.MovementReportActivity
import com.example.module_running_machine.ui.movement.viewModel.CommonMovementViewModel
import com.example.module_running_machine.utils.BleManage
import com.example.module_running_machine.utils.TimeUtil
import com.example.module_running_machine.utils.Utils
import com.tormenix.module_ble.ftms.device.CommandOrder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt

class CommonMovementActivity : BaseActivity<ActivityCommonMovementBinding, CommonMovementViewModel>(),
    CustomAdapt {
    //当前速度
    private var currentSpeedValue = 1f

    //当前坡度
    private var currentGradientValue = 1f

    //倒计时弹窗
    private val countdownDialog: DialogCountdown by lazy {
        // Shown at the end of initView, so it already exists by the time onDestroy checks
        // isShowing.
        DialogCountdown(this).apply {
            setOnDismissListener {
            }
        }
    }

    //是否保存记录弹窗
    private val whetherSaveRecordDialog: DialogCommonDouble by lazy {
        DialogCommonDouble(
            this,
            0.5,
            resources.getString(R.string.whetherSaveHint1),
            resources.getString(R.string.whetherSaveHint2),
            resources.getString(R.string.not_save),
            resources.getString(R.string.save)
        ).apply {
            setListen {
                // 0 closes the screen without saving or opening the report; 1 saves and opens the
                // report through goToMovementRecordActivity.
                when (it) {
                    0 -> {
                        finish()
                    }
                    1 -> {
                        goToMovementRecordActivity()
                    }
                }
            }
        }
    }

    //是否继续保存记录弹窗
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

    //内置锁断开弹窗
    private val safeLockBreakDialog: DialogSafeLock by lazy {
        DialogSafeLock(this, resources.getString(R.string.safe_lock_break), 0.5).apply {
            setListen {
                toast("bbbb")
            }
        }
    }

    //继续/结束运动弹窗
    private val runningContinueOrEndDialog: DialogRunningContinueOrEnd by lazy {
        // Shown when the machine reports PAUSE and dismissed on STOP and START_OR_RESUME, so it is
        // on screen only while the treadmill is paused.
        DialogRunningContinueOrEnd(this).apply {
            setListen {
                // 0 asks the view model to stop and 1 to continue; the screen changes only when
                // the matching status comes back through machineStatusLiveData.
                when (it) {
                    0 -> {
                        mViewModel.treadmillStop()
                    }
                    1 -> {
                        mViewModel.treadmillContinue()
                    }
                }
            }
        }
    }

    //速度调节弹窗
    private val speedAdjustDialog: DialogAdjust by lazy {
        // The dialog receives currentSpeedValue only once, when it is first built, so initListener
        // calls setCurrentValue after each show to bring it up to the latest speed.
        DialogAdjust(
            this,
            resources.getString(R.string.speed_adjust),
            currentSpeedValue,
            18f,
            1f,
            0.1f,
            floatArrayOf(2.4f, 4.9f, 7.4f, 9.9f)
        ).apply {
            setListen {
                // A chosen speed goes through addLoopMessage, while a chosen gradient goes through
                // adjustGradient.
                mViewModel.addLoopMessage(it)
            }
        }
    }

    //坡度调节弹窗
    private val gradientAdjustDialog: DialogAdjust by lazy {
        // Like the speed dialog, it keeps the gradient from its first creation until
        // setCurrentValue refreshes it.
        DialogAdjust(
            this,
            resources.getString(R.string.gradient_adjust),
            currentGradientValue,
            18f,
            0f,
            1f,
            floatArrayOf(4f, 8f, 12f, 16f)
        ).apply {
            setListen {
                mViewModel.adjustGradient(it)
            }
        }
    }

    //音乐播放弹窗
    private val musicDialog: DialogMusic by lazy {
        DialogMusic(this).apply {
            setListen {
                when (it) {
                    0 -> {
                        binding.personalGradeRunningMusicIv.setBackgroundResource(R.mipmap.music_close_icon)
                    }
                    1 -> {
                        binding.personalGradeRunningMusicIv.setBackgroundResource(R.mipmap.music_icon)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        // Switches the window to fullscreen as a side effect each time the layout id is requested.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return R.layout.activity_common_movement
    }

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // When the intent or its extras are null, source and target stay unset, but the treadmill
        // is still started and the countdown is still shown.
        intent?.run {
            extras?.run {
                mViewModel.setSource(getInt("SOURCE"))
                // String interpolation turns a missing TARGET into the text "null" instead of
                // passing null on.
                mViewModel.setTarget("${getString("TARGET")}")
                Log.e("aabbccdd", "initView: "+mViewModel.getSource()+"  "+mViewModel.getTarget() )
                // SOURCE_TYPE_8 hides the target, remaining and progress views; the Lottie setup
                // is also in the else branch, so that type gets no animation either.
                if (mViewModel.getSource() == Constant.SourceType.SOURCE_TYPE_8.getType()) {
                    binding.personalGradeRunningTargetTv.visibility = View.GONE
                    binding.personalGradeRunningSurplusTv.visibility = View.GONE
                    binding.personalGradeRunningPb.visibility = View.GONE
                } else {
                    //目标
                    binding.personalGradeRunningTargetTv.text =
                        String.format(
                            "目标： %s %s",
                            mViewModel.getTarget(),
                            when (mViewModel.getSource()) {
                                // Unit choice: SOURCE_TYPE_10 uses minutes, SOURCE_TYPE_11 uses
                                // CAL, and every other type uses km.
                                Constant.SourceType.SOURCE_TYPE_10.getType() -> {
                                    resources.getString(R.string.minute)
                                }
                                Constant.SourceType.SOURCE_TYPE_11.getType() -> {
                                    resources.getString(R.string.CAL)
                                }
                                else -> {
                                    resources.getString(R.string.km)
                                }
                            }
                        )
                    // Until the first realTimeSurplus update arrives, the remaining text shows the
                    // full target.
                    binding.personalGradeRunningSurplusTv.text = String.format(
                        "剩余： %s %s",
                        mViewModel.getTarget(),
                        when (mViewModel.getSource()) {
                            Constant.SourceType.SOURCE_TYPE_10.getType() -> {
                                resources.getString(R.string.minute)
                            }
                            Constant.SourceType.SOURCE_TYPE_11.getType() -> {
                                resources.getString(R.string.CAL)
                            }
                            else -> {
                                resources.getString(R.string.km)
                            }
                        }
                    )
                    binding.commonMovementCityLottieView.run {
                        setAnimation("city.json")
                        speed = 1f
                    }
                    // The runner animation loops forever at three times normal speed.
                    binding.commonMovementFigureLottieView.run {
                        speed = 3f
                        setAnimation("running_man.json")
                        repeatCount = ValueAnimator.INFINITE
                        playAnimation()
                    }
                }

            }
        }
        // The start command is sent before the countdown dialog is shown.
        mViewModel.treadmillStart()
        countdownDialog.show()

    }

    override fun initListener() {
        binding.run {
            //速度
            personalGradeRunningSpeedCl.setOnClickListener {
                // show comes first so the lazy dialog exists, then setCurrentValue loads the
                // latest speed.
                speedAdjustDialog.run {
                    show()
                    setCurrentValue(currentSpeedValue)
                }
            }
            //坡度
            personalGradeRunningGradientCl.setOnClickListener {
                gradientAdjustDialog.run {
                    show()
                    setCurrentValue(currentGradientValue)
                }
            }
            //暂停
            personalGradeRunningShowPause.setOnClickListener {
                // Only the pause command is sent here; the continue-or-end dialog opens when the
                // PAUSE status comes back.
                mViewModel.treadmillPause()
            }
            //音乐
            personalGradeRunningMusicIv.setOnClickListener {
                musicDialog.show()
            }
        }
    }

    override fun initObserver() {
        mViewModel.realTimeSurplus.observe(this) {
            // For SOURCE_TYPE_10 the remaining value is cut to whole seconds with toInt and
            // formatted by TimeUtil.secondToTime with an empty unit; other types print the raw
            // value followed by CAL or km.
            binding.personalGradeRunningSurplusTv.text =
                String.format(
                    "剩余： %s %s",
                    if (mViewModel.getSource() == Constant.SourceType.SOURCE_TYPE_10.getType()) {
                        //时间格式化转化
                        TimeUtil.secondToTime(it.toInt())
                    } else it, when (mViewModel.getSource()) {
                        Constant.SourceType.SOURCE_TYPE_10.getType() -> {
                            ""
                        }
                        Constant.SourceType.SOURCE_TYPE_11.getType() -> {
                            resources.getString(R.string.CAL)
                        }
                        else -> {
                            resources.getString(R.string.km)
                        }
                    }
                )
        }
        //目标进度
        mViewModel.realTimePb.observe(this) {
            binding.personalGradeRunningPb.progress = it
        }
        //数据实时回调
        mViewModel.treadmillDataLiveData.observe(this) { treadmillDataBean ->
            //心率
            if (treadmillDataBean.heartRate != 0) {
                binding.sceneryRunningHeartRateIv.visibility = View.VISIBLE
                binding.sceneryRunningHeartRateTv.apply {
                    visibility = View.VISIBLE
                    text = treadmillDataBean.heartRate.toString()
                }
            } else {
                binding.sceneryRunningHeartRateIv.visibility = View.INVISIBLE
                binding.sceneryRunningHeartRateTv.visibility = View.INVISIBLE
            }
            //坡度
            treadmillDataBean.inclination.run {
                // Stored as a float so the gradient dialog can be set to it when it opens.
                currentGradientValue = this.toFloat()
                binding.personalGradeRunningGradientTv.text = this.toString()
            }

            //速度
            treadmillDataBean.instantaneousSpeed.run {
                // The same speed fills both speed labels and is converted to pace through
                // TimeUtil.speedToMinKm.
                currentSpeedValue = this
                binding.personalGradeRunningSpeedTv.text = this.toString()
                binding.personalGradeRunningSpeedTv2.text = this.toString()
                binding.sceneryRunningMinKmTv.text = TimeUtil.speedToMinKm(this)
            }
            //持续时间
            binding.sceneryRunningDurationTv.text =
                TimeUtil.secondToTime(treadmillDataBean.elapsedTime)

            //里程
            binding.personalGradeRunningTv.text = Utils.miToKm(treadmillDataBean.totalDistance)

            //卡路里
            binding.sceneryRunningCalorieTv.text = treadmillDataBean.totalEnergy.toString()

        }
        //跑步机状态变化
        mViewModel.machineStatusLiveData.observe(this) { machineStatus ->
            when (machineStatus) {
                CommandOrder.MachineStatus.STOP -> {
                    runningContinueOrEndDialog.dismiss()
                    // Records with mileage below 200 ask whether to save, so 150 opens the dialog
                    // while 200 goes straight to the report.
                    if (mViewModel.getSportRecordBean().mileage < 200) {
                        //里程小于200 弹出是否保存数据弹窗
                        whetherSaveRecordDialog.show()
                    } else {
                        goToMovementRecordActivity()
                    }
                }
                CommandOrder.MachineStatus.PAUSE -> {
                    //暂停状态 弹出继续结束弹窗
                    runningContinueOrEndDialog.show()
                }
                CommandOrder.MachineStatus.STOP_BY_SAFETY_KEY -> {
                    //触发安全断电 提示后一秒退出
                    binding.sceneryRunningSafetyKyTv.visibility = View.VISIBLE
                    // Shows the safety-key text, toasts on the UI thread, waits 1000 ms in a
                    // coroutine and then finishes the activity.
                    GlobalScope.launch {
                        runOnUiThread {
                            toast("即将退出")
                        }
                        delay(1000L)
                        finish()
                    }
                }
                // Dismissing here also closes the pause dialog after the treadmill resumes.
                CommandOrder.MachineStatus.START_OR_RESUME -> {
                    //开始或恢复时
                    runningContinueOrEndDialog.dismiss()
                }
            }
        }
    }


    /**
     * 跳转到运动报告
     */
    fun goToMovementRecordActivity() {
        // The record is saved first, and the bean is read afterwards and put in the bundle; finish
        // then takes this screen off the back stack.
        mViewModel.saveSportRecord()
        startActivity(MovementReportActivity::class.java, Bundle().apply {
            putParcelable("SportRecordBean", mViewModel.getSportRecordBean())
        })
        finish()
    }

    /**
     * Tears down in order: dismiss the countdown if it is still showing, clear keep-screen-on,
     * turn off step-number notifications only when BLE is connected, then let the view model
     * release its own resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(countdownDialog.isShowing){
            countdownDialog.dismiss()
        }
        //清除屏幕常亮
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (BleManage.isBleConnect()) {
            mViewModel.enableNotifyStepNumber(false)
        }
        mViewModel.onDestroy()
    }

    /**
     * With isBaseOnWidth true, AutoSize scales this screen's layout to an 800 dp design width.
     */
    override fun getSizeInDp() = 800f

    override fun isBaseOnWidth() = true

}
