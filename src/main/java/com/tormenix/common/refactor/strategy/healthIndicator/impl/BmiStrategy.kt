/*
 * Supplies BMI display data on one of two scales, chosen by the user's region. When Area.isAsia
 * reports the region as Asia there are three bands (low, average, high); otherwise there are four
 * (low, average, slightly high, high). Every method reads the region again on each call, so a
 * region change affects the next lookup. Status values index the bands from 0, and the list
 * methods return colours and labels in the same index order, so a legend lines up with getColor
 * and getDes. getGradientDrawable is inherited from IStrategy.
 */
package com.tormenix.common.refactor.strategy.healthIndicator.impl

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tormenix.common.R
import com.tormenix.database.utils.Area
import com.tormenix.database.utils.UserAreaUtils

class BmiStrategy : IStrategy {
    /**
     * Status 3 has no Asian entry, so it falls to the else branch. For example, status 3 gives
     * color_17d00c in Asia but color_f65161 elsewhere.
     */
    override fun getColor(context: Context, status: Int): Int {
        return if(Area.isAsia(UserAreaUtils.getUserAreaRegion()))
        {
            when(status){
                0 -> ContextCompat.getColor(context, R.color.color_00b3f6)
                1 -> ContextCompat.getColor(context, R.color.color_17d00c)
                2 -> ContextCompat.getColor(context, R.color.color_ffbd00)
                else -> ContextCompat.getColor(context, R.color.color_17d00c)
            }
        } else{
            when(status){
                0 -> ContextCompat.getColor(context, R.color.color_00b3f6)
                1 -> ContextCompat.getColor(context, R.color.color_17d00c)
                2 -> ContextCompat.getColor(context, R.color.color_ffbd00)
                3 -> ContextCompat.getColor(context, R.color.color_f65161)
                else -> ContextCompat.getColor(context, R.color.color_17d00c)
            }
        }
    }

    /**
     * Matches getColor band for band; the pink background appears only for status 3 outside Asia.
     */
    override fun getDrawable(context: Context, status: Int): Drawable {
        return if(Area.isAsia(UserAreaUtils.getUserAreaRegion()))
        {
            when(status){
                0 -> getGradientDrawable(context, getBlueBackColor())
                1 -> getGradientDrawable(context, getGreenBackColor())
                2 -> getGradientDrawable(context, getYellowBackColor())
                else -> getGradientDrawable(context, getGreenBackColor())
            }
        } else{
            when(status){
                0 -> getGradientDrawable(context, getBlueBackColor())
                1 -> getGradientDrawable(context, getGreenBackColor())
                2 -> getGradientDrawable(context, getYellowBackColor())
                3 -> getGradientDrawable(context, getPinkBackColor())
                else -> getGradientDrawable(context, getGreenBackColor())
            }
        }
    }

    /**
     * Status 2 reads "high" in Asia but "slightly high" elsewhere, so the same status value is
     * labelled differently by region.
     */
    override fun getDes(context: Context, status: Int): String {
        return if(Area.isAsia(UserAreaUtils.getUserAreaRegion()))
        {
            when(status){
                0 -> context.getString(R.string.key_metrics_low)
                1 -> context.getString(R.string.key_metrics_average)
                2 -> context.getString(R.string.key_metrics_high)
                else -> context.getString(R.string.key_metrics_average)
            }
        } else{
            when(status){
                0 -> context.getString(R.string.key_metrics_low)
                1 -> context.getString(R.string.key_metrics_average)
                2 -> context.getString(R.string.key_metrics_slightly_high)
                3 -> context.getString(R.string.key_metrics_high)
                else -> context.getString(R.string.key_metrics_average)
            }
        }
    }

    /**
     * The list index equals the status value. The list has 3 entries in Asia and 4 elsewhere, and
     * callers can use its size as the band count.
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        val list = arrayListOf<Int>()
        if(Area.isAsia(UserAreaUtils.getUserAreaRegion())){
            list.add(ContextCompat.getColor(context, R.color.color_00b3f6))
            list.add(ContextCompat.getColor(context, R.color.color_17d00c))
            list.add(ContextCompat.getColor(context, R.color.color_ffbd00))
        }else{
            list.add(ContextCompat.getColor(context, R.color.color_00b3f6))
            list.add(ContextCompat.getColor(context, R.color.color_17d00c))
            list.add(ContextCompat.getColor(context, R.color.color_ffbd00))
            list.add(ContextCompat.getColor(context, R.color.color_f65161))
        }
        return list
    }

    /**
     * Labels are in the same order as getColorList, so entry i pairs with colour i and with
     * getDes(context, i).
     */
    override fun getDesList(context: Context): ArrayList<String> {
        val list = arrayListOf<String>()
        if(Area.isAsia(UserAreaUtils.getUserAreaRegion())){
            list.add(context.getString(R.string.key_metrics_low))
            list.add(context.getString(R.string.key_metrics_average))
            list.add(context.getString(R.string.key_metrics_high))
        }else{
            list.add(context.getString(R.string.key_metrics_low))
            list.add(context.getString(R.string.key_metrics_average))
            list.add(context.getString(R.string.key_metrics_slightly_high))
            list.add(context.getString(R.string.key_metrics_high))
        }
        return list
    }

    /**
     * The explanatory and tip texts are the same for every region.
     */
    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_bmi)
    }

    override fun getTipsDes(context: Context): String {
        return context.getString(R.string.key_tip_bmi)
    }
}
