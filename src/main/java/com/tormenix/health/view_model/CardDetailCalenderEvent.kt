/*
 * Empty sealed type used as the calendar view model's event parameter, with no subclasses.
 */
package com.tormenix.health.view_model

sealed class CardDetailCalenderEvent {

}
