/*
 * Maps a body fat status to a text color, a rounded background and a description, using one of two
 * status scales chosen by the user's area region. The scale has four levels (0 to 3) when
 * Area.isAsia reports the region as Asia and five levels (0 to 4) otherwise. Every method looks
 * the region up again through UserAreaUtils on each call, so the scale follows the region at call
 * time, and a status and the lists it indexes should be read under the same region. The list
 * methods return the per-status colors and descriptions in status order, so index i matches status
 * i.
 */
package com.tormenix.common.refactor.strategy.healthIndicator.impl

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tormenix.common.R
import com.tormenix.database.utils.Area
import com.tormenix.database.utils.UserAreaUtils

class BodyFatStrategy : IStrategy {
    override fun getColor(context: Context, status: Int): Int {
        // Asia scale covers status 0 to 3, and an unknown status takes the status 1 color.
        return if (Area.isAsia(UserAreaUtils.getUserAreaRegion())) {
            when (status) {
                0 -> ContextCompat.getColor(
                    context,
                    R.color.color_00b3f6
                )

                1 -> ContextCompat.getColor(
                    context,
                    R.color.color_17d00c
                )

                2 -> ContextCompat.getColor(
                    context,
                    R.color.color_a2f1b2
                )

                3 -> ContextCompat.getColor(
                    context,
                    R.color.color_f65161
                )

                else -> ContextCompat.getColor(context, R.color.color_17d00c)
            }
        } else {
            // Other regions use status 0 to 4, one more level than the Asia scale. An unknown
            // status takes the status 2 color: for example, status 7 gives color_17d00c, the same
            // as status 2.
            when (status) {
                0 -> ContextCompat.getColor(
                    context,
                    R.color.color_00b3f6
                )

                1 -> ContextCompat.getColor(
                    context,
                    R.color.color_00a45a
                )

                2 -> ContextCompat.getColor(
                    context,
                    R.color.color_17d00c
                )

                3 -> ContextCompat.getColor(
                    context,
                    R.color.color_a2f1b2
                )

                4 -> ContextCompat.getColor(
                    context,
                    R.color.color_f65161
                )

                else -> ContextCompat.getColor(context, R.color.color_17d00c)
            }
        }
    }

    override fun getDrawable(context: Context, status: Int): Drawable {
        return if (Area.isAsia(UserAreaUtils.getUserAreaRegion())) {
            // The background groups the levels into three tints: blue for status 0, green for 1
            // and 2, and pink for 3. Unknown values get green.
            when (status) {
                0 -> getGradientDrawable(context, getBlueBackColor())
                1, 2 -> getGradientDrawable(
                    context,
                    getGreenBackColor()
                )

                3 -> getGradientDrawable(context, getPinkBackColor())
                else -> getGradientDrawable(context, getGreenBackColor())
            }
        } else {
            // Outside Asia the grouping is blue for 0, green for 1 to 3 and pink for 4, so on both
            // scales the pink background marks the top level.
            when (status) {
                0 -> getGradientDrawable(context, getBlueBackColor())
                1, 2, 3 -> getGradientDrawable(
                    context,
                    getGreenBackColor()
                )

                4 -> getGradientDrawable(context, getPinkBackColor())
                else -> getGradientDrawable(context, getGreenBackColor())
            }
        }
    }

    override fun getDes(context: Context, status: Int): String {
        // The same number means different levels on the two scales: status 3 reads
        // key_metrics_high in Asia but key_metrics_average elsewhere, where the top status 4 reads
        // key_metrics_obese.
        return if (Area.isAsia(UserAreaUtils.getUserAreaRegion())) {
            when (status) {
                0 -> context.getString(R.string.key_metrics_low)
                1 -> context.getString(R.string.key_metrics_average)
                2 -> context.getString(R.string.key_metrics_slightly_high)
                3 -> context.getString(R.string.key_metrics_high)
                else -> context.getString(R.string.key_metrics_average)
            }
        } else {
            // An unknown status outside Asia falls back to the status 2 text, matching the
            // getColor fallback.
            when (status) {
                0 -> context.getString(R.string.key_metrics_essential_fat)
                1 -> context.getString(R.string.key_metrics_athletic)
                2 -> context.getString(R.string.key_metrics_fitness)
                3 -> context.getString(R.string.key_metrics_average)
                4 -> context.getString(R.string.key_metrics_obese)
                else -> context.getString(R.string.key_metrics_fitness)
            }
        }
    }

    /**
     * Returns four colors for Asia and five otherwise, in the same order as the getColor branches.
     * A caller that indexes it with a status must get both under the same region, or status 4 is
     * out of range on the Asia list.
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        val list = ArrayList<Int>()
        if (Area.isAsia(UserAreaUtils.getUserAreaRegion())) {
            list.add(ContextCompat.getColor(context, R.color.color_00b3f6))
            list.add(ContextCompat.getColor(context, R.color.color_17d00c))
            list.add(ContextCompat.getColor(context, R.color.color_a2f1b2))
            list.add(ContextCompat.getColor(context, R.color.color_f65161))
        } else {
            list.add(ContextCompat.getColor(context, R.color.color_00b3f6))
            list.add(ContextCompat.getColor(context, R.color.color_00a45a))
            list.add(ContextCompat.getColor(context, R.color.color_17d00c))
            list.add(ContextCompat.getColor(context, R.color.color_a2f1b2))
            list.add(ContextCompat.getColor(context, R.color.color_f65161))
        }
        return list
    }

    override fun getDesList(context: Context): ArrayList<String> {
        val list = ArrayList<String>()
        if (Area.isAsia(UserAreaUtils.getUserAreaRegion())) {
            list.add(context.getString(R.string.key_metrics_low))
            list.add(context.getString(R.string.key_metrics_average))
            list.add(context.getString(R.string.key_metrics_slightly_high))
            list.add(context.getString(R.string.key_metrics_high))
        } else {
            list.add(context.getString(R.string.key_metrics_essential_fat))
            list.add(context.getString(R.string.key_metrics_athletic))
            list.add(context.getString(R.string.key_metrics_fitness))
            list.add(context.getString(R.string.key_metrics_average))
            list.add(context.getString(R.string.key_metrics_obese))
        }
        return list
    }

    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_body_fat)
    }

    override fun getTipsDes(context: Context): String {
        return context.getString(R.string.key_tip_body_fat)
    }
}
