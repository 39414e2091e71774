/*
 * Makes every scale reading declare its ScaleTypeEnum, with no default.
 */
package com.tormenix.module_ble.refactor.bean

/**
 * 秤的类型
 * 没有默认方法，每个秤都须声明一次。
 */
interface ScaleType {
    val scaleTypeEnum: ScaleTypeEnum
}
