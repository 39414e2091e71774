package com.tormenix.foodscale.entity

/**
 * Only percent and des can change; position and start fields stay fixed.
 */
data class PercentBean(
    var percent:Float = 0f,                 //百分比
    val color:Int = 0,                      //对应颜色
    var des:String = "",                    //描述
    val centerX:Float = 0f,      //中心点x
    val centerY:Float = 0f,      //中心点y
    val startPercent:Float = 0f, //扇形绘制起点,占百分比
    val centerPercent:Float = 0f //中心点占百分比
)
