/*
 * Describes a selectable hand-wear option with name, two icon ids, mutable selection flag and
 * callback.
 */
package com.tormenix.module_ring.bean

data class HandsWearBean(
    val handsWearName: String, val handsWearIv: Int,val handsWearIvSel: Int, var isSelect: Boolean, val event: () -> Unit,
)
