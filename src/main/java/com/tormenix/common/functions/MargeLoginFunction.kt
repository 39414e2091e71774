/*
 * Maps an area code string to an integer country code by parsing the country.json list with Gson
 * and matching it against each entry. Any parse failure, or no match, leaves the default of 86 in
 * place.
 */
package com.tormenix.common.functions

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormenix.module.entity.CountryBean
import com.tormenix.module.utils.LocalJsonResolutionUtils
import java.util.Locale

object MargeLoginFunction {

    fun getCountryCode(context: Context, areaCode:String?): Int {
        val jsonData = LocalJsonResolutionUtils.getJson(context, "country.json")
        var datas: ArrayList<CountryBean>? = null
        try {
            // Malformed or missing JSON text is logged and leaves datas null, which skips matching
            // entirely.
            datas = Gson().fromJson(jsonData, object : TypeToken<ArrayList<CountryBean?>?>() {}.type)
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }

        var countryCode = 86


        if (!TextUtils.isEmpty(areaCode) && datas != null) {
            // every matching entry is applied, so the last match wins
            for (bean in datas) {
                // Uppercasing with Locale.ROOT lets lowercase input match regardless of the device
                // locale.
                if (areaCode?.uppercase(Locale.ROOT) == bean.a) {
                    try {
                        // A matched entry whose c is null sets 86. A non-numeric c throws, and the
                        // value from any earlier match is kept.
                        countryCode = bean.c?.toInt() ?: 86
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        return countryCode
    }


}
