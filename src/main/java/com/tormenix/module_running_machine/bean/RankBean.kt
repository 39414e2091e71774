/*
 * Pairs a total count with a mutable list of rank rows.
 */
package com.tormenix.module_running_machine.bean

data class  RankBean(
    var total: Int,
    var list: MutableList<RankListBean>,
)
