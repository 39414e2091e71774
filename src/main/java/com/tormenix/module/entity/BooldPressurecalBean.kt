package com.tormenix.module.entity

/**
 * Every field is nullable but defaults to an empty string, zero or false, so Kotlin also generates
 * a no-argument constructor.
 */
data class BooldPressurecalBean(
    var panelUserId: String?="", // 健康面板设备关联用户
    var devId: String?="", // 设备id
    var sys: Int?=0, // 高压
    var dia: Int?=0, // 低压
    var pulse: Int?=0, // 脉冲
    var measureTime: Long?=0, //测量时间
    var bpLevel:String?="",// 血压等级
    var arr:Boolean?=false,// 是否心律不齐
    var remark:String?="",//备注
    var dayOfYear:Int?=0,// 当前数据，在一年的第几天
    var monthOfYear:Int?=0,//当前数据，在一年的第几月
    var id: String?="", // 记录id
    var createTime: String?="", // 创建时间
    var lastUpdateTime: String?="", // 更新时间
    var isDeleted:Int?=0, // 删除标记
)
