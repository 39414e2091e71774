/*
 * Response holding a single field: the deletion time, as a Long.
 */
package com.example.module_network.bean

data class DelActRecordRespBean(
    /**
     * 删除时间
     */
    val deleteTime: Long
)
