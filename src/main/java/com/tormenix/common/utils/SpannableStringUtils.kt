/*
 * Builds SpannableStrings for text views. One builder appends a drawable after the text using
 * CenteredImageSpan. The other colors the first or last occurrence of a substring and attaches a
 * MyClickable that runs a callback. Each falls back to an unstyled SpannableString when its input
 * can't be used: a null context, a missing drawable, or a substring that isn't found.
 */
package com.tormenix.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes as MipmapRes
import androidx.core.content.ContextCompat

object SpannableStringUtils {
    /**
     * 获取SpannableString 带mipmap的
     * @param mipmapWidth 图片宽
     * @param mipmapHeight 图片高
     */
    fun getSpannableWithImage(
        context: Context?,
        text: String,
        @MipmapRes mipmapId: Int,
        mipmapWidth: Int?=null,
        mipmapHeight: Int?=null,
    ): SpannableString {
        // Without a context no drawable can be loaded, so plain text is returned.
        return if (context == null) {
            SpannableString(text)
        } else {
            // 获取图标
            val drawable = ContextCompat.getDrawable(context, mipmapId)
            if (drawable == null) {
                SpannableString(text)
            } else {
                // The drawable needs bounds to be drawn at a size. Width and height fall back to
                // the intrinsic size independently, so passing only mipmapWidth = 40 gives 40 by
                // the intrinsic height, with no proportional scaling.
                drawable.setBounds(
                    0,
                    0,
                    mipmapWidth?:drawable.intrinsicWidth,
                    mipmapHeight?:drawable.intrinsicHeight
                )
                // 设置在文字后
                val span = SpannableString("$text ")
                // The appended space is the character the image covers. For example, "VIP" becomes
                // "VIP " of length 4, and the span covers index 3 to 4.
                drawable?.let {
                    val centeredImageSpan = CenteredImageSpan(it)
                    span.setSpan(
                        centeredImageSpan,
                        span.length - 1,
                        span.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                span
            }
        }
    }

    /**
     * 描述：根据某一字符串设置其中的部分字符串颜色
     * @param color 目标颜色
     * @param isFirstIndexOf 是否为第一个出现的字符串
     * @param isUnderlineText 是否显示指定点击文本下划线
     * @param action 点击事件
     */
    fun getSpannableStringByColorToClick(
        fullText: String,
        pointText: String,
        @ColorInt color: Int,
        isFirstIndexOf: Boolean = true,
        isUnderlineText: Boolean = true,
        action: () -> Unit,
    ): SpannableString {
        val spanText = SpannableString(fullText)
        // 设置颜色
        val foregroundColorSpan = ForegroundColorSpan(color)

        // 开始位置
        val start = when (isFirstIndexOf) {
            // For an empty pointText, indexOf returns 0 and lastIndexOf returns fullText.length,
            // which yields zero-length spans.
            true -> fullText.indexOf(pointText) //获得第一次出现的位置
            false -> fullText.lastIndexOf(pointText)//获得最后一次出现的位置
        }
        // -1 means pointText is absent, and the text is returned unstyled.
        if (start > -1) {
            spanText.setSpan(
                foregroundColorSpan,
                start,
                start + pointText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            //设置点击事件
            val clickableSpan = MyClickable(color, isUnderlineText) {
                action()
            }
            // The click span covers the same range as the color. For "Agree to Terms" with
            // "Terms", start is 9 and the end is 14.
            spanText.setSpan(
                clickableSpan,
                start,
                start + pointText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return spanText
    }

}
