/*
 * One-way signals for the bank setting screen: saved, no network, and show or hide the loading
 * indicator.
 */
package com.tormenix.foodscale.viewmodel

sealed class NatureScaleBankSettingEvent {

    object UpdateFoodSearchVersionSuccess : NatureScaleBankSettingEvent()
    object NetWorkError : NatureScaleBankSettingEvent()
    object ShowLoading : NatureScaleBankSettingEvent()
    object HideLoading : NatureScaleBankSettingEvent()

}
