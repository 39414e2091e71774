/*
 * Carries a reply's type byte plus an optional untyped result, null by default.
 */
package com.tormenix.module_ble.bodyfat

data class CommandReplyEvent(val type: Byte, val result: Any? = null)
