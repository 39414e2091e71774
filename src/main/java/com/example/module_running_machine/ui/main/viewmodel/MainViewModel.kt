/*
 * Supplies home data and Bluetooth state to the UI through LiveData. requestData fetches the
 * logged-in user's home summary, stores it in the database, and falls back to the stored copy in
 * its error block. getDataFromDatabase serves tourist mode from local sport records instead. As an
 * Observer, it turns Bluetooth enable and connection callbacks into LiveData values between
 * addObserver and removeObserver, which should be called in pairs.
 */
package com.example.module_running_machine.ui.main.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.blue.observer.Observer
import com.example.module_running_machine.blue.observer.ObserverManager
import com.example.module_running_machine.data.HomeBean
import com.example.module_running_machine.data.RecordDaoBean
import com.example.module_running_machine.database.AppDatabase
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.BleUtil
import com.example.module_running_machine.utils.DatabaseUtils
import com.example.module_running_machine.utils.HttpUtil
import com.example.module_running_machine.utils.TimeUtil
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.ftms.device.FitSportManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.HashMap

class MainViewModel(application: Application) : BaseViewModel(application),Observer {
    val homeDataLiveData  = MutableLiveData<HomeBean>()
    // 游客模式
    val touristHomeDataLiveData  = MutableLiveData<RecordDaoBean>()
    fun requestData(){
        launch({
            val requestBody =  HashMap<String,Any>()
            // The user info must already be loaded; !! throws if the SingleDataBean instance is
            // null. weekTime is today's date as yyyy-MM-dd.
            requestBody["userId"] = SingleDataBean.getInstance()!!.userInfo.id
            requestBody["weekTime"] = TimeUtil.getCurrentTimeByFormat("yyyy-MM-dd")
            val httpResponse = RetrofitUtil.getInstance().getApi().homeData(HttpUtil.getRequestBody(requestBody))
            // An unsuccessful response leaves both the LiveData and the stored copy untouched.
            if(httpResponse.isSuccess){
                homeDataLiveData.value = httpResponse.data!!
                // 保存数据到数据库
                DatabaseUtils.saveHomeDataToDatabase(httpResponse.data)
            }
        }, {
            e->
            // 从数据库中获取
            DatabaseUtils.getHomeDataFormDataBase(homeDataLiveData)
        })
    }

    fun getDataFromDatabase(){
        // Reads the current user's totals synchronously, then runs the tourist database setup.
        touristHomeDataLiveData.value =            AppDatabase.getInstance()!!.sportRecordDao().getTotalData(SingleDataBean.getInstance()!!.userInfo.id)
        DatabaseUtils.initTouristHomeDataToDatabase()
    }


    //--------------------观察者-----------------------------
    fun addObserver(){
       ObserverManager.getInstance().addObserver(this)
        // Registration comes first, so any callback that initBleEnableStatus triggers reaches this
        // view model.
        BleUtil.getInstance()?.initBleEnableStatus()
    }

    fun removeObserver(){
        ObserverManager.getInstance().deleteObserver(this)
    }

    val bleEnableLiveData = MutableLiveData<Boolean>()
    override fun onEnableChange(isOpen: Boolean) {
        // postValue can be called from any thread, so Bluetooth callbacks need not arrive on the
        // main thread.
        bleEnableLiveData.postValue(isOpen)
    }

    /**
     * Holds status text: "连接中" means connecting, "未连接" means not connected, and "连接成功" means
     * connected.
     */
    val bleConnectStatus = MutableLiveData<String>()
    override fun onScanChange(device: BleRssiDevice?) {
    }

    /**
     * The states are checked in order: connected, then connecting, then disconnected. A null
     * device, or one in none of these states, posts nothing. A disconnect also clears the
     * manager's connected device.
     */
    override fun onConnectedChange(device: BleRssiDevice?) {
        if(device!=null){
            if(device.isConnected){
                connectSuccess(device)
            }else if(device.isConnecting){
                bleConnectStatus.postValue("连接中")
            }else if(device.isDisconnected){
                bleConnectStatus.postValue("未连接")
                FitSportManager.mInstance?.mConnectDevice = null
            }
        }

    }

    override fun onDataReceived(
        device: BleRssiDevice?,
        cadence: Int,
        power: Double,
        torque: Double
    ) {


    }

    /**
     * Stores the device and calls controlUnlockCode in a coroutine. The success text is posted
     * without waiting for that coroutine, and it is posted even when mInstance is null.
     */
    fun connectSuccess(device: BleRssiDevice){
        FitSportManager.mInstance?.apply {
            mConnectDevice = device
            GlobalScope.launch {
                controlUnlockCode()
                delay(200L)
            }
        }
        bleConnectStatus.postValue("连接成功")
    }


}
