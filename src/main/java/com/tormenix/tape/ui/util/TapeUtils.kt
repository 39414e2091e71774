/*
 * Builds the small circular check-mark drawable used in the tape screens from two overlaid oval
 * shapes.
 */
package com.tormenix.tape.ui.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import com.tormenix.tape.R
import me.jessyan.autosize.utils.AutoSizeUtils

object TapeUtils {

        /**
         * borderColor is a color resource id, not a color value, since it goes through
         * ContextCompat.getColor. The result is a 12dp circle filled with that color inside a
         * 2.5dp white ring, with a second same-size transparent circle drawn on top whose 0.2dp
         * stroke in borderColor traces the outer edge of the white ring.
         */
        fun getDrawAbleCheck(context: Context, borderColor : Int): Drawable {

            val shape = GradientDrawable().apply {
                //设置 shape 类型
                setShape(GradientDrawable.OVAL)
                //设置大小
                setSize(AutoSizeUtils.dp2px(context, 12f),
                    AutoSizeUtils.dp2px(context, 12f))
                //设置内圆的颜色
                setColor(ContextCompat.getColor(context, borderColor))
                //设置描边颜色
                setStroke(AutoSizeUtils.dp2px(context, 2.5f), ContextCompat.getColor(context, R.color.white))

            }

            val shape2 = GradientDrawable().apply {
                //设置 shape 类型
                setShape(GradientDrawable.OVAL)
                //设置大小
                setSize(AutoSizeUtils.dp2px(context, 12f),
                    AutoSizeUtils.dp2px(context, 12f))
                //设置内圆的颜色
                setColor(ContextCompat.getColor(context, R.color.transparent))
                //设置描边颜色
                setStroke(AutoSizeUtils.dp2px(context, 0.2f), ContextCompat.getColor(context, borderColor))

            }
            // Layers draw in array order, so the thin colored outline in shape2 lands over the
            // white stroke of shape.
            return LayerDrawable(arrayOf(shape, shape2))
        }


}
