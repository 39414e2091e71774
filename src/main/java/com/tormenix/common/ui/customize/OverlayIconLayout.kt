/*
 * Stores icon size, background, padding and overlap in dp through its setters. These values take
 * effect only when addIconViews rebuilds the row, so the setters must be called first. Each icon
 * becomes an ImageView, loaded from its URL through Glide or from its resource.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide

/**
 * A row of round icons that overlap each other by [setOverlapMargin], each drawn on the same
 * background.
 */
class OverlayIconLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults are 24dp icons with no background, no padding and no overlap.
     */
    private var iconSizeDp = 24f
    private var iconBgRes = 0
    private var iconPaddingDp = 0f
    private var overlapMarginDp = 0f

    init {
        orientation = HORIZONTAL
    }

    fun setIconSize(sizeDp: Float) {
        iconSizeDp = sizeDp
    }

    fun setIconBgRes(resId: Int) {
        iconBgRes = resId
    }

    fun setIconPadding(paddingDp: Float) {
        iconPaddingDp = paddingDp
    }

    fun setOverlapMargin(marginDp: Float) {
        overlapMarginDp = marginDp
    }

    fun addIconViews(icons: List<OverlayIconSource>) {
        // Old icons are removed, so the row always matches the list just given.
        removeAllViews()
        val size = ConvertUtils.dp2px(iconSizeDp)
        val padding = ConvertUtils.dp2px(iconPaddingDp)
        icons.forEachIndexed { index, icon ->
            val imageView = ImageView(context)
            if (iconBgRes != 0) imageView.setBackgroundResource(iconBgRes)
            imageView.setPadding(padding, padding, padding, padding)
            // A non-empty URL wins over resId; with neither, the icon shows only its background.
            when {
                !icon.url.isNullOrEmpty() -> Glide.with(imageView).load(icon.url).into(imageView)
                icon.resId != 0 -> imageView.setImageResource(icon.resId)
            }
            addView(imageView, LayoutParams(size, size).apply {
                // A negative start margin pulls each icon after the first back over its neighbour.
                // With 24dp icons and an 8dp overlap, each new icon starts 16dp after the previous
                // one.
                if (index > 0) marginStart = -ConvertUtils.dp2px(overlapMarginDp)
            })
        }
    }
}
