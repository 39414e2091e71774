/*
 * Lists the scale kinds that scale data objects carry as scaleTypeEnum.
 */
package com.tormenix.module_ble.refactor.bean

enum class ScaleTypeEnum {
    YKB,
    LF,
    WOLAI
}
