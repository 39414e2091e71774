/*
 * Integer status fields every scale device state exposes, read-only here.
 */
package com.tormenix.module_ble.refactor.bean

interface DeviceState {
    val powerOnState: Int
    val weightUnit: Int
    val weightUnitPrecision: Int
    val offlineDataNum: Int
    val batteryState: Int
}
