package com.tormenix.database.bean

/**
 * All fields have defaults, so Baby() builds without arguments; units sit beside values.
 */
data class Baby(
    var babyPicture: String?="",//孩子头像地址
    var weight: Float=0f,//孩子体重
    var weightUnit: Int=0,//体重单位
    var height: Float=0f,//孩子身高
    var heightUnit: Int=0,//身高单位
    var headValue: Float=0f,//孩子头围
    var headUnit: Int=0,//头围单位
    var date: Long=0L,// 孩子出生日期时间戳
    var time: String?="",// 孩子记录出生日期时间戳的年月日时分秒
)
