package com.tormenix.module_ble.bodyfat

import com.qn.device.out.QNBleDevice

// 外部输入固件升级模式
data class YkbInUpgradeMode(val qnBleDevice: QNBleDevice)
