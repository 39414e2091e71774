/*
 * Events for region selection: the loaded regions with their index labels, or a list position to
 * scroll to.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.NatureScaleRegionBean

sealed class RegionSelectEvent {
    data class RegionListResult(
        val regionSelectList: List<NatureScaleRegionBean>,
        val regionIndexList: List<String>
    ) : RegionSelectEvent()

    data class ScrollToSelectPosition(val position: Int) : RegionSelectEvent()
}
