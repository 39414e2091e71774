/*
 * Supplies two ordered lists of labelled colour bands for a weight bar. Each label comes from a
 * string resource, and each colour is parsed from a hex string. Entry order is band order, because
 * CurrentBodyFatView draws infoList by index from the left.
 */
package com.tormenix.bodyscale.ui.view

import android.graphics.Color
import com.blankj.utilcode.util.StringUtils
import com.tormenix.bodyscale.R

class CurrentWeightConfig  {
    /**
     * Created lazily, so labels are fetched once, in the locale current at first read. This list
     * has four bands and the next one five; placing a marker in every band takes one boundary
     * value fewer than bands.
     */
    val userAreaRegion0Array:Array<ItemInfo> by lazy {
        arrayOf(
            ItemInfo( StringUtils.getString(R.string.key_weight_lack),Color.parseColor("#3474EA")),
            ItemInfo( StringUtils.getString(R.string.key_normal1),Color.parseColor("#3ACC71")),
            ItemInfo( StringUtils.getString(R.string.key_obese),Color.parseColor("#F0C409")),
            ItemInfo( StringUtils.getString(R.string.key_fat),Color.parseColor("#E81D52"))
        )
    }

    val userAreaRegion1Array:Array<ItemInfo>  by lazy {
        arrayOf(
            ItemInfo( StringUtils.getString(R.string.key_weight_severelylow),Color.parseColor("#AF3ACC")),
            ItemInfo( StringUtils.getString(R.string.key_low),Color.parseColor("#34BDEA")),
            ItemInfo( StringUtils.getString(R.string.key_standard_weight),Color.parseColor("#3ACC71")),
            ItemInfo( StringUtils.getString(R.string.key_high),Color.parseColor("#F0C409")),
            ItemInfo( StringUtils.getString(R.string.key_weight_severelyhigh),Color.parseColor("#E81D52"))
        )
    }



}
