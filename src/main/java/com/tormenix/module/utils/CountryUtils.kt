/*
 * Turns a region code into a numeric calling code by parsing the country.json list into
 * CountryBean objects and scanning it, with 86 as the fallback.
 */
package com.tormenix.module.utils

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.module.entity.CountryBean
import java.util.ArrayList
import java.util.Locale

object CountryUtils {
    fun getCountryCode(context: Context, areaCode: String): Int {
        val buffer = LocalJsonResolutionUtils.getJson(context, "country.json")
        val countryBeans: ArrayList<CountryBean> = GsonUtils.fromJson(buffer, object : TypeToken<ArrayList<CountryBean>>() {}.type)
        var areaCodeInt = 86
        // The JSON has already been read and parsed even when this early return is taken.
        if (TextUtils.isEmpty(areaCode)) {
            return areaCodeInt
        }
        // There is no break, so the last matching entry wins. A match with an empty number gives
        // 86, and input is uppercased, so "us" matches "US".
        countryBeans.forEach {
            val (code, number) = it
            if (areaCode.uppercase(Locale.ROOT) == code) {
                areaCodeInt = if (TextUtils.isEmpty(number)) {
                    86
                } else {
                    number!!.toInt()
                }
            }
        }
        return areaCodeInt
    }
}
