/*
 * Decides whether a user falls in the Asian region group, returning 1 or 0. A non-empty area code
 * is matched against a fixed country list. With no code, the system language's country is matched
 * instead, unless the method value is 5, which forces 0. getUserAreaRegion applies the same rule
 * to values held in DataBaseApp.
 */
package com.tormenix.database.utils

import android.text.TextUtils
import com.hjq.language.MultiLanguages
import com.tormenix.database.DataBaseApp

object UserAreaUtils {

    /**
     * 根据地区和门店方式获取userAreaRegion
     * @param areaCode
     * @param method
     * @return
     */
    fun getUserAreaRegionByAreaAndMethod(areaCode: String,method:Int):Int {
        val countryCodeList = mutableListOf("JP", "CN", "HK", "MO", "TW", "KR")

        if (!TextUtils.isEmpty(areaCode)) {
            // Matching is case-sensitive, so "cn" gives 0.
            return if (countryCodeList.contains(areaCode)) 1 else 0
        } else {
            return if (method != 5 && countryCodeList.contains(MultiLanguages.getSystemLanguage().country)) 1 else 0
        }

    }


    //通过地区中获取userAreaRegion
    fun getUserAreaRegion():Int{
        val countryCodeList = mutableListOf("JP", "CN", "HK", "MO", "TW", "KR")
        val areaCode = DataBaseApp.userAreaCoed
        // A null method counts as 0, so it does not force 0.
        val region = DataBaseApp.userMethod ?: 0
        if (!TextUtils.isEmpty(areaCode)) {
            return if (countryCodeList.contains(areaCode)) 1 else 0
        } else {
            return if (region != 5 && countryCodeList.contains(MultiLanguages.getSystemLanguage().country)) 1 else 0
        }
    }



    /**
     *  使用需要服务端处理日期是否属于亚洲 所需的亚洲区域
     */
    fun isAsia(areaCode:String): Boolean{
        val asiaCcountryCodeList = listOf("CN", "TW", "HK", "KR", "JP","TH","VN")
        // Uses a wider list that adds TH and VN, and upper-cases the code first.
        return asiaCcountryCodeList.contains(areaCode.uppercase())
    }

}
