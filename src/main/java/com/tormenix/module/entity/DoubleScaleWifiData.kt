/*
 * Holds one scale measurement parsed from JSON by Gson: body-composition readings, device and user
 * identifiers and a timestamp, plus a local selection flag that no JSON key maps to.
 */
package com.tormenix.module.entity

import com.google.gson.annotations.SerializedName

/**
 * isSelect is in the primary constructor, so it counts in equals, hashCode and copy, and toggling
 * it changes equality and hash. Gson fills fields without running Kotlin defaults, so isSelect
 * comes out false only because false is the JVM default for a boolean.
 */
data class DoubleScaleWifiData(
    @SerializedName("bmi")
    val bmi: Float,
    @SerializedName("bmr")
    val bmr: Int,
    @SerializedName("bodyShape")
    val bodyShape: Int,
    @SerializedName("bodyage")
    val bodyage: Int,
    @SerializedName("bodyfat")
    val bodyfat: Float,
    @SerializedName("bone")
    val bone: Float,
    @SerializedName("cardiacIndex")
    val cardiacIndex: Int,
    @SerializedName("fatFreeWeight")
    val fatFreeWeight: Float,
    @SerializedName("heartRate")
    val heartRate: Int,
    @SerializedName("hmac")
    val hmac: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("mac")
    val mac: String,
    @SerializedName("modelId")
    val modelId: String,
    @SerializedName("muscle")
    val muscle: Float,
    @SerializedName("protein")
    val protein: Float,
    @SerializedName("resistance")
    val resistance: Int,
    @SerializedName("score")
    val score: Float,
    @SerializedName("secResistance")
    val secResistance: Int,
    @SerializedName("sinew")
    val sinew: Float,
    @SerializedName("slot")
    val slot: String,
    @SerializedName("subfat")
    val subfat: Float,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("userId")
    val userId: Long,

    @SerializedName("visfat")
    val visfat: Int,
    @SerializedName("water")
    val water: Float,
    @SerializedName("weight")
    val weight: Float,
    var isSelect: Boolean=false
)
