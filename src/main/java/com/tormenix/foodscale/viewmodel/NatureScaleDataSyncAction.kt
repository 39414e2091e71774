/*
 * Actions a data-sync view model can receive: a chosen region's code, name and country code, or
 * two parameterless requests.
 */
package com.tormenix.foodscale.viewmodel

sealed class NatureScaleDataSyncAction {

    data class SelectRegionResult(
        val selectRegionCode: String,
        val selectRegionName: String,
        val countryCode: String
    ) : NatureScaleDataSyncAction()

    object CheckParam : NatureScaleDataSyncAction()
    object ChangePassWordType : NatureScaleDataSyncAction()
}
