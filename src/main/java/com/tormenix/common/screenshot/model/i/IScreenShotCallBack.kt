package com.tormenix.common.screenshot.model.i

import com.tormenix.common.screenshot.model.ScreenBitmap

/**
 * 截图回调; 失败时 screenBitmap 为 null
 */
fun interface IScreenShotCallBack {
    fun onResult(screenBitmap: ScreenBitmap?)
}
