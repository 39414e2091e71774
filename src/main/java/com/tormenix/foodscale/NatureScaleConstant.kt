/*
 * Holds shared food-scale constants: two type codes and two lists of nutrient descriptors. Each
 * descriptor pairs a string resource with a unit, a display accuracy and a cloudProperty key. The
 * object also holds two English-locale number formatters and a list of product ids. The lists are
 * mutable and live on a single object, so a change made by one caller is seen by every other
 * caller.
 */
package com.tormenix.foodscale

import com.tormenix.foodscale.entity.NatureScaleMicroElement
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NatureScaleConstant {
    const val COMMON_TYPE_HOME = 1  // 首页数据
    const val COMMON_TYPE_ADD_FOOD = 2  // 新增食物数据

    /**
     * Holds 21 entries in fixed order. Accuracy ranges from 0 to 2: the gram entries use 0,
     * vitamin D uses 2 and all others use 1.
     */
    val microElements = mutableListOf(
        NatureScaleMicroElement(R.string.key_total_sugars, "g", accuracy = 0, cloudProperty = "sugar"),     // 总糖
        NatureScaleMicroElement(R.string.key_dietary_fiber, "g", accuracy = 0, cloudProperty = "ssxw"),     // 膳食纤维
        NatureScaleMicroElement(R.string.key_cholesterol, "mg", accuracy = 1, cloudProperty = "dgc"),                    // 胆固醇
        NatureScaleMicroElement(R.string.key_sodium, "mg", accuracy = 1, cloudProperty = "na"),                          // 钠
        NatureScaleMicroElement(R.string.key_potassium, "mg", accuracy = 1, cloudProperty = "k"),                        // 钾
        NatureScaleMicroElement(R.string.key_calcium, "mg", accuracy = 1, cloudProperty = "ca"),                         // 钙
        NatureScaleMicroElement(R.string.key_iron, "mg", accuracy = 1, cloudProperty = "fe"),                            // 铁
        NatureScaleMicroElement(R.string.key_vitaminD, "IU", accuracy = 2, cloudProperty = "vd"),   // 维生素D
        NatureScaleMicroElement(R.string.key_vitaminA, "mcg", accuracy = 1, cloudProperty = "va"),                       // 维生素A
        NatureScaleMicroElement(R.string.key_vitaminB6, "mg", accuracy = 1, cloudProperty = "vb_6"),                     // 维生素B6
        NatureScaleMicroElement(R.string.key_vitaminB12, "mcg", accuracy = 1, cloudProperty = "vb_12"),                   // 维生素B12

        NatureScaleMicroElement(R.string.key_vitaminC, "mg", accuracy = 1, cloudProperty = "vc"),                        // 维生素C
        NatureScaleMicroElement(R.string.key_vitaminE, "mg", accuracy = 1, cloudProperty = "ve"),                        // 维生素E
        NatureScaleMicroElement(R.string.key_magnesium, "mg", accuracy = 1, cloudProperty = "mg"),                       // 镁
        NatureScaleMicroElement(R.string.key_manganese, "mg", accuracy = 1, cloudProperty = "mn"),                       // 锰
        NatureScaleMicroElement(R.string.key_zinc, "mg", accuracy = 1, cloudProperty = "zn"),                            // 锌
        NatureScaleMicroElement(R.string.key_copper, "mcg", accuracy = 1, cloudProperty = "cu"),                         // 铜
        NatureScaleMicroElement(R.string.key_phosphorus, "mg", accuracy = 1, cloudProperty = "p"),                       // 磷
        NatureScaleMicroElement(R.string.key_selenium, "mcg", accuracy = 1, cloudProperty = "se"),                       // 硒
        NatureScaleMicroElement(R.string.key_retinol_equivalent, "mcg", accuracy = 1, cloudProperty = "shc"),             // 视黄醇当量
        NatureScaleMicroElement(R.string.key_niacin, "mg", accuracy = 1, cloudProperty = "ys"),                          // 烟酸
    )

    /**
     * Repeats the first three entries of microElements as separately constructed objects, so
     * adding to or removing from one list leaves the other unchanged.
     */
    val lessElements = mutableListOf(
        NatureScaleMicroElement(R.string.key_total_sugars, "g", accuracy = 0, cloudProperty = "sugar"),     // 总糖
        NatureScaleMicroElement(R.string.key_dietary_fiber, "g", accuracy = 0, cloudProperty = "ssxw"),     // 膳食纤维
        NatureScaleMicroElement(R.string.key_cholesterol, "mg", accuracy = 1, cloudProperty = "dgc"),                    // 胆固醇
    )


    /**
     * Prints at most one decimal place, drops trailing zeros and rounds halves up. For example,
     * 2.25 gives 2.3 and 3.0 gives 3.
     */
    val numberFormat: DecimalFormat = DecimalFormat("0.#").apply {
        // Fixed English symbols with '.' keep the output as 2.3 rather than 2,3 on devices whose
        // locale uses a decimal comma.
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH).apply { decimalSeparator = '.' }
        roundingMode = RoundingMode.HALF_UP
    }

    /**
     * Follows the same rules with up to two decimals. For example, 1.125 gives 1.13 and 1.50 gives
     * 1.5.
     */
    val twoPointNumberFormat: DecimalFormat = DecimalFormat("0.##").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH).apply { decimalSeparator = '.' }
        roundingMode = RoundingMode.HALF_UP
    }

    /**
     * This list is mutable, so entries can be added at runtime; it starts with one product id.
     */
    val japanDevicePidList = mutableListOf("zzxh8sl5")
}
