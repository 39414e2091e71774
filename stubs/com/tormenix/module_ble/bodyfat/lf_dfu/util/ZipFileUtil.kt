// Stand-in for the LF scale vendor's DFU library (lf_dfu; not in the tree and no registry serves it): unpacks a DFU zip.
package com.tormenix.module_ble.bodyfat.lf_dfu.util

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.zip.ZipInputStream

object ZipFileUtil {
    /**
     * Unpacks the zip at [uri] into [dirPath] (entries keep their folders) and returns the path of the
     * last file written, or null when nothing was unpacked; [log] receives each file's path.
     */
    fun zipUriToLocalFile(context: Context, uri: Uri, dirPath: String, log: (String) -> Unit): String? {
        var last: String? = null
        val dir = File(dirPath).canonicalFile
        context.contentResolver.openInputStream(uri)?.use { input ->
            ZipInputStream(input).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val out = File(dir, entry.name).canonicalFile
                    if (out.path.startsWith(dir.path) && !entry.isDirectory) {
                        out.parentFile?.mkdirs()
                        out.outputStream().use { zip.copyTo(it) }
                        last = out.path
                        log(out.path)
                    }
                    entry = zip.nextEntry
                }
            }
        }
        return last
    }
}
