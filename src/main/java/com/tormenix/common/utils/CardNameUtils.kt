/*
 * Maps a numeric card type to a localized title or description, and returns the given name
 * unchanged for any type without a mapping. The two tables differ: types 12 and 13 have titles
 * only, types 1 and 11 have titles but no description, and type 6 appears in neither.
 */
package com.tormenix.common.utils

import com.blankj.utilcode.util.StringUtils
import com.tormenix.common.R

object CardNameUtils {
    /**
     * 根据cardType获取到标题
     */
    fun getCardName(cardType:Int, name:String):String{
        // The when below always overwrites this first value; name survives only through the else
        // branch.
        var c_name = name
        c_name = when(cardType){
            1 -> StringUtils.getString(R.string.key_cal_consume)
            2 -> StringUtils.getString(R.string.key_cal_intake)
            3 -> StringUtils.getString(R.string.key_BMI)
            4 -> StringUtils.getString(R.string.key_weight)
            5 -> StringUtils.getString(R.string.key_bodyfat)
            // Type 20 sits between 5 and 7 in this table; 6 has no case here, so type 6 returns
            // name unchanged.
            20 -> StringUtils.getString(R.string.key_BP)
            7 -> StringUtils.getString(R.string.key_heartrate1)
            8 -> StringUtils.getString(R.string.key_WHR3)
            9 -> StringUtils.getString(R.string.key_mileage_cardname)

            10 -> StringUtils.getString(R.string.key_jumprope_number)       //跳跃绳数量, key_jumprope_number

            11 -> StringUtils.getString(R.string.key_sports_duration)

            12 -> StringUtils.getString(R.string.key_footmassager)       //足底按摩器
            13 -> StringUtils.getString(R.string.key_airpurifier)         //空气净化器

            else -> {
                // Unknown types, for example 6 or 99, return the name that was passed in as the
                // title.
                name
            }
        }
        return c_name
    }

    /**
     * 获取描述
     */
    fun getCardDecs(cardType:Int, name:String):String{
        var dec:String = name
        // Type 1 has no case here, so it returns name even though getCardName maps type 1 to a
        // resource string.
        dec = when(cardType){
            2 -> StringUtils.getString(R.string.key_cal_intake)
            3 -> StringUtils.getString(R.string.key_keep_health)
            4 -> StringUtils.getString(R.string.key_focus_bodyhealth)
            5 -> StringUtils.getString(R.string.key_focus_indicators)
            20 -> StringUtils.getString(R.string.key_measureBP_health)
            7 -> StringUtils.getString(R.string.key_heartrate1)
            8 -> StringUtils.getString(R.string.key_shape_body)
            9 -> StringUtils.getString(R.string.key_persistence_key)

            10 -> StringUtils.getString(R.string.key_life_sports)

            else -> {
                // Types 11, 12 and 13 also land here and get the passed name as their description.
                name
            }
        }
        return dec
    }
}
