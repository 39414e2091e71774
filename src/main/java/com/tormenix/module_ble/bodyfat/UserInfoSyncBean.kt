/*
 * Holds one user's profile and scale options as mutable fields: birth date split into year, month
 * and day, height and base weight as strings, and a list of ColorfulScaleSetting entries. Only
 * birthday has a default, so every other field must be passed.
 */
package com.tormenix.module_ble.bodyfat

data class UserInfoSyncBean(
    var userId: Long,//用户id
    var pitPosition: String,
    var gender:   Int,//    用户性别0,1(0表示女，1表示男)
    var year: Int,//        出生年
    var month : Int ,//出生月
    var day   : Int   ,//出生日
    var height: String,
    var baseWeight: String,
    var method: Int,
    var region: Int,
    var bodyAge: Int,
    var sportMode: Int,//用户运动评估
    var existPitPosition: Int,
    var fatSet: Int,
    var userKey: String,
    var weightUnit: Int,//体重单位
    var pregnantMode: Int, //是否孕妇模式
    var isBaby: Boolean, //是否是宝宝
    var settings: MutableList<ColorfulScaleSetting>,
    var birthday: String? = "",
    var heightUnit: Int,
)
