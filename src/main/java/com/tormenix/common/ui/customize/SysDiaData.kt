/*
 * Immutable value pair of two floats, sysValue and diaValue.
 */
package com.tormenix.common.ui.customize

data class SysDiaData(val sysValue: Float, val diaValue: Float)
