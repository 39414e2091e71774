/*
 * Lets the user edit the speed and incline of each stage of a custom pattern received in the
 * intent, then sends the pattern to the treadmill on save. The bean's stage list is handed to the
 * adapter as the same list, so values chosen in the wheel dialog are written straight into the
 * bean. Saving works on a JSON deep copy of the stages. That copy has its speeds converted to km/h
 * when the mile unit is set. The device is then checked for sleep and its training status is read.
 * Only when the device is idle are two encoded packets sent in order, the bean posted on EventBus
 * and the screen closed.
 */
package com.tormenix.module_running_machine.ui.sport.activity

import android.bluetooth.BluetoothGattCharacteristic
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.core.ble.callback.BleReadCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.ftms.bean.StageBean
import com.tormenix.module_ble.ftms.bean.SynchronizationCustomBean
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.ftms.utils.FTMSByteUtils
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.PatternStageEditAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityCustomPatternEditBinding
import com.tormenix.module_running_machine.dialog.DialogBottomWheelNew
import com.tormenix.module_running_machine.dialog.DialogCommon
import com.tormenix.module_running_machine.ui.sport.viewmodel.ProcedurePatternDetailsViewModel
import com.tormenix.module_running_machine.utils.BleManage
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.Utils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * @Description 编辑自定义模式
 */
class CustomPatternEditActivity :
    BaseActivity<ActivityCustomPatternEditBinding, ProcedurePatternDetailsViewModel>() {
    /**
     * Filled from the "patternBean" extra. initView reads it right after, so callers must always
     * pass that extra.
     */
    lateinit var synchronizationCustomBean: SynchronizationCustomBean
    /**
     * Holds the same list object as synchronizationCustomBean.stageBeans, so speeds here stay in
     * the user's display unit.
     */
    lateinit var stageBean: MutableList<StageBean>
    lateinit var second: String

    private var dialogBottomWheel: DialogBottomWheelNew? = null
    /**
     * Index of the row tapped last. The wheel dialog's callback writes its result into this stage.
     */
    private var currentPosition: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_custom_pattern_edit
    }

    override fun initView() {
        intent.getParcelableExtra<SynchronizationCustomBean?>("patternBean")
            ?.let {
                synchronizationCustomBean = it
            }
        stageBean = synchronizationCustomBean.stageBeans
        binding.customPatternEditRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter gets the shared list, so edits written into stageBean show after
        // notifyDataSetChanged.
        patternStageEditAdapter.setNewInstance(stageBean)
        binding.customPatternEditRv.adapter = patternStageEditAdapter
    }

    override fun initObserver() {
    }

    override fun initListener() {
        binding.apply {
            customPatternEditTitleBar.includeTitleLeftIv.setBackgroundResource(R.mipmap.back_black)
            customPatternEditTitleBar.includeTitleLeftIv.setOnClickListener {
                finish()
            }

            customPatternEditSaveTv.setOnClickListener {
                // Serialising and parsing back yields independent copies, so the unit conversion
                // below leaves the displayed stages and the bean untouched.
                val stagelist = GsonUtils.fromJson<ArrayList<StageBean>>(
                    GsonUtils.toJson(stageBean),
                    object : TypeToken<ArrayList<StageBean>>() {}.type
                )
                // When the mileage unit is miles, each copied speed goes through mihToKmhByPrecise
                // before sending.
                if (DatabaseUtils.getMileageUnitIsMi()) {
                    for (ttt in stagelist) {
                        ttt.speed = Utils.mihToKmhByPrecise(ttt.speed)
                    }
                }



                // A sleeping device only gets the notice dialog; no status is read and nothing is
                // sent.
                if (BleManage.isDormancy()) { //dialog 提示处于休眠
                    dialogDeviceIsDormancy.show()
                    return@setOnClickListener
                }
                // With no manager instance the tap does nothing.
                FitSportManager.mInstance?.let { bleManage ->
                    bleManage.readTrainingStatus(object : BleReadCallback<BleDevice>() {
                        override fun onReadSuccess(dedvice: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                            characteristic?.let { cha ->
                                FitSportManager.mInstance?.parseData(cha)
                                if (!BleManage.isTrainingIdle()) {//正在运动中
                                    ToastUtil.showCenterMsg(resources.getString(R.string.key_dev_running))
                                    return
                                }

                                // Name and time come from the bean but stages from the converted
                                // copy. The result is used as two packets, indexes 0 and 1.
                                val byteByCustomTimeAndData = FTMSByteUtils.getByteByCustomTimeAndData(
                                    synchronizationCustomBean.customName,
                                    synchronizationCustomBean.customTime,
                                    stagelist
                                )
                                // Both sends suspend in turn, so packet 0 completes before packet
                                // 1. The event is posted and the screen closed only after both.
                                GlobalScope.launch {
                                    FitSportManager.mInstance?.suspendSendTreadmillCustom(byteByCustomTimeAndData[0])
                                    FitSportManager.mInstance?.suspendSendTreadmillCustom(byteByCustomTimeAndData[1])
                                    // Posts the bean itself, whose stage speeds are still in
                                    // display units.
                                    EventBus.getDefault().post(synchronizationCustomBean)
                                    finish()
                                }
                            }

                        }

                    })
                }
            }
        }
    }

    /**
     * Created once on first use. A row tap records its index and opens the wheel preset to that
     * stage's current speed and incline.
     */
    private val patternStageEditAdapter by lazy {
        PatternStageEditAdapter().apply {
            setListen {
                currentPosition = it
                val speed = stageBean[currentPosition].speed
                val incline = stageBean[currentPosition].incline
                showBottomDialog(speed, incline)
            }
        }
    }

    /**
     * Each call builds a new dialog. Its callback stores the chosen speed and incline into the
     * stage at currentPosition and redraws the whole list.
     */
    private fun showBottomDialog(speed: String, gradient: String) {
        DialogBottomWheelNew(this, speed, gradient).apply {
            show()
            setListen { speed, gradient ->
                stageBean[currentPosition].speed = speed
                stageBean[currentPosition].incline = gradient
                patternStageEditAdapter.notifyDataSetChanged()
            }
            dialogBottomWheel = this
        }
    }

    /**
     * Built on the first sleeping-device save. Its confirm listener adds no extra action.
     */
    private val dialogDeviceIsDormancy: DialogCommon by lazy {
        val stSubtitle = resources.getString(R.string.key_dev_sleeping)
        val stConfirm = resources.getString(R.string.key_confirm)

        DialogCommon(this, stSubtitle, stConfirm)
            .apply {
                setListen() {

                }
            }
    }
}
