/*
 * Gives lean body mass a fixed badge: every status yields the shape_bmi_zero drawable loaded
 * through ContextCompat, and the !! throws if that lookup returns null.
 */
package com.tormenix.bodyscale.manager

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tormenix.bodyscale.R

class LbmManager {
    companion object {
        fun getLbmDes(status: Int, context: Context): String {
            return "";
        }

        fun getLbmDrawable(status: Int, context: Context): Drawable {
            return ContextCompat.getDrawable(context, R.drawable.shape_bmi_zero)!!
        }
    }

}
