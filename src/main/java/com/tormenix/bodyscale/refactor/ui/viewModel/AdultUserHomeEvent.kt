/*
 * Defines a closed set of events: singleton objects for signals with no payload and data classes
 * that carry values. Because the set is sealed, a `when` over these events can cover every case
 * without an else branch.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.manager.BodyCompositionState
import com.tormenix.common.refactor.bean.BodyComparisonData
import com.tormenix.module_ble.refactor.bean.StableData

sealed class AdultUserHomeEvent {
    /**
     * Each object event is one shared instance, so every emission of it is the same reference.
     */
    object ShowSortConfirmDialog : AdultUserHomeEvent()

    object ShowDistributeDialog : AdultUserHomeEvent()

    data class AutoDivideOfflineData(val string: String, val iv: Int) : AdultUserHomeEvent()

    object UploadUserSetting : AdultUserHomeEvent()

    /**
     * Data class events compare by their fields, so two events built from equal values are equal.
     */
    data class RefreshAdapter(
        val bodyCompositionState: BodyCompositionState,
        val bodyComparisonDataList : List<BodyComparisonData>
    ) : AdultUserHomeEvent()

    data class SetShakingAnimator(val isShaking: Boolean) : AdultUserHomeEvent()

    data class DealWithScaleStableData(val weightToCalibration: Float, val stableData: StableData) : AdultUserHomeEvent()

    data class JumpToComparedDetail(val nearerBodyScaleId: String, val fartherBodyScaleId: String) : AdultUserHomeEvent()
}
