/*
 * Chooses whether member selection offers adults, babies or both, by tag.
 */
package com.tormenix.module.base

enum class SelectMemberType(val tag: String) {
    // 选择成人
    SelectAldult("selectAldult"),
    // 选择宝宝
    SelectBaby("selectBaby"),
    // 选择成人以及宝宝
    SelectAll("selectAll")
}
