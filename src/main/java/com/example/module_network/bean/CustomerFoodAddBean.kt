package com.example.module_network.bean

/**
 * desc：自定义食物 入参
 */
data class CustomerFoodAddBean(
    var id: Long,/*唯一ID*/
    var thirdFoodId: String? = "",
    var foodName: String? = "",
    var energy: Double? = 0.0/*每100g能量*/,
    var amount: Double? = 0.0,
    var isSelect: Boolean = false,
    val unit:String ? ="",
    var countryCode:String ?= null,
    var foodSearchVersion:Int ?= null,
    var totalEnergy:Double ?= 0.0,
    var thumbnailUrl:String?=null
)
