/*
 * Action asking for the region list for one country code.
 */
package com.tormenix.foodscale.viewmodel

sealed class RegionSelectAction {
    data class GotRegionList(val countryCode: String) : RegionSelectAction()
}
