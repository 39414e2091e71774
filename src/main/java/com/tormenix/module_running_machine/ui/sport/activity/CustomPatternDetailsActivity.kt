/*
 * Shows a preview of one custom treadmill program: its total time, its stage list, and the
 * estimated distance and calories. From here the user can edit the program or start it on the
 * connected treadmill. The program comes either from the "patternBean" intent extra in initView or
 * later from an EventBus event, and both paths go through setData, which sets the stageBean field
 * that the adapter and the start flow read. Starting the program runs four device checks in order
 * and then reads the training status. Only when the treadmill is idle does it send two
 * custom-program payloads, start the belt and open the movement screen.
 */
package com.tormenix.module_running_machine.ui.sport.activity

import android.bluetooth.BluetoothGattCharacteristic
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.module_ble.core.ble.callback.BleReadCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.ftms.bean.StageBean
import com.tormenix.module_ble.ftms.bean.SynchronizationCustomBean
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.ftms.utils.FTMSByteUtils
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.PatternStageAdapter
import com.tormenix.module_running_machine.annotation.BindEventBus
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityCustomPatternDetailsBinding
import com.tormenix.module_running_machine.dialog.DialogCommon
import com.tormenix.module_running_machine.dialog.DialogCommonDouble
import com.tormenix.module_running_machine.dialog.DialogCommonDoubleSingle
import com.tormenix.module_running_machine.dialog.DialogSafeLock
import com.tormenix.module_running_machine.ui.movement.activity.ProcedureMovementActivity
import com.tormenix.module_running_machine.ui.sport.viewmodel.ProcedurePatternDetailsViewModel
import com.tormenix.module_running_machine.utils.BleManage
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.TimeUtil
import com.tormenix.module_running_machine.utils.Utils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description:处方预览
 */
@BindEventBus
class CustomPatternDetailsActivity :
    BaseActivity<ActivityCustomPatternDetailsBinding, ProcedurePatternDetailsViewModel>() {
    private val patternStageAdapter: PatternStageAdapter by lazy { PatternStageAdapter() }
    /**
     * Must be assigned before setData runs; if the intent has no "patternBean" extra and no event
     * has arrived yet, initView's first read throws UninitializedPropertyAccessException.
     */
    lateinit var synchronizationCustomBean: SynchronizationCustomBean
    /**
     * Points at the same list as synchronizationCustomBean.stageBeans, so changes setData makes to
     * a stage here also change the bean's stages.
     */
    lateinit var stageBean: List<StageBean>
    /**
     * Holds customTime as a string, and setData parses it back to an Int for the time label and
     * the per-stage duration.
     */
    lateinit var second: String

    //设备未连接弹窗
    private val dialogDeviceNotConnect: DialogCommon by lazy {
        DialogCommon(
            this,
            resources.getString(R.string.key_dev_noconnection),
            resources.getString(R.string.key_confirm)
        ).apply {
            setListen { }
        }
    }

    //设备休眠
    private val dialogDeviceIsDormancy: DialogCommon by lazy {
        DialogCommon(
            this,
            resources.getString(R.string.key_dev_sleeping),
            resources.getString(R.string.key_confirm)
        ).apply {
            setListen { }
        }
    }

    // 安全锁触发弹框,只能点击确定
    private val safeLockBreakDialog: DialogSafeLock by lazy {
        DialogSafeLock(this, resources.getString(R.string.key_confirm_securitylock), 0.9).apply {
            // This dialog's only action is to close itself, whichever way it is confirmed.
            setListen {
                dismiss()
            }
        }
    }

    // 设备运行中提示弹框，可选择停止运行
    private val deviceOperationDialog: DialogCommonDouble by lazy {
        DialogCommonDouble(
            this,
            0.9,
            resources.getString(R.string.key_dev_running),
            resources.getString(R.string.key_stopdev_question),
            resources.getString(R.string.key_cancel),
            resources.getString(R.string.key_stop_running)
        ).apply {
            setListen {
                // The listener receives a button index: 1 calls treadmillStop and then closes the
                // dialog, and 0 only closes it.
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

    // 设备处于自定义模式编辑状态时的提示弹框
    private val deviceCustomEditDialog: DialogCommonDoubleSingle by lazy {
        DialogCommonDoubleSingle(
            this,
            0.9,
            StringUtils.getString(R.string.key_editmode_treadmill),
            StringUtils.getString(R.string.key_quit_retry),
            StringUtils.getString(R.string.key_confirm)
        ).apply { setListen { dismiss() } }
    }

    /**
     * Runs on the main thread because it updates views. Unlike initView, it does not convert stage
     * speeds to mi/h before recalculating.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun synchronizationCustomBeanEventBus(synchronizationCustomBean: SynchronizationCustomBean) {
        this.synchronizationCustomBean = synchronizationCustomBean
        setData()
        // The adapter gets a new mutable copy of the list, although the StageBean objects inside
        // it are shared.
        patternStageAdapter.setNewInstance(stageBean.toMutableList())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_pattern_details
    }

    override fun initView() {
        // The field is replaced only when the extra is present, so a bean that an earlier event
        // set is kept otherwise.
        intent.getParcelableExtra<SynchronizationCustomBean>("patternBean")
            ?.let { this@CustomPatternDetailsActivity.synchronizationCustomBean = it }
        // Converts the speeds in place before setData, so the totals, the displayed stages and the
        // later send all start from mi/h values while the unit is miles.
        if (DatabaseUtils.getMileageUnitIsMi()) {
            synchronizationCustomBean.stageBeans.forEach {
                it.speed = Utils.kmhToMihByPrecise(it.speed)
            }
        }
        setData()
        binding.customPatternDetailsRv.apply {
            layoutManager = LinearLayoutManager(this@CustomPatternDetailsActivity)
            // Data is loaded before the adapter is attached, so the first layout already shows
            // every stage.
            patternStageAdapter.setNewInstance(stageBean.toMutableList())
            adapter = patternStageAdapter
        }
    }

    fun setData() {
        second = synchronizationCustomBean.customTime.toString()
        binding.customPatternDetailsMinuteTv.text = TimeUtil.secondToTime(second.toInt())
        stageBean = synchronizationCustomBean.stageBeans
        binding.customPatternDetailsCustomNameTv
            .text = Utils.translateUName(synchronizationCustomBean.customName)
        // Only U1, U2 and U3 get a header image; any other name keeps whatever background the
        // layout already has.
        when (synchronizationCustomBean.customName) {
            "U1" -> binding.customPatternDetailsTopCl.setBackgroundResource(R.mipmap.custom_one)
            "U2" -> binding.customPatternDetailsTopCl.setBackgroundResource(R.mipmap.custom_two)
            "U3" -> binding.customPatternDetailsTopCl.setBackgroundResource(R.mipmap.custom_three)
        }
        var calories = 0.0
        var mileage = 0.0f
        stageBean.forEach {
            // Every stage gets an equal tenth of the total time by integer division. For example,
            // 1800 s gives 180 s per stage, and 1805 s also gives 180 s because the remainder is
            // dropped. This overwrites the duration on the shared stage objects.
            it.duration = second.toInt() / 10
            // Uses the mi/h calorie formula when the unit is miles, because the speeds were
            // converted to mi/h in initView.
            calories += if (DatabaseUtils.getMileageUnitIsMi()) {
                Utils.getCalBySecondMih(
                    it.speed.toFloat(),
                    it.duration,
                    it.incline.toInt()
                )
            } else {
                Utils.getCalBySecond(
                    it.speed.toFloat(),
                    it.duration,
                    it.incline.toInt()
                )
            }
            // Distance is summed as a Float across the stages, using the same per-stage duration
            // as the calorie total.
            mileage += Utils.getMileageBySecond(it.speed.toFloat(), it.duration)
        }
        binding.customPatternDetailsMileageTv.text =
            String.format(
                "%s %s",
                Utils.retain(2, mileage.toString()),
                if (DatabaseUtils.getMileageUnitIsMi()) getString(R.string.key_mi) else getString(R.string.key_km1)
            )

        binding.customPatternDetailsCalTv.text =
            String.format(
                "%s %s",
                Utils.retain(0, calories.toString()),
                getString(R.string.key_cal)
            )

    }

    override fun initListener() {

        binding.customPatternDetailsTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener { finish() }
        }
        binding.customPatternDetailsTitleBar.includeTitleRightTv.apply {
            text = getString(R.string.key_edit)
            setTextColor(resources.getColor(R.color.color0A79C3, null))
            setOnClickListener {
                val bundle = Bundle()
                // Hands the current bean, with its speeds in display units, to the edit screen
                // under the same "patternBean" key that initView reads.
                bundle.putParcelable("patternBean", synchronizationCustomBean)
                startActivity(CustomPatternEditActivity::class.java, bundle)
            }
        }
        binding.customPatternDetailsStartMovementTv.setOnClickListener {
            // Each check runs in order, and the first failing one shows its dialog and stops the
            // click. The order is: not connected, asleep, safety key pulled, then in edit mode.
            if (!BleManage.isBleConnect()) {
                dialogDeviceNotConnect.show()
                return@setOnClickListener
            }
            if (BleManage.isDormancy()) {
                dialogDeviceIsDormancy.show()
                return@setOnClickListener
            }
            if (BleManage.isStopBySafetyKey()) {
                safeLockBreakDialog.show()
                return@setOnClickListener
            }
            if (BleManage.isCustomEdit()) {
                deviceCustomEditDialog.show()
                return@setOnClickListener
            }
            // The status is read from the device, and the result arrives in a BLE callback. That
            // is why the busy dialog is posted with runOnUiThread.
            FitSportManager.mInstance?.readTrainingStatus(object : BleReadCallback<BleDevice>() {
                override fun onReadSuccess(
                    dedvice: BleDevice,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    // parseData is handed the characteristic just read, and isTrainingIdle is
                    // checked right after it.
                    characteristic?.let { FitSportManager.mInstance?.parseData(it) }
                    //设备非空闲时提示先停止运行
                    if (!BleManage.isTrainingIdle()) {
                        runOnUiThread {
                            deviceOperationDialog.show()
                        }
                    } else {
                        // This local Int shadows the string field and is the total time passed to
                        // the byte builder.
                        val second = synchronizationCustomBean.customTime
                        // The JSON round trip makes separate StageBean copies, so converting their
                        // speeds back to km/h leaves the displayed stageBean values unchanged.
                        val json = GsonUtils.toJson(stageBean)
                        val stageList: ArrayList<StageBean> = GsonUtils.fromJson(
                            json, object : TypeToken<ArrayList<StageBean?>?>() {}.type
                        )
                        if (DatabaseUtils.getMileageUnitIsMi()) {
                            stageList.forEach {
                                it.speed = Utils.mihToKmhByPrecise(it.speed)
                            }
                        }
                        // Builds the payloads from the name, the total seconds and the km/h
                        // stages; the first two entries of the result are sent below.
                        val byteByCustomTimeAndData = FTMSByteUtils.getByteByCustomTimeAndData(
                            synchronizationCustomBean.customName, second, stageList
                        )
                        // Inside the coroutine, each suspend call finishes before the next begins,
                        // so the head goes first, then the data, then the start command. The send
                        // results are stored but never read.
                        GlobalScope.launch {
                            val sendUTrainingHead =
                                FitSportManager.mInstance?.suspendSendTreadmillCustom(
                                    byteByCustomTimeAndData[0]
                                )
                            val sendUTrainingData =
                                FitSportManager.mInstance?.suspendSendTreadmillCustom(
                                    byteByCustomTimeAndData[1]
                                )
                            // When the start completes, the movement screen receives the displayed
                            // stages (still in display units), the program name, source type 12
                            // and showDialog. This preview screen then finishes itself.
                            FitSportManager.mInstance?.treadmillStart {
                                val bundle = Bundle()
                                bundle.putParcelableArray(
                                    "patternAnalysisBean",
                                    stageBean.toTypedArray()
                                )
                                bundle.putString("patternName", synchronizationCustomBean.customName)
                                bundle.putInt("SOURCE", Constant.SourceType.SOURCE_TYPE_12.type)
                                bundle.putBoolean("showDialog", true)
                                startActivity(ProcedureMovementActivity::class.java, bundle)
                                finish()
                            }
                        }
                    }
                }
            })
        }
    }

    override fun initObserver() {

    }
}
