/*
 * Per-device state keyed by an immutable mac; the red-dot flag starts false.
 */
package com.tormenix.common.refactor.bean

data class ConnectState(
    var batteryValue: Int,
    var pair: Pair<Boolean, Boolean>?,
    val mac: String,
    var isShowRedDots: Boolean = false   //是否显示红点
){

}
