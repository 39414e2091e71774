package com.example.module_network.bean

/**
 *食物搜索列表结果
 **/
data class ResNatureScaleFoodBean(
    val thirdFoodId: String,
    val name: String,
    val energyDesc: String,
    val brandDesc: String?=null,
    var collect:Boolean? =false,
    var custom:Boolean?=false,
    val foodUnit: String?=null,
    val thumbnailUrl: String?=null
)
