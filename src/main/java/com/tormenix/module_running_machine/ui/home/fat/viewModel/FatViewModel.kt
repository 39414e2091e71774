/*
 * Runs a body-fat measurement over BLE and relays Bluetooth state to the UI. startMeasure sends
 * the detection command and starts a 10-second timeout that posts false to bodyFatMeasureStatus.
 * onTreadmillData watches device replies. On the success reply it cancels the timeout, computes
 * body fat from the stored profile, saves a record, and posts the value three seconds later. init
 * must be called to register with both observer managers before any callbacks arrive, and
 * onDestroy removes both registrations.
 */
package com.tormenix.module_running_machine.ui.home.fat.viewModel

import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.tormenix.database.daoEntity.FatInfoRecordBean
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.manager.AlgorithmCalculateManager
import com.tormenix.module_ble.manager.CalculateManager
import com.tormenix.module_ble.observer.TreadmillDataObserver
import com.tormenix.module_ble.observer.TreadmillDataObserverManager
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.blue.observer.Observer
import com.tormenix.module_running_machine.blue.observer.ObserverManager
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.FatLocalDataManager
import com.tormenix.module_running_machine.utils.TimeUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class FatViewModel : BaseViewModel, TreadmillDataObserver, Observer {

    /**
     * The pending timeout coroutine, kept so that a successful reply can cancel it before it
     * reports failure.
     */
    private var job: Job? = null

    // 体脂率
    val bodyFatLiveData = MutableLiveData<Float>()

    // 体脂记录
    val bodyFatDataLiveData = MutableLiveData<List<FatInfoRecordBean>>()

    /**
     * 体脂检测状态
     * true：检测中
     * false：检测完成 / 检测失败
     */
    val bodyFatMeasureStatus = MutableLiveData<Boolean>()

    val bleEnableLiveData = MutableLiveData<Boolean>()
    val bleConnectStatus = MutableLiveData<Int>()


    constructor(application: Application) : super(application)

    /**
     * Registers with both managers: the treadmill one feeds onTreadmillData, and the other feeds
     * the enable, connect and scan callbacks.
     */
    fun init() {
        TreadmillDataObserverManager.getInstance().addTreadmillDataObserver(this)
        ObserverManager.getInstance().addObserver(this)
    }

    /**
     * Reverses both registrations made in init.
     */
    fun onDestroy() {
        TreadmillDataObserverManager.getInstance().deleteTreadmillDataObserver(this)
        ObserverManager.getInstance().deleteObserver(this)
    }

    /**
     * 开始检测自己的体脂，10 秒后结束检测状态
     */
    fun startMeasure() {
        // If there is no manager instance the command is skipped, but the timeout below still
        // starts.
        FitSportManager.mInstance?.sendFatDetection()

        // When the 10 000 ms delay runs out, the status becomes false. A fatSuccess reply that
        // arrives before then cancels this job, so the failure is not posted.
        job = launch({
            delay(10000)
            bodyFatMeasureStatus.postValue(false)
            job?.cancel()
        })
    }

    // 分页查询当前用户的体脂记录
    fun queryFatData(start: Int, num: Int) {
        // start and num are passed unchanged to the database query, and its result list is posted
        // as it is.
        bodyFatDataLiveData.postValue(
            DatabaseUtils.getFatRecordByUserIdToLimit(
                SingleDataBean.getInstance()!!.userInfo.id, start, num
            )
        )
    }

    override fun onTreadmillData(
        device: BleDevice?, characteristic: BluetoothGattCharacteristic?,
    ) {
        // A null characteristic is ignored. Replies are matched by content against the
        // CommandOrder byte arrays, since == on arrays would only compare references.
        if (characteristic != null) {

            if (characteristic.value.contentEquals(CommandOrder.fatSendSuccess)) {
                Log.e("TAG=====", "FatViewModel 下发成功")
            }
            // 体脂率数据
            if (characteristic.value.contentEquals(CommandOrder.fatSuccess)) {

                Log.e("TAG=====", "FatViewModel 握手成功")
                // 结束超时等待
                job?.cancel()

                // The host profile gets the stored body-fat profile's sex, birthday, height and
                // units. Weight is not copied into it and is passed to the calculation separately.
                val user = DatabaseUtils.getHostUserInfo(getApplication())
                // Requires a stored body-fat profile for the current user, because the !! throws
                // when getFatInfo returns null.
                val fatInfo = DatabaseUtils.getFatInfo(SingleDataBean.getInstance()!!.userInfo.id)!!

                user.gender = fatInfo.sex
                user.birthday = fatInfo.birthday
                user.height = fatInfo.height
                user.heightUnit = fatInfo.heightUnit
                user.weightUnit = fatInfo.weightUnit

                val isCloseManMethod = AlgorithmCalculateManager.lockMethodOnRunningMachine(getApplication(), user)

                // 计算体脂率
                var bodyScale = CalculateManager.calculateBodyScale(
                    user, fatInfo.weight.toDouble(),
                    0.0f, isCloseManMethod,
                    1.0, 1.0,
                    "000000", ""
                )


                // The timestamp is in seconds, so 1700000000123 ms is stored as 1700000000.
                DatabaseUtils.saveFatRecord(
                    FatInfoRecordBean(
                        0L,
                        0L,
                        SingleDataBean.getInstance()!!.userInfo.id,
                        System.currentTimeMillis() / 1000,
                        bodyScale.bodyfat,
                        TimeUtil.getTimeZoneMinute(),
                        0
                    )
                )

                FatLocalDataManager.getInstance()?.disposeData()

                // The body-fat value reaches the UI 3 s after the record is saved.
                launch({
                    delay(3000)
                    bodyFatLiveData.postValue(bodyScale.bodyfat)
                })
            }
        }
    }

    override fun onEnableChange(isOpen: Boolean) {
        bleEnableLiveData.postValue(isOpen)
    }

    /**
     * Checked in order, so isConnected wins over the other flags: connected posts 1, connecting
     * posts 0, disconnected posts 2. A null device, or none of these flags set, posts nothing.
     */
    override fun onConnectedChange(device: TormenixBleDevice?) {
        if (device != null) {
            if (device.isConnected) {
                bleConnectStatus.postValue(1)
            } else if (device.isConnecting) {
                bleConnectStatus.postValue(0)
            } else if (device.isDisconnected) {
                bleConnectStatus.postValue(2)
            }
        }
    }

    /**
     * Scan results are ignored here.
     */
    override fun onScanChange(device: TormenixBleDevice?) {}
}
