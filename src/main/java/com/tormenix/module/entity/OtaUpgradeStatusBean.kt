/*
 * Pairs an OTA status code with its describing text.
 */
package com.tormenix.module.entity

data class OtaUpgradeStatusBean(

    var status:Int = 0,
    var describe:String = ""
)
