/*
 * Enumerates card categories and converts them to and from integer codes through the companion's
 * two functions.
 */
package com.tormenix.module.constant

enum class CardFunctionCategory {
    DEFAULT,
    FATSCALE,
    ECG,
    BIKE,
    TREADMALE,
    TAPEMEASURE,
    ROPE,
    BODY_WEIGHT_SCALE,
    FOOD_SCALE,
    BLOOD_PRESSURE,
    FOOT_MACHINE,
    AIR_PURIFIER1,//限量版
    AIR_PURIFIER2;//正常版

    companion object {
        /**
         * Known codes are 0 to 8 and 12 to 14. Codes 9, 10 and 11, negative numbers and anything
         * above 14 fall to DEFAULT, and no code gives BODY_WEIGHT_SCALE.
         */
        fun getFunctionCategory(type: Int): CardFunctionCategory {
            return when (type) {
                0 -> DEFAULT
                1 -> FATSCALE
                2 -> ECG
                3 -> BIKE
                4 -> TREADMALE
                5 -> TAPEMEASURE
                6 -> ROPE
                7 -> FOOD_SCALE
                8 -> BLOOD_PRESSURE
                12 -> FOOT_MACHINE
                13 -> AIR_PURIFIER1
                14 -> AIR_PURIFIER2
                //处理新增的有卡片类型的设备
                else -> DEFAULT
            }
        }

        fun getFunctionCategoryCode(category: CardFunctionCategory): Int {
            // The when lists every constant with no else branch, so adding a constant stops this
            // from compiling until it is given a code.
            return when (category) {
                DEFAULT -> 0
                FATSCALE -> 1
                ECG -> 2
                BIKE -> 3
                TREADMALE -> 4
                TAPEMEASURE -> 5
                ROPE -> 6
                // Encoding BODY_WEIGHT_SCALE gives 0, which getFunctionCategory decodes as
                // DEFAULT. Every other constant decodes back to itself.
                BODY_WEIGHT_SCALE -> 0
                FOOD_SCALE -> 7
                BLOOD_PRESSURE -> 8
                FOOT_MACHINE -> 12
                AIR_PURIFIER1 -> 13
                AIR_PURIFIER2 -> 14

            }

        }
    }
}
