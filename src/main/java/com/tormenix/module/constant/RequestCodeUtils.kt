/*
 * Integer request codes 120 to 126 with 122 unused; each value stays distinct so a returned result
 * maps back to one request.
 */
package com.tormenix.module.constant

object RequestCodeUtils {
    const val CODE_FITBIT = 120
    const val CODE_BLE_ENABLE = 121
    const val CODE_DAILY_EXERCISE = 123
    const val CODE_QR_CAPTURE = 124//扫描二维码
    const val CODE_SELECT_REGION = 125//体重分析-选择地区
    const val CODE_FITNESSPAL = 126//开通同步健身日志
}
