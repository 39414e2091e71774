/*
 * Hosts the treadmill module's bottom-navigation screen and drives its Bluetooth connection.
 * initView injects the launch extras, wires the navigation graph through a state-keeping
 * navigator, then chooses a connection path. With skipWay 0 it clears the current connection and
 * runs location permission, Bluetooth and GPS checks before scanning; otherwise it passes the
 * device parsed from the device extra to the view model. Scan results arrive as events on
 * handlerDevice, which connects a treadmill when the local database allows it, and onDestroy
 * releases the subscription, observers, connection and scan.
 */
package com.example.module_running_machine

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_running_machine.annotation.BindEventBus
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityRunningMainBinding
import com.example.module_running_machine.ui.main.viewmodel.MainViewModel
import com.example.module_running_machine.utils.BleManage
import com.example.module_running_machine.view.KeepStateNavigator
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.manager.UpdateListener
import com.tormenix.database.service.SaveDeviceManagerService
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.utils.Utils
import com.tormenix.module_ble.entiy.RunningMachineDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
@Route(path = RunningMachineRouter.ROUTE_Running_Main)
class RunningMainActivity : BaseActivity<ActivityRunningMainBinding, MainViewModel>() {

    // 由 RunningMainActivity$$ARouter$$Autowired 从 Intent 中注入
    @JvmField
    var skipWay = -1

    @JvmField
    var device: String? = null

    private val rxPermissions = RxPermissions(this)
    private var permissionDisposable: Disposable? = null
    private val ble: Ble<BleRssiDevice> = Ble.getInstance()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerDevice(bleDevice: BaseBleDevice) {
        synchronized(this) {
            when (bleDevice) {//挂载跑步机 使用BleDevice
                is RunningMachineDevice -> {
                    Log.e("TAG===", "handlerDevice: " + bleDevice.mac)

                    // Both lookups are called directly inside this subscriber, which EventBus
                    // delivers on the main thread.
                    var device =  AppDataBase.getInstance(this).deviceDao()
                        .queryBindDeviceByDeviceNumber(bleDevice.deviceNumber, SingleDataBean.getInstance()!!.userInfo.id)
                    val list = AppDataBase.getInstance(this).deviceDao()
                        .queryTypeDevice(DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.treadmill),
                            SingleDataBean.getInstance()!!.userInfo.id)
                    val boolean = list == null
                    if(boolean){
                        //设备列表为空 直接绑定
                        Log.e("TAG===", "handlerDevice: 设备列表为空 "+device?.mac)
                        var dev = UpdateDev(
                            bleDevice.deviceNumber,
                            bleDevice.deviceType,
                            bleDevice.mac,//mac
                            bleDevice.firmwareVersion,
                            bleDevice.deviceModel,
                            bleDevice.manufacturerId
                        )
                        AppExecutors.getInstance().networkIO().execute {
                            val ui =  ARouter.getInstance().build("/deviceManager/saveDevice").navigation() as SaveDeviceManagerService
                            ui.saveDevice(dev, this@RunningMainActivity, object :UpdateListener {
                                override fun onSuccess() {
                                   AppExecutors.getInstance().mainThread().execute {
                                       BleManager.connectRunningMachine(bleDevice.bleDevice)
                                   }
                                }

                                override fun onError() {
                                }

                            })
                        }
                    }else{
                        if(device != null){
                            Log.e("TAG===", "handlerDevice: 直接绑定 "+device.mac)
                            //直接绑定
                            BleManager.connectRunningMachine(bleDevice.bleDevice)
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_running_main
    }

    override fun initListener() {
        mViewModel.addObserver()

    }


    override fun setStatusBus() {
        LogUtils.v("禁止activity修改bar")
    }

    override fun initView() {
        // Must run first, because disposeConnect at the end of initView reads skipWay and device,
        // which injection fills.
        ARouter.getInstance().inject(this)


        //配置 BottomNavigationView 和 NavController 的关系
        val navController = findNavController(R.id.main_fg)
        // The navigator is registered before setGraph, so it is available when the graph is set.
        // The !! throws if no fragment is found at R.id.main_fg.
        val navigator = KeepStateNavigator(this, supportFragmentManager.findFragmentById(R.id.main_fg)!!.childFragmentManager, R.id.main_fg)//使用自定义的KeepStateNavigator
        navController.navigatorProvider.addNavigator(navigator)

        //设置导航图
        navController.setGraph(R.navigation.nav_graph_running)
        //两者必须要同时进行设置
        val bottomNav = binding.mainBnv
        bottomNav.setupWithNavController(navController)

        //一定要把_itemIconTintList设置为null， 否者图标原色无法显示
        binding.mainBnv.itemIconTintList = null

        disposeConnect()
    }

    private fun disposeConnect(){
        val connectBle = GsonUtils.fromJson(device,BleRssiDevice::class.java)
        //skipWay 为 0 时重新申请权限并扫描，否则直接使用传入的设备
        if(skipWay == 0){
            // Clearing mConnectDevice before scanning means onDestroy will not disconnect an
            // earlier device unless a new one is set later.
            FitSportManager.getMInstance()?.mConnectDevice = null
            requestPermission()
        }else{
            mViewModel.connectSuccess(connectBle)

        }
    }


    private fun requestPermission() {
        // Disposing the earlier request keeps repeated calls from leaving two subscriptions alive.
        permissionDisposable?.dispose()
        permissionDisposable = rxPermissions.request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
            .subscribe { aBoolean ->
                Log.e("reQuest", "requestPermission2: $aBoolean")
                // RxPermissions emits true only when every requested permission is granted; on
                // denial the flow stops here with no scan and no retry.
                if (aBoolean) {
                    checkBlueStatus() //启动扫描
                }
            }
    }

    /**
     * 判断蓝牙状态
     */
    private fun checkBlueStatus() {
        // An unsupported device is only logged, and execution continues. If Bluetooth is not
        // enabled, nothing further happens.
        if (!ble.isSupportBle(this)) {
            Log.e("TAG", "checkBlueStatus: 不支持蓝牙检测")
        }
        if (ble.isBleEnable()) {
            checkGpsStatus()
        }
    }

    /**
     * 定位权限检测
     */
    private fun checkGpsStatus() {
        // Below API 23 the GPS check is skipped and scanning starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Utils.isGpsOpen(this)) {
                AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("为了更精确的扫描到Bluetooth LE设备,请打开GPS定位")
                    .setPositiveButton("确定") { _, _ -> //转到手机设置界面，用户设置GPS
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        // onActivityResult matches request code 4; choosing cancel ends the flow
                        // without scanning.
                        startActivityForResult(intent, 4) //设置完成后返回到原来的界面
                    }
                    .setNegativeButton("取消",null)
                    .create()
                    .show()
            } else {
                BleManage.startBleScan(this)
            }
        } else {
            BleManage.startBleScan(this)
        }
    }

    override fun initObserver() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; the GPS state is read again, and scanning starts only if it
        // is now on.
        if (requestCode == 4 && Utils.isGpsOpen(this)) {
            BleManage.startBleScan(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionDisposable?.dispose()
        mViewModel.removeObserver()
        // Disconnects only when a device is recorded; stopScan runs in every case, even if no scan
        // was started.
        if(FitSportManager.getMInstance()?.mConnectDevice != null){
            BleManager.disconnectRunningMachine(FitSportManager.getMInstance()?.mConnectDevice)
        }
        BleManager.stopScan()
    }


}
