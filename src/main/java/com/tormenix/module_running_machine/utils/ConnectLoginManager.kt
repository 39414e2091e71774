/*
 * Drives the exchange that follows connecting to a treadmill. disposeBusiness turns on a series of
 * notifications, then onTreadmillData reacts to each incoming characteristic value: it sends the
 * user's distance unit, checks whether the machine is idle and pulls offline workout records into
 * the local database. Progress is tracked in a few boolean flags that recoverDefault resets before
 * each run. The class registers with two observer managers only for one run, and
 * finishConnectOperation removes both registrations on normal end, Bluetooth switch-off or
 * disconnect. Dialogs are kept in fields so later callbacks can dismiss them on the UI thread, and
 * one shared instance comes from the companion object.
 */
package com.tormenix.module_running_machine.utils

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.DialogInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.common.utils.MileageUnitUtils
import com.tormenix.database.daoEntity.RunningSportRecord
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.bean.OfflineDataBean
import com.tormenix.module_ble.ftms.dao.FitTreadDeviceDao
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.ftms.utils.FTMSByteUtils
import com.tormenix.module_ble.observer.TreadmillDataObserver
import com.tormenix.module_ble.observer.TreadmillDataObserverManager
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.blue.observer.Observer
import com.tormenix.module_running_machine.blue.observer.ObserverManager
import com.tormenix.module_running_machine.dialog.DialogCommonDouble
import com.tormenix.module_running_machine.dialog.DialogCommonDoubleSingle
import com.tormenix.module_running_machine.ui.movement.activity.CommonMovementActivity
import com.tormenix.module_running_machine.ui.movement.activity.ProcedureMovementActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Locale

class ConnectLoginManager : TreadmillDataObserver, Observer {
    /**
     * Unit last sent by sendUnit: 1 when the app's mileage unit is the mile type, 0 otherwise.
     */
    var type = 0
    /**
     * Seconds since the epoch, taken when an offline record is converted; the record's end time is
     * counted back from it.
     */
    private var currentSynchronizationTimestamp = 0L
    /**
     * Set once a value arrives on the 2AD3 characteristic; FFF1 data is ignored until then.
     */
    private var trainingStatusIsReady = false
    /**
     * True until the first FFF1 value after training status is ready has been handled, so the
     * sleep check on that first value runs once per run.
     */
    private var fitShowDataIsFirst = true
    /**
     * Set by sendUnit, after which FFF1 values trigger nothing more, so the unit is sent at most
     * once per run.
     */
    private var fitShowDataIsComplete = false
    private var dialogDefault: LoadingDialog? = null
    private var dialogDeviceIsDormancy: DialogCommonDoubleSingle? = null
    /**
     * Set when an offline data pair parses; reset by recoverDefault.
     */
    private var offlineDataIsSuccess = false
    /**
     * First part of a split offline data message, held until the matching end part arrives.
     */
    private lateinit var lastByteData: ByteArray
    /**
     * Byte at index 2 of the stored first part; an end part is only joined to it when its own byte
     * at index 2 equals this.
     */
    private var lastTag = 0
    private var dialogUnitNotSame: DialogCommonDoubleSingle? = null

    //运动记录实体类
    lateinit var sportRecordBean: RunningSportRecord

    /**
     * Creates the loading dialog on the current top activity if none is held. The dismiss listener
     * clears the field, so after any dismissal the next call builds a fresh dialog on whatever
     * activity is then on top.
     */
    private fun dialogDefault(): LoadingDialog? {
        if (dialogDefault == null) {
            dialogDefault = LoadingDialog(ActivityUtils.getTopActivity() as Context)
        }
        dialogDefault?.setOnDismissListener { dialog: DialogInterface? -> dialogDefault = null }
        return dialogDefault
    }

    /**
     * Reuses the held sleep dialog only while it is showing; otherwise builds a new one. Its
     * confirm button finishes the module's activities, and back is blocked so confirm is the only
     * way out.
     */
    private fun dialogDeviceIsDormancy(): DialogCommonDoubleSingle? {
        if (dialogDeviceIsDormancy == null || !dialogDeviceIsDormancy!!.isShowing) {
            val dialog =
                DialogCommonDoubleSingle(
                    ActivityUtils.getTopActivity(),
                    0.9,
                    StringUtils.getString(R.string.key_dev_sleeping),
                    StringUtils.getString(R.string.key_unsleep_dev),
                    StringUtils.getString(R.string.key_confirm)
                )
            dialog.setListen {
                closeActivity()
                dialog.dismiss()
            }
            dialog.setOnDismissListener { dialogInterface: DialogInterface? ->
                dialogDeviceIsDormancy = null
            }
            dialogDeviceIsDormancy = dialog
        }
        // Applied to both a new and a reused dialog, so the back block and the field-clearing
        // dismiss listener hold either way.
        dialogDeviceIsDormancy?.run {
            setForbidKeycodeBack(true)
            setOnDismissListener { dialog: DialogInterface? ->
                dialogDeviceIsDormancy = null
            }
        }
        return dialogDeviceIsDormancy
    }

    /**
     * 单位不一致弹窗
     */
    private fun unitNotSameDialog(): DialogCommonDoubleSingle {
        // Builds a new dialog on every call; the caller stores it in dialogUnitNotSame so
        // dismissDialog can close it, and dismissal clears that field again.
        val dialog = DialogCommonDoubleSingle(
            ActivityUtils.getTopActivity(), 0.9,
            StringUtils.getString(R.string.key_unitdev_inconsistent),
            StringUtils.getString(R.string.key_stopdev_reconnect), StringUtils.getString(R.string.key_confirm)
        )
        dialog.setForbidKeycodeBack(true)
        // Confirm only finishes the module's activities; unlike the sleep dialog it does not
        // dismiss itself here.
        dialog.setListen { closeActivity() }
        dialog.setOnDismissListener { dialogUnitNotSame = null }
        return dialog
    }

    /**
     * Posts to the UI thread, so it may be called from a Bluetooth callback thread.
     */
    fun showDefaultDialog() {
        ThreadUtils.runOnUiThread {
            dialogDefault()?.showLoading()
        }
    }

    /**
     * Dismisses only the dialog already held, on the caller's thread; it never creates one.
     */
    fun dismissDefaultDialog() {
        tryDefaultDialog(dialogDefault)
    }

    /**
     * True from the start of disposeBusiness until finishConnectOperation runs.
     */
    var isBeingProcessed = false

    // 连接设备后的数据交换逻辑
    suspend fun disposeBusiness() {
        // Nothing starts unless a module screen is on top, since every dialog here is built on the
        // top activity.
        if (!topActivityIsRunning()) {
            return
        }
        // Clears observer registrations left by an earlier run before registering again, so the
        // instance is not added twice.
        finishConnectOperation()
        ThreadUtils.runOnUiThread {
            // On a workout screen no loading dialog is shown; the FFF1 branch later ends the run
            // in that case.
            if (!getTopActivityIsMovement()) {
                dialogDefault()?.showLoading()
            }
        }
        isBeingProcessed = true
        ObserverManager.getInstance().addObserver(this)
        FitSportManager.mInstance?.suspendControlUnlockCode()
        // Without the manager's notify callback the notifications cannot be enabled, so the run
        // stops here.
        val callback = FitSportManager.mInstance?.notifyCallback ?: return
        FitSportManager.mInstance?.suspendEnableNotifyTreadmillData(true, callback)
        // The 20 ms pauses space out the enable requests, which are issued one after another on
        // the same connection.
        delay(20L)
        FitSportManager.mInstance?.suspendEnableNotifyTrainingStatus(true, callback)
        delay(20L)
        // Flags are reset before this instance is registered for treadmill data, so values from
        // the notifications enabled next are read against a clean state.
        recoverDefault()
        TreadmillDataObserverManager.getInstance().addTreadmillDataObserver(this)
        FitSportManager.mInstance?.suspendEnableNotifyFitnessMachineStatus(true, callback)
        delay(20L)
        FitSportManager.mInstance?.suspendEnableNotifyFitnessExtensionData1Notify(true, callback)
        delay(20L)
        FitSportManager.mInstance?.suspendEnableNotifyFitShowData(true, callback)
    }

    /**
     * Dispatches on the characteristic's 16-bit UUID form, upper-cased so the string match does
     * not depend on case.
     */
    override fun onTreadmillData(bleDevice: BleDevice?, gatt: BluetoothGattCharacteristic?) {
        gatt?.value?.let {
            when (UuidUtils.uuid128To16(gatt.uuid.toString()).uppercase(Locale.ROOT)) {
                "2AD3" -> {
                    trainingStatusIsReady = true
                }
                //0xFFE2	Result
                "FFE2" -> {
                    // The unit-set reply is matched byte for byte; success moves on to the idle
                    // check, failure closes loading and shows the mismatch dialog.
                    if (it.contentEquals(CommandOrder.setUnitSuccess)) {
                        judgeTrainingStatus()
                    }
                    if (it.contentEquals(CommandOrder.setUnitFail)) {
                        ThreadUtils.runOnUiThread {
                            tryDefaultDialog(dialogDefault)
                            dialogUnitNotSame = unitNotSameDialog()
                            dialogUnitNotSame!!.show()
                        }
                    }
                    // Offline data longer than 20 bytes arrives split; the first two bytes mark a
                    // first or end part and byte 2 ties the two together. For example a first part
                    // with byte 2 equal to 7 is stored, and only an end part whose byte 2 is also
                    // 7 is parsed with it.
                    if (it.size >= 2) {
                        val value = FTMSByteUtils.extractBytes(it,0,2)
                        // 分包处理多于20字节的数据
                        if (value.contentEquals(CommandOrder.offlineDataSubpackageTagFirst)){
                            if (it.size >= 3){
                                lastTag = FTMSByteUtils.byteToInt(it[2])
                                lastByteData = it
                            }
                        }
                        if (value.contentEquals(CommandOrder.offlineDataSubpackageTagEnd)){
                            if (it.size >= 3){
                                if (::lastByteData.isInitialized && FTMSByteUtils.byteToInt(it[2]) == lastTag){
                                    // A null parse result does nothing. Each parsed record is
                                    // acknowledged with its tab; tab 0 closes loading and ends the
                                    // run, any other tab is saved as a local workout record.
                                    FitTreadDeviceDao.mInstant?.parseOfflineData(lastByteData,it)?.run {
                                        offlineDataIsSuccess = true
                                        FitSportManager.mInstance?.sendOfflineDataConfirmCallback(tab)
                                        if (tab == 0) {
                                            ThreadUtils.runOnUiThread {
                                                tryDefaultDialog(dialogDefault)
                                            }
                                            finishConnectOperation()
                                        } else {
                                            offlineData2LocalData(this)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                "FFF1" -> {
                    // A workout screen on top means the connect flow is not needed, so it ends
                    // here.
                    if (getTopActivityIsMovement()) {
                        tryDefaultDialog(dialogDefault)
                        finishConnectOperation()
                        return
                    }
                    if (trainingStatusIsReady) {
                        if (!fitShowDataIsComplete) {
                            // On the first value, a sleeping device gets the sleep dialog, shown
                            // only if not already visible; an awake device is sent the unit at
                            // once.
                            if (fitShowDataIsFirst) {
                                if (BleManage.isDormancy()) {
                                    ThreadUtils.runOnUiThread {
                                        tryDefaultDialog(dialogDefault)
                                        if (dialogDeviceIsDormancy != null && dialogDeviceIsDormancy!!.isShowing) {
                                            return@runOnUiThread
                                        }
                                        dialogDeviceIsDormancy()?.show()
                                    }
                                } else {
                                    if (!BleManage.isDormancy()) {
                                        sendUnit()
                                    }
                                }
                                fitShowDataIsFirst = false
                            } else {
                                // Later values wait for the device to wake: the sleep dialog is
                                // closed, loading is shown again and the unit is sent, which sets
                                // fitShowDataIsComplete and stops further handling.
                                if (!BleManage.isDormancy()) {
                                    ThreadUtils.runOnUiThread {
                                        dialogDeviceIsDormancy?.let {
                                            tryBaseDialog(it)
                                        }
                                        dialogDefault()?.showLoading()
                                    }
                                    sendUnit()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The reply to this command arrives on FFE2 as setUnitSuccess or setUnitFail.
     */
    private fun sendUnit() {
        if (MileageUnitUtils.getMileageUnit().isMiType) {
            type = 1
            FitSportManager.mInstance?.sendUnitToMi()
        } else {
            type = 0
            FitSportManager.mInstance?.sendUnitToKm()
        }
        fitShowDataIsComplete = true
    }

    /**
     * Returns the run's progress flags to their starting values; lastByteData and lastTag are
     * kept.
     */
    private fun recoverDefault() {
        trainingStatusIsReady = false
        fitShowDataIsFirst = true
        fitShowDataIsComplete = false
        offlineDataIsSuccess = false
    }

    /**
     * Called after the unit is accepted. A machine that is not idle gets the running dialog and
     * the run ends; an idle one is asked for offline data after 200 ms, and the loading dialog
     * switches to the sync message.
     */
    private fun judgeTrainingStatus() {
        if (!BleManage.isTrainingIdle()) {
            ThreadUtils.runOnUiThread {
                tryDefaultDialog(dialogDefault)
                deviceOperationDialog().show()
            }
            finishConnectOperation()
        } else {
            // Launched in GlobalScope, so the delayed request is not tied to any screen's
            // lifetime.
            GlobalScope.launch {
                delay(200L)
                FitSportManager.mInstance
                    ?.sendOfflineData()
                ThreadUtils.runOnUiThread {
                    // Uses the held dialog without creating one, so nothing shows if it was
                    // already dismissed.
                    dialogDefault?.showLoadingTip(true, StringUtils.getString(R.string.key_sync_data))
                }
            }

        }
    }

    private fun deviceOperationDialog(): DialogCommonDouble {
        val dialog = DialogCommonDouble(
            ActivityUtils.getTopActivity(),
            0.9, StringUtils.getString(R.string.key_dev_running),
            StringUtils.getString(R.string.key_exercise_directly),
            StringUtils.getString(R.string.key_cancel), StringUtils.getString(R.string.key_continue)
        )
        // The listener receives the pressed button index as an Int: 0 is cancel, 1 is continue.
        dialog.setListen { o: Any? ->
            val index = o as Int
            when (index) {
                0 -> {
                    dialog.dismiss()
                    tryDefaultDialog(dialogDefault)
                }
                // Continue re-checks the machine first: if it has stopped or the link is gone a
                // toast says so, otherwise a treadmill query is sent; the dialog closes in every
                // case.
                1 -> if (BleManage.isTrainingIdle()) {
                    ToastUtil.showCenterMsg(StringUtils.getString(R.string.key_device_stopped))
                    dialog.dismiss()
                } else if (!BleManage.isBleConnect()) {
                    ToastUtil.showCenterMsg(StringUtils.getString(R.string.key_dev_noconnection))
                    dialog.dismiss()
                } else {
                    FitSportManager.mInstance?.sendTreadmillQuery()
                    dialog.dismiss()
                }
            }
        }
        dialog.setOnDismissListener {}
        return dialog
    }

    /**
     * Finishes every activity in the stack whose localClassName starts with the module's package
     * prefix.
     */
    private fun closeActivity() {
        for (activity in ActivityUtils.getActivityList()) {
            val className = activity.localClassName
            if (className.startsWith("com.tormenix.module_running_machine.")) {
                activity.finish()
            }
        }
    }

    /**
     * Converts one parsed offline record to a RunningSportRecord and saves it. Times are in
     * seconds and createTime is taken as how long ago the workout ended: with a sync time of
     * 10000, createTime 600 and sportTime 1800, the end is 9400 and the start 7600.
     */
    private fun offlineData2LocalData(offlineDataBean: OfflineDataBean){
        currentSynchronizationTimestamp = System.currentTimeMillis() / 1000
        val sportPattern = Utils.offlineDataSourceTransition(offlineDataBean.sportPattern)
        var patternName = ""
        // Only patterns 6 and 12 carry a name, looked up from sportPatternArgument; other patterns
        // keep an empty name.
        when (sportPattern) {
            6 -> patternName = Utils.translateBuiltInPatternName(offlineDataBean.sportPatternArgument)
            12 -> patternName = Utils.translateCustomPatternName(offlineDataBean.sportPatternArgument)
        }
        var sportStartTime = 0L
        var sportEndTime = 0L

        sportEndTime = currentSynchronizationTimestamp - offlineDataBean.createTime
        sportStartTime = sportEndTime - offlineDataBean.sportTime
        var firmwareVersion = ""
        var deviceNumber = ""
        // The firmware field comes from the stored device type via substringPid and the device
        // number from stored device info, both looked up by the connected device's address and
        // name; with no connected device both stay empty.
        FitSportManager.mInstance!!.mConnectDevice?.run {
            DatabaseUtils.queryDeviceInfo(bleAddress, bleName).run {
                firmwareVersion = DeviceConstant.substringPid(deviceType).toString()
                deviceNumber = this.deviceNumber
            }
        }
        // Building or saving the record can throw; the exception is printed and the record
        // dropped, so no error reaches the Bluetooth callback.
        try {
            // Calories are stored divided by 10, a null area code becomes an empty string, and the
            // day, week and month keys all come from the end time converted to milliseconds.
            sportRecordBean = RunningSportRecord(
                0L,
                SingleDataBean.instance!!.userInfo.id,
                firmwareVersion,
                deviceNumber,
                TimeUtil.getTimeZone(),
                if (null == SingleDataBean.instance!!.userInfo.areaCode) "" else SingleDataBean.instance!!.userInfo.areaCode,
                0L,
                sportPattern.toString(),
                offlineDataBean.sportMileage.toLong(),
                offlineDataBean.sportTime.toLong(),
                offlineDataBean.sportCalorie / 10,
                "0",
                0,
                offlineDataBean.stepNumber,
                offlineDataBean.heartRate,
                sportStartTime,
                sportEndTime,
                TimeUtil.getYearMonthDayByDate(Date(sportEndTime * 1000)),
                TimeUtil.getYearWeekByDate(Date(sportEndTime * 1000)),
                TimeUtil.getYearMonthByDate(Date(sportEndTime * 1000)),
                "",
                "",
                "",
                "",
                "",
                "",
                patternName,
                offlineDataBean.sportPatternArgument.toLong(),
                "1",
                0
            )
            DatabaseUtils.saveSportRecord(sportRecordBean)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 判断顶端页面是否为运动页面
     *
     * @return true: 是 false：不是
     */
    private fun getTopActivityIsMovement(): Boolean {
        // Compares localClassName against each workout activity's full class name.
        val activity = ActivityUtils.getTopActivity()
        return activity != null && (activity.localClassName == CommonMovementActivity::class.java.name || activity.localClassName == ProcedureMovementActivity::class.java.name)
    }

    /**
     * 判断顶端页面是否为跑步机模块的页面
     *
     * @return true: 是 false：不是
     */
    private fun topActivityIsRunning(): Boolean {
        // A null top activity counts as not being in the module.
        val audioActivityTopactivity = ActivityUtils.getTopActivity()
        val localClassName = audioActivityTopactivity?.localClassName ?: return false
        return localClassName.startsWith("com.tormenix.module_running_machine")
    }

    /**
     * 连接登录命令结束
     */
    private fun finishConnectOperation() {
        // Unregisters from both managers so no further callbacks reach this run; the flags keep
        // their values until the next recoverDefault.
        isBeingProcessed = false
        TreadmillDataObserverManager.getInstance().deleteTreadmillDataObserver(this)
        ObserverManager.getInstance().deleteObserver(this)
    }

    /**
     * 消除dialog
     */
    private fun dismissDialog() {
        // Closes all three dialogs on the UI thread, whichever are held.
        ThreadUtils.runOnUiThread {
            tryDefaultDialog(dialogDefault)
            tryBaseDialog(dialogDeviceIsDormancy)
            tryBaseDialog(dialogUnitNotSame)
        }
    }

    /**
     * Dismissal errors, such as a dialog whose window is gone, are printed and not rethrown.
     */
    private fun tryDefaultDialog(loadingDialog: LoadingDialog?) {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same guarded dismissal for the sleep and unit dialogs.
     */
    private fun tryBaseDialog(baseDialog: BaseDialog?) {
        try {
            if (baseDialog != null && baseDialog.isShowing()) {
                baseDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bluetooth being switched off ends the run and closes its dialogs.
     */
    override fun onEnableChange(enable: Boolean) {
        if (!enable) {
            dismissDialog()
            finishConnectOperation()
        }
    }

    /**
     * A disconnected device ends the run the same way; a null device is ignored.
     */
    override fun onConnectedChange(device: TormenixBleDevice?) {
        if (device != null && device.isDisconnected) {
            dismissDialog()
            finishConnectOperation()
        }
    }

    /**
     * Scan results play no part in the connect flow.
     */
    override fun onScanChange(device: TormenixBleDevice?) {

    }

    companion object {
        /**
         * Created on the first getInstance call and kept for the life of the process.
         */
        private var sInstance: ConnectLoginManager? = null

        /** The shared instance, for callers that read it as a property. */
        val instance: ConnectLoginManager? @JvmName("instance") get() = getInstance()

        /**
         * Creates the instance on first use and never returns null, so the instance property is
         * never null either.
         */
        fun getInstance(): ConnectLoginManager {
            if (sInstance == null) {
                synchronized(ConnectLoginManager::class.java) {
                    sInstance = ConnectLoginManager()
                }
            }
            return sInstance!!
        }
    }
}
