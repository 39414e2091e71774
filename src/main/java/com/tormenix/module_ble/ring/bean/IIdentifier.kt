/*
 * Gives implementing records, such as HrvData, a shared integer id property.
 */
package com.tormenix.module_ble.ring.bean

interface IIdentifier {
    val id: Int
}
