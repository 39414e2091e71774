/*
 * Report outcomes: a File to share to community or elsewhere, or a PDF-saved notice.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import java.io.File

sealed class ReportEvent {
    data class ShardToCommunity(val file: File):ReportEvent()

    data class ShardToOther(val file: File):ReportEvent()

    object ToastPDFSuc:ReportEvent()
}
