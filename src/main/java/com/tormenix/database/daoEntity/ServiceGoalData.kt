/*
 * Wraps one page of goal upload records with its paging counts and source.
 */
package com.tormenix.database.daoEntity

data class ServiceGoalData(
    val content: List<CompositionScaleGoalUploadBean>,
    val dataSource: Int,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int
)
