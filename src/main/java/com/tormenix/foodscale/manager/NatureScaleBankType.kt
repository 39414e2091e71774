/*
 * Maps the two bank kinds to the string codes "1" for new and "0" for old.
 */
package com.tormenix.foodscale.manager

/**
 * 自然秤银行类型
 */
enum class NatureScaleBankType(val type: String) {
    NATURE_BANK_NEW("1"),
    NATURE_BANK_OLD("0")
}
