/*
 * Hosts the calf massager's React Native panel and keeps its two Bluetooth units, a foot unit and
 * a leg unit, connected and bound to the selected user. Once the panel reports it has loaded, a
 * main-thread Handler loop on message 0 subscribes to BLE scanning in 17-second cycles until both
 * units report connected. Scan results pass through onBleScanListener, which decides which
 * advertised device each manager may connect to. EventBus events for connection checks, panel
 * status and RN data drive the loop, and each check may save a newly connected unit as a bound
 * device through checkSaveDevice. The loop, EventBus registration, Bluetooth receiver, React host,
 * connection and scan subscription are all torn down in onDestroy.
 */
package com.tormenix.health.rn

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.WritableMap
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.manager.UpdateListener
import com.tormenix.common.managers.DeviceManager
import com.tormenix.health.R
import com.tormenix.health.manager.ReactHostManager
import com.tormenix.health.rn.bean.PanelLoadStatus
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.calf.ble.manager.CalfBleManager
import com.tormenix.module_ble.calf.ble.manager.CalfFootBleManager
import com.tormenix.module_ble.calf.ble.manager.CalfLegBleManager
import com.tormenix.module_ble.calf.constant.CalfConstant
import com.tormenix.module_ble.calf.dp.foot.FootDpConstant
import com.tormenix.module_ble.calf.dp.foot.FootDpManager
import com.tormenix.module_ble.calf.dp.leg.LegDpConstant
import com.tormenix.module_ble.calf.dp.leg.LegDpManager
import com.tormenix.module_ble.calf.event.CalfCheckConnctEvent
import com.tormenix.module_ble.calf.event.CalfEventManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.callback.BleStatusCallback
import com.tormenix.module_ble.core.ble.callback.wrapper.BluetoothChangedObserver
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.eye.util.RNConstant
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements BleStatusCallback so the BluetoothChangedObserver created in initBleObserver can
 * report system Bluetooth on/off changes back here.
 */
class RnCalfMachineActivity : ReactActivity(), BleStatusCallback {

    companion object{
        const val TAG = "calf-RN页面"
        /**
         * Lives in the companion object, so every instance shares it; onDestroy sets it to null,
         * and from then on sendMsg, removeMsg and removeMsgAndStop do not post or remove any
         * message.
         */
        var mHandler : Handler? = null
    }
    private var bleObserver: BluetoothChangedObserver? = null
    /**
     * Set while a bind is in progress or after it succeeds, and it blocks further checkSaveDevice
     * runs; it is cleared only when the save reports an error, so a failed bind is retried on the
     * next connection check.
     */
    var checkBinding = false
    /**
     * Foot unit remembered from scan results once it matches a bound MAC; while set, later scans
     * ignore every other foot unit and handlerDevice reconnects to it directly.
     */
    var footBleDevice : TormenixBleDevice? = null
    var legBleDevice : TormenixBleDevice? = null
    /**
     * MAC read from MMKV for the foot unit; it stays empty unless the stored model is the foot
     * type, and an empty value lets the scan listener accept any foot unit.
     */
    var footMac = ""
    var legMac  = ""
    /**
     * Bound calf devices of the selected user, filled by initData and appended to after a
     * successful save; bindFoot, bindLeg and the MAC checks all read it.
     */
    var bindDeviceList = arrayListOf<Device?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null ignores any saved instance state, so the React view is built fresh after a
        // recreation.
        super.onCreate(null)
        Ble.options().setLogBleEnable(true)
        window.navigationBarColor = Color.BLACK
        // EventBus registration happens inside initBleObserver, so it has to run before any
        // PanelLoadStatus or connection event can be delivered here.
        initBleObserver()
        initCalfListener()
        initData()
    }
    private fun initCalfListener() {
        // Only one MAC/model pair is stored; if the model matches neither calf type, both footMac
        // and legMac stay empty.
        val mac = MMKVUtils.getString("device_mac","")
        val model = MMKVUtils.getString("device_model","")
        if (TextUtils.equals(model,CalfConstant.calfTypes[0])){
            footMac = mac
        }else if (TextUtils.equals(model,CalfConstant.calfTypes[1])){
            legMac = mac
        }
        LogUtils.v(TAG,"初始化时 足mac:${footMac},腿mac:$legMac")
        // Message 0 keeps scanning until both the foot and the leg device are connected
        mHandler = object : Handler(Looper.getMainLooper()){
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                LogUtils.v(TAG,"panelLoadSuccess: 面板加载完成 收到消息:${msg.what}")
                // Each pass re-checks both connections. When both are connected the loop stops and
                // scanning is unsubscribed; otherwise a 15 s scan window is opened and the same
                // message is re-posted 17 s out, so the next pass starts 2 s after that window
                // ends.
                if (msg.what == 0) {
                    if (FootDpConstant.footConnect() && LegDpConstant.legConnect()) {
                        LogUtils.v(TAG,"panelLoadSuccess: 面板加载完成 已全部连接:${msg.what}")
                        removeMessages(0)
                        BleScanCenter.unSubscrible(onBleScanListener)
                    }else {
                        LogUtils.v(TAG,"panelLoadSuccess: 面板加载完成  开始扫描:${msg.what}")
                        BleScanCenter.subscribeWithTimeOut(15*1000,onBleScanListener)
                        sendMsg(0,17*1000)
                    }
                }
            }
        }
    }
    fun initData(){
        // A null at any step, such as no database or no selected user, leaves list null, and
        // orEmpty then yields an empty bound list.
        var list = AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUser()?.run {
            AppDataBase.INSTANCE?.deviceDao()?.findDeviceList(id)
        }
        if (bindDeviceList.isNotEmpty()){
            bindDeviceList.clear()
        }
        // Keeps only entries whose model is one of the calf types, dropping any other device bound
        // to the user.
        bindDeviceList = list.orEmpty().filter {
            CalfConstant.calfTypes.contains(it.deviceModel)
        } as ArrayList
    }
    /**
     * Scanning starts only once the panel reports loaded: both managers are flagged, asked to
     * re-check their state, and the message-0 loop is started 1 s later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun panelLoadSuccess(panelLoadStatus: PanelLoadStatus){
        LogUtils.v(TAG,"panelLoadSuccess: 面板加载完成${panelLoadStatus.isPannelLoadStatus}")
        if (panelLoadStatus.isPannelLoadStatus) {
            CalfLegBleManager.M_INSTANT.isPannelLoadSuccess = true
            CalfFootBleManager.M_INSTANT.isPannelLoadSuccess = true
            CalfFootBleManager.M_INSTANT.checkConnectStatus()
            CalfLegBleManager.M_INSTANT.checkConnectStatus()
            sendMsg(0,1*1000)
        }
    }
    override fun onPause() {
        super.onPause()
        // RNConstant.currentPage holds PAGE_CALF only while this activity is in the foreground and
        // is blanked on pause.
        RNConstant.currentPage = ""
    }
    override fun onResume() {
        super.onResume()
        RNConstant.currentPage = RNConstant.PAGE_CALF
    }
    private fun initBleObserver() {
        EventBus.getDefault().register(this)
        if (bleObserver == null) {
            bleObserver = BluetoothChangedObserver(this)
            bleObserver?.registerReceiver()
        }
        bleObserver?.setBleScanCallbackInner(this)
    }
    /**
     * 释放相关资源
     */
    private fun releaseBleObserver() {
        EventBus.getDefault().unregister(this)
        bleObserver?.unregisterReceiver()
        bleObserver = null
    }
    override fun onBluetoothStatusChanged(isOn: Boolean) {
        LogUtils.v(TAG,"onBluetoothStatusChanged: 监听到系统蓝牙状态改变:${isOn}")
        // Turning Bluetooth on resets both managers and restarts the scan loop after 3 s; turning
        // it off stops the loop and tells the RN panel that both units are disconnected.
        if (isOn){
            CalfFootBleManager.M_INSTANT.resetStatus()
            CalfLegBleManager.M_INSTANT.resetStatus()
            mHandler?.sendEmptyMessageDelayed(0,3*1000)
        }else{
            mHandler?.removeMessages(0)
            FootDpManager.sendBleDisconnect2RN()
            LegDpManager.sendBleDisconnect2RN()
        }
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
    
    override fun getMainComponentName(): String {
        // Name of the registered JS component that this activity's React root renders.
        return "tormenixHealthPlus"
    }
    /**
     * Runs on the main thread for each connection-check event and acts on at most one unit per
     * event; when both are off, the foot unit is handled first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerDevice(calfConnectEvent: CalfCheckConnctEvent) {
        LogUtils.v(TAG,"收到检查设备连接事件${calfConnectEvent},leg:${LegDpConstant.legConnect()},foot:${FootDpConstant.footConnect()}")
        // With the adapter off, the loop is stopped without scanning; onBluetoothStatusChanged
        // restarts it when Bluetooth comes back on.
        if (Ble.getInstance<TormenixBleDevice>()?.isBleEnable == false) {
            removeMsg()
            return
        }
        // Runs before the both-connected check, so a unit that has just connected is still bound
        // even when the loop is about to stop.
        checkSaveDevice()
        if (LegDpConstant.legConnect() && FootDpConstant.footConnect()) {
            removeMsgAndStop()
            return
        }
        if (FootDpConstant.footConnectOff()){
            // A remembered foot unit is reconnected directly after 300 ms and the next pass is
            // pushed 17 s out; with none remembered, sendMsg(0) runs a scan pass at once.
            footBleDevice?.let {
                GlobalScope.launch {
                    delay(300)
                    Log.i(TAG, "handlerDevice: 执行连接足机：${it.mac}")
                    CalfFootBleManager.M_INSTANT.connect(it)
                    sendMsg(0,17*1000)
                }
            }?:sendMsg(0)
        }else if (LegDpConstant.legConnectOff()){
            legBleDevice?.let {
                GlobalScope.launch {
                    delay(300)
                    Log.i(TAG, "handlerDevice: 执行连接腿机：${it.mac}")
                    CalfLegBleManager.M_INSTANT.connect(it)
                    sendMsg(0,17*1000)
                }
            }?:sendMsg(0)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerWritableMap(writableMap: WritableMap) {
        LogUtils.v(TAG,"handlerWritableMap: 要发送给RN的数据:$writableMap")
        // Forwards every WritableMap posted on EventBus to the RN panel as a "deviceDataChange"
        // event.
        CalfEventManager.getInstance().sendData("deviceDataChange", writableMap)
    }
    /**
     * Binds a unit that connected without a preset MAC. For example, with footMac empty, the leg
     * MAC preset and the foot connected but not yet bound, the foot manager's connected device is
     * saved. If both MACs are empty and both units are connected, the leg device overwrites the
     * choice, so at most one unit is saved per call.
     */
    fun checkSaveDevice(){
        if (checkBinding){ return}
        var bleRssiDevice: TormenixBleDevice? = null
        // Binding waits until every unit without a preset MAC is connected; a later connection
        // check tries again.
        if (footMac.isEmpty() && FootDpConstant.footConnectOff()) return
        if (legMac.isEmpty() && LegDpConstant.legConnectOff()) return
        if (footMac.isEmpty() && FootDpConstant.footConnect()) bleRssiDevice = CalfFootBleManager.M_INSTANT.connectedBleDevice
        if (legMac.isEmpty()&& LegDpConstant.legConnect()) bleRssiDevice = CalfLegBleManager.M_INSTANT.connectedBleDevice
        val name = bleRssiDevice?.bleName
        LogUtils.v(TAG,"检查绑定:${name},mac:${bleRssiDevice?.mac},foot:${bindFoot()},leg:${bindLeg()}")
        // Nothing is saved once bindDeviceList holds both a foot entry and a leg entry.
        if (bindFoot() && bindLeg()) return
        // Set before the coroutine starts, so a second check arriving during the save cannot start
        // another save.
        checkBinding = true
        GlobalScope.launch {
            val mDevice = UpdateDev(bleRssiDevice?.deviceNumber,bleRssiDevice?.deviceType,
                bleRssiDevice?.mac,bleRssiDevice?.firmwareVersion,bleRssiDevice?.deviceModel,
                bleRssiDevice?.manufacturerId)
            // The saved model number is chosen by the device type
            if (TextUtils.equals(DeviceConstant.DeviceType.DeviceTypeCalfFoot.tag,bleRssiDevice?.deviceType)) mDevice.deviceModel = "R-D002RS-1"
            if (TextUtils.equals(DeviceConstant.DeviceType.DeviceTypeCalfLeg.tag,bleRssiDevice?.deviceType)) mDevice.deviceModel = "R-D002RS-2"
            // On success the saved device joins bindDeviceList, so bindFoot and bindLeg see it on
            // the next check; the toast goes through runOnUiThread so it is shown on the UI thread
            // whichever thread calls onSuccess.
            DeviceManager.saveDevice(mDevice,this@RnCalfMachineActivity,object : UpdateListener {
                override fun onSuccess(device: Device?) {
                    bindDeviceList.add(device)
                    checkBinding = true
                    runOnUiThread {
                        ToastUtil.showCenterMsg(getString(R.string.key_connect_successfully))
                    }
                }
                override fun onError(error: String?) {
                    LogUtils.v(TAG,"onError: 绑定失败:$error")
                    checkBinding = false
                }
            })
        }
    }

    /**
     * Created lazily on first use, so the same listener instance is passed to every subscribe and
     * unSubscrible call; it receives only CALF devices.
     */
    val onBleScanListener: OnBleScanListener by lazy {
        object : OnBleScanListener(*arrayOf(FunctionCategory.CALF)){
            override fun onBleScanCallBack(bleDevice: TormenixBleDevice) {
                // Devices whose model is "R-D002RS-1" are treated as foot units; every other CALF
                // device goes to the leg branch.
                if ("R-D002RS-1" == bleDevice?.deviceModel){
                    LogUtils.v(TAG,"收到足机设备name:${bleDevice?.bleName}${bleDevice?.mac},默认传参footMac:${footMac}")
                    // Once a foot unit is remembered, any scan result with a different MAC is
                    // dropped here.
                    footBleDevice?.let {
                        Log.i(TAG, "handlerDevice: 如果已绑定过足机,在当前页面只重连已绑定的设备:${footBleDevice?.mac}")
                        if (TextUtils.equals(footBleDevice?.mac,bleDevice?.mac)){
                        }else{
                            return
                        }
                    }
                    // && binds tighter than ||, so this passes when the result matches footMac
                    // while the foot is disconnected, or whenever footMac is empty.
                    if (TextUtils.equals(footMac,bleDevice?.mac) && FootDpConstant.footConnectOff()||footMac.isNullOrEmpty()){
                        // With a foot unit already bound, only a device whose MAC is in
                        // bindDeviceList is accepted and remembered. For example, with bound MAC A
                        // and footMac empty, a result with MAC B returns, while a result with A
                        // sets footBleDevice and connects. Without a bound foot unit, any foot
                        // result is connected but not remembered.
                        if (bindFoot()){
                            if (sameFootMac(bleDevice?.mac?:"")) footBleDevice = bleDevice else return
                        }
                        bleDevice?.let { CalfFootBleManager.M_INSTANT.connect(bleDevice) }
                    }
                } else {
                    LogUtils.v(TAG,"收到腿机设备name${bleDevice?.bleName}${bleDevice?.mac},默认传参footMac:${legMac}")
                    legBleDevice?.let {
                        Log.i(TAG, "handlerDevice: 如果已绑定过腿机,在当前页面只重连已绑定的设备:${legBleDevice?.mac}")
                        if (TextUtils.equals(legBleDevice?.mac,bleDevice?.mac)){
                        }else{
                            return
                        }
                    }
                    // Mirrors the foot branch: the same precedence rule applies, and the bound-MAC
                    // gate uses bindLeg and sameLegMac.
                    if (TextUtils.equals(legMac,bleDevice?.mac)&&LegDpConstant.legConnectOff() || legMac.isNullOrEmpty()){
                        var bindLeg = bindLeg()
                        var sameLegMac = !sameLegMac(bleDevice?.mac?:"")
                        Log.i(TAG, "handlerDevice: 是否绑定:${bindLeg},mac不同:${sameLegMac}")
                        if (bindLeg()){
                            if (sameLegMac(bleDevice?.mac?:"")) legBleDevice = bleDevice else return
                        }
                        bleDevice?.let { CalfLegBleManager.M_INSTANT.connect(bleDevice) }
                    }
                }
            }

            /**
             * Scan failures are ignored; the message-0 loop still re-subscribes on its next pass.
             */
            override fun onScanFailed(errorCode: Int) {

            }
        }
    }


    /**
     * True when any bound entry has the foot model; spaces are stripped from the stored model
     * before comparing.
     */
    fun bindFoot() : Boolean{
        var filter = bindDeviceList.filter {
            Log.i(TAG, "已经绑定的足机判断条件 bindFoot: ${it?.deviceModel}")
            CalfConstant.calfTypes[0] == it?.deviceModel?.replace(" ","")
        }
        if (filter.isEmpty()){
            return false
        }
        return true
    }
    /**
     * Checks the MAC against every bound entry, foot or leg, so a bound leg MAC also makes this
     * true.
     */
    fun sameFootMac(footMac:String) : Boolean{
        var filter = bindDeviceList.filter {
            TextUtils.equals(footMac,it?.mac)
        }
        if (filter.isEmpty()){
            return false
        }
        return true
    }
    /**
     * Checks the MAC against every bound entry, foot or leg, so a bound foot MAC also makes this
     * true.
     */
    fun sameLegMac(legMac:String) : Boolean{
        var filter = bindDeviceList.filter {
            TextUtils.equals(legMac,it?.mac)
        }
        if (filter.isEmpty()){
            return false
        }
        return true
    }
    /**
     * Compares the stored model exactly as it is saved.
     */
    fun bindLeg() : Boolean{
        var filter = bindDeviceList.filter {
            CalfConstant.calfTypes[1] == it?.deviceModel
        }
        if (filter.isEmpty()){
            return false
        }
        return true
    }
    /**
     * Counts calf-type entries, so it is true with two or more of them, including two of the same
     * type.
     */
    fun bindFootAndLeg() : Boolean{
        var filter = bindDeviceList.filter {
           CalfConstant.calfTypes[0] == it?.deviceModel || CalfConstant.calfTypes[1] == it?.deviceModel
        }
        if (filter.size > 1){
            return true
        }
        return false
    }
    /**
     * Any pending message 0 is removed first, so at most one stays queued and this call runs a
     * pass right away in place of the scheduled one.
     */
    fun sendMsg(sId: Int) {
        if (mHandler?.hasMessages(sId) == true) {
            mHandler?.removeMessages(sId)
        }
        mHandler?.sendEmptyMessage(sId)
    }
    /**
     * A later call replaces an earlier pending delay. For example, sendMsg(0, 17000) followed by
     * sendMsg(0, 1000) runs a single pass after 1 s.
     */
    fun sendMsg(sId: Int, delayMillis: Int) {
        if (mHandler?.hasMessages(sId) == true) {
            mHandler?.removeMessages(sId)
        }
        mHandler?.sendEmptyMessageDelayed(sId, delayMillis.toLong())
    }
    fun removeMsg() {
        if (mHandler?.hasMessages(0) == true) {
            mHandler?.removeMessages(0)
        }
    }
    /**
     * Stops the loop and drops the scan subscription; handlerDevice uses it once both units are
     * connected.
     */
    fun removeMsgAndStop() {
        if (mHandler?.hasMessages(0) == true) {
            mHandler?.removeMessages(0)
        }
        BleScanCenter.unSubscrible(onBleScanListener)
    }
    /**
     * Reuses the React host registered for the calf panel and creates a new one from the
     * "panel_rn_path" intent extra only when none exists.
     */
    inner class MyReactDelegate(activity: ReactActivity, mainComponentName: String) : ReactActivityDelegate(activity, mainComponentName) {
        override fun getReactNativeHost(): ReactNativeHost {
            return ReactHostManager.getInstance().getHostInfoByPanelName(PanelTypeCategory.PANEL_TYPE_CALF_MASSAGER.panelName)
                ?: ReactHostManager.getInstance().createHostInfoByPanelName(
                    PanelTypeCategory.PANEL_TYPE_CALF_MASSAGER.panelName,
                    this@RnCalfMachineActivity.intent?.getStringExtra("panel_rn_path"))
        }
    }
    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return MyReactDelegate(this, mainComponentName)
    }
    /**
     * The shared handler is cleared first so no pending pass can re-subscribe, then EventBus and
     * the Bluetooth receiver are released, the panel's React host is removed, the connection is
     * dropped and the scan subscription is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        releaseBleObserver()
        ReactHostManager.getInstance().removeHost(PanelTypeCategory.PANEL_TYPE_CALF_MASSAGER.panelName)
        CalfBleManager.mInstant.disConnect()
        BleScanCenter.unSubscrible(onBleScanListener)
    }
}
