package com.tormenix.module_ble.eye.constant

/**
 * Operation names for the eyes table; every record is tagged with type eyesBle.
 */
object EyesDbConstant {
    //eyes表结构常量 type字段
    const val type = "eyesBle"

    //eyes表操作类型常量
    //增
    const val addDiy = "addDiy"

    //查
    const val queryDiyAll = "queryDiyAll"

    //删
    const val deleteDiy = "deleteDiy"

    //改
    const val modifyDiy = "modifyDiy"

    //置顶
    const val toppingDiy = "toppingDiy"

    //取消置顶
    const val cancelToppingDiy = "cancelToppingDiy"

}
