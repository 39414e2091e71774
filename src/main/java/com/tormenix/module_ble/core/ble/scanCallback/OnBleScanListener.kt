/*
 * Base callback for BLE scan events, holding the function categories it was built with. Subclasses
 * must handle scan failures and found devices; the other hooks default to doing nothing.
 */
package com.tormenix.module_ble.core.ble.scanCallback

import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * <pre>
 *     @Description:   扫描回调
 * </pre>
 */
abstract class OnBleScanListener(vararg  val functionCategorys: FunctionCategory) {

    var stackTraceString :String? = null

    open fun onScanPeriodStart() {}

    //扫描失败
    abstract fun onScanFailed(errorCode: Int)

    //搜索到ble
    abstract fun onBleScanCallBack(device: TormenixBleDevice)

    open fun onScanPeriodFinish() {}

    open fun onAttach() {}

    open fun onDetach() {}
}
