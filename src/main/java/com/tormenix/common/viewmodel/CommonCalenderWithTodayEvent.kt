/*
 * Event type for the calendar view model; it has no cases.
 */
package com.tormenix.common.viewmodel

sealed class CommonCalenderWithTodayEvent{

}
