/*
 * Groups air quality, coordinate and current weather parts, each nullable and defaulting to null.
 */
package com.tormenix.database.api.bean

data class TuyaWeatherResult(
    var air_quality: AirQuality?=null,
    var coordinate: Coordinate?=null,
    var current_weather: CurrentWeather? =null
)
