/*
 * Another fromType key, with -1 as default and one source value.
 */
package com.tormenix.module.base

object AddManullyActivityType {

    /**
     * 跳转类型
     */
    const val FROM_TYPE = "fromType"

    const val DEFAULT_TYPE = -1//默认类型

    const val RING_GOTO_SCALE_DLG = 1

}
