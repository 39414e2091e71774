/*
 * Holds a list of per-metric comparisons along with the farther and nearer module types they
 * share.
 */
package com.tormenix.bodyscale.bean

data class VariousBean(
    val fartherModuleType: Int,
    val nearerModuleType: Int,
    val variousIndexesBean: MutableList<VariousIndexesBean>
)
