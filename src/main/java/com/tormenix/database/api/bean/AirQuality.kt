/*
 * Holds air quality readings as nullable text values, each settable after construction.
 */
package com.tormenix.database.api.bean

/**
 * Every field defaults to null, so AirQuality() builds an empty instance.
 */
data class AirQuality(
    /**
     * 空气质量指数
     */
    var aqi: String? =null,
    /**
     * 一氧化碳
     */
    var co: String?=null,
    /**
     * 二氧化氮
     */
    var no2:String? = null,
    /**
     * 臭氧
     */
    var o3:String? = null,
    /**
     * PM10；大气颗粒物（PM）是大气中液态和固态颗粒状物质的总称，这些颗粒物的直径小于或等于10微米，称PM10（又称可吸入颗粒物）
     */
    var pm10:String? = null,
    /**
     * PM2.5；直径2.5微米以下的颗粒物
     */
    var pm25:String? = null,
    /**
     * 二氧化硫
     */
    var so2:String? = null,
)
