/*
 * An immutable DialogInfoTag value whose single flag, isEightElectrodes, defaults to false.
 */
package com.tormenix.health.ui.home.viewmodel

import com.tormenix.database.bean.DialogInfoTag

data class ScalesDeviceEmptyData(
    val isEightElectrodes: Boolean = false
) : DialogInfoTag
