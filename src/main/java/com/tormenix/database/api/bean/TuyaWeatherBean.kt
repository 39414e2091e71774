/*
 * Wraps an optional TuyaWeatherResult with success, t, code and msg, all defaulting to null.
 */
package com.tormenix.database.api.bean

data class TuyaWeatherBean(
    var result: TuyaWeatherResult?=null,
    var success:Boolean? =null,
    var t:Long?=null,
    var code:Int? =null,
    var msg:String? =null
)
