/*
 * Key and integer codes for URL-load hand-offs, with -1 as default.
 */
package com.tormenix.module.base

object LoadUrlCarrierType {
    const val DEFAULT_TYPE = -1
    // 加载Url识别
    const val LOAD_URL_TYPE = "loadUrlType"
    // 不接收跳转的type
    const val NO_RECEIVE_CODE = 11
}
