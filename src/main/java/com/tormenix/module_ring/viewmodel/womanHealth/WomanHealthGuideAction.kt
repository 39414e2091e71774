/*
 * Actions for the woman health guide: a calendar init request, the pager page, a selected
 * timestamp, chosen period and cycle day counts, and two animation state flags.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

sealed class WomanHealthGuideAction {
    data object InitCalendarData :WomanHealthGuideAction()
    data class UpdateOnPageChange(val pageIndex:Int) :WomanHealthGuideAction()

    data class UpdateSelectTime(val ts:Long) :WomanHealthGuideAction()

    data class UpdatePeriodDaysSelected(val value : Int) :WomanHealthGuideAction()

    data class UpdateCycleDaysSelected(val value : Int) :WomanHealthGuideAction()

    data class UpdateMarkerAnimaState(val state : Boolean) :WomanHealthGuideAction()

    data class UpdatePredictionAnimaState(val state : Boolean) :WomanHealthGuideAction()


}
