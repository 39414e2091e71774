/*
 * Event that confirmAdd emits, carrying the chosen unit code and the parsed weight.
 */
package com.tormenix.foodscale.viewmodel

sealed class ServiceSizeEvent{
    data class ServiceSizeConfirm(val unit: Int, val foodWeight: Double): ServiceSizeEvent()

}
