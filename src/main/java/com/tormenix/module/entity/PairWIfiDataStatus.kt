/*
 * Serializable Wi-Fi pairing status where only status lacks a default, so callers must pass it.
 */
package com.tormenix.module.entity

import java.io.Serializable

data class PairWIfiDataStatus(

    var dataType: Int = 0,
    var status: Int,
    var errorCode: String? = null,
    var errorMiscode: String? = null,

) : Serializable
