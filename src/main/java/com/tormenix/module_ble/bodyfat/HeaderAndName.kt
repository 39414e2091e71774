/*
 * Immutable value pairing a slot and header index with a name.
 */
package com.tormenix.module_ble.bodyfat

data class HeaderAndName(val slot: Int, val headerIndex: Int, val name: String)
