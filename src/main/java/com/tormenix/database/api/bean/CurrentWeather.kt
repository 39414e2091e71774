/*
 * Carries current weather readings as nullable strings, each replaceable after construction.
 */
package com.tormenix.database.api.bean

/**
 * All fields default to null, so CurrentWeather() is empty; units like hPa are documented, not
 * stored.
 */
data class CurrentWeather(
    /**
     * 天气状态名称
     */
    var condition: String? = null,
    /**
     * 天气状态数字
     */
    var condition_num: String? = null,
    /**
     * 湿度；%
     */
    var humidity:String? = null,
    /**
     * 气压；hPa
     */
    var pressure:String?=null,
    /**
     * 体感温度
     */
    var real_feel:String? = null,
    /**
     * 温度
     */
    var temp: String? = null,
    /**
     * 紫外线；UVindex,例如1-2(低),3-5(中等),6-7(高),8-10(很高),11及以上(危险)
     */
    var uvi: String?=null,
    /**
     * 风力
     */
    var wind_speed: String? = null
)
