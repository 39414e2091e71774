/*
 * Immutable wrapper that holds a single non-null Boolean flag.
 */
package com.tormenix.database.api.bean

data class FirstBindBean(
    /** 其他app是否第一次绑定这些设备  */
    val firstBind: Boolean
)
