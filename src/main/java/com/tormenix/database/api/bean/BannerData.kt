/*
 * Describes one banner entry; every field, including the display order, is a String.
 */
package com.tormenix.database.api.bean

data class BannerData(
    val bannerId: String,       // 编号
    val pictureSeq: String,     // 顺序
    val pictureUrl: String,     // 图片url
    val redirectUrl: String     // 跳转url
)
