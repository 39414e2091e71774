/*
 * Requests for the compare-selection flow. They read user info and extras from a Bundle, set up
 * the calendar, update the selected day or timestamp, and pick the BodyScale to compare against.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle
import com.tormenix.database.daoEntity.BodyScale

sealed class SelectDataComparedAction {

    data class GetUserInfoAndExtras(
        val arguments: Bundle?
    ): SelectDataComparedAction()

    object InitCalendarView: SelectDataComparedAction()

    data class UpdateDateSelect(
        val timeStamp: Long,
    ): SelectDataComparedAction()

    data class UpdateTimeStampSelect(
        val timeStamp: Long,
    ): SelectDataComparedAction()

    data class SelectDataCompared(
        val bodyScale: BodyScale
    ): SelectDataComparedAction()

}
