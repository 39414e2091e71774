/*
 * Lists the requests the woman-health settings screen sends to its view model.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

import com.tormenix.module_ring.bean.DaysTimeData

sealed class WomanHealthSettingsAction {
    object InitAdapterData : WomanHealthSettingsAction()
    data class UpdateMenstrualData(val data: DaysTimeData) : WomanHealthSettingsAction()
}
