/*
 * Holds a read-only list of integer ids, which may be empty.
 */
package com.tormenix.module.entity

data class IdListBean(
    val ids: List<Int>
)
