package com.tormenix.common.viewmodel

import com.tormenix.database.bean.DialogInfoTag
import com.tormenix.module_ble.entiy.TormenixBleDevice

/***
 *
 *  发现新设备时的实体类
 *
 */

data class FindNewDevice(val devices: List<TormenixBleDevice>) : DialogInfoTag
