/*
 * Runs a treadmill workout screen. It reads the workout source and target from the intent, tells
 * the view model to start the treadmill, and redraws speed, gradient, heart rate, time, distance
 * and calories from the view model's live data. Machine-status, Bluetooth and connection observers
 * turn stops, pauses and resumes into dialogs or into sportIsFinish, which either asks whether to
 * keep a short run or saves the record and opens the report once saveDataComplete fires. Speed and
 * gradient requests go the other way, from the adjustment dialogs into the view model's message
 * queue. A single MediaPlayer plays background music chosen through musicType; every use of it
 * locks on the player, and currentMusicStaticStatus and isOperationPlay decide whether a freshly
 * prepared track starts at once.
 */
package com.tormenix.module_running_machine.ui.movement.activity

import android.animation.ValueAnimator
import android.content.res.Resources
import android.media.MediaPlayer
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import com.blankj.utilcode.util.UriUtils
import com.tormenix.module.view.LoadingDialog
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.MEDIA_PLAYER_STATUS
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityCommonMovementBinding
import com.tormenix.module_running_machine.dialog.DialogAdjust
import com.tormenix.module_running_machine.dialog.DialogCommonDouble
import com.tormenix.module_running_machine.dialog.DialogCountdown
import com.tormenix.module_running_machine.dialog.DialogMusic
import com.tormenix.module_running_machine.dialog.DialogRunningContinueOrEnd
import com.tormenix.module_running_machine.dialog.DialogSafeLock
import com.tormenix.module_running_machine.ui.home.statistics.activity.MovementReportActivity
import com.tormenix.module_running_machine.ui.movement.viewModel.CommonMovementViewModel
import com.tormenix.module_running_machine.utils.BleManage
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.SpUtils
import com.tormenix.module_running_machine.utils.TimeUtil
import com.tormenix.module_running_machine.utils.Utils

import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig

class CommonMovementActivity : BaseActivity<ActivityCommonMovementBinding, CommonMovementViewModel>() {
    /**
     * Set when the user taps the pause view or the machine reports PAUSE. While it is true, taps
     * on the speed and gradient panels are ignored. It is cleared only by the continue-or-end
     * dialog's dismiss listener, whichever way that dialog closes.
     */
    private var isClickPause = false
    /**
     * Copied from the "showDialog" extra. When true, a countdown runs before the workout start
     * time is recorded.
     */
    private var isShowDialog = false
    /**
     * The last speed shown, in the display unit (mi/h in miles mode). The speed dialog opens at
     * this value, and updateUi refreshes it on every data frame.
     */
    private var currentSpeedValue = 1.0f
    private var currentGradientValue = 1.0f
    /**
     * The bounds start in km/h. initView lowers them to 0.6 and 11.0 in miles mode. The speed
     * dialog is built lazily on the first tap, after initView, so it sees the adjusted bounds.
     */
    private var speedMinValues = 1.0f
    private var speedMaxValues = 18.0f
    /**
     * False while the countdown is showing. In that state startMediaPlayer prepares a track but
     * does not start it. The countdown's dismiss listener sets it back to true.
     */
    private var isOperationPlay = true

    /**
     * Bound to the layout as config, so the layout can open the music dialog through playMusicSet.
     */
    inner class CommonMovementConfig {
        fun playMusicSet() {
            musicDialog.show()
        }
    }

    override fun getLayoutId(): Int {
        // Going full screen here is a side effect: the flag is set whenever the base class asks
        // for the layout id.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return R.layout.activity_common_movement
    }

    override fun initView() {
        // Gives the layout the view model and the config helper before any other view setup.
        this.binding.avm = mViewModel
        this.binding.config = CommonMovementConfig()
        // Keeps the display awake during the workout. onDestroy clears this flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Miles mode swaps the unit labels to miles and narrows the speed bounds. Every later
        // speed value on screen is converted to match.
        if (DatabaseUtils.getMileageUnitIsMi()) {
            speedMinValues = 0.6f
            speedMaxValues = 11.0f
            binding.personalGradeRunningSpeedUnitTv.text = resources.getString(R.string.key_mi_perhour)
            binding.personalGradeRunningSpeedUnitTv2.text = resources.getString(R.string.key_mi_perhour)
            binding.commonMovementAccumulateMileageTv.text = resources.getString(R.string.key_mi)
            binding.sceneryRunningMinKm.text = resources.getString(R.string.key_pace_mile)
        }
        val commonMovementFigureLottieView =
            binding.commonMovementFigureLottieView
        // A cartoon preference of 0 picks the male walking and running animations; any other value
        // picks the female ones. Both loop forever, and updateUiBySpeed decides which one is
        // visible and how fast it plays.
        if (SpUtils.getInstance().getIntValue("cartoon") == 0) {
            commonMovementFigureLottieView.setAnimation("walk_man.json")
        } else {
            commonMovementFigureLottieView.setAnimation("walk_woman.json")
        }
        commonMovementFigureLottieView.setRepeatCount(ValueAnimator.INFINITE)
        val commonMovementFigureRunningLottieView =
            binding.commonMovementFigureRunningLottieView
        if (SpUtils.getInstance().getIntValue("cartoon") == 0) {
            commonMovementFigureRunningLottieView.setAnimation("running_man.json")
        } else {
            commonMovementFigureRunningLottieView.setAnimation("running_woman.json")
        }
        commonMovementFigureRunningLottieView.setRepeatCount(ValueAnimator.INFINITE)
        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // The source decides how target is formatted below. target is kept as text because
                // source 11 shows it verbatim, while other sources parse it as an integer.
                mViewModel.source = extras.getInt("SOURCE")
                mViewModel.target = extras.getString("TARGET").toString()
                isShowDialog = extras.getBoolean("showDialog")
                // With a countdown, music is held back (isOperationPlay false) until the dialog
                // closes.
                if (isShowDialog) {
                    isOperationPlay = false
                    countdownDialog.show()
                    // 需要倒计时界面消失才能获取到时间
                } else {
                    // Without a countdown, the start time is recorded now, in epoch seconds. If
                    // the treadmill already reports a paused training, the continue-or-end dialog
                    // opens straight away.
                    mViewModel.startTime = System.currentTimeMillis() / 1000
                    if (BleManage.isTrainingPause()){
                        runningContinueOrEndDialog.show()
                    }
                }
                // For SOURCE_TYPE_8 the goal, remaining and progress views are hidden, so the
                // realTimeSurplus and realTimePb updates land on views nobody sees.
                if (mViewModel.source == Constant.SourceType.SOURCE_TYPE_8.type) {
                    binding.personalGradeRunningTargetTv.visibility = View.GONE
                    binding.personalGradeRunningSurplusTv.visibility =
                        View.GONE
                    binding.personalGradeRunningPb.visibility = View.GONE
                } else {
                    // The goal line is "label： value unit". For source 10 the target is parsed as
                    // seconds, shown through secondToTimeByThree, with an empty unit. For source
                    // 11 the target text is shown with the calorie label. Any other source parses
                    // the target as an integer and shows it with showMileageValueByUnit and the
                    // current mileage unit.
                    binding.personalGradeRunningTargetTv.text =
                        java.lang.String.format(
                            "%s： %s %s",
                            resources.getString(R.string.key_goal),
                            when (mViewModel.source) {
                                Constant.SourceType.SOURCE_TYPE_10.type -> {
                                    TimeUtil.secondToTimeByThree(
                                        Integer.parseInt(
                                            mViewModel.target
                                        )
                                    )
                                }
                                Constant.SourceType.SOURCE_TYPE_11.type -> {
                                    mViewModel.target
                                }
                                else -> {
                                    Utils.showMileageValueByUnit(
                                        Integer.parseInt(
                                            mViewModel.target
                                        )
                                    )
                                }
                            },
                            when (mViewModel.source) {
                                Constant.SourceType.SOURCE_TYPE_10.type -> {
                                    ""
                                }
                                Constant.SourceType.SOURCE_TYPE_11.type -> {
                                    resources.getString(R.string.key_cal)
                                }
                                else -> {
                                    Utils.showMileageUnitByUnit()
                                }
                            }
                        )
                    // The remaining line starts out equal to the full goal. The realTimeSurplus
                    // observer overwrites it once the view model reports progress.
                    binding.personalGradeRunningSurplusTv.text = java.lang.String.format(
                        "%s： %s %s",
                        resources.getString(
                            R.string.key_remained
                        ),
                        when (mViewModel.source) {
                            Constant.SourceType.SOURCE_TYPE_10.type -> {
                                TimeUtil.secondToTimeByThree(
                                    Integer.parseInt(
                                        mViewModel.target
                                    )
                                )
                            }
                            Constant.SourceType.SOURCE_TYPE_11.type -> {
                                mViewModel.target
                            }
                            else -> {
                                Utils.showMileageValueByUnit(
                                    Integer.parseInt(
                                        mViewModel.target
                                    )
                                )
                            }
                        },
                        when (mViewModel.source) {
                            Constant.SourceType.SOURCE_TYPE_10.type -> {
                                ""
                            }
                            Constant.SourceType.SOURCE_TYPE_11.type -> {
                                resources.getString(R.string.key_cal)
                            }
                            else -> {
                                Utils.showMileageUnitByUnit()
                            }
                        }
                    )
                }
            }
        }
        // Runs on every path, including the countdown path. The countdown only delays the recorded
        // start time and the music.
        mViewModel.treadmillStart()
    }

    override fun initListener() {
        binding.apply {
            // Ignored while paused. The dialog is shown first and then seeded with the latest
            // speed, because the lazily built dialog only captured the speed of its first opening.
            personalGradeRunningSpeedCl.setOnClickListener { view: View? ->
                if (isClickPause) {
                    return@setOnClickListener
                }
                speedAdjustDialog.show()
                speedAdjustDialog.setCurrentValue(currentSpeedValue)
            }
            // Same pattern as the speed panel. currentGradientValue comes from the treadmill's
            // reported inclination.
            personalGradeRunningGradientCl.setOnClickListener { view: View? ->
                if (isClickPause) {
                    return@setOnClickListener
                }
                gradientAdjustDialog.show()
                gradientAdjustDialog.setCurrentValue(currentGradientValue)
            }
            personalGradeRunningShowPauseView.setOnClickListener { view: View? ->
                isClickPause = true
                mViewModel.treadmillPause()
            }
        }
    }

    override fun initObserver() {
        // For source 10 the remaining value is read as whole seconds and formatted as time. Every
        // other source shows the value as given, with the calorie label for source 11 and the
        // mileage unit otherwise.
        mViewModel.realTimeSurplus.observe(
            this
        ) { s ->
            binding.personalGradeRunningSurplusTv.text = java.lang.String.format(
                "%s： %s %s",
                resources.getString(R.string.key_remained),
                when (mViewModel.source) {
                    Constant.SourceType.SOURCE_TYPE_10.type -> {
                        TimeUtil.secondToTimeByThree(s.toInt())
                    }
                    else -> {
                        s
                    }
                },
                when (mViewModel.source) {
                    Constant.SourceType.SOURCE_TYPE_10.type -> {
                        ""
                    }
                    Constant.SourceType.SOURCE_TYPE_11.type -> {
                        resources.getString(R.string.key_cal)
                    }
                    else -> {
                        Utils.showMileageUnitByUnit()
                    }
                }
            )
        }
        mViewModel.realTimePb.observe(
            this
        ) { integer -> binding.personalGradeRunningPb.progress = integer }
        // Handles each treadmill data frame. A heart rate of 0 hides the heart icon and value with
        // INVISIBLE, so the layout keeps their space. The speed goes through updateUiBySpeed,
        // which also converts it to the display unit.
        mViewModel.treadmillDataLiveData.observe(this){
            if (it.heartRate != 0) {
                binding.sceneryRunningHeartRateIv.visibility = View.VISIBLE
                binding.sceneryRunningHeartRateTv.apply {
                    visibility = View.VISIBLE
                    text = it.heartRate.toString()
                }
            } else {
                binding.sceneryRunningHeartRateIv.visibility = View.INVISIBLE
                binding.sceneryRunningHeartRateTv.visibility = View.INVISIBLE
            }
            val instantaneousGradient=it.inclination
            currentGradientValue = instantaneousGradient.toFloat()
            binding.personalGradeRunningGradientTv.text=instantaneousGradient.toString()
            updateUiBySpeed(it.instantaneousSpeed)
            binding.sceneryRunningDurationTv.text =
                TimeUtil.secondToTimeByThree(it.elapsedTime)
            binding.personalGradeRunningTv.text =
                Utils.showMileageValueByUnit(it.totalDistance)
            binding.sceneryRunningCalorieTv.text = it.totalEnergy.toString()
        }
        // Turns machine status reports into UI flow. Any status not listed is ignored.
        mViewModel.machineStatusLiveData.observe(this) {
            when (it.machineStatus) {
                CommandOrder.MachineStatus.STOP_BY_SAFETY_KEY -> {
                    // Music is paused on every safety-key report. The flag check after it makes
                    // repeated reports, or reports after a stop, do nothing more, so the device is
                    // stopped and the dialog shown only once.
                    pauseMediaPlayer()
                    if (mViewModel.safetyKeyIsPull || mViewModel.isStop){
                        return@observe
                    }
                    mViewModel.deviceStop(it)
                    updateUiBySpeed(0f)
                    binding.sceneryRunningSafetyKyTv.visibility = View.VISIBLE
                    // Finishing the workout is left to the safety-lock dialog's listener, not done
                    // here.
                    safeLockBreakDialog.show()
                    mViewModel.safetyKeyIsPull = true
                }
                CommandOrder.MachineStatus.STOP -> {
                    // After a safety-key stop, a plain STOP is ignored, because that path already
                    // finishes through the safety-lock dialog.
                    if (mViewModel.safetyKeyIsPull) {
                        return@observe
                    }
                    pauseMediaPlayer()
                    runningContinueOrEndDialog.dismiss()
                    sportIsFinish()
                    updateUiBySpeed(0f)
                }
                CommandOrder.MachineStatus.PAUSE -> {
                    // A machine-side pause blocks the panels just like a tap on pause, and asks
                    // whether to continue or end.
                    isClickPause = true
                    pauseMediaPlayer()
                    runningContinueOrEndDialog.show()
                }
                CommandOrder.MachineStatus.START_OR_RESUME->{
                    // Music resumes only if pauseMediaPlayer paused it. A track that never started
                    // stays silent.
                    if (currentMusicStaticStatus == MEDIA_PLAYER_STATUS.PAUSE){
                        resumeMediaPlayer()
                        currentMusicStaticStatus = MEDIA_PLAYER_STATUS.PLAY
                    }
                    runningContinueOrEndDialog.dismiss()
                }
                else -> {}
            }
        }
        // When the observed Bluetooth state turns false, the workout ends unless it has already
        // stopped. The connected device, if any, is told to stop, the finish flow runs, and speed
        // and gradient show zero.
        mViewModel.blueOpenStatus.observe(
            this
        ) { o: Boolean ->
            if (!o) {
                if (mViewModel.isStop){
                    return@observe
                }
                FitSportManager.mInstance?.mConnectDevice?.let { mViewModel.deviceStop(it) }
                sportIsFinish()
                updateUiBySpeed(0f)
                binding.personalGradeRunningGradientTv.text = "0"
            }
        }
        mViewModel.bleConnectStatus.observe(
            this
        ) { integer ->
            if (integer == 2) {
                if (mViewModel.isStop){
                    return@observe
                }
                FitSportManager.mInstance?.mConnectDevice?.let { mViewModel.deviceStop(it) }
                sportIsFinish()
                updateUiBySpeed(0f)
                binding.personalGradeRunningGradientTv.text = "0"
            }
        }
        // Fires after saveSportRecord, which goToMovementRecordActivity starts. It closes the
        // loading dialog, hands the saved record and a skip flag to the report screen, and closes
        // this screen.
        mViewModel.saveDataComplete.observe(this){
            loadingDialog.dismissLoading()
            val bundle=Bundle()
            bundle.putParcelable("SportRecordBean",mViewModel.sportRecordBean)
            bundle.putBoolean("IsSportRecordSkip",true)
            startActivity(MovementReportActivity::class.java,bundle)
            finish()
        }
        // The paths map also feeds startMediaPlayer, which looks up file names in it.
        mViewModel.musicPaths.observe(this){
            musicDialog.setMusicPaths(it)
        }
        // musicDialog posts its choice into musicType, and this observer applies it. A value of 0
        // or less stops and resets the player under its lock, so the next selection starts from a
        // clean player. A positive value loads and plays the matching track.
        mViewModel.musicType.observe(this){
            mViewModel.musicStatus.postValue(it>0)
            musicDialog.updateMusicType(it)
            mViewModel.updateMusicType(it)
            if (it<=0){
                synchronized(musicPlayer) {
                    if (musicPlayer.isPlaying){
                        musicPlayer.stop()
                    }
                    musicPlayer.reset()
                }
            }else{
                startMediaPlayer(it)
            }
        }
    }
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Closing the countdown marks the real start of the workout. It allows music playback, records
     * the start time in epoch seconds, and starts any track that was prepared while the countdown
     * was showing.
     */
    private val countdownDialog: DialogCountdown by lazy {
        val dialog=DialogCountdown(this)
        dialog.setOnDismissListener {
            isOperationPlay = true
            mViewModel.startTime = System.currentTimeMillis() / 1000
            resumeMediaPlayer()
        }
        dialog
    }

    /**
     * Created on first use. It also serves as the lock object for every start, pause, reset and
     * release.
     */
    private val musicPlayer:MediaPlayer by lazy {
        MediaPlayer()
    }

  /**
   * Holds NORMAL until the first pause or resume. pauseMediaPlayer sets PAUSE and
   * resumeMediaPlayer sets PLAY. While it is PAUSE, startMediaPlayer only prepares a new track.
   */
  private  var currentMusicStaticStatus=MEDIA_PLAYER_STATUS.NORMAL
    /**
     * 是否保存记录弹窗
     */
    private val whetherSaveRecordDialog: DialogCommonDouble by lazy {
        DialogCommonDouble(
            this,
            0.5,
            if (DatabaseUtils.getMileageUnitIsMi()) {
                resources.getString(R.string.key_run_lessThanZero12mi)
            } else {
                resources.getString(R.string.key_distance_lessthan200m)
            },
            resources.getString(R.string.key_ifsave_record),
            resources.getString(R.string.key_notsave),
            resources.getString(R.string.key_save)
        ).apply {
            // The back key cannot close this dialog. Result 0 leaves without saving, and result 1
            // saves and then opens the report.
            setForbidKeycodeBack(true)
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
     * 安全锁解除弹窗
     */
    private val safeLockBreakDialog: DialogSafeLock by lazy {
        val dialog = DialogSafeLock(
            this,
            resources.getString(R.string.key_confirm_securitylock),
            0.5
        )
        // Confirming the lock runs the normal finish flow, so a short run still asks whether to
        // keep the record. It then hides the safety-key notice.
        dialog.setListen {
            sportIsFinish()
            binding.sceneryRunningSafetyKyTv.visibility = View.GONE
            dialog.dismiss()
        }
        dialog
    }

    /**
     * 运动继续或者结束弹窗
     */
    private val runningContinueOrEndDialog: DialogRunningContinueOrEnd by lazy {
        val dialog = DialogRunningContinueOrEnd(
            this
        )
        // Result 0 ends the workout and result 1 continues it. The screen then follows the machine
        // status the treadmill reports back.
        dialog.setListen {
            if (it == 0) { //结束
                mViewModel.treadmillStop()
            } else if (it == 1) { //继续
                mViewModel?.treadmillContinue()
            }
        }
        // Clearing isClickPause here covers every way the dialog closes, including dismissals from
        // the START_OR_RESUME status and from updateUiBySpeed.
        dialog.setOnDismissListener {
            isClickPause = false
        }
        dialog
    }

    /**
     * 速度调节
     */
    private val speedAdjustDialog: DialogAdjust by lazy {
        // Built once, at the first tap on the speed panel. It takes the current speed, the
        // unit-dependent bounds, a step of 0.1 and four quick values at that moment.
        val dialog = DialogAdjust(
            this,
            resources.getString(R.string.key_speed_adjust),
            currentSpeedValue,
            speedMaxValues,
            speedMinValues,
            0.1f,
            floatArrayOf(2f, 4f, 6f, 8f),
            0
        )
        dialog.setListen {
            // In miles mode the chosen value is converted with mihToKmhByPreciseToSpeed and then
            // mihTransition before it is queued. In km mode it is queued unchanged.
            if (DatabaseUtils.getMileageUnitIsMi()) {
                mViewModel?.addLoopMessage(
                    Utils.mihTransition(
                        Utils.mihToKmhByPreciseToSpeed(
                            it
                        )
                    )
                )
            } else {
                mViewModel?.addLoopMessage(it)
            }
        }
        dialog
    }

    /**
     * 坡度调节
     */
    private val gradientAdjustDialog: DialogAdjust by lazy {
        // Unlike speed, the gradient dialog uses fixed arguments (18, 0, step 1, quick values 3 to
        // 12) that do not depend on the mileage unit.
        val dialog = DialogAdjust(
            this,
            resources.getString(R.string.key_gradient_adjust),
            currentGradientValue,
            18f,
            0f,
            1f,
            floatArrayOf(3f, 6f, 9f, 12f),
            1
        )
        dialog.setListen {
            mViewModel?.addLoopMessageByGradient(it)
        }
        dialog
    }

    /**
     * 音乐调节
     */
    private val musicDialog:DialogMusic by lazy {
        // Posts the selection instead of playing it directly. The musicType observer then updates
        // the dialog, the view model and the player together.
        DialogMusic(this){
            mViewModel.musicType.postValue(it)
        }
    }

    /**
     * Ends the workout. Distances below 0.12 mi, or 0.2 km, ask whether to keep the record. Longer
     * runs are saved and shown in the report. For example, if mToKm returns "0.15", then 0.15 <
     * 0.2 and the question dialog opens. The dialog is posted with runOnUiThread.
     */
    private fun sportIsFinish(){
        // 距离过短时询问是否保存记录
        if (DatabaseUtils.getMileageUnitIsMi()) {
            if (java.lang.Float.parseFloat(Utils.mToMi(mViewModel.totalDistance)) < 0.12f) {
                runOnUiThread { whetherSaveRecordDialog.show() }
            } else {
                goToMovementRecordActivity()
            }
        } else {
            if (java.lang.Float.parseFloat(Utils.mToKm(mViewModel.totalDistance)) < 0.2f) {
                runOnUiThread { whetherSaveRecordDialog.show() }
            } else {
                goToMovementRecordActivity()
            }
        }
    }

    /**
     * Takes the treadmill speed in km/h. The thresholds below compare against km/h, and only the
     * displayed value is converted at the end. A nonzero speed while paused means the belt is
     * moving again, so music resumes and the pause dialog closes.
     */
    private fun updateUiBySpeed(instantaneousSpeed: Float) {
        if (isClickPause && instantaneousSpeed != 0f) {
            resumeMediaPlayer()
            runningContinueOrEndDialog.dismiss()
        }
        // 时速
        if (0f <= instantaneousSpeed && instantaneousSpeed < 4f) {
            binding.personalGradeRunningSpeedTv2.setTextColor(
                getColor(
                    R.color.color00abe1
                )
            )
            binding.personalGradeRunningSpeedIv.setBackgroundResource(R.mipmap.speed_one)
        } else if (4f <= instantaneousSpeed && instantaneousSpeed < 9f) {
            binding.personalGradeRunningSpeedTv2.setTextColor(
                getColor(
                    R.color.color04C2B1
                )
            )
            binding.personalGradeRunningSpeedIv.setBackgroundResource(R.mipmap.speed_two)
        } else if (9f <= instantaneousSpeed && instantaneousSpeed < 14f) {
            binding.personalGradeRunningSpeedTv2.setTextColor(
                getColor(
                    R.color.colorFF8E52
                )
            )
            binding.personalGradeRunningSpeedIv.setBackgroundResource(R.mipmap.speed_three)
        } else {
            binding.personalGradeRunningSpeedTv2.setTextColor(
                getColor(
                    R.color.colorStartF65161
                )
            )
            binding.personalGradeRunningSpeedIv.setBackgroundResource(R.mipmap.speed_four)
        }
        var speed = 0f
        // Below 1 km/h all three animations freeze where they are.
        if (0f <= instantaneousSpeed && instantaneousSpeed < 1f) {
            binding.commonMovementCityLottieView.pauseAnimation()
            binding.commonMovementFigureLottieView.pauseAnimation()
            binding.commonMovementFigureRunningLottieView.pauseAnimation()
        } else if (1f <= instantaneousSpeed && instantaneousSpeed < 4f) {
            // Walking range: 1 to 2 km/h plays at 0.5, 2 to 3 at 0.7 and 3 to 4 at 0.9. The
            // walking figure is shown and the running figure is hidden and paused.
            speed = if (1f <= instantaneousSpeed && instantaneousSpeed < 2f) {
                0.5f
            } else if (2f <= instantaneousSpeed && instantaneousSpeed < 3f) {
                0.7f
            } else if (3f <= instantaneousSpeed && instantaneousSpeed < 4f) {
                0.9f
            } else {
                0f
            }
            binding.commonMovementCityLottieView.apply {
                setSpeed(speed)
                if (!isAnimating) {
                    playAnimation()
                }
            }
            binding.commonMovementFigureLottieView.apply {
                visibility = View.VISIBLE
                setSpeed(speed)
                if (!isAnimating) {
                    playAnimation()
                }
            }
            binding.commonMovementFigureRunningLottieView.apply {
                visibility = View.GONE
                if (isAnimating) {
                    pauseAnimation()
                }
            }
        } else if (4f <= instantaneousSpeed && instantaneousSpeed <= 18.0f) {
            // Running range: the play speed starts at 1.1 for 4 km/h and rises by 0.1 for each
            // whole km/h. For example, 6.5 km/h falls in [6,7) and plays at 1.3, and exactly 18
            // plays at 2.5. Speeds above 18 or below 0 match no branch, so the animations keep
            // their previous state.
            speed = if (4f <= instantaneousSpeed && instantaneousSpeed < 5f) {
                1.1f
            } else if (5f <= instantaneousSpeed && instantaneousSpeed < 6f) {
                1.2f
            } else if (6f <= instantaneousSpeed && instantaneousSpeed < 7f) {
                1.3f
            } else if (7f <= instantaneousSpeed && instantaneousSpeed < 8f) {
                1.4f
            } else if (8f <= instantaneousSpeed && instantaneousSpeed < 9f) {
                1.5f
            } else if (9f <= instantaneousSpeed && instantaneousSpeed < 10f) {
                1.6f
            } else if (10f <= instantaneousSpeed && instantaneousSpeed < 11f) {
                1.7f
            } else if (11f <= instantaneousSpeed && instantaneousSpeed < 12f) {
                1.8f
            } else if (12f <= instantaneousSpeed && instantaneousSpeed < 13f) {
                1.9f
            } else if (13f <= instantaneousSpeed && instantaneousSpeed < 14f) {
                2f
            } else if (14f <= instantaneousSpeed && instantaneousSpeed < 15f) {
                2.1f
            } else if (15f <= instantaneousSpeed && instantaneousSpeed < 16f) {
                2.2f
            } else if (16f <= instantaneousSpeed && instantaneousSpeed < 17f) {
                2.3f
            } else if (17f <= instantaneousSpeed && instantaneousSpeed < 18f) {
                2.4f
            } else if (18f <= instantaneousSpeed && instantaneousSpeed < 19f) {
                2.5f
            } else {
                0f
            }
            binding.commonMovementCityLottieView.apply {
                setSpeed(speed)
                if (!isAnimating) {
                    playAnimation()
                }
            }
            binding.commonMovementFigureLottieView.apply {
                visibility = View.GONE
                if (isAnimating) {
                    pauseAnimation()
                }
            }
            binding.commonMovementFigureRunningLottieView.apply {
                visibility = View.VISIBLE
                setSpeed(speed)
                if (!isAnimating) {
                    playAnimation()
                }
            }
        }
        // In miles mode the km/h value goes through kmhToMihByPrecise as text and is parsed back
        // to a float. Everything shown, and currentSpeedValue, is then in mi/h.
        if (DatabaseUtils.getMileageUnitIsMi()) {
            updateUi(
                java.lang.Float.parseFloat(
                    Utils.kmhToMihByPrecise(instantaneousSpeed.toString())
                )
            )
        } else {
            updateUi(instantaneousSpeed)
        }
    }

    private fun updateUi(instantaneousSpeed: Float) {
        // Stored in the display unit, so the speed dialog opens at the number on screen.
        currentSpeedValue = instantaneousSpeed
        binding.personalGradeRunningSpeedTv.text = instantaneousSpeed.toString()
        binding.personalGradeRunningSpeedTv2.text = instantaneousSpeed.toString()
        // speedToMinKm gets the same display-unit speed as the labels.
        binding.sceneryRunningMinKmTv.text =
            TimeUtil.speedToMinKm(instantaneousSpeed)
    }

    /**
     * 跳转运动结果页面
     */
    private fun goToMovementRecordActivity(){
        // The report opens later, in the saveDataComplete observer, which also closes this loading
        // dialog.
        loadingDialog.showLoading()
        mViewModel.saveSportRecord()
    }

    /**
     * 播放音乐
     */
    private fun startMediaPlayer(musicType:Int){
        // Runs on an IO coroutine, so the blocking prepare does not stall the UI. Types 1 to 3
        // pick a file name, which is looked up in musicPaths. If the map or entry is missing, or
        // the path is empty, nothing is played.
        mViewModel.launchInIO {
            if (musicType<=0){
                return@launchInIO
            }
            val musicName=mViewModel.musicPaths.value?.get(
                    when (musicType) {
                        1 -> "Dynamic.mp3"
                        2 -> "Relaxing.mp3"
                        3 -> "Passionate.mp3"
                        else -> ""
                    }
                )
            if (musicName.isNullOrEmpty()){
                return@launchInIO
            }
            // Under the lock, any playing track is stopped and the player is reset before the new
            // source is set. setDataSource is only allowed on a player in the idle state. Failures
            // are printed and the player is left as it is.
            synchronized(musicPlayer) {
            try {
                if (musicPlayer.isPlaying){
                    musicPlayer.stop()
                }
                musicPlayer.reset()
                musicPlayer.setDataSource(UriUtils.res2Uri(musicName).path)
                musicPlayer.isLooping=true
                musicPlayer.prepare()
                // The track is prepared but not started while the countdown is showing or the
                // workout is paused. The countdown's dismiss listener or a resume starts it later.
                if (isOperationPlay && currentMusicStaticStatus != MEDIA_PLAYER_STATUS.PAUSE){
                    musicPlayer.start()
                }
            }catch (error:Exception){
                error.printStackTrace()
            }
            }
        }
    }

    /**
     * Records PAUSE even when no music is selected, so a track chosen later is prepared but not
     * started until a resume.
     */
    private fun pauseMediaPlayer(){
        synchronized(musicPlayer) {
        currentMusicStaticStatus=MEDIA_PLAYER_STATUS.PAUSE
        val type=mViewModel.musicType.value?:0
        if (type<=0){
            return
        }
        if (musicPlayer.isPlaying){
            musicPlayer.pause()
        }
        }
    }

    /**
     * Records PLAY before the music-type check, so a track chosen later may start as soon as it is
     * prepared.
     */
    private fun resumeMediaPlayer(){
        synchronized(musicPlayer) {
        currentMusicStaticStatus=MEDIA_PLAYER_STATUS.PLAY
        val type=mViewModel.musicType.value?:0
        if (type<=0){
            return
        }
        // start() throws IllegalStateException if the player is not prepared, for example
        // after a failed prepare. The exception is caught so resuming cannot crash.
        try {
            if (!musicPlayer.isPlaying){
                musicPlayer.start()
            }
        }catch (error:IllegalStateException){
            error.printStackTrace()
        }
        }
    }

    /**
     * After release the player cannot be used again. Only onDestroy calls this.
     */
    private fun destroyMediaPlayer(){
        synchronized(musicPlayer) {
        if (musicPlayer.isPlaying){
            musicPlayer.stop()
        }
        musicPlayer.release()
        }
    }

    override fun setAutoSize(resources: Resources) {
        // Density is scaled against a 375 design size. AutoSizeCompat's third argument is true in
        // portrait, so the width is used there and the height in landscape.
        val screenWidth = AutoSizeConfig.getInstance().screenWidth
        val screenHeight = AutoSizeConfig.getInstance().screenHeight
        runOnUiThread {
            AutoSizeCompat.autoConvertDensity(resources, 375f, screenWidth < screenHeight)
        }
    }


    override fun onResume() {
        super.onResume()
        // Requests the music type again on every resume.
        mViewModel.getMusicTypeJob()
    }

    override fun onDestroy() {
        // The countdown is dismissed before the player is released and the keep-screen-on flag is
        // cleared.
        super.onDestroy()
        if (countdownDialog.isShowing){
            countdownDialog.dismiss()
        }
        destroyMediaPlayer()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mViewModel.onDestroy()
    }

    /**
     * The back key is consumed and ignored, so the workout can only be left through the dialogs
     * and the finish flow. Any other key returns false without calling the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode==KeyEvent.KEYCODE_BACK){
            return true
        }
        return false
    }
}
