/*
 * Wraps a required TuyaTokenBean with a success flag (default false), code and msg.
 */
package com.tormenix.database.api.bean

data class TuyaTokenResult(
    var result:TuyaTokenBean,
    var success:Boolean?=false,
    var code:Int? =null,
    var msg:String? =null,

)
