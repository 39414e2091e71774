/*
 * Two registration states whose type codes 0 and 1 match their ordinals.
 */
package com.tormenix.module.enums

//功能：屏幕连接wifi的状态
enum class TftWifiStatus(val type: Int) {
    NotRegistered(0),
    Registered(1) }
