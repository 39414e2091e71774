/*
 * Event class whose constructor takes a message string and a millisecond timestamp.
 */
package com.tormenix.module_ble.bodyfat.rmsb

class CommandLogEvent(s: String, currentTimeMillis: Long)
