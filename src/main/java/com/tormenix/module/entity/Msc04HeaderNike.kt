package com.tormenix.module.entity

/**
 * 头部用户昵称信息
 */
data class Msc04HeaderNike (
    var headerId:Int = 0,
    var haveName: Int = 0,
    var nikeName:String = ""
)
