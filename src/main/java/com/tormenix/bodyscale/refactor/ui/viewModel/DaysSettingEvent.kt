/*
 * Sealed event type with a single case, whose only payload is a Bundle.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle

internal sealed class DaysSettingEvent {
    data class GotoGoalChartPredictSettingPage(val bundle: Bundle): DaysSettingEvent()
}
