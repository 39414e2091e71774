/*
 * Splash settings in which only id and delayTime are required.
 */
package com.tormenix.database.api.bean

data class SplashConfigBean(
    val id: Long,
    val showType: Int?,
    val showUrl: List<String>?,
    val firstFrameImageUrl: String?,
    val skipFlat: Boolean?,
    val linkConfig: String?,
    val delayTime: Long
) {
    /**
     * Returns showUrl[0], or an empty string when showUrl is null or empty.
     */
    fun getSplashUrl() = if (showUrl.isNullOrEmpty()) "" else showUrl[0]
}
