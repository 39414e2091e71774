/*
 * Holds two fixed page names and a mutable, process-wide currentPage field.
 */
package com.tormenix.module_ble.eye.util

object RNConstant {
    val PAGE_CALF = "calf"
    val PAGE_EYEMASSAGER = "eyeMassager"
    var currentPage = ""
}
