/*
 * Wraps one mutable integer status that defaults to zero.
 */
package com.tormenix.module.entity

data class GotWifiListENdBean(var status: Int = 0)
