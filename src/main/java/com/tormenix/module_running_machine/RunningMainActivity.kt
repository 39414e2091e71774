/*
 * Hosts the treadmill module's bottom-navigation screen and reacts to packets from a connected
 * fitness machine. initView registers the activity as a treadmill data observer and injects the
 * routed skipWay and device extras. It then builds the navigation graph with a state-keeping
 * navigator, and either starts the Bluetooth permission flow or hands the parsed device to the
 * view model to connect. onTreadmillData compares each characteristic value with known command
 * patterns, and matching mode reports open the matching workout screen. Custom-program reports
 * come as two packets, so lastTag and lastByteData hold the first one until a second packet with
 * the same tag arrives.
 */
package com.tormenix.module_running_machine

import android.bluetooth.BluetoothGattCharacteristic
import android.content.res.Resources
import android.util.Log
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.module.utils.language
import com.tormenix.module.utils.setFontStyle
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.dao.FitTreadDeviceDao
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.ftms.utils.FTMSByteUtils
import com.tormenix.module_ble.observer.TreadmillDataObserver
import com.tormenix.module_ble.observer.TreadmillDataObserverManager
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityRunningMainBinding
import com.tormenix.module_running_machine.ui.main.viewmodel.MainViewModel
import com.tormenix.module_running_machine.utils.BleManage
import com.tormenix.module_running_machine.utils.ConnectLoginManager
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.FatLocalDataManager
import com.tormenix.module_running_machine.utils.LocalDataManager
import com.tormenix.module_running_machine.utils.SpUtils
import com.tormenix.module_running_machine.utils.Utils
import com.tormenix.module_running_machine.view.KeepStateNavigator
import java.util.Arrays

/**
 * 跑步机主界面(底部导航)
 */
class RunningMainActivity : BaseActivity<ActivityRunningMainBinding, MainViewModel>(),
    TreadmillDataObserver {

    /**
     * Set at the end of initView; onBackPressed pops this controller's back stack before falling
     * back to the activity's own back handling.
     */
    var navController: NavController? = null
    /**
     * The dialog opened by initDialog. While it is non-null, initDialog opens no second dialog;
     * dialogDismiss clears it once the Bluetooth permissions are all granted.
     */
    var permissionDialog: PermissionDialog? = null

    /**
     * Byte 2 of the most recent first custom-program packet. A closing packet is parsed only when
     * its own byte 2 equals this value: first tag 3 then closing tag 3 is parsed, while first tag
     * 3 then closing tag 4 is ignored.
     */
    private var lastTag = 0
    /**
     * The first custom-program packet itself. The closing handlers check isInitialized because a
     * closing packet can arrive before any first packet has been stored.
     */
    private lateinit var lastByteData: ByteArray

    /**
     * Filled from the "skipWay" extra by ARouter injection and left at -1 when the extra is
     * absent. disposeConnect treats 0 as the permission path and every other value, -1 included,
     * as the connect path.
     */
    @JvmField
    @Autowired(name = "skipWay")
    var skipWay = -1

    /**
     * JSON form of a TormenixBleDevice, parsed in disposeConnect.
     */
    @JvmField
    @Autowired(name = "device")
    var device: String? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. Only an OK result whose ActivityResultType is "switch_home" acts:
     * selecting the home tab navigates to runningHomeFragment through setupWithNavController. All
     * other results are ignored.
     */
    val runningActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val activityResultType = result.data?.getStringExtra("ActivityResultType")
                when (activityResultType) {
                    "switch_home" -> binding.mainBnv.selectedItemId = R.id.runningHomeFragment
                }
            }
        }

    override fun getLayoutId() = R.layout.activity_running_main

    override fun initObserver() {

    }

    override fun enableEdge() {
        super.setStatusMode()
    }

    override fun setStatusBus() {
        //禁止activity修改bar
        LogUtils.v("禁止activity修改bar")
    }

    /**
     * Observer registration comes first so packets are received as soon as a connection exists.
     * ARouter injection must come before disposeConnect, which reads skipWay and device.
     */
    override fun initView() {
        TreadmillDataObserverManager.getInstance().addTreadmillDataObserver(this)
        //注入
        ARouter.getInstance().inject(this)
        //导航图
        val controller = findNavController(R.id.main_fg)
        // The navigator uses the NavHost fragment's child fragment manager; the !! throws if
        // main_fg is not a fragment in the layout.
        val navigator = KeepStateNavigator(
            this,
            supportFragmentManager.findFragmentById(R.id.main_fg)!!.childFragmentManager,
            R.id.main_fg
        )
        // Added before setGraph so the graph's destinations can resolve to this navigator when the
        // graph is inflated.
        controller.navigatorProvider.addNavigator(navigator)
        controller.setGraph(R.navigation.nav_graph_running)
        binding.mainBnv.setupWithNavController(controller)
        navController = controller

        // A null tint list keeps the icons' own drawable colors instead of tinting them with the
        // view's color list.
        binding.mainBnv.itemIconTintList = null
        // Posted so the menu item views exist when they are looked up by id after layout.
        binding.mainBnv.post {
            val menuView = binding.mainBnv.menuView
            if (menuView is BottomNavigationMenuView) {
                changeBottomNavigationItemViewStyle(menuView, R.id.runningHomeFragment)
                changeBottomNavigationItemViewStyle(menuView, R.id.sportFragment)
                changeBottomNavigationItemViewStyle(menuView, R.id.settingFragment)
            }
        }

        // Runs after navigation setup, so a permission dialog or a connection starts only once the
        // screen is built.
        disposeConnect()

        // 仅首次进入初始化卡通设置
        if (!SpUtils.getInstance().getBooleanValue("isSettingCartoon")) {
            // Runs once, guarded by the isSettingCartoon flag: gender 0 stores cartoon 1, and any
            // other gender stores 0.
            val gender = DatabaseUtils.getHostUserInfo(this).gender
            SpUtils.getInstance().setIntValue("cartoon", if (gender == 0) 1 else 0)
            SpUtils.getInstance().setBooleanValue("isSettingCartoon", true)
        }
    }

    /**
     * Returning true consumes long presses so the item's default long-press handling never runs.
     * When the language is "en", font style 0 is applied to both the small and the large label of
     * the item.
     */
    private fun changeBottomNavigationItemViewStyle(
        menuView: BottomNavigationMenuView, itemId: Int,
    ) {
        val itemView = menuView.findViewById<BottomNavigationItemView>(itemId)
        itemView.setOnLongClickListener {
            true
        }
        if (language == "en") {
            val small = itemView.findViewById<TextView>(com.google.android.material.R.id.navigation_bar_item_small_label_view)
            small.setFontStyle(small.context, 0)
            val large = itemView.findViewById<TextView>(R.id.navigation_bar_item_large_label_view)
            large.setFontStyle(large.context, 0)
        }
    }

    /**
     * The device JSON is parsed before the branch, so it is parsed even when skipWay is 0 and the
     * result goes unused.
     */
    private fun disposeConnect() {
        val bleDevice = GsonUtils.fromJson(device, TormenixBleDevice::class.java)
        when (skipWay) {
            // Clears FitSportManager's current device before the permission flow, which then leads
            // to the Bluetooth status checks.
            0 -> {
                FitSportManager.mInstance?.mConnectDevice = null
                requestPermission()
            }

            else -> {
                // The returned job is stored on the view model so the view model holds a handle to
                // the running connection.
                mViewModel.connectJob = mViewModel.connectSuccess(bleDevice)

            }
        }
    }

    /**
     * 请求蓝牙定位权限
     */
    fun requestPermission() {
        //判断权限是否全部打开 && 定位是否打开
        if (Optimization4Function.blueToothPermissionIsOk()) {
            // All permissions are granted, so the flow goes straight to the Bluetooth status and
            // state checks.
            mViewModel.checkBlueStatus()
            Optimization4Function.checkBlueToothState(this)
        } else {
            // Otherwise the missing permission type is looked up, and the request runs only when
            // verifyPermissionType accepts it. The callback passes a null isOk to permissionResult
            // as false.
            val permissionType = Optimization4Function.blueToothPermissionType()
            if (Optimization4Function.verifyPermissionType(permissionType)) {
                Optimization4Function.verifyPermission(this, permissionType) { pt, isOk, doApply ->
                    permissionResult(pt, isOk == true, doApply)
                }
            }
        }
    }

    /**
     * Empty override, so the base class's auto-size handling does nothing for this activity.
     */
    override fun setAutoSize(resources: Resources) {}

    /**
     * addObserver is paired with removeObserver in onDestroy. The two local data managers are
     * skipped when getInstance returns null.
     */
    override fun initListener() {
        mViewModel.addObserver()
        LocalDataManager.getInstance()?.disposeData()
        FatLocalDataManager.getInstance()?.disposeData()
    }


    /**
     * Stops the scan job, the view-model observer, all BLE connections and scanning, then
     * unregisters from treadmill callbacks so packets no longer reach this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.getScanJob()?.cancel()
        mViewModel.removeObserver()
        BleManage.ble.disconnectAll()
        mViewModel?.stopScan()
        TreadmillDataObserverManager.getInstance().deleteTreadmillDataObserver(this)

    }

    override fun onBackPressed() {
        // Pops the fragment back stack first; the activity's default back handling runs only when
        // popBackStack reports there was nothing to pop.
        if (navController?.popBackStack() == false) super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Returning from elsewhere, for example after permissions were granted outside the app,
        // closes the permission dialog through dialogDismiss.
        dialogDismiss()
    }

    fun initDialog(permissionBean: PermissionBean) {
        // Shows the dialog only while this activity is on top and no dialog is held, so repeated
        // denials do not stack dialogs.
        if (ActivityUtils.getTopActivity() as? RunningMainActivity != null && permissionDialog == null) {
            permissionDialog = PermissionDialog(permissionBean).also {
                it.showDialog(supportFragmentManager)
            }
        }

    }


    fun dialogDismiss() {
        // Acts only once all Bluetooth permissions are granted. A visible dialog triggers the
        // Bluetooth checks and is dismissed, and the reference is cleared in either case so a
        // later initDialog can show a new dialog.
        if (Optimization4Function.blueToothPermissionIsOk()) {
            permissionDialog?.let {
                if (it.isVisible) {
                    mViewModel.checkBlueStatus()
                    it.dismissDialog()
                    Optimization4Function.checkBlueToothState(this)
                }
            }
            permissionDialog = null
        }
    }

    fun permissionResult(permissionType: Int, isOk: Boolean, doApply: Boolean?) {
        // When doApply is true, the permission info is shown in a dialog and the method returns
        // without looking at isOk. When doApply is false or null, control falls through to the
        // isOk check.
        doApply?.let {
            if (it) {
                val info = Optimization4Function.getPermissionInfo(permissionType)
                info?.let {
                    initDialog(it)
                }
                return
            }
        }
        // Only a granted permission runs the Bluetooth checks; a denial with doApply not true does
        // nothing.
        if (isOk) {
            mViewModel.checkBlueStatus()
            Optimization4Function.checkBlueToothState(this)
        }
    }

    /**
     * 主动监听跑步机回调方法
     */
    override fun onTreadmillData(
        bleDevice: BleDevice?,
        gattCharacteristic: BluetoothGattCharacteristic?,
    ) {
        // Callbacks with a null characteristic or value are ignored. The checks below are separate
        // ifs rather than else-ifs, so one packet is tested against every pattern until a branch
        // returns.
        if (gattCharacteristic?.value != null) {
            val byteData = gattCharacteristic.value
            // The unit-setting and start-command replies must equal the whole packet and are only
            // logged.
            if (Arrays.equals(gattCharacteristic.value, CommandOrder.setUnitSuccess))
                Log.e("hbbbb", "onTreadmillData: 修改单位成功 ${ByteUtils.bytes2HexStr(gattCharacteristic.value)}")
            if (Arrays.equals(gattCharacteristic.value, CommandOrder.setUnitFail))
                Log.e("hbbbb", "onTreadmillData: 修改单位失败 ${ByteUtils.bytes2HexStr(gattCharacteristic.value)}")
            //自由模式
            if (Arrays.equals(gattCharacteristic.value, CommandOrder.freePatternSendSuccess))
                Log.e(
                    "hbbbb",
                    "onTreadmillData: app主动start 自由模式下发成功 ${ByteUtils.bytes2HexStr(gattCharacteristic.value)}"
                )
            //目标卡路里
            if (Arrays.equals(gattCharacteristic.value, CommandOrder.targetCalorieSendSuccess))
                Log.e(
                    "hbbbb",
                    "onTreadmillData: app主动start 目标卡路里下发成功 ${ByteUtils.bytes2HexStr(gattCharacteristic.value)}"
                )
            //目标时间
            if (Arrays.equals(gattCharacteristic.value, CommandOrder.targetTimeSendSuccess))
                Log.e(
                    "hbbbb",
                    "onTreadmillData: app主动start 目标时间下发成功 ${ByteUtils.bytes2HexStr(gattCharacteristic.value)}"
                )
            //目标距离
            if (Arrays.equals(gattCharacteristic.value, CommandOrder.targetDistanceSendSuccess))
                Log.e(
                    "hbbbb",
                    "onTreadmillData: app主动start 目标距离下发成功 ${ByteUtils.bytes2HexStr(gattCharacteristic.value)}"
                )
            //内置程式
            if (Arrays.equals(gattCharacteristic.value, CommandOrder.BuildInFormSendSuccess))
                Log.e(
                    "hbbbb",
                    "onTreadmillData: app主动start 内置程式下发成功 ${ByteUtils.bytes2HexStr(gattCharacteristic.value)}"
                )
            //自定义的程式
            if (Arrays.equals(gattCharacteristic.value, CommandOrder.treadmillCustomSuccess))
                Log.e(
                    "hbbbb",
                    "onTreadmillData: app主动start 自定义程式下发成功 ${ByteUtils.bytes2HexStr(gattCharacteristic.value)}"
                )
            //设备主动指令 上报自由模式
            if (Arrays.equals(
                    gattCharacteristic.value,
                    CommandOrder.deviceInitiativeIssueFreedomPatternTag
                )
            ) {
                // A device-initiated free-mode report is ignored while ConnectLoginManager is
                // processing (the !! throws if its instance is null) or while a workout screen is
                // on top. Otherwise it opens the grade running screen with source type 8 and
                // target "0".
                Log.e(
                    "hbbbb",
                    "onTreadmillData: 设备主动上报为自由模式 ${ByteUtils.bytes2HexStr(gattCharacteristic.value)}"
                )
                if (ConnectLoginManager.instance!!.isBeingProcessed) {
                    return
                }
                if (initiativeIssueReturn()) return
                Utils.startPersonalGradeRunningActivity(
                    this,
                    Constant.SourceType.SOURCE_TYPE_8.type,
                    "0",
                    false
                )
            }
            //查询当前自由模式
            if (Arrays.equals(
                    gattCharacteristic.value,
                    FTMSByteUtils.concat(CommandOrder.stateOfMotionIsFreedomPattern, CommandOrder.movementTag)
                )
            ) {
                // Matches only when the whole packet equals the free-pattern state followed by
                // movementTag. It opens free mode without the busy or top-activity checks, then
                // returns.
                Log.e("hbbbb", "onTreadmillData: 检测到当前为自由模式")
                Utils.startPersonalGradeRunningActivity(
                    this,
                    Constant.SourceType.SOURCE_TYPE_8.type,
                    "0",
                    false
                )
                return
            }
            // All remaining patterns are keyed on the first two bytes, so packets shorter than two
            // bytes skip every check. Each branch checks the packet length again before indexing
            // into it.
            if (byteData.size >= 2) {
                val extractBytes =
                    FTMSByteUtils.extractBytes(byteData, 0, 2)
                //查询当前目标卡路里
                if (Arrays.equals(extractBytes, CommandOrder.stateOfMotionIsTargetCalorie)) {
                    Log.e("hbbbb", "onTreadmillData: 当前为目标卡路里设备回调")
                    if (byteData.size >= 5) {
                        val compareTo =
                            byteData[4].compareTo(CommandOrder.movementTag[0])
                        Log.e("hbbbb", "onTreadmillData: 运动标记检测成功")
                    }

                    if (byteData.size >= 4) {
                        // The calorie target comes from bytes 2 and 3 combined by
                        // littleBytesToInt, so the packet needs at least 4 bytes. This query reply
                        // opens the screen without the busy or top-activity checks.
                        val calorie =
                            FTMSByteUtils.littleBytesToInt(
                                byteArrayOf(
                                    byteData[2],
                                    byteData[3]
                                )
                            )
                        Log.e("hbbbb", "onTreadmillData: 当前为目标卡路里设备回调 设置的卡路里为: $calorie ")

                        Utils.startPersonalGradeRunningActivity(
                            this,
                            Constant.SourceType.SOURCE_TYPE_11.type,
                            calorie.toString(),
                            false
                        )
                    }
                }

                //查询当前目标时间
                if (Arrays.equals(extractBytes, CommandOrder.stateOfMotionIsTargetTime)) {
                    Log.e("hbbbb", "onTreadmillData: 当前为目标时间设备回调")
                    if (byteData.size >= 4) {
                        // The time target also comes from bytes 2 and 3 and is passed as source
                        // type 10.
                        val time =
                            FTMSByteUtils.littleBytesToInt(
                                byteArrayOf(
                                    byteData[2],
                                    byteData[3]
                                )
                            )
                        Log.e("hbbbb", "onTreadmillData: 当前为目标时间设备回调 设置的时间为: $time ")
                        Utils.startPersonalGradeRunningActivity(
                            this,
                            Constant.SourceType.SOURCE_TYPE_10.type,
                            time.toString(),
                            false
                        )
                    }
                }

                //查询当前目标距离
                if (Arrays.equals(extractBytes, CommandOrder.stateOfMotionIsTargetDistance)) {
                    Log.e("hbbbb", "onTreadmillData: 当前为目标距离设备回调")
                    if (byteData.size >= 5) {
                        // Distance takes three bytes, indexes 2 to 4, so the branch needs at least
                        // 5 bytes; it is passed as source type 9.
                        val distance =
                            FTMSByteUtils.littleBytesToInt(
                                byteArrayOf(
                                    byteData[2],
                                    byteData[3],
                                    byteData[4]
                                )
                            )
                        Log.e("hbbbb", "onTreadmillData: 当前为目标距离设备回调 设置的距离为: $distance ")
                        Utils.startPersonalGradeRunningActivity(
                            this,
                            Constant.SourceType.SOURCE_TYPE_9.type,
                            distance.toString(),
                            false
                        )
                    }
                }

                //查询内置程式
                if (Arrays.equals(extractBytes, CommandOrder.stateOfMotionIsBuildInForm)) {
                    Log.e("hbbbb", "onTreadmillData: 当前为内置程式设备回调")
                    // Needs 6 bytes, and byte 5 must equal the first byte of movementTag;
                    // otherwise the method returns and handling of this packet ends.
                    // startProcedureMovementActivity then reads bytes 2 to 4.
                    if (byteData.size >= 6) {
                        val compareTo =
                            byteData[5].compareTo(CommandOrder.movementTag[0])
                        if (compareTo != 0) return
                        startProcedureMovementActivity(
                            byteData,
                            Constant.SourceType.SOURCE_TYPE_6.type
                        )

                    }
                }

                //当前自定义程式
                if (Arrays.equals(extractBytes, CommandOrder.stateOfMotionIsCustomFirst)) {
                    // Stores the tag and the packet; nothing is launched until the closing packet
                    // with the same tag arrives.
                    if (byteData.size >= 3) {
                        lastTag =
                            FTMSByteUtils.byteToInt(
                                byteData[2]
                            )
                        lastByteData = byteData
                        Log.e("hbbbb", "onTreadmillData: ${ByteUtils.bytes2HexStr(byteData)}")
                    }
                }
                //当前自定义程式1
                if (Arrays.equals(extractBytes, CommandOrder.stateOfMotionIsCustomEnd)) {
                    if (byteData.size >= 3) {
                        Log.e("hbbbb", "onTreadmillData: ${ByteUtils.bytes2HexStr(byteData)}")
                        val currentTag =
                            FTMSByteUtils.byteToInt(
                                byteData[2]
                            )
                        if (currentTag == lastTag && ::lastByteData.isInitialized) {
                            // parseQueryCustomDate combines the stored first packet with this
                            // closing packet; a null DAO instance or a null result skips the
                            // launch.
                            val mutableList =
                                FitTreadDeviceDao.mInstant
                                    ?.parseQueryCustomDate(lastByteData, byteData)
                            if (mutableList != null) {
                                Log.e("hbbbb", "查询当前为自定义程式,设备回调: $mutableList")

                                // km和mi进行转换
                                if (DatabaseUtils.getMileageUnitIsMi()) {
                                    // Stage speeds are converted in place when the unit is miles,
                                    // before being handed to the workout screen.
                                    mutableList.stageBeans.forEach {
                                        it.speed = Utils.kmhToMihByPrecise(it.speed)
                                    }
                                }

                                Utils.startProcedureMovementActivity(
                                    this,
                                    mutableList.stageBeans,
                                    mutableList.customName,
                                    Constant.SourceType.SOURCE_TYPE_12.type,
                                    false
                                )
                            }
                        }
                    }
                }
                //设备主动下发卡路里参数
                if (Arrays.equals(extractBytes, CommandOrder.deviceInitiativeIssueTargetCalorieTag)) {
                    // Unlike the query reply, this device-initiated report parses the value first
                    // and then applies the busy and top-activity checks before opening the screen.
                    Log.e(
                        "hbbbb",
                        "onTreadmillData: 设备主动上报为目标卡路里模式 ${ByteUtils.bytes2HexStr(gattCharacteristic.value)}"
                    )
                    if (byteData.size >= 4) {
                        val calorie =
                            FTMSByteUtils.littleBytesToInt(
                                byteArrayOf(
                                    byteData[2],
                                    byteData[3]
                                )
                            )
                        Log.e("hbbbb", "onTreadmillData: 设备主动上报为目标卡路里模式 设置的卡路里为: $calorie ")
                        if (ConnectLoginManager.instance!!.isBeingProcessed) {
                            return
                        }
                        if (initiativeIssueReturn()) return
                        Utils.startPersonalGradeRunningActivity(
                            this,
                            Constant.SourceType.SOURCE_TYPE_11.type,
                            calorie.toString(),
                            false
                        )
                    }
                }

                //设备主动下发时间参数
                if (Arrays.equals(extractBytes, CommandOrder.deviceInitiativeIssueTargetTimeTag)) {
                    Log.e(
                        "hbbbb",
                        "onTreadmillData: 设备主动上报为目标时间模式 ${ByteUtils.bytes2HexStr(gattCharacteristic.value)}"
                    )
                    if (byteData.size >= 4) {
                        val time =
                            FTMSByteUtils.littleBytesToInt(
                                byteArrayOf(
                                    byteData[2],
                                    byteData[3]
                                )
                            )
                        Log.e("hbbbb", "onTreadmillData: 设备主动上报为目标时间模式 设置的时间为: $time ")
                        if (ConnectLoginManager.instance!!.isBeingProcessed) {
                            return
                        }
                        if (initiativeIssueReturn()) return
                        Utils.startPersonalGradeRunningActivity(
                            this,
                            Constant.SourceType.SOURCE_TYPE_10.type,
                            time.toString(),
                            false
                        )
                    }
                }

                //设备主动下发距离参数
                if (Arrays.equals(extractBytes, CommandOrder.deviceInitiativeIssueTargetDistanceTag)) {
                    Log.e(
                        "hbbbb",
                        "onTreadmillData: 设备主动上报为目标距离模式 ${ByteUtils.bytes2HexStr(gattCharacteristic.value)}"
                    )
                    if (byteData.size >= 5) {
                        val distance =
                            FTMSByteUtils.littleBytesToInt(
                                byteArrayOf(
                                    byteData[2],
                                    byteData[3],
                                    byteData[4]
                                )
                            )
                        Log.e("hbbbb", "onTreadmillData: 设备主动上报为目标距离模式 设置的距离为: $distance ")
                        if (ConnectLoginManager.instance!!.isBeingProcessed) {
                            return
                        }

                        if (initiativeIssueReturn()) return
                        Utils.startPersonalGradeRunningActivity(
                            this,
                            Constant.SourceType.SOURCE_TYPE_9.type,
                            distance.toString(),
                            false
                        )
                    }
                }
                //设备主动下发内置程式参数
                if (Arrays.equals(extractBytes, CommandOrder.deviceInitiativeIssueBuildInForm)) {
                    Log.e(
                        "hbbbb",
                        "onTreadmillData: 设备主动上报为内置程式模式 ${ByteUtils.bytes2HexStr(gattCharacteristic.value)}"
                    )
                    // Here the busy check comes before the length check. The 5-byte minimum covers
                    // the bytes startProcedureMovementActivity reads, and no movementTag check is
                    // made, unlike the query reply.
                    if (ConnectLoginManager.instance!!.isBeingProcessed) {
                        return
                    }
                    if (byteData.size >= 5) {
                        if (initiativeIssueReturn()) return
                        startProcedureMovementActivity(
                            byteData,
                            Constant.SourceType.SOURCE_TYPE_6.type
                        )
                    }
                }

                //当前自定义程式 设备主动上报
                if (Arrays.equals(
                        extractBytes,
                        CommandOrder.deviceInitiativeIssueCustomFirst
                    )
                ) {
                    if (byteData.size >= 3) {
                        // Writes the same lastTag and lastByteData fields as the query pair, so
                        // the two pairs share the stored first packet.
                        lastTag =
                            FTMSByteUtils.byteToInt(
                                byteData[2]
                            )
                        lastByteData = byteData
                    }
                }
                //当前自定义程式1 设备主动上报
                if (Arrays.equals(
                        extractBytes,
                        CommandOrder.deviceInitiativeIssueCustomEnd
                    )
                ) {
                    if (byteData.size >= 3) {
                        val currentTag =
                            FTMSByteUtils.byteToInt(
                                byteData[2]
                            )
                        if (currentTag == lastTag && ::lastByteData.isInitialized) {
                            // parseDeviceInitiativeIssueCustomDate pairs the stored packet with
                            // this one; a null DAO instance or a null result skips everything
                            // below.
                            val mutableList =
                                FitTreadDeviceDao.mInstant
                                    ?.parseDeviceInitiativeIssueCustomDate(
                                        lastByteData,
                                        byteData
                                    )
                            if (mutableList != null) {
                                val lastHex = ByteUtils.bytes2HexStr(lastByteData)
                                val currentHex = ByteUtils.bytes2HexStr(gattCharacteristic.value)
                                Log.e(
                                    "hbbbb",
                                    "设备主动上报为自定义模式: $mutableList  $lastHex  $currentHex"
                                )
                                // km和mi进行转换
                                if (DatabaseUtils.getMileageUnitIsMi()) {
                                    mutableList.stageBeans.forEach {
                                        it.speed = Utils.kmhToMihByPrecise(it.speed)
                                    }
                                }
                                // The busy and top-activity checks run only after parsing and unit
                                // conversion, so a suppressed report is still parsed.
                                if (ConnectLoginManager.instance!!.isBeingProcessed) {
                                    return
                                }
                                if (initiativeIssueReturn()) return
                                Utils.startProcedureMovementActivity(
                                    this,
                                    mutableList.stageBeans,
                                    mutableList.customName,
                                    Constant.SourceType.SOURCE_TYPE_12.type,
                                    false
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Expects at least 5 bytes, which every caller checks. Byte 2 selects the built-in pattern
     * name, and the stages for that name are loaded from JSON. Bytes 3 and 4 give a time that is
     * divided by 10 with integer division, and every stage gets the same result: 600 gives 60 and
     * 5 gives 0.
     */
    private fun startProcedureMovementActivity(byteData: ByteArray, sourceType: Int) {
        val typeCurrent = FTMSByteUtils.byteToInt(byteData[2])
        val timeCurrent =
            FTMSByteUtils.littleBytesToInt(byteArrayOf(byteData[3], byteData[4]))
        val name =
            Utils.translateBuiltInPatternName(typeCurrent)
        val parseBuiltInPatternByJson =
            Utils.parseBuiltInPatternByJson(this, name)
        // km和mi进行转换
        if (DatabaseUtils.getMileageUnitIsMi()) {
            for (stageBean in parseBuiltInPatternByJson) {
                stageBean.speed = Utils.kmhToMihByPrecise(stageBean.speed)
            }
        }
        timeCurrent.div(10).also { duration ->
            for (stageBean in parseBuiltInPatternByJson) {
                stageBean.duration = duration
            }
        }

        Utils.startProcedureMovementActivity(
            this,
            parseBuiltInPatternByJson,
            name,
            sourceType,
            false
        )
    }

    private fun initiativeIssueReturn(): Boolean {
        // Compares the top activity's localClassName with the two workout screen class names; a
        // true result makes device-initiated reports skip opening another screen.
        val className = ActivityUtils.getTopActivity().localClassName
        return (className == "com.tormenix.module_running_machine.ui.movement.activity.CommonMovementActivity"
                || className == "com.tormenix.module_running_machine.ui.movement.activity.ProcedureMovementActivity")
    }
}
