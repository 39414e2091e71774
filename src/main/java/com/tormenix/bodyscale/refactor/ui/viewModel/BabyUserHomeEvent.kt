/*
 * Defines the one-off results sent back to the baby home screen: ready history rows, or a stable
 * scale reading.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.refactor.bean.BabyHomeHistoryAdapterBean
import com.tormenix.module_ble.refactor.bean.StableData

sealed class BabyUserHomeEvent {
    data class SetHistoryDataList(val historyDataList: List<BabyHomeHistoryAdapterBean>) :
        BabyUserHomeEvent()

    /**
     * Pairs a separate Float weight with the raw reading, so the receiver gets both together.
     */
    data class DealWithScaleStableData(
        val weightToCalibration: Float,
        val stableData: StableData,
    ) : BabyUserHomeEvent()
}
