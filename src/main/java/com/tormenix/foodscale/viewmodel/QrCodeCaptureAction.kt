/*
 * Scanner actions: check whether a food exists for a scanned code and type, or switch the light.
 */
package com.tormenix.foodscale.viewmodel

sealed class QrCodeCaptureAction{
    data class CheckFoodExist(val upcCode: String,val type: Int) : QrCodeCaptureAction()
    data class ChangeLightStatus(val isLight: Boolean) : QrCodeCaptureAction()
}
