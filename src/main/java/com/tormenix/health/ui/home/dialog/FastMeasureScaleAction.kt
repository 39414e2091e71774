/*
 * An action carrying received scale data, possibly null, plus an eight-electrode flag.
 */
package com.tormenix.health.ui.home.dialog

import com.tormenix.health.ui.home.viewmodel.ScalesDeviceData

/**
快速称重展示模块
 */
sealed class FastMeasureScaleAction{
    data class ReceiveData(val scalesDeviceData: ScalesDeviceData?,val isEightElectrodes:Boolean):FastMeasureScaleAction()
}
