/*
 * Holds two Wi-Fi pairing flags and a device number string.
 */
package com.tormenix.module.entity

data class NetworkState (

    var tormenixPairWifi:Boolean = false,
    var healthPairWifi: Boolean = false,
    var deviceNumber: String = ""


)
