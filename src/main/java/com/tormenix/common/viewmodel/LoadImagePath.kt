/*
 * Blocks on Glide's FutureTarget until the file is ready and returns it. No dispatcher switch is
 * made here.
 */
package com.tormenix.common.viewmodel

import com.bumptech.glide.request.FutureTarget
import java.io.File

internal suspend fun loadImagePath(target: FutureTarget<File>) : File {
     return target.get()
}
