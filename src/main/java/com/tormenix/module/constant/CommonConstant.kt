/*
 * Top-level constants: the consecutive hex values 0xAD, 0xAE and 0xAF, string keys and the integer
 * SCAN_STOP.
 */
package com.tormenix.module.constant

const val endNum = 0X00AF

const val startNum = 0X00AD

const val bodyNum = 0X00AE

const val OPEN_FOOT_BLE = "openFootBle"

const val FunctionType = "functionType"

/**
 * SharedFlow Key
 */
const val FunctionData = "data"
const val Progress = "progress"
const val UniKey = "uniKey"

//休眠
const val SCAN_STOP = 11
