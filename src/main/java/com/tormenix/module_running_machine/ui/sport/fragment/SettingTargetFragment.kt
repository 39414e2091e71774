/*
 * Lets the user pick a treadmill training target by distance, duration or calories, then start the
 * session over Bluetooth. A horizontal list of the three target types drives a wheel view:
 * clicking a type swaps the wheel's value list, picks a default and writes the value and unit into
 * the labels, while currentPosition records the type for the other handlers. updateUi builds the
 * distance wheel on first setup and again whenever the stored mileage unit changes, but only while
 * distance is selected. The start button checks connection, sleep, safety key and custom-edit
 * state in that order, then reads the training status, sends the target, waits, starts the
 * treadmill and opens the movement screen.
 */
package com.tormenix.module_running_machine.ui.sport.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.tormenix.common.contrarywind.adapter.ArrayWheelAdapter
import android.bluetooth.BluetoothGattCharacteristic
import com.tormenix.module_ble.core.ble.callback.BleReadCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_running_machine.Constant.SourceType
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.AdapterRankTypeSelect
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.bean.RankTypeBean
import com.tormenix.module_running_machine.databinding.FragmentSettingTargetBinding
import com.tormenix.module_running_machine.dialog.DialogCommon
import com.tormenix.module_running_machine.dialog.DialogCommonDouble
import com.tormenix.module_running_machine.dialog.DialogCommonDoubleSingle
import com.tormenix.module_running_machine.dialog.DialogSafeLock
import com.tormenix.module_running_machine.ui.movement.activity.CommonMovementActivity
import com.tormenix.module_running_machine.ui.running.settingTarget.activity.SettingTargetCustomActivity
import com.tormenix.module_running_machine.ui.sport.viewmodel.SettingTargetViewModel
import com.tormenix.module_running_machine.utils.BleManage
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//目标
class SettingTargetFragment : BaseFragment<FragmentSettingTargetBinding, SettingTargetViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = SettingTargetFragment()
    }

    //当前选中的目标类型
    private var currentPosition: Int = 0

    private lateinit var rankTypeSelectAdapter: AdapterRankTypeSelect
    /**
     * Each dialog is built lazily on first show, so resources and mContext are only touched once
     * the fragment is in use; these two carry a message and a confirm label, and their listener
     * body is empty.
     */
    private val dialogDeviceNotConnect: DialogCommon by lazy {
        val txRecItem = resources.getString(R.string.key_dev_noconnection)
        val currentRank = resources.getString(R.string.key_confirm)
        DialogCommon(mContext as Activity, txRecItem, currentRank)
            .apply { setListen { } }
    }
    private val dialogDeviceIsDormancy: DialogCommon by lazy {
        val txRecItem = resources.getString(R.string.key_dev_sleeping)
        val currentRank = resources.getString(R.string.key_confirm)
        DialogCommon(mContext as Activity, txRecItem, currentRank)
            .apply { setListen { } }
    }
    private val safeLockBreakDialog: DialogSafeLock by lazy {
        val txConfirm = resources.getString(R.string.key_confirm_securitylock)
        DialogSafeLock(mContext as Activity, txConfirm, 0.9).apply {
            setListen {
                this.dismiss()
            }
        }
    }
    /**
     * Button 0 only dismisses; button 1 dismisses with a toast when training is already idle or
     * the link is down, so treadmillStop is only sent to a connected device that is not idle.
     */
    private val deviceOperationDialog: DialogCommonDouble by lazy {
        val mContent = resources.getString(R.string.key_dev_running)
        val mCancel = resources.getString(R.string.key_stopdev_question)
        val mEnterTxt = resources.getString(R.string.key_cancel)
        val mCancelTxt = resources.getString(R.string.key_stop_running)
        DialogCommonDouble(mContext as Activity, 0.9, mContent, mCancel, mEnterTxt, mCancelTxt)
            .apply {
                setListen {
                    when (it) {
                        0 -> {
                            this.dismiss()
                        }
                        1 -> {
                            //点击停止设备
                            if (BleManage.isTrainingIdle()) {
                                toast(resources.getString(R.string.key_device_stopped))
                                this.dismiss()
                                return@setListen
                            }
                            if (!BleManage.isBleConnect()) {
                                toast(resources.getString(R.string.key_dev_noconnection))
                                this.dismiss()
                                return@setListen
                            }
                            FitSportManager.mInstance?.treadmillStop()
                            this.dismiss()
                        }
                        else -> {
                        }
                    }
                }
            }
    }

    private val deviceCustomEditDialog: DialogCommonDoubleSingle by lazy {
        val txCustom = StringUtils.getString(R.string.key_editmode_treadmill)
        val txQuit = StringUtils.getString(R.string.key_quit_retry)
        val txConfirm = StringUtils.getString(R.string.key_confirm)
        DialogCommonDoubleSingle(mContext as Activity, 0.9, txCustom, txQuit, txConfirm).apply {
            setListen {
                this.dismiss()
            }
        }
    }

    /**
     * The order here fixes the position numbers used everywhere else: distance 0, duration 1,
     * calories 2; distance starts selected, matching currentPosition's initial 0.
     */
    private val rankTypeList: ArrayList<RankTypeBean> by lazy {
        val list = ArrayList<RankTypeBean>()
        list.add(RankTypeBean(getString(R.string.key_distance), true))
        list.add(RankTypeBean(getString(R.string.key_duration), false))
        list.add(RankTypeBean(getString(R.string.key_calories), false))
        list
    }

    //里程  km
    val mileageList: ArrayList<String> by lazy {
        val list = ArrayList<String>()
        for (i in 1..100) {
            list.add(Utils.retain(2, (i * 0.25).toString()))
        }
        list
    }

    //里程  mi
    val miList: ArrayList<String> by lazy {
        val list = ArrayList<String>()
        for (i in 1..64) {
            list.add(Utils.retain(2, (i * 0.25).toString()))
        }
        list
    }

    // 时间  m
    val minuteList: ArrayList<String> by lazy {
        val list = ArrayList<String>()
        for (i in 1..19) {
            list.add((i * 5).toString())
        }
        list
    }

    //卡路里
    val calorieList: ArrayList<String> by lazy {
        val list = ArrayList<String>()
        for (i in 1..99) {
            list.add((i * 10).toString())
        }
        list
    }

    override fun getLayoutId(): Int = R.layout.fragment_setting_target

    override fun init() {

        // Runs before any list click, with currentPosition still 0, so this first call always
        // builds the distance wheel and attaches the wheel's selection listener.
        updateUi(DatabaseUtils.getMileageUnit())

        rankTypeSelectAdapter = AdapterRankTypeSelect().apply {
            this.setNewInstance(rankTypeList)
            // Clearing every flag before setting the clicked one leaves exactly one type
            // highlighted.
            this.setOnItemClickListener { _, _, position ->
                rankTypeList.forEach { it.isSelected = false }
                rankTypeList[position].isSelected = true
                this.notifyDataSetChanged()
                //列表选中改变时，滚轮的view随之改变
                val wheelView = binding.settingTargetWheelView
                // Each type gets its own value list and default; the mileage unit is read again
                // here, so a unit change since setup is honoured when distance is clicked.
                when (position) {
                    0 -> {
                        wheelView.adapter = ArrayWheelAdapter(
                            if (DatabaseUtils.getMileageUnit() == 0) mileageList else miList
                        )
                        val position1 = if (DatabaseUtils.getMileageUnit() == 0) {
                            mileageList.indexOf("3.00")
                        } else {
                            miList.indexOf("3.00")
                        }
                        wheelView.currentItem = position1
                    }
                    1 -> {
                        wheelView.adapter = ArrayWheelAdapter(minuteList)
                        wheelView.currentItem = minuteList.indexOf("30")
                    }
                    2 -> {
                        wheelView.adapter = ArrayWheelAdapter(calorieList)
                        wheelView.currentItem = calorieList.indexOf("200")
                    }
                }

                //按钮里的内容和单位也随之改变
                binding.settingTargetValueTv.text =
                    wheelView.adapter.getItem(wheelView.currentItem).toString()

                // The value label above is filled only after currentItem is set, so it shows the
                // new default, for example "30" for duration; the unit label follows the same
                // type.
                when (position) {
                    0 -> {
                        currentPosition = 0
                        if (DatabaseUtils.getMileageUnit() == 0) {
                            binding.settingTargetUnitTv.text =
                                resources.getString(R.string.key_km1)
                        } else {
                            binding.settingTargetUnitTv.text =
                                resources.getString(R.string.key_mi)

                        }
                    }
                    1 -> {
                        currentPosition = 1
                        binding.settingTargetUnitTv.text =
                            resources.getString(R.string.key_minute1)
                    }
                    2 -> {
                        currentPosition = 2
                        binding.settingTargetUnitTv.text =
                            resources.getString(R.string.key_cal)
                    }
                }
            }

        }

        binding.settingTargetTypeRv.apply {
            layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = rankTypeSelectAdapter
            addItemDecoration(SpacesItemDecoration(Color.WHITE, 10))
        }
    }

    /**
     * 根据里程单位刷新界面
     */
    private fun updateUi(unit: Int?) {
        // While duration or calories is selected this returns at once, so a unit change leaves
        // that wheel alone until distance is clicked again. A null unit takes the miles branch
        // because only 0 selects kilometres.
        if (currentPosition != 0) return
        if (unit == 0) {
            binding.settingTargetUnitTv.text = resources.getString(R.string.key_km1)
        } else {
            binding.settingTargetUnitTv.text = resources.getString(R.string.key_mi)
        }
        val wheelView = binding.settingTargetWheelView
        wheelView.adapter = ArrayWheelAdapter(
            if (unit == 0) mileageList else miList
        )
        val position = if (unit == 0) {
            mileageList.indexOf("3.00")
        } else {
            miList.indexOf("3.00")
        }
        wheelView.currentItem = position

        wheelView.setCyclic(false)
        // The listener reads whichever adapter the wheel holds when a value is picked, so it keeps
        // working after list clicks swap in the minute or calorie lists.
        wheelView.setOnItemSelectedListener {
            binding.settingTargetValueTv.text =
                wheelView.adapter.getItem(it).toString()
        }

        //按钮里的内容和单位也随之改变
        binding.settingTargetValueTv.text =
            wheelView.adapter.getItem(wheelView.currentItem).toString()
    }

    override fun initListener() {
        //自定义
        binding.settingTargetCustomTv.setOnClickListener {
            val bundle = Bundle()
            // Maps the selected type to the "type" extra: 0 distance, 1 duration, anything else 2.
            val result = when (currentPosition) {
                0 -> { //按距离
                    0
                }
                1 -> { // 按时间
                    1
                }
                else -> {
                    2
                }
            }
            bundle.putInt("type", result)
            startActivity(SettingTargetCustomActivity::class.java, bundle)
        }

        //开始
        binding.settingTargetBeginTv.setOnClickListener {
            // The checks run in a fixed order and the first that fails shows its dialog and
            // returns, so a disconnected device never reaches the sleep, safety-key or custom-edit
            // checks.
            if (!BleManage.isBleConnect()) {
                dialogDeviceNotConnect.show()
                return@setOnClickListener
            }
            if (BleManage.isDormancy()) { //当前睡眠
                dialogDeviceIsDormancy.show()
                return@setOnClickListener
            }
            if (BleManage.isStopBySafetyKey()) { //当前安全钥匙锁启动了
                safeLockBreakDialog.show()
                return@setOnClickListener
            }
            if (BleManage.isCustomEdit()) { //自定义编辑状态
                deviceCustomEditDialog.show()
                return@setOnClickListener
            }

            // The start sequence lives in onReadSuccess, the only method overridden here; the
            // returned characteristic is not inspected, only the successful read matters.
            FitSportManager.mInstance?.readTrainingStatus(object : BleReadCallback<BleDevice>() {
                override fun onReadSuccess(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // The read result can arrive after the fragment is detached or its view
                        // destroyed, and touching binding then would fail, so the coroutine
                        // returns early.
                        if (!isAdded || view == null) return@launch
                        val type: Int
                        val target: String
                        when (currentPosition) {
                            1 -> {
                                type = SourceType.SOURCE_TYPE_10.type
                                // Duration is sent in seconds: "30" minutes becomes 30 × 60 =
                                // 1800.
                                target = (binding.settingTargetValueTv.text.toString()
                                    .toFloat() * 60).toInt().toString()
                                FitSportManager.mInstance?.sendTargetTime(target.toInt())
                            }
                            2 -> {
                                type = SourceType.SOURCE_TYPE_11.type
                                target = binding.settingTargetValueTv.text.toString()
                                FitSportManager.mInstance?.sendTargetCalorie(target.toInt())
                            }
                            else -> {
                                type = SourceType.SOURCE_TYPE_9.type
                                // Kilometres are sent as metres, "3.00" becoming 3000; miles go
                                // through Utils.miToM, and the resulting string is parsed back to
                                // a float for sendTargetDistance.
                                target = if (DatabaseUtils.getMileageUnit() == 0) {
                                    (binding.settingTargetValueTv.text.toString()
                                        .toFloat() * 1000).toInt().toString()
                                } else {
                                    Utils.miToM(binding.settingTargetValueTv.text.toString().toFloat())
                                }
                                FitSportManager.mInstance?.sendTargetDistance(target.toFloat())
                            }
                        }
                        // The target write and the start command are separated by a 500 ms pause;
                        // delay suspends rather than blocks, so the main thread stays responsive.
                        delay(500)
                        FitSportManager.mInstance?.treadmillStart {

                            // The movement screen gets the same type and target string that went
                            // to the device; isAdded is tested again because this runs inside
                            // treadmillStart's callback, not at the earlier check.
                            if (isAdded) startActivity(CommonMovementActivity::class.java, Bundle().apply {
                                this.putInt("SOURCE", type)
                                this.putString("TARGET", target)
                                this.putBoolean("showDialog", true)
                            })
                        }
                    }
                }
            })
        }
    }

    override fun observer() {
        // Observed with the fragment as lifecycle owner; each emitted unit goes to updateUi, which
        // ignores it unless distance is selected.
        DatabaseUtils.getMileageUnitLiveData().observe(this) {
            updateUi(it)
        }
    }
}
