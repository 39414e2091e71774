/*
 * Declares what a scale implementation must offer: handling device reports, sending unit,
 * light-time, zero and fl oz commands, and holding the current status.
 */
package com.tormenix.module_ble.naturescale

interface INatureScaleOperation {

    fun receiverDeviceReporter(reported: NatureScaleReported, connectDevice: NatureScaleConnectDevice?)

    /**
     * Command results come back through the listener, not as a return value.
     */
    fun changeUnit(unit: Int, listener: NatureScaleManager.SendCommandToDeviceListener)

    fun lightTimeSet(lightTime: TuyaNatureScaleLightTime, listener: NatureScaleManager.SendCommandToDeviceListener)

    fun setZero(listener: NatureScaleManager.SendCommandToDeviceListener)

    fun flozSwitch(flozSwitch: String, listener: NatureScaleManager.SendCommandToDeviceListener)

    fun getDeviceCurrentStatus(): NatureScaleStatus?

    fun initStatus(params: String)

    fun clear()

    fun initParams(params: String, initStatus: String)
}
