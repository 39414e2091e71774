/*
 * Marker event with no fields, so receiving it is the whole signal.
 */
package com.tormenix.module_ble.ring.event

class RingBleNotifySuccessEvent
