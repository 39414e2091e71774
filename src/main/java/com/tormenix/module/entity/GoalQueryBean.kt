/*
 * Holds one page of GoalBean records with page size, number and total.
 */
package com.tormenix.module.entity

data class GoalQueryBean(
    val pageSize: Int,
    val pageNum: Int,
    val total: Int,
    val content: List<GoalBean>
)
