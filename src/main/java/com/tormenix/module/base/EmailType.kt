/*
 * Marks an email as primary or alternate, each with a lowercase tag.
 */
package com.tormenix.module.base

enum class EmailType(val tag: String) {
    // 主邮箱
    Primary("primary"),
    // 副邮箱
    Alternate("alternate")
}
