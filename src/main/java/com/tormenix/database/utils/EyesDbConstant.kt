/*
 * Holds string constants for eye-care project operations, grouped under one shared type value;
 * each operation constant's value equals its own name.
 */
package com.tormenix.database.utils

object EyesDbConstant {

    const val type = "eyesBle"

    /**
     * 添加护眼项目
     */
    const val addDiy = "addDiy"

    /**
     * 编辑护眼项目
     */
    const val modifyDiy = "modifyDiy"

    /**
     * 删除护眼项目
     */
    const val deleteDiy = "deleteDiy"

    /**
     * 置顶护眼项目
     */
    const val toppingDiy = "toppingDiy"

    /**
     * 取消置顶护眼项目
     */
    const val cancelToppingDiy = "cancelToppingDiy"

    /**
     *  获取护眼所有项目
     */
    const val queryDiyAll = "queryDiyAll"
}
