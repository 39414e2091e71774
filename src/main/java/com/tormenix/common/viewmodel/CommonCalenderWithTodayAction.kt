/*
 * Sole action: passes an optional selected date to the calendar view model.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.beans.CommonSelectDate

sealed class CommonCalenderWithTodayAction{
    data class GotCalenderDateList(val argument: CommonSelectDate?):CommonCalenderWithTodayAction()
}
