/*
 * A sealed wrapper carries each goal page's shared data; only the weight variant also carries
 * milestone view data.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.goal

import com.tormenix.common.view.MilestoneViewData

sealed class GoalManagerPageData(val commonData: GoalManagerPageCommonData) {

    class WeightBean(commonData: GoalManagerPageCommonData, val milestoneViewData: MilestoneViewData) :
        GoalManagerPageData(commonData)

    class FatBean(commonData: GoalManagerPageCommonData) : GoalManagerPageData(commonData)
}
