/*
 * Shows the details of one built-in treadmill program and starts it on the connected machine.
 * initView reads the program item and the minute count from the intent. It fills the header and
 * builds the stage list, giving every stage an equal share of the time and adding up calories and
 * distance. The shown copy of the stages may have its speeds converted to miles. initListener
 * handles the start button: it checks the device state, reads the training status, sends the
 * program number and total seconds, starts the treadmill, and then hands the converted stages to
 * the movement screen.
 */
package com.tormenix.module_running_machine.ui.sport.activity

import android.bluetooth.BluetoothGattCharacteristic
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.module.base.isRtl
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module_ble.core.ble.callback.BleReadCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.ftms.bean.StageBean
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.PatternStageAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.bean.ProcedurePatternItem
import com.tormenix.module_running_machine.databinding.ActivityProcedurePatternDetailsBinding
import com.tormenix.module_running_machine.dialog.DialogCommon
import com.tormenix.module_running_machine.dialog.DialogCommonDouble
import com.tormenix.module_running_machine.dialog.DialogCommonDoubleSingle
import com.tormenix.module_running_machine.dialog.DialogSafeLock
import com.tormenix.module_running_machine.ui.sport.viewmodel.ProcedurePatternDetailsViewModel
import com.tormenix.module_running_machine.utils.BleManage
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.TimeUtil
import com.tormenix.module_running_machine.utils.Utils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @Description 程序模式详情
 */
class ProcedurePatternDetailsActivity :
    BaseActivity<ActivityProcedurePatternDetailsBinding, ProcedurePatternDetailsViewModel>() {
    /**
     * Set only from the "patternBean" extra; when it is null, initView skips the header and
     * stages, and the start coroutine returns early.
     */
    var procedurePatternItem: ProcedurePatternItem? = null
    /**
     * Total minutes as text, read from the "minter" extra; every use converts it with toInt() and
     * multiplies by 60 to get seconds.
     */
    lateinit var minter: String
    /**
     * Stages as parsed from the built-in pattern, with speeds left unconverted; only the calorie
     * and distance totals read them.
     */
    private var stageBean: MutableList<StageBean>? = null
    /**
     * Separate copy of the parsed stages, with speeds converted when the mile unit is set; it
     * feeds the list adapter and is passed to the movement screen.
     */
    var stageBeans: MutableList<StageBean>? = null
    override fun getLayoutId(): Int = R.layout.activity_procedure_pattern_details
    override fun initObserver() {
    }

    private val patternStageAdapter: PatternStageAdapter by lazy { PatternStageAdapter() }

    override fun initView() {
        // A missing extra leaves procedurePatternItem at its earlier value, null on first
        // creation.
        intent.getParcelableExtra<ProcedurePatternItem>("patternBean")?.let {
            procedurePatternItem = it
        }
        minter = intent.getStringExtra("minter")?:""
        binding.apply {
            procedurePatternItem?.let {
                // Only difficulty values 1 to 5 pick an image; any other value leaves the
                // background unchanged.
                when (it.difficulty) {
                    1 -> procedurePatternDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_one)
                    2 -> procedurePatternDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_two)
                    3 -> procedurePatternDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_three)
                    4 -> procedurePatternDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_four)
                    5 -> procedurePatternDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_five)
                }
                procedurePatternDetailsNameTv.text = it.name
                procedurePatternDetailsProcedureNameTv.text = it.procedureName

                // In right-to-left layouts the header image is mirrored horizontally: a matrix
                // with x-scale -1 and y-scale 1 redraws the decoded bitmap into a new bitmap of
                // the same size.
                if (isRtl()) {
                    val bitmap = BitmapFactory.decodeResource(resources, it.img)//获得原图

                    val matrix = Matrix()
                    matrix.setScale(-1f, 1f) // 左右颠倒

                    val image = Bitmap.createBitmap(
                        bitmap, 0, 0,
                        bitmap.width, bitmap.height, matrix, true
                    )//创建运用Matrix后的新图

                    procedurePatternDetailsTopCl.background =
                        BitmapDrawable(resources, image)//设置给view

                    bitmap?.let {
                        it.isRecycled
                    }
                } else {
                    procedurePatternDetailsTopCl.setBackgroundResource(it.img)
                }
                // Minutes become seconds for formatting; for example "30" gives 1800 seconds.
                procedurePatternDetailsMinuteTv.text = TimeUtil.secondToTime(minter.toInt() * 60)
            }
            procedurePatternItem?.let {
                // Parses the stage list for this program name; toMutableList lets each stage's
                // duration be changed below.
                stageBean = Utils.parseBuiltInPatternByJson(this@ProcedurePatternDetailsActivity, procedurePatternItem!!.procedureName).toMutableList()

                var cal = 0.toDouble()
                var mileage = 0.toDouble()
                stageBean?.let {
                    it.forEach {
                        // Each stage gets one tenth of the total seconds, whatever the number of
                        // parsed stages, by integer division; for example 25 minutes gives 1500 /
                        // 10 = 150 seconds per stage.
                        it.duration = minter.toInt() * 60 / 10
                        // Totals are built from the unconverted speeds, before any mile conversion
                        // is applied to the copy below.
                        cal += Utils.getCalBySecond(it.speed.toFloat(), it.duration, it.incline.toInt())
                        mileage += Utils.getMileageBySecond(it.speed.toFloat(), it.duration)
                    }

                    // Distance is summed in kilometres and converted with MileageUnit.kmToMi only
                    // at display time; otherwise it is shown with two decimals.
                    if (DatabaseUtils.getMileageUnitIsMi()) {
                        procedurePatternDetailsMileageTv.text = "${MileageUnit.kmToMi(mileage)} ${getString(R.string.key_mi)}"
                    } else {
                        procedurePatternDetailsMileageTv.text = "${Utils.retain(2, mileage.toString())} ${getString(R.string.key_km1)}"
                    }
                    procedurePatternDetailsCalTv.text = "${Utils.retain(0, cal.toString())} ${getString(R.string.key_cal)}"
                    // The JSON round trip builds new StageBean objects, so converting speeds in
                    // stageBeans leaves stageBean unchanged.
                    val gSon = GsonUtils.toJson(stageBean)
                    stageBeans = GsonUtils.fromJson(gSon, object : TypeToken<ArrayList<StageBean?>?>() {}.type)

                    // The stored unit is read again for each stage, and kmhToMih rewrites that
                    // stage's speed in place.
                    stageBeans!!.forEach {
                        if (DatabaseUtils.getMileageUnitIsMi()) {
                            it.speed = Utils.kmhToMih(it.speed)
                        }
                    }
                }
                procedurePatternDetailsRv.layoutManager =
                    LinearLayoutManager(this@ProcedurePatternDetailsActivity, LinearLayoutManager.VERTICAL, false)
                // The adapter shows the copy, so its speeds match the chosen distance unit.
                patternStageAdapter.setNewInstance(stageBeans)
                procedurePatternDetailsRv.adapter = patternStageAdapter
            }
        }
    }

    /**
     * Each dialog is created lazily on its first show and then reused; this one's listener does
     * nothing.
     */
    private val dialogDeviceNotConnect: DialogCommon by lazy {
        DialogCommon(
            this@ProcedurePatternDetailsActivity,
            resources.getString(R.string.key_dev_noconnection), resources.getString(R.string.key_confirm)
        ).apply {
            setListen {
            }
        }
    }
    private val dialogDeviceIsDormancy: DialogCommon by lazy {
        DialogCommon(
            this@ProcedurePatternDetailsActivity,
            resources.getString(R.string.key_dev_sleeping), resources.getString(R.string.key_confirm)
        ).apply {
            setListen {
            }
        }
    }
    /**
     * The listener only dismisses the dialog, so the start attempt simply ends.
     */
    private val safeLockBreakDialog: DialogSafeLock by lazy {
        val string = resources.getString(R.string.key_confirm_securitylock)
        DialogSafeLock(this@ProcedurePatternDetailsActivity, string, 0.9).apply {
            setListen {
                dismiss()
            }
        }
    }

    /**
     * Shown when the device reports it is not idle. Choice 0 only closes the dialog. Choice 1
     * sends treadmillStop before closing, and the user must press start again afterwards.
     */
    val deviceOperationDialog: DialogCommonDouble by lazy {
        DialogCommonDouble(this@ProcedurePatternDetailsActivity, 0.9, resources.getString(R.string.key_dev_running),
            resources.getString(R.string.key_stopdev_question),
            resources.getString(R.string.key_cancel), resources.getString(R.string.key_stop_running)).apply {

            setListen {
                when (it) {
                    0 -> {
                        dismiss()
                    }
                    1 -> {
                        FitSportManager.mInstance?.treadmillStop()
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Shown when the device is in custom edit mode; confirming only closes it.
     */
    private val deviceCustomEditDialog: DialogCommonDoubleSingle by lazy {
        DialogCommonDoubleSingle(this@ProcedurePatternDetailsActivity, 0.9,
            StringUtils.getString(R.string.key_editmode_treadmill), StringUtils.getString(R.string.key_quit_retry),
            StringUtils.getString(R.string.key_confirm)
        ).apply {
            setListen {
                dismiss()
            }
        }
    }

    override fun initListener() {
        binding.apply {
            procedurePatternDetailsTitleBar.includeTitleLeftIv.apply {
                setBackgroundResource(R.mipmap.back_black)
                setOnClickListener {
                    finish()
                }
            }
            // Clicks within 200 ms are ignored. The checks run in order: connection, sleep, safety
            // key, custom edit. The first one that fails shows its dialog and stops the start.
            ClickUtils.applySingleDebouncing(procedurePatternDetailsStartMovementTv, 200) {
                if (!BleManage.isBleConnect()) {
                    dialogDeviceNotConnect.show()
                    return@applySingleDebouncing
                }
                if (BleManage.isDormancy()) {
                    dialogDeviceIsDormancy.show()
                    return@applySingleDebouncing
                }
                if (BleManage.isStopBySafetyKey()) {
                    safeLockBreakDialog.show()
                    return@applySingleDebouncing
                }
                if (BleManage.isCustomEdit()) {
                    deviceCustomEditDialog.show()
                    return@applySingleDebouncing
                }

                // With no FitSportManager instance the click does nothing. Otherwise the current
                // training status is read before anything is sent.
                if (FitSportManager.mInstance != null) {
                    FitSportManager.mInstance?.readTrainingStatus(object : BleReadCallback<BleDevice>() {
                        override fun onReadSuccess(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                            characteristic?.let {
                                if (FitSportManager.mInstance != null) {
                                    // The characteristic is parsed before isTrainingIdle is
                                    // checked, so the check sees the status just read.
                                    FitSportManager.mInstance?.parseData(it)
                                }
                            }

                            // The read callback is not assumed to run on the main thread, so the
                            // dialog is posted with runOnUiThread.
                            if (!BleManage.isTrainingIdle()) {
                                runOnUiThread {
                                    deviceOperationDialog.show()
                                }
                                return
                            }

                            // The send is a suspend call, so it runs in a coroutine; the null
                            // check guards the program item inside it.
                            GlobalScope.launch {
                                procedurePatternItem ?: return@launch
                                // Names "P1" to "P15" map to a one-byte program number of the same
                                // value, and any other name falls back to 1. The second argument
                                // is the total duration in seconds.
                                FitSportManager.mInstance?.suspendSendTreadmillBuildInForm(
                                    when (procedurePatternItem!!.procedureName) {
                                        "P1" -> byteArrayOf(1)
                                        "P2" -> byteArrayOf(2)
                                        "P3" -> byteArrayOf(3)
                                        "P4" -> byteArrayOf(4)
                                        "P5" -> byteArrayOf(5)
                                        "P6" -> byteArrayOf(6)
                                        "P7" -> byteArrayOf(7)
                                        "P8" -> byteArrayOf(8)
                                        "P9" -> byteArrayOf(9)
                                        "P10" -> byteArrayOf(10)
                                        "P11" -> byteArrayOf(11)
                                        "P12" -> byteArrayOf(12)
                                        "P13" -> byteArrayOf(13)
                                        "P14" -> byteArrayOf(14)
                                        "P15" -> byteArrayOf(15)
                                        else -> byteArrayOf(1)
                                    }, minter.toInt() * 60)

                                // Only after the treadmill reports it has started does this screen
                                // open the movement screen, with the display-unit stages, the
                                // program name, source type 6 and true, and then finish itself. If
                                // stageBeans is null it only finishes.
                                FitSportManager.mInstance?.treadmillStart {
                                    stageBeans?.let {
                                        Utils.startProcedureMovementActivity(
                                            this@ProcedurePatternDetailsActivity, it,
                                            procedurePatternItem!!.procedureName, Constant.SourceType.SOURCE_TYPE_6.type,
                                            true
                                        )
                                    }
                                    finish()
                                }
                            }
                        }
                    })
                }
            }
        }
    }
}
