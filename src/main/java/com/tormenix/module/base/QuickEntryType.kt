/*
 * Holds the key string for passing a quick-entry content type.
 */
package com.tormenix.module.base

object QuickEntryType {
    // 跳转内容分类
    const val CONTENT_TYPE = "contentType"
}
