package com.tormenix.module.entity

/**
 * @describe: 部分选择算法后端请求需要的参数
 */
data class ReqMethodDecideBean(
    var age: Int? = null,
    var bmi: Double? = null,
    var bmr: Int? = null,
    var bodyFat: Double? = null,
    var bodyage: Int? = null,
    var bodyfat: Double? = null,
    var bone: Double? = null,
    var f: Double? = null,
    var gender: Int? = null,
    var height: Int? = null,
    var j: Double? = null,
    var lbm: Double? = null,
    var method: Int? = null,
    var muscle: Double? = null,
    var protein: Double? = null,
    var region: Int? = null,
    var sinew: Double? = null,
    var sportMode: Int? = null,
    var subfat: Double? = null,
    var visfat: Int? = null,
    var water: Double? = null,
    var weight: Double? = null
)
