/*
 * Enumerates bind results; isDefault tests for the Default value.
 */
package com.tormenix.module_ble

enum class BindErrorType {
    Default,//默认
    RingHasBound,
    HasBoundRing

    ;

    fun isDefault() = this == Default
}
