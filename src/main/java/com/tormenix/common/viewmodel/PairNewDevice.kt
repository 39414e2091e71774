package com.tormenix.common.viewmodel

import com.tormenix.database.bean.DialogInfoTag
import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * Two instances are equal exactly when their TormenixBleDevice values are equal.
 */
data class PairNewDevice(val device: TormenixBleDevice): DialogInfoTag
