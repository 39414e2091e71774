/*
 * Scan outcomes: a food was found, with its id and search version, or none exists for the given
 * Int type.
 */
package com.tormenix.foodscale.viewmodel

sealed class QrCodeCaptureEvent {
    data class NatureScaleFoodFound(val foodId: String, val foodSearchVersion: Int) :
        QrCodeCaptureEvent()

    data class FoodNotExist(val type: Int) : QrCodeCaptureEvent()
}
