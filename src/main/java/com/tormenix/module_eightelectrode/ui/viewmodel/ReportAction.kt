/*
 * Sealed set of report requests, each carrying its inputs: a bitmap to save as PDF with a Context
 * or target File, a View to capture, or image-sharing flags.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import java.io.File

sealed class ReportAction {

    data class SavePDFHigh(
        val context: Context,
        val bitmap: Bitmap
    ) : ReportAction()

    data class SavePDFLow(
        val bitmap: Bitmap,
        val file: File
    ) : ReportAction()


    data class GenerateSharedBitmap(
        val imageView: View,
    ) : ReportAction()

    data class GenerateSharedImage(
        val bitmap: Bitmap,
        val saveAlbum: Boolean,
        val isSharedThird: Boolean
    ) : ReportAction()

    /**
     * Carries no data, so one shared instance serves every request.
     */
    object InitUserData : ReportAction()
}
