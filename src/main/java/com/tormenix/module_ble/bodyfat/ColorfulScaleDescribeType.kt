/*
 * Catalogues the lighting presets a colourful scale can show, each keyed by an integer code. A raw
 * device or stored code is first turned into a constant with getDescribeType. The constant is then
 * passed to the other lookups for its mipmap icon, its localised name and a ColorSelected value
 * describing the light effect. Every lookup except getDescribeType is an exhaustive when over the
 * constants, so a new constant will not compile until all three are mapped.
 */
package com.tormenix.module_ble.bodyfat

import com.tormenix.module.base.getString
import com.tormenix.module_ble.R

/**
 * Codes run from -1 to 8 without gaps, and each value is unique, which is what lets
 * getDescribeType match on them.
 */
enum class ColorfulScaleDescribeType(val value:Int) {
    More(-1),
    None(0),
    AllGradient(1),
    RgbGradient(2),
    BlueBreathe(3),
    GreenBreathe(4),
    OrangeFixed(5),
    CyanFixed(6),
    PurpleBreathe(7),
    YellowBreathe(8);

    companion object{
        /**
         * Compares typeValue with each constant's value in turn. Any code that matches nothing,
         * for example 9 or -2, falls back to AllGradient, so the result is never null. Traced
         * examples: getDescribeType(0) returns None, getDescribeType(-1) returns More, and
         * getDescribeType(42) returns AllGradient.
         */
        fun getDescribeType(typeValue:Int): ColorfulScaleDescribeType {
            return when(typeValue){
                AllGradient.value -> AllGradient
                RgbGradient.value -> RgbGradient
                BlueBreathe.value -> BlueBreathe
                GreenBreathe.value -> GreenBreathe
                OrangeFixed.value -> OrangeFixed
                CyanFixed.value -> CyanFixed
                PurpleBreathe.value -> PurpleBreathe
                YellowBreathe.value -> YellowBreathe
                None.value -> None
                More.value -> More
                else -> AllGradient
            }
        }


        /**
         * There is no else branch, so every constant needs its own drawable. More and None get
         * icons too, so a picker can show them alongside the real presets.
         */
        fun getDescribeImg(type:ColorfulScaleDescribeType):Int{
            return when(type){
                AllGradient-> R.mipmap.ic_colors_all
                RgbGradient-> R.mipmap.ic_colors_rgb
                BlueBreathe-> R.mipmap.ic_colors_blue
                GreenBreathe-> R.mipmap.ic_colors_green
                OrangeFixed-> R.mipmap.ic_colors_orange
                CyanFixed-> R.mipmap.ic_colors_cyan
                PurpleBreathe-> R.mipmap.ic_colors_purple
                YellowBreathe-> R.mipmap.ic_colors_yellow
                None-> R.mipmap.ic_colors_none
                More-> R.mipmap.ic_colors_more
            }
        }

        /**
         * Each name is resolved on every call through the imported getString helper, so the text
         * follows whatever resources that helper reads at call time.
         */
        fun getDescribeName(type:ColorfulScaleDescribeType):String{
            return when(type){
                AllGradient-> getString(R.string.key_color_kaleidoscope)
                RgbGradient-> getString(R.string.key_RGB_rhapsody)
                BlueBreathe-> getString(R.string.key_blue_beacon)
                GreenBreathe-> getString(R.string.key_gentle_jade)
                OrangeFixed-> getString(R.string.key_orange_crush)
                CyanFixed-> getString(R.string.key_tranquil_azure)
                PurpleBreathe-> getString(R.string.key_luminous_lavender)
                YellowBreathe-> getString(R.string.key_swift_sunbeam)
                None-> getString(R.string.key_no_light)
                More-> getString(R.string.key_more)
            }
        }

        /**
         * Builds a new ColorSelected on each call, so callers may change the result without
         * affecting later lookups. The first argument is always the constant's own value, so
         * passing it to getDescribeType returns the same constant.
         */
        fun getDescribeColor(type: ColorfulScaleDescribeType): ColorSelected {
            return when (type) {
                // AllGradient and RgbGradient pass the same four numbers, 2, 0, 25 and 0, and
                // differ only in which ColorfulType list they supply.
                AllGradient -> {
                    ColorSelected(
                        AllGradient.value,
                        2,
                        0,
                        25,
                        0,
                        ColorfulType.allTypeList
                    )
                }
                // None keeps the leading 2 and 0 but passes zero for the third number and an empty
                // mutable list of colours.
                None ->{
                    ColorSelected(
                        None.value,
                        2,
                        0,
                        0,
                        0,
                        mutableListOf()
                    )
                }
                // Only the code is passed here; every other parameter takes whatever default
                // ColorSelected declares.
                More ->{
                    ColorSelected(
                        More.value,
                    )
                }
                RgbGradient -> {
                    ColorSelected(
                        RgbGradient.value,
                        2,
                        0,
                        25,
                        0,
                        ColorfulType.rgbTypeList
                    )
                }
                // The Breathe presets all pass 1 and 2 first, then a third number of 20 for blue
                // and green and 5 for purple and yellow. Each supplies a single-colour list from
                // ColorfulType.getRgbList.
                BlueBreathe -> {
                    ColorSelected(
                        BlueBreathe.value,
                        1,
                        2,
                        20,
                        0,
                        ColorfulType.getRgbList(ColorfulType.BLUE)
                    )
                }
                GreenBreathe -> {
                    ColorSelected(
                        GreenBreathe.value,
                        1,
                        2,
                        20,
                        0,
                        ColorfulType.getRgbList(ColorfulType.GREEN)
                    )
                }
                // OrangeFixed and CyanFixed pass 1, 1 and then 0 for the third number, unlike the
                // Breathe presets' 1, 2 with a nonzero third number.
                OrangeFixed -> {
                    ColorSelected(
                        OrangeFixed.value,
                        1,
                        1,
                        0,
                        0,
                        ColorfulType.getRgbList(ColorfulType.ORANGE)
                    )
                }
                CyanFixed -> {
                    ColorSelected(
                        CyanFixed.value,
                        1,
                        1,
                        0,
                        0,
                        ColorfulType.getRgbList(ColorfulType.CYAN)
                    )
                }
                PurpleBreathe -> {
                    ColorSelected(
                        PurpleBreathe.value,
                        1,
                        2,
                        5,
                        0,
                        ColorfulType.getRgbList(ColorfulType.PURPLE)
                    )
                }
                YellowBreathe ->{
                    ColorSelected(
                        YellowBreathe.value,
                        1,
                        2,
                        5,
                        0,
                        ColorfulType.getRgbList(ColorfulType.YELLOW)
                    )
                }
            }
        }
    }


}
