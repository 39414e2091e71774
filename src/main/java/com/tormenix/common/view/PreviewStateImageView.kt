/*
 * Shows either a full-size image loaded from a path or a no-photo placeholder, replacing whatever
 * the frame held before.
 */
package com.tormenix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tormenix.common.R

class PreviewStateImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * 自动对view初始化状态
     * @param path  null无图时
     */

    fun setPreviewPath(path: String?) {
        // Clearing first means repeated calls never stack image and placeholder views.
        removeAllViews()
        if (!path.isNullOrEmpty()) {
            val iv = AppCompatImageView(context)
            iv.scaleType = ImageView.ScaleType.FIT_CENTER
            addView(iv, FrameLayout.LayoutParams(-1, -1))
            // DiskCacheStrategy.NONE skips Glide's disk cache, so each call loads from the path
            // again. The image fills the frame and is scaled to fit.
            Glide.with(iv).asDrawable()
                .load(path).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv)

        } else {
            View.inflate(context, R.layout.empty_no_photo, this)
        }
    }
}
