/*
 * Holds one baby measurement record: weight, height and head size with unit codes, plus picture,
 * date and time.
 */
package com.tormenix.bodyscale.ui.babymode.bean

data class Baby (
    var babyPicture:String?="",
    var weight:Float=0.0f,
    var weightUnit:Int=0,
    var height:Float=0.0f,
    var heightUnit:Int=0,
    var headValue:Float=0.0f,
    var headUnit:Int=0,
    var date:Long=0,
    var time:String?=""
    )
