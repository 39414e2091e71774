/*
 * Four guide kinds, each given a number from zero to three.
 */
package com.tormenix.bodyscale.bean

/**
 * Without val, type is not kept as a property; ordinal yields the same numbers.
 */
enum class GuideType(type:Int) {
    NoneGuide(0),
    ColorGuide(1),
    TftGuide(2),
    BuzzerGuide(3)
}
