/*
 * Maps a weight status index to a text colour, a background drawable and a label, and supplies the
 * ordered colour and label lists plus fixed about and tips strings. Each status-based method
 * checks Area.isAsia on the current user region. Under Asia there are five levels: low, slightly
 * low, average, slightly high and high. The other branch drops slightly low and uses four. The
 * same index therefore names different levels per region, so status values must come from the
 * scheme of the region active when these methods run, and entry i of getColorList and getDesList
 * matches status i.
 */
package com.tormenix.common.refactor.strategy.healthIndicator.impl

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tormenix.common.R
import com.tormenix.database.utils.Area
import com.tormenix.database.utils.UserAreaUtils

class WeightStrategy : IStrategy {
    /**
     * Out-of-range statuses fall back to color_17d00c, which is the colour of the average level in
     * both branches: status 2 under Asia and status 1 otherwise.
     */
    override fun getColor(context: Context, status: Int): Int {
        // Re-read on every call rather than cached, so the branch follows the current region each
        // time.
        val isAsia = Area.isAsia(UserAreaUtils.getUserAreaRegion())
        return if (isAsia) {
            when (status) {
                0 -> ContextCompat.getColor(context, R.color.color_0084b6)
                1 -> ContextCompat.getColor(context, R.color.color_00b3f6)
                2 -> ContextCompat.getColor(context, R.color.color_17d00c)
                3 -> ContextCompat.getColor(context, R.color.color_ffbd00)
                4 -> ContextCompat.getColor(context, R.color.color_f65161)
                else -> ContextCompat.getColor(context, R.color.color_17d00c)
            }
        } else {
            // Outside Asia each remaining colour sits one index lower; for example, color_00b3f6
            // is status 1 under Asia but status 0 here. color_0084b6 is not used in this branch.
            when (status) {
                0 -> ContextCompat.getColor(context, R.color.color_00b3f6)
                1 -> ContextCompat.getColor(context, R.color.color_17d00c)
                2 -> ContextCompat.getColor(context, R.color.color_ffbd00)
                3 -> ContextCompat.getColor(context, R.color.color_f65161)
                else -> ContextCompat.getColor(context, R.color.color_17d00c)
            }
        }

    }

    /**
     * Backgrounds follow getColor level for level in both branches. getDarkBlueBackColor appears
     * only for the Asia low level, and unknown statuses get the average level's getGreenBackColor
     * background.
     */
    override fun getDrawable(context: Context, status: Int): Drawable {
        val isAsia = Area.isAsia(UserAreaUtils.getUserAreaRegion())
        return if (isAsia) {
            when (status) {
                0 -> getGradientDrawable(context, getDarkBlueBackColor())
                1 -> getGradientDrawable(context, getBlueBackColor())
                2 -> getGradientDrawable(context, getGreenBackColor())
                3 -> getGradientDrawable(context, getYellowBackColor())
                4 -> getGradientDrawable(context, getPinkBackColor())
                else -> getGradientDrawable(context, getGreenBackColor())
            }
        } else {
             when (status) {
                 0 -> getGradientDrawable(context, getBlueBackColor())
                 1 -> getGradientDrawable(context, getGreenBackColor())
                 2 -> getGradientDrawable(context, getYellowBackColor())
                 3 -> getGradientDrawable(context, getPinkBackColor())
                 else -> getGradientDrawable(context, getGreenBackColor())
            }
        }
    }

    /**
     * Unknown statuses read as average, matching the colour and drawable fallbacks, so a bad index
     * shows a consistent average result rather than failing.
     */
    override fun getDes(context: Context, status: Int): String {
        val isAsia = Area.isAsia(UserAreaUtils.getUserAreaRegion())
        return if (isAsia) {
            when (status) {
                0 -> context.getString(R.string.key_metrics_low)
                1 -> context.getString(R.string.key_metrics_slightly_low)
                2 -> context.getString(R.string.key_metrics_average)
                3 -> context.getString(R.string.key_metrics_slightly_high)
                4 -> context.getString(R.string.key_metrics_high)
                else -> context.getString(R.string.key_metrics_average)
            }
        } else {
            // For example, status 1 here is average, while under Asia it is slightly low.
            when (status) {
                0 -> context.getString(R.string.key_metrics_low)
                1 -> context.getString(R.string.key_metrics_average)
                2 -> context.getString(R.string.key_metrics_slightly_high)
                3 -> context.getString(R.string.key_metrics_high)
                else -> context.getString(R.string.key_metrics_average)
            }
        }
    }

    /**
     * A new list is built on each call, with five colours under Asia and four otherwise, in the
     * same order as getColor.
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        val colors = ArrayList<Int>()
        val isAsia = Area.isAsia(UserAreaUtils.getUserAreaRegion())
        if (isAsia) {
            colors.add(ContextCompat.getColor(context, R.color.color_0084b6))
            colors.add(ContextCompat.getColor(context, R.color.color_00b3f6))
            colors.add(ContextCompat.getColor(context, R.color.color_17d00c))
            colors.add(ContextCompat.getColor(context, R.color.color_ffbd00))
            colors.add(ContextCompat.getColor(context, R.color.color_f65161))
        } else {
            colors.add(ContextCompat.getColor(context, R.color.color_00b3f6))
            colors.add(ContextCompat.getColor(context, R.color.color_17d00c))
            colors.add(ContextCompat.getColor(context, R.color.color_ffbd00))
            colors.add(ContextCompat.getColor(context, R.color.color_f65161))
        }
        return colors
    }

    /**
     * Entries line up with getColorList; for example, under Asia index 3 is slightly high beside
     * color_ffbd00, matching getDes(3) and getColor(3).
     */
    override fun getDesList(context: Context): ArrayList<String> {
        val descs = ArrayList<String>()
        val isAsia = Area.isAsia(UserAreaUtils.getUserAreaRegion())
        if (isAsia) {
            descs.add(context.getString(R.string.key_metrics_low))
            descs.add(context.getString(R.string.key_metrics_slightly_low))
            descs.add(context.getString(R.string.key_metrics_average))
            descs.add(context.getString(R.string.key_metrics_slightly_high))
            descs.add(context.getString(R.string.key_metrics_high))
        } else {
            descs.add(context.getString(R.string.key_metrics_low))
            descs.add(context.getString(R.string.key_metrics_average))
            descs.add(context.getString(R.string.key_metrics_slightly_high))
            descs.add(context.getString(R.string.key_metrics_high))
        }
        return descs
    }

    /**
     * The text from this method and getTipsDes does not depend on region.
     */
    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_weight)
    }

    override fun getTipsDes(context: Context): String {
        return context.getString(R.string.key_tip_weight)
    }
}
