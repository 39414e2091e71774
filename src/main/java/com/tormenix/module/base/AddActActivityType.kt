/*
 * Same fromType key, with -1 as default and 1 for quick log.
 */
package com.tormenix.module.base

object AddActActivityType {

    /**
     * 跳转类型
     */
    const val FROM_TYPE = "fromType"

    const val DEFAULT_TYPE = -1//默认类型

    const val QUICK_LOG = 1// 快速记录

}
