/*
 * Holds two ordered lists of labelled colour bands for a body fat bar. Each entry pairs a
 * localized string resource with a colour parsed from a hex string.
 * CurrentBodyFatView.setCurrentInfo accepts arrays of this same ItemInfo type.
 */
package com.tormenix.bodyscale.ui.view

import android.graphics.Color
import com.blankj.utilcode.util.StringUtils
import com.tormenix.bodyscale.R

class CurrentBodyFatConfig  {
    /**
     * Built lazily, so the strings are looked up once, in the locale active at first read, and
     * kept for this instance. This list has four bands; the next has five.
     */
    val userAreaRegion1Array:Array<ItemInfo> by lazy {
       arrayOf(
           ItemInfo( StringUtils.getString(R.string.key_low),Color.parseColor("#0457EE")),
           ItemInfo( StringUtils.getString(R.string.key_standard_weight),Color.parseColor("#009F8F")),
           ItemInfo( StringUtils.getString(R.string.key_high),Color.parseColor("#ABE3DB")),
           ItemInfo( StringUtils.getString(R.string.key_weight_severelyhigh),Color.parseColor("#D62B2B")),
       )
    }

    val userAreaRegion0Array:Array<ItemInfo> by lazy {
        arrayOf(
            ItemInfo( StringUtils.getString(R.string.key_thin),Color.parseColor("#0457EE")),
            ItemInfo( StringUtils.getString(R.string.key_strong),Color.parseColor("#009F8F")),
            ItemInfo( StringUtils.getString(R.string.key_healthy),Color.parseColor("#5EDFD1")),
            ItemInfo( StringUtils.getString(R.string.key_acceptable),Color.parseColor("#ABE3DB")),
            ItemInfo( StringUtils.getString(R.string.key_fat),Color.parseColor("#D62B2B"))
        )
    }
}
