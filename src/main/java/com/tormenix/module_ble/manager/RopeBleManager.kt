package com.tormenix.module_ble.manager

const val SCAN_STOP = 0x00000B

/**
 * startNum, bodyNum and endNum are consecutive: 0xAD, 0xAE, 0xAF.
 */
const val bodyNum = 0x0000AE

const val startNum = 0x0000AD

const val endNum = 0x0000AF
