/*
 * Describes one row for a multi-type list adapter: itemType picks the view type, and the goal and
 * weight data may be null.
 */
package com.tormenix.health.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageData
import com.tormenix.health.ui.activitys.ScaleGoal

import java.io.Serializable

data class CaloriesDetailBean(
    override val itemType: Int,
    val data: ScaleGoal?,
    val weightBean: GoalManagerPageData.WeightBean?
) : MultiItemEntity, Serializable
