/*
 * Maps a visceral fat status index to a text colour, a background drawable and a label, and
 * supplies the ordered colour and label lists plus two fixed explanation strings. Each
 * status-based method and list method first asks Area.isAsia about the current user region. That
 * choice selects a three-level scale (0 to 2) under Asia and a four-level scale (0 to 3)
 * otherwise. Position i in getColorList and getDesList matches status i in getColor and getDes, so
 * adding or reordering a level means editing all five region blocks together.
 */
package com.tormenix.common.refactor.strategy.healthIndicator.impl

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tormenix.common.R
import com.tormenix.database.utils.Area
import com.tormenix.database.utils.UserAreaUtils

class VisFatStrategy : IStrategy {

    /**
     * Resolves the text colour for a status. Out-of-range values fall back to the status 0 colour
     * under Asia and to the status 1 colour otherwise; for example, status 7 outside Asia gives
     * color_a2f1b2, the same as status 1.
     */
    override fun getColor(context: Context, status: Int): Int {
        // The region is read again on every call, so the status passed in must have been computed
        // under the same region scheme that is current now.
        val isAsia = Area.isAsia(UserAreaUtils.getUserAreaRegion())
        return if (isAsia) {
            when (status) {
                0 -> ContextCompat.getColor(context, R.color.color_17d00c)
                1 -> ContextCompat.getColor(context, R.color.color_ffbd00)
                2 -> ContextCompat.getColor(context, R.color.color_f65161)
                else -> ContextCompat.getColor(context, R.color.color_17d00c)
            }
        } else {
            when (status) {
                0 -> ContextCompat.getColor(context, R.color.color_17d00c)
                1 -> ContextCompat.getColor(context, R.color.color_a2f1b2)
                2 -> ContextCompat.getColor(context, R.color.color_ffbd00)
                3 -> ContextCompat.getColor(context, R.color.color_f65161)
                else -> ContextCompat.getColor(context, R.color.color_a2f1b2)
            }
        }
    }

    /**
     * Outside Asia, statuses 0 and 1 share the getGreenBackColor background even though their text
     * colours differ. Unknown statuses also get that background.
     */
    override fun getDrawable(context: Context, status: Int): Drawable {
        val isAsia = Area.isAsia(UserAreaUtils.getUserAreaRegion())
        return if (isAsia) {
            when (status) {
                0 -> getGradientDrawable(context, getGreenBackColor())
                1 -> getGradientDrawable(context, getYellowBackColor())
                2 -> getGradientDrawable(context, getPinkBackColor())
                else -> getGradientDrawable(context, getGreenBackColor())
            }
        } else {
            when (status) {
                0, 1 -> getGradientDrawable(context, getGreenBackColor())
                2 -> getGradientDrawable(context, getYellowBackColor())
                3 -> getGradientDrawable(context, getPinkBackColor())
                else -> getGradientDrawable(context, getGreenBackColor())
            }
        }
    }

    /**
     * Status 1 means slightly high under Asia but average otherwise, so the index alone does not
     * fix the label. Unknown statuses read as average in both branches.
     */
    override fun getDes(context: Context, status: Int): String {
        val isAsia = Area.isAsia(UserAreaUtils.getUserAreaRegion())
        return if (isAsia) {
            when (status) {
                0 -> context.getString(R.string.key_metrics_average)
                1 -> context.getString(R.string.key_metrics_slightly_high)
                2 -> context.getString(R.string.key_metrics_high)
                else -> context.getString(R.string.key_metrics_average)
            }
        } else {
            when (status) {
                0 -> context.getString(R.string.key_metrics_excellent)
                1 -> context.getString(R.string.key_metrics_average)
                2 -> context.getString(R.string.key_metrics_slightly_high)
                3 -> context.getString(R.string.key_metrics_high)
                else -> context.getString(R.string.key_metrics_average)
            }
        }
    }

    /**
     * Builds a fresh list in status order on each call, with three entries under Asia and four
     * otherwise, so its size shows how many levels the current region uses.
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        val colors = ArrayList<Int>()
        val isAsia = Area.isAsia(UserAreaUtils.getUserAreaRegion())
        if (isAsia) {
            colors.add(ContextCompat.getColor(context, R.color.color_17d00c))
            colors.add(ContextCompat.getColor(context, R.color.color_ffbd00))
            colors.add(ContextCompat.getColor(context, R.color.color_f65161))
        } else {
            colors.add(ContextCompat.getColor(context, R.color.color_17d00c))
            colors.add(ContextCompat.getColor(context, R.color.color_a2f1b2))
            colors.add(ContextCompat.getColor(context, R.color.color_ffbd00))
            colors.add(ContextCompat.getColor(context, R.color.color_f65161))
        }
        return colors
    }

    /**
     * Aligned index for index with getColorList; for example, outside Asia entry 2 is slightly
     * high beside color_ffbd00, matching getDes(2) and getColor(2).
     */
    override fun getDesList(context: Context): ArrayList<String> {
        val descs = ArrayList<String>()
        val isAsia = Area.isAsia(UserAreaUtils.getUserAreaRegion())
        if (isAsia) {
            descs.add(context.getString(R.string.key_metrics_average))
            descs.add(context.getString(R.string.key_metrics_slightly_high))
            descs.add(context.getString(R.string.key_metrics_high))
        } else {
            descs.add(context.getString(R.string.key_metrics_excellent))
            descs.add(context.getString(R.string.key_metrics_average))
            descs.add(context.getString(R.string.key_metrics_slightly_high))
            descs.add(context.getString(R.string.key_metrics_high))
        }
        return descs
    }

    /**
     * Region-independent text, as is getTipsDes below.
     */
    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_visceral_fat)
    }

    override fun getTipsDes(context: Context): String {
        return context.getString(R.string.key_tip_visceral_fat)
    }
}
