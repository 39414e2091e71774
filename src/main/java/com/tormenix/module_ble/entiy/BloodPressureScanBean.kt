/*
 * Scan result for a blood pressure device, built from a TormenixBleDevice and extended with an
 * optional ScanDeviceBean.
 */
package com.tormenix.module_ble.entiy

import com.calverex.smart.android.ble.api.ScanDeviceBean

/**
 * <pre>
 *     @Description:   血压仪扫描结果，附带 ScanDeviceBean
 * </pre>
 */
class BloodPressureScanBean(tormenixBleDevice: TormenixBleDevice): TormenixBleDevice(tormenixBleDevice)
{
    /**
     * Null until a caller sets it after construction.
     */
    var scanDeviceBean: ScanDeviceBean? = null
}
