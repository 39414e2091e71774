package com.tormenix.module.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Exported data leaves the app as a CSV file handed to the system share sheet. */
object FileShareUtils {

    /**
     * Writes [content] to "<fileName>.csv" in the cache folder (UTF-8 with a byte-order mark, so
     * spreadsheet apps read the non-Latin text) and offers it to other apps. No context does
     * nothing.
     */
    @JvmStatic
    fun shareCsvFile(context: Context?, content: String?, fileName: String?) {
        context ?: return
        val file = File(context.cacheDir, "${fileName ?: "data"}.csv")
        file.writeText("\uFEFF" + (content ?: ""))
        val uri = FileProvider.getUriForFile(context, context.packageName + ".file_provider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/csv"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(
            Intent.createChooser(intent, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
