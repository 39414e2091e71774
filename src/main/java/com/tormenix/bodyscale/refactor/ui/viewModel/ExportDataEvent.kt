package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.module.enums.UiIntent
import java.util.Calendar

/**
 * Events sent to the export UI: date pickers with their bounds, a CSV to share, and a UiIntent to
 * forward.
 */
sealed class ExportDataEvent {
    data class ShowStartTimeDialog(val default: Calendar, val min: Long, val max: Long) :
        ExportDataEvent()

    /**
     * Unlike the start picker, min is nullable here, so the end picker can open with no lower
     * bound.
     */
    data class ShowEndTimeDialog(val default: Calendar, val min: Long?, val max: Long) :
        ExportDataEvent()

    data class ShareCSV(val csv: String, val account: String) : ExportDataEvent()
    data class HandleUiIntent(val uiIntent: UiIntent) : ExportDataEvent()
}
