/*
 * Runs a treadmill program-workout screen. It reads the program's stages and options from the
 * launching intent and starts the treadmill through the view model. It then redraws speed,
 * incline, distance, time, calories, heart rate and the stage label from the view model's
 * LiveData. Machine-status, Bluetooth and connection observers end the session through
 * sportIsFinish, which either asks whether to keep a short run or calls saveSportRecord; the
 * saveDataComplete observer then opens the report screen. isClickPause, isOperationPlay and
 * currentMusicStaticStatus are shared by the dialogs, observers and one looping MediaPlayer, so
 * music follows the belt and the adjust dialogs stay shut while paused.
 */
package com.tormenix.module_running_machine.ui.movement.activity

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.tormenix.module.view.LoadingDialog
import com.tormenix.module_ble.ftms.bean.StageBean
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_running_machine.MEDIA_PLAYER_STATUS
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityProcedureMovementBinding
import com.tormenix.module_running_machine.dialog.DialogAdjust
import com.tormenix.module_running_machine.dialog.DialogCommonDouble
import com.tormenix.module_running_machine.dialog.DialogCountdown
import com.tormenix.module_running_machine.dialog.DialogMusic
import com.tormenix.module_running_machine.dialog.DialogRunningContinueOrEnd
import com.tormenix.module_running_machine.dialog.DialogSafeLock
import com.tormenix.module_running_machine.ui.home.statistics.activity.MovementReportActivity
import com.tormenix.module_running_machine.ui.movement.viewModel.ProcedureMovementViewModel
import com.tormenix.module_running_machine.utils.BleManage
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.SpUtils
import com.tormenix.module_running_machine.utils.TimeUtil
import com.tormenix.module_running_machine.utils.Utils

import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import kotlin.math.floor

/**
 * 程式運動模式
 */
class ProcedureMovementActivity :
    BaseActivity<ActivityProcedureMovementBinding, ProcedureMovementViewModel>() {

    /**
     * Set by the pause button and by a PAUSE machine status, and cleared only when the
     * continue-or-end dialog is dismissed; while true, taps on the speed and incline panels are
     * ignored.
     */
    private var isClickPause = false
    /**
     * Copied from the "showDialog" extra; when true, the session opens behind the countdown dialog
     * instead of starting its timer at once.
     */
    private var isShowDialog = false
    /**
     * Holds the speed in the unit being displayed, because updateUi stores the value after any
     * km/h to mi/h conversion; the speed dialog is seeded with it on every open.
     */
    private var currentSpeedValue = 1.0f
    /**
     * Refreshed from each treadmill data update so the incline dialog opens at the machine's
     * current value.
     */
    private var currentGradientValue = 1.0f
    /**
     * Speed limits for the adjust dialog; initView lowers them to 0.6 to 11 when miles are
     * selected, before the lazy dialog can first be built.
     */
    private var speedMinValues: Float = 1.0f
    private var speedMaxValues: Float = 18.0f

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    private val musicPlayer: MediaPlayer by lazy {
        MediaPlayer()
    }



    /**
     * Decides whether startMediaPlayer may start playback after preparing; it is false only while
     * the opening countdown is showing, so music is loaded but stays silent until the countdown
     * ends.
     */
    private var isOperationPlay = true

    /**
     * When the countdown closes, the session clock starts here in whole seconds, and any prepared
     * or paused track is started.
     */
    private val countdownDialog: DialogCountdown by lazy {
        DialogCountdown(this).apply {
            setOnDismissListener {
                isOperationPlay = true
                mViewModel.startTime = System.currentTimeMillis() / 1000
                resumeMediaPlayer()
            }
        }
    }

    /**
     * Shown for runs below the minimum distance. The message text is chosen once, from the unit in
     * force when the dialog is first built.
     */
    private val whetherSaveRecordDialog: DialogCommonDouble by lazy {
        val miText =
            if (DatabaseUtils.getMileageUnitIsMi()) resources.getString(R.string.key_run_lessThanZero12mi)
            else resources.getString(R.string.key_distance_lessthan200m)
        DialogCommonDouble(
            this@ProcedureMovementActivity,
            0.50,
            miText,
            resources.getString(R.string.key_ifsave_record),
            resources.getString(R.string.key_notsave),
            resources.getString(R.string.key_save)
        ).apply {
            // The dialog cannot be closed with the back key, so the user must pick one of the two
            // buttons.
            this.setForbidKeycodeBack(true)
            setListen { position: Int ->
                when (position) {
                    // Not saving ends the screen with no record.
                    0 -> {
                        finish()
                    }
                    // Saving goes through saveSportRecord, and the saveDataComplete observer then
                    // moves on to the report.
                    1 -> {
                        goToMovementRecordActivity()
                    }
                }
            }
        }
    }

    /**
     * Shown after the safety key is pulled; confirming it runs the same end-of-session path as a
     * normal stop and hides the safety-key notice.
     */
    private val safeLockBreakDialog: DialogSafeLock by lazy {
        val string = resources.getString(R.string.key_confirm_securitylock)
        DialogSafeLock(
            this@ProcedureMovementActivity,
            string,
            0.50
        ).apply {
            this.setListen {
                sportIsFinish()
                binding.sceneryRunningSafetyKyTv.visibility = View.GONE
                this@apply.dismiss()
            }
        }
    }


    /**
     * 运动过程中结束与继续的弹框
     */
    private val runningContinueOrEndDialog: DialogRunningContinueOrEnd by lazy {
        // Position 0 ends the workout and 1 resumes it; the outcome comes back later as a STOP or
        // START_OR_RESUME machine status.
        DialogRunningContinueOrEnd(this).apply {
            this.setListen { position: Int ->
                when(position){
                    0->{
                        mViewModel.treadmillStop()
                    }
                    1->{
                        mViewModel.treadmillResume()
                    }
                }
            }

            // Any way of closing this dialog, by a button or by an observer, re-enables the adjust
            // panels.
            this.setOnDismissListener {
                isClickPause = false
            }
        }
    }

    /**
     * Built lazily on the first tap, so it takes whatever limits initView set; the min and max are
     * fixed after that, while the current value is pushed again on each open.
     */
    private val speedAdjustDialog by lazy {
        DialogAdjust(
            this,
            resources.getString(R.string.key_speed_adjust),
            currentSpeedValue,
            speedMaxValues,
            speedMinValues,
            0.1f,
            floatArrayOf(
                2f,
                4f,
                6f,
                8f
            ),
            0
        ).apply {
            // In mile mode the chosen mi/h value goes through two Utils conversions before being
            // queued; in kilometre mode it is queued as chosen.
            this.setListen { value: Float ->
                if (DatabaseUtils.getMileageUnitIsMi()) {
                    mViewModel.addLoopMessage(Utils.mihTransition(Utils.mihToKmhByPreciseToSpeed(value)))
                } else {
                    mViewModel.addLoopMessage(value)
                }
            }
        }

    }

    /**
     * Incline is adjusted in whole steps from 0 to 18, with preset buttons at 3, 6, 9 and 12.
     */
    private val gradientAdjustDialog: DialogAdjust by lazy {
        DialogAdjust(
            this,
            resources.getString(R.string.key_gradient_adjust),
            currentGradientValue,
            18f,
            0f,
            1f,
            floatArrayOf(
                3f,
                6f,
                9f,
                12f
            ),
            1
        ).apply {
            this.setListen { value: Float ->
                mViewModel.addLoopMessageByGradient(value)
            }
        }
    }


    /**
     * Draws edge to edge, with a transparent status bar and a black navigation bar.
     */
    override fun enableEdge() {
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.apply {
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.BLACK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isNavigationBarContrastEnforced = true
            }
        }
        // The top padding is kept at 0 so the content runs under the status bar, while the sides
        // and bottom are inset by the system bars; setStatusMode runs again on every insets
        // dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            setStatusMode()
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                0,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }

        // From API 28, content may also extend into a display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }


    /**
     * Sets the fullscreen window flag as a side effect before returning the layout id.
     */
    override fun getLayoutId(): Int {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        return R.layout.activity_procedure_movement
    }


    /**
     * Binds the view model and the music config to the layout, keeps the screen on, sets units and
     * animations, reads the program from the intent extras, and only then starts the treadmill.
     * The treadmill is started even when no extras are present.
     */
    override fun initView() {
        binding.avm = mViewModel
        binding.config = CommonMovementConfig()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        // Mile mode narrows the speed range to 0.6 to 11 and relabels the speed and distance
        // units.
        if (DatabaseUtils.getMileageUnitIsMi()) {
            speedMinValues = 0.6f
            speedMaxValues = 11f
            binding.personalGradeRunningSpeedUnitTv.text =
                resources.getString(R.string.key_mi_perhour)
            binding.personalGradeRunningSpeedUnitTv2.text =
                resources.getString(R.string.key_mi_perhour)
            binding.procedureMovementMileageUnit.text = resources.getString(R.string.key_mi)
        }

        // A stored "cartoon" value of 0 selects the male walking and running animations; any other
        // value, including one never set, selects the female ones. Both animations loop forever.
        binding.procedureMovementFigureLottieView.apply {
            if (SpUtils.getInstance().getIntValue("cartoon") == 0) {
                this.setAnimation("walk_man.json")
            } else {
                this.setAnimation("walk_woman.json")
            }
            this.repeatCount = ValueAnimator.INFINITE
        }

        binding.procedureMovementFigureRunningLottieView.apply {
            if (SpUtils.getInstance().getIntValue("cartoon") == 0) {
                this.setAnimation("running_man.json")
            } else {
                this.setAnimation("running_woman.json")
            }
            this.repeatCount = ValueAnimator.INFINITE
        }

        intent?.let { intent ->
            val bundle = intent.extras
            bundle?.let { subscribeData ->

                val source = subscribeData.getInt("SOURCE")
                mViewModel.source = source


                // With the countdown, isOperationPlay is cleared so music waits, and startTime is
                // set when the countdown is dismissed. Without it, timing starts now, and a
                // training session already paused on the machine opens straight into the
                // continue-or-end dialog.
                isShowDialog = subscribeData.getBoolean("showDialog")
                if (isShowDialog) {
                    isOperationPlay = false
                    countdownDialog.show()
                } else {
                    mViewModel.startTime = System.currentTimeMillis() / 1000
                    if (BleManage.isTrainingPause()) {
                        runningContinueOrEndDialog.show()
                    }
                }

                // A missing name becomes the text "null" because of toString(); the translated
                // form is shown and the raw form is stored on the view model.
                val patternName = subscribeData.getString("patternName").toString()
                binding.procedureRunningPatternNameTv.text =
                    Utils.translateModeName(this, patternName)
                mViewModel.name = patternName


                // The stage array is turned into a list of StageBean for both the speed chart and
                // the view model; the stage index starts at 0 and the label is drawn once here.
                val parcelableArray = subscribeData.getParcelableArray("patternAnalysisBean")
                val patternAnalysisBean = parcelableArray?.asList() as List<StageBean>
                mViewModel.stage = 0
                mViewModel.allTime = 30000
                binding.procedureMovementSpeedView.setModelData(patternAnalysisBean)
                mViewModel.stageBean = patternAnalysisBean
                setStageTv()
            }
        }
        mViewModel.treadmillStart()
    }

    /**
     * The two adjust panels open their dialogs only while not paused, and each re-seeds the dialog
     * with the latest machine value after showing it.
     */
    override fun initListener() {
        binding.personalGradeRunningSpeedCl.setOnClickListener {
            if (isClickPause) return@setOnClickListener
            speedAdjustDialog.show()
            speedAdjustDialog.setCurrentValue(currentSpeedValue)
        }

        binding.personalGradeRunningGradientCl.setOnClickListener {
            if (isClickPause) return@setOnClickListener
            gradientAdjustDialog.show()
            gradientAdjustDialog.setCurrentValue(currentGradientValue)
        }

        // The pause flag is set before the command is sent, so the adjust panels are locked even
        // before the machine reports PAUSE.
        binding.procedureMovementShowPauseView.setOnClickListener {
            isClickPause = true
            mViewModel.treadmillPause()
        }

        binding.procedureMovementMusicIv.setOnClickListener {
            musicDialog.show()
        }
    }

    override fun initObserver() {
        // Each elapsed-time tick moves the program chart's progress against allTime.
        mViewModel.elapsedTimeLiveData.observe(this) {
            binding.procedureMovementSpeedView.setModelProgress(it, mViewModel.allTime)
        }

        mViewModel.treadmillDataLiveData.observe(this) {
            // A heart rate of 0 hides the readout with INVISIBLE, which keeps its layout space.
            if (it.heartRate != 0){
                binding.sceneryRunningHeartRateIv.visibility = View.VISIBLE
                binding.sceneryRunningHeartRateTv.visibility = View.VISIBLE
                binding.sceneryRunningHeartRateTv.text = it.heartRate.toString()
            }else{
                binding.sceneryRunningHeartRateIv.visibility = View.INVISIBLE
                binding.sceneryRunningHeartRateTv.visibility = View.INVISIBLE
            }

            val newGradientInt = it.inclination
            currentGradientValue = newGradientInt.toFloat()
            binding.personalGradeRunningGradientTv.text = newGradientInt.toString()
            // updateUiBySpeed also fills the speed text, so the speed readout, colour and
            // animations all come from this one update.
            updateUiBySpeed(it.instantaneousSpeed)
            binding.sceneryRunningDurationTv.text = TimeUtil.secondToTimeByThree(it.elapsedTime)
            binding.personalGradeRunningTv.text = Utils.showMileageValueByUnit(it.totalDistance)
            binding.sceneryRunningCalorieTv.text = it.totalEnergy.toString()
        }

        mViewModel.machineStatusLiveData.observe(this) {
            when (it.machineStatus) {
                CommandOrder.MachineStatus.STOP -> {
                    // After a safety-key stop the safe-lock dialog owns the ending, so a later
                    // STOP is ignored to avoid finishing twice.
                    if (mViewModel.safetyKeyIsPull) return@observe
                    pauseMediaPlayer()
                    runningContinueOrEndDialog.dismiss()
                    sportIsFinish()
                }

                // A pause reported by the machine, from any source, locks the adjust panels,
                // pauses music and offers continue or end.
                CommandOrder.MachineStatus.PAUSE -> {
                    isClickPause = true
                    pauseMediaPlayer()
                    runningContinueOrEndDialog.show()
                }

                CommandOrder.MachineStatus.STOP_BY_SAFETY_KEY -> {

                    pauseMediaPlayer()
                    // Only the first safety-key report while the session is still running stops
                    // the device, zeroes the speed readout, shows the notice and the dialog, and
                    // sets safetyKeyIsPull to block repeats; every report still pauses music.
                    if (mViewModel.safetyKeyIsPull.not() && !mViewModel.isStop) {
                        mViewModel.deviceStop(it)
                        updateUiBySpeed(0f)
                        binding.sceneryRunningSafetyKyTv.visibility = View.VISIBLE
                        safeLockBreakDialog.show()
                        mViewModel.safetyKeyIsPull = true
                    }
                }

                CommandOrder.MachineStatus.START_OR_RESUME -> {

                    // Music resumes only if an earlier pause set the PAUSE status, so a start with
                    // no prior pause leaves the player alone.
                    if(currentMusicStaticStatus == MEDIA_PLAYER_STATUS.PAUSE){
                        resumeMediaPlayer()
                        currentMusicStaticStatus = MEDIA_PLAYER_STATUS.PLAY
                    }
                    runningContinueOrEndDialog.dismiss()
                }

                else -> {

                }
            }
        }

        mViewModel.stageChange.observe(this) {
            setStageTv()
        }

        // When Bluetooth is reported off, a running session is stopped on the connected device if
        // one exists, ended through sportIsFinish, and its speed and incline readouts zeroed;
        // isStop keeps this from running after the session has stopped.
        mViewModel.blueOpenStatus.observe(this) {
            if (!it) {
                if (mViewModel.isStop) return@observe
                FitSportManager.mInstance?.mConnectDevice?.let { connectDevice ->
                    mViewModel.deviceStop(connectDevice)
                }
                sportIsFinish()
                updateUiBySpeed(0f)
                binding.personalGradeRunningGradientTv.text = "0"
            }
        }

        mViewModel.bleConnectStatus.observe(this) {
            // A connection status of 2 ends the session in the same way as Bluetooth being turned
            // off.
            if (it == 2) {
                if (mViewModel.isStop) return@observe
                FitSportManager.mInstance?.mConnectDevice?.let { connectDevice ->
                    mViewModel.deviceStop(connectDevice)
                }

                sportIsFinish()
                updateUiBySpeed(0f)
                binding.personalGradeRunningGradientTv.text = "0"
            }
        }

        /**
         * 設置音樂文件路徑
         */
        mViewModel.musicPaths.observe(this) {
            musicDialog.setMusicPaths(it)
        }


        /**
         * 監聽選中音樂類型
         */
        mViewModel.musicType.observe(this) {
            // The music switch state follows the type: any value above 0 is on, and 0 or less is
            // off.
            LogUtils.v(it)
            mViewModel.musicStatus.postValue(it > 0)
            musicDialog.updateMusicType(it)
            mViewModel.updateMusicType(it)


            // For 0 or less the player is stopped if playing and reset, so the next
            // startMediaPlayer can set a new data source.
            if (it<= 0) {
                if (musicPlayer.isPlaying)  musicPlayer.stop()
                musicPlayer.reset()
                return@observe
            }

            startMediaPlayer(it)
        }

        // Reached after saveSportRecord finishes; the saved record is passed to the report screen
        // with the skip flag, and this screen closes.
        mViewModel.saveDataComplete.observe(this) {
            loadingDialog.dismissLoading()

            val bundle = Bundle()
            bundle.putParcelable("SportRecordBean", mViewModel.sportRecordBean)
            bundle.putBoolean("IsSportRecordSkip", true)
            startActivity(MovementReportActivity::class.java, bundle)
            finish()
        }
    }

    /**
     * Chooses between asking and saving by the run's length in the current unit. For example, a
     * distance that mToKm turns into 0.15 is under 0.2, so the save-or-discard dialog appears;
     * 0.25 saves at once. The dialog is posted to the UI thread because callers such as the
     * safe-lock listener may not be on it.
     */
    private fun sportIsFinish() {
        // under 200 m (0.12 mi) ask whether to save the record
        if (DatabaseUtils.getMileageUnitIsMi()) {
            if (Utils.mToMi(mViewModel.totalDistance).toFloat() < 0.12f) {
                runOnUiThread {
                    whetherSaveRecordDialog.show()
                }
            } else {
                goToMovementRecordActivity()
            }
        } else {
            if (Utils.mToKm(mViewModel.totalDistance).toFloat() < 0.2f) {
                runOnUiThread {
                    whetherSaveRecordDialog.show()
                }
            } else {
                goToMovementRecordActivity()
            }
        }
    }

    /**
     * Takes the speed in km/h. Colours and animations are chosen from its whole-number floor, and
     * only the displayed number is converted to mi/h. For example, 5.7 floors to 5, giving the
     * second colour and icon, hiding the walker and running the runner and city animations at rate
     * 1.2.
     */
    private fun updateUiBySpeed(instantaneousSpeed: Float) {
        // Any non-zero speed while paused means the belt is moving again, so music resumes and the
        // continue-or-end dialog closes, which also clears isClickPause.
        if (isClickPause && instantaneousSpeed != 0f) {
            resumeMediaPlayer()
            runningContinueOrEndDialog.dismiss()
        }

        // Because the floor is always a whole number, these ranges split speeds into 0 to 3, 4 to
        // 8, 9 to 13, and everything else, including 14 and above and negatives.
        if (floor(instantaneousSpeed) in 0.0f..3.9f) {
            binding.personalGradeRunningSpeedTv2.setTextColor(getColor(R.color.color00abe1))
            binding.personalGradeRunningSpeedIv.setBackgroundResource(R.mipmap.speed_one)
        } else if (floor(instantaneousSpeed) in 4.0f..8.9f) {
            binding.personalGradeRunningSpeedTv2.setTextColor(getColor(R.color.color04C2B1))
            binding.personalGradeRunningSpeedIv.setBackgroundResource(R.mipmap.speed_two)
        } else if (floor(instantaneousSpeed) in 9.0f..13.9f) {
            binding.personalGradeRunningSpeedTv2.setTextColor(getColor(R.color.colorFF8E52))
            binding.personalGradeRunningSpeedIv.setBackgroundResource(R.mipmap.speed_three)
        } else {
            binding.personalGradeRunningSpeedTv2.setTextColor(getColor(R.color.colorStartF65161))
            binding.personalGradeRunningSpeedIv.setBackgroundResource(R.mipmap.speed_four)
        }

        // A floored speed of 0, meaning under 1 km/h, freezes all three animations where they
        // stand.
        if (floor(instantaneousSpeed) in 0.0f..0.9f) {
            binding.procedureMovementCityLottieView.run {
                pauseAnimation()
            }
            binding.procedureMovementFigureLottieView.run {
                pauseAnimation()
            }

            binding.procedureMovementFigureRunningLottieView.run {
                pauseAnimation()
            }

        } else if (floor(instantaneousSpeed) in 1.0f..3.9f) {
            // Walking speeds 1 to 3 map to animation rates 0.5, 0.7 and 0.9; the walker is shown
            // and the runner is hidden and paused.
            val newSpeed = when (floor(instantaneousSpeed)) {
                // 1.0 - 1.9
                in 1.0f..1.9f -> {
                    0.5f
                }

                // 2.0 - 2.9
                in 2.0f..2.9f -> {
                    0.7f
                }

                // 3.0 - 3.9
                in 3.0f..3.9f -> {
                    0.9f
                }

                else -> 0f
            }
            binding.procedureMovementCityLottieView.run {
                this.speed = newSpeed
                if (!isAnimating) playAnimation()

            }
            binding.procedureMovementFigureLottieView.run {
                visibility = View.VISIBLE
                this.speed = newSpeed
                if (!isAnimating) playAnimation()
            }

            binding.procedureMovementFigureRunningLottieView.run {
                visibility = View.GONE
                if (isAnimating) pauseAnimation()
            }
        } else if (instantaneousSpeed in 4.0f..18.0f) {
            val newSpeed = when (floor(instantaneousSpeed)) {
                // 4.0 - 4.9
                in 4.0f..4.9f -> {
                    1.1f
                }

                // 5.0 - 5.9
                in 5.0f..5.9f -> {
                    1.2f
                }

                // 6.0 - 6.9
                in 6.0f..6.9f -> {
                    1.3f
                }

                // 7.0 - 7.9
                in 7.0f..7.9f -> {
                    1.4f
                }

                // 8.0 - 8.9
                in 8.0f..8.9f -> {
                    1.5f
                }

                // 9.0 - 9.9
                in 9.0f..9.9f -> {
                    1.6f
                }

                // 10.0 - 10.9
                in 10.0f..10.9f -> {
                    1.7f
                }

                // 11.0 - 11.9
                in 11.0f..11.9f -> {
                    1.8f
                }

                // 12.0 - 12.9
                in 12.0f..12.9f -> {
                    1.9f
                }

                // 13.0 - 13.9
                in 13.0f..13.9f -> {
                    2.0f
                }

                // 14.0 - 14.9
                in 14.0f..14.9f -> {
                    2.1f
                }

                // 15.0 - 15.9
                in 15.0f..15.9f -> {
                    2.2f
                }

                // 16.0 - 16.9
                in 16.0f..16.9f -> {
                    2.3f
                }

                // 17.0 - 17.9
                in 17.0f..17.9f -> {
                    2.4f
                }

                // 18.0 - 18.9
                in 18.0f..18.9f -> {
                    2.5f
                }

                else -> 0f
            }

            binding.procedureMovementCityLottieView.run {
                this.speed = newSpeed
                if (!isAnimating) playAnimation()
            }
            binding.procedureMovementFigureLottieView.run {
                visibility = View.GONE
                if (isAnimating) pauseAnimation()
            }

            binding.procedureMovementFigureRunningLottieView.run {
                visibility = View.VISIBLE
                speed = newSpeed
                if (!isAnimating) playAnimation()
            }
        }

        // In mile mode the km/h value is converted through its string form before display, so the
        // speed shown and currentSpeedValue are both in mi/h.
        if (DatabaseUtils.getMileageUnitIsMi()) {
            updateUi(Utils.kmhToMihByPrecise(instantaneousSpeed.toString()).toFloat())
        } else {
            updateUi(instantaneousSpeed)
        }
    }

    /**
     * Fills both speed texts and the pace text from one value, and stores that value for the next
     * speed dialog.
     */
    private fun updateUi(instantaneousSpeed: Float) {
        currentSpeedValue = instantaneousSpeed
        binding.personalGradeRunningSpeedTv.text =
            instantaneousSpeed.toString()

        binding.personalGradeRunningSpeedTv2.text = instantaneousSpeed.toString()
        binding.sceneryRunningMinKmTv.text = TimeUtil.speedToMinKm(instantaneousSpeed)
    }

    /**
     * 将运动产生数据保存
     */
    private fun goToMovementRecordActivity() {
        // The save itself is done by the view model, and the screen moves on only when
        // saveDataComplete fires.
        mViewModel.saveSportRecord()
    }

    private val musicDialog by lazy {
        // The music dialog's choice is posted to musicType, so its observer handles all playback
        // changes.
        DialogMusic(this@ProcedureMovementActivity) { musicType ->
            mViewModel.musicType.postValue(musicType)
        }
    }

    /**
     * Fills the stage template by replacing, ignoring case, XXX with the 1-based stage number
     * (stage 0 shows 1), AAA with "km/h", BBB with the selected speed unit and CCC with a fixed
     * incline text.
     */
    private fun setStageTv() {
        binding.personalGradeRunningStageTv.text =
            resources.getString(R.string.key_speed_gradient).replace(
                "XXX",
                (mViewModel.stage + 1).toString(),
                true
            ).replace(
                "AAA",
                "km/h",
                true
            ).replace(
                "BBB",
                if (DatabaseUtils.getMileageUnitIsMi()) resources.getString(R.string.key_mi_perhour) else resources.getString(
                    R.string.key_km_perhour
                ),
                true
            ).replace(
                "CCC",
                "30º",
                true
            )
    }

    /**
     * Records whether the last player action was a pause or a resume; START_OR_RESUME reads it to
     * decide whether to restart the music.
     */
    private var currentMusicStaticStatus = MEDIA_PLAYER_STATUS.NORMAL
    /**
     * 修改当前音乐的类型
     * musicType 1 Dynamic
     * 2 Relaxing
     * 3 Passionate
     */
    private fun startMediaPlayer(musicType: Int) {
        // Runs through launchInIO, so the blocking prepare() stays off the main thread; types 1, 2
        // and 3 look up their track in musicPaths by file name.
        mViewModel.launchInIO {
            if (musicType <= 0) {
                return@launchInIO
            }

            var musicPath:String?
            val paths = mViewModel.musicPaths.value
            when (musicType) {
                1 -> {
                    musicPath = paths?.get("Dynamic.mp3")
                }

                2 -> {
                    musicPath = paths?.get("Relaxing.mp3")
                }

                3 -> {
                    musicPath = paths?.get("Passionate.mp3")
                }
                else->{
                    musicPath = paths?.get("")
                }

            }
            // A missing or empty path leaves the player as it was. Otherwise it is stopped, reset,
            // given the new source, set to loop and prepared, and started only if the countdown is
            // not holding playback. Any exception is logged and the player is left as the failure
            // found it.
            if (musicPath != null&&musicPath.isNotEmpty()){
                try {
                    if (musicPlayer.isPlaying) musicPlayer.stop()
                    musicPlayer.reset()
                    musicPlayer.setDataSource(UriUtils.res2Uri(musicPath).path)
                    musicPlayer.isLooping = true
                    musicPlayer.prepare()
                    if (isOperationPlay) musicPlayer.start()
                }catch (e:Exception){
                    Log.e("TAG=======", " ${e.message}", )
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * The PAUSE status is recorded even when no music is selected, so a later START_OR_RESUME
     * still goes through resumeMediaPlayer.
     */
    private fun pauseMediaPlayer(){
        currentMusicStaticStatus = MEDIA_PLAYER_STATUS.PAUSE
        val ov = mViewModel.musicType.value
        val musicType = ov ?: 0
        if (musicType > 0) {
            if (musicPlayer.isPlaying) musicPlayer.pause()
        }
    }

    /**
     * 继续播放
     */
    private fun resumeMediaPlayer() {
        currentMusicStaticStatus = MEDIA_PLAYER_STATUS.PLAY
        val ov = mViewModel.musicType.value
        val musicType = ov ?: 0
        if (musicType > 0) {
            try {
                if (!musicPlayer.isPlaying) musicPlayer.start()
            }catch (e:IllegalStateException){
                e.printStackTrace()
            }
        }
    }

    /**
     * musicPlayer is lazy, so if music was never used, this call creates a player only to release
     * it.
     */
    private fun destroyMediaPlayer(){
        if (musicPlayer.isPlaying) musicPlayer.stop()
        musicPlayer.release()
    }


    /**
     * Recomputes density on the UI thread from a 375 design size, based on width when the screen
     * is taller than it is wide and on height otherwise.
     */
    override fun setAutoSize(resources: Resources) {
        val screenWidth = AutoSizeConfig.getInstance().screenWidth
        val screenHeight = AutoSizeConfig.getInstance().screenHeight
        runOnUiThread {
            AutoSizeCompat.autoConvertDensity(
                resources,
                375f,
                screenWidth < screenHeight
            )
        }
    }

    /**
     * The music-type job is started again on every resume.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getMusicTypeJob()
    }

    /**
     * Closes any dialog still showing, releases the player, drops the keep-screen-on flag, and
     * lets the view model clean up. Checking isShowing on a lazy dialog creates it if it was never
     * opened.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countdownDialog.isShowing) countdownDialog.dismiss()
        if (runningContinueOrEndDialog.isShowing) runningContinueOrEndDialog.dismiss()

        destroyMediaPlayer()

        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mViewModel.onDestroy()
    }

    /**
     * The back key is reported as handled, so it never leaves the screen mid-workout; other keys
     * are reported as not handled and skip the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }


    /**
     * Bound into the layout as config, so a layout click can open the music dialog.
     */
    inner class CommonMovementConfig {
        fun playMusicSet() {
            musicDialog.show()
        }
    }
}
