/*
 * An object with no members, so it provides only a named singleton.
 */
package com.tormenix.module.constant

object BleDeviceTypeList {

}
