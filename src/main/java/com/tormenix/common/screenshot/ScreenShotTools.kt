/*
 * Renders a view into a white-backed ARGB_8888 bitmap through viewToBitmap. The bitmap is then
 * either handed to savingBitmapIntoFile or wrapped for the callback. The single instance is
 * created lazily; Kotlin reaches it as instance and Java through getInstance().
 */
package com.tormenix.common.screenshot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.tormenix.common.screenshot.model.ScreenBitmap
import com.tormenix.common.screenshot.model.i.IScreenShotCallBack
import com.tormenix.common.screenshot.utils.savingBitmapIntoFile

/**
 * 把 view 当前的内容截成位图 (白色底), 可再存成文件
 */
class ScreenShotTools private constructor() {

    /**
     * 截图并保存到文件, 回调位图和文件路径
     */
    fun takeCapture(context: Context, view: View, callBack: IScreenShotCallBack?) {
        // A view that cannot be sized passes null on to savingBitmapIntoFile.
        savingBitmapIntoFile(context, viewToBitmap(view), callBack)
    }

    /**
     * 只截图不保存, 回调的文件路径为空串
     */
    fun takeCaptureToBitmap(context: Context, view: View, callBack: IScreenShotCallBack?) {
        val bitmap = viewToBitmap(view)
        // Null reaches the callback when the view has no size.
        callBack?.onResult(bitmap?.let { ScreenBitmap(it) })
    }

    private fun viewToBitmap(view: View): Bitmap? {
        // A view that was never laid out has no size; it is measured at its layout params first.
        if (view.width <= 0 || view.height <= 0) {
            // UNSPECIFIED in both directions lets the view take the size it wants.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // If the view is still empty after measuring, no bitmap is made.
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Transparent areas of the view come out white.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    companion object {
        /**
         * Renames the Java getter, which would otherwise clash with getInstance() below.
         */
        @get:JvmName("instanceValue")
        val instance: ScreenShotTools by lazy { ScreenShotTools() }

        @JvmStatic
        fun getInstance(): ScreenShotTools = instance
    }
}
