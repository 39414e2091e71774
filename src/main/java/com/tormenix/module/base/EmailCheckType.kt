/*
 * Names four email-check screens, split by flow (change or verify) and by old or new address, each
 * with a string tag.
 */
package com.tormenix.module.base

enum class EmailCheckType(val type: String) {
    // 修改邮箱，输入的原始邮箱是否正确界面
    ChangeCheckOldEmail("changeCheckOldEmail"),
    // 修改邮箱，输入的新邮箱是否正确界面
    ChangeCheckNewEmail("ChangeCheckNewEmail"),
    // 邮箱验证获取码界面，输入的原始邮箱
    VerifyCheckOldEmail("verifyCheckOldEmail"),
    // 邮箱验证获取码界面，输入的新邮箱
    VerifyCheckNewEmail("verifyCheckNewEmail")
}
