/*
 * Event that carries the describe id of a selected colour.
 */
package com.tormenix.bodyscale.ui.fragments

sealed class MeasuringColorEvent {
    data class SelectIdEvent(val describeId:Int) :MeasuringColorEvent()
}
