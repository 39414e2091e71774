package com.tormenix.common.screenshot.model

import android.graphics.Bitmap

/**
 * 截图结果: 位图和保存的文件路径 (只取位图时路径为空串)
 */
data class ScreenBitmap(val bitmap: Bitmap?, val filePath: String = "")
