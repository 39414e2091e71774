/*
 * Wraps one BLE scan listener in a lazily created singleton. startDeviceScan subscribes it to
 * BleScanCenter and stopScan unsubscribes that same object, so the two calls are meant to come in
 * pairs. Scan failures are only logged.
 */
package com.tormenix.dev_manager.ts

import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice

class TuyaBleScaleBleManager private constructor() {

    /**
     * 扫描回调
     */
    private val onBleScanListener : OnBleScanListener = object : OnBleScanListener(*arrayOf(FunctionCategory.BLOODPRESSURE)){
        override fun onBleScanCallBack(device: TormenixBleDevice) {

        }

        override fun onScanFailed(errorCode: Int) {
            LogUtils.d(errorCode)
        }
    }


    /**
     * Removal works because this passes the exact listener instance that startDeviceScan
     * registered.
     */
    fun stopScan(){
        BleScanCenter.unSubscrible(onBleScanListener)
    }

    fun startDeviceScan(){
        BleScanCenter.subscrible(onBleScanListener)
    }

    fun clearList(){

    }

    companion object {
        private var instance: TuyaBleScaleBleManager? = null
        /**
         * Creates the instance on the first call and returns the stored one on later calls.
         */
        fun getInstance(): TuyaBleScaleBleManager? {
            if (instance == null) {
                synchronized(TuyaBleScaleBleManager::class) {
                    instance = TuyaBleScaleBleManager()
                }
            }
            return instance
        }
    }
}
