/*
 * Each generation carries an integer type, 0 or 1, matching its ordinal.
 */
package com.tormenix.module.enums

/**
 * 秤的类型状态
 */
enum class ScaleModuleType(val type: Int) {
    Generation(0),
    SecondGeneration(1);

}
