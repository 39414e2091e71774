/*
 * Gives the fat-free mass indicator its explanation and tip texts but no graded levels: both lists
 * come back empty and every per-status method ignores the status it is given.
 */
package com.tormenix.common.refactor.strategy.healthIndicator.impl

import android.content.Context
import android.graphics.drawable.Drawable

import com.tormenix.common.R

class LbmStrategy : IStrategy {
    /**
     * Empty, unlike the three-entry lists of the other strategies, so any index a caller reads
     * from it is out of range.
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        return arrayListOf()
    }

    override fun getDesList(context: Context): ArrayList<String> {
        return arrayListOf()
    }


    override fun getColor(context: Context, status: Int): Int {
        return 0
    }

    override fun getDrawable(context: Context, status: Int): Drawable {
       return getGradientDrawable(context,R.color.color_transparent)
    }

    override fun getDes(context: Context, status: Int): String {
        return ""
    }

    override fun getAboutDes(context: Context):String {
       return context.getString(R.string.key_whats_fat_free_mass)
    }

    override fun getTipsDes(context: Context): String {
        return context.getString(R.string.key_tip_fat_free_mass)
    }


}
