/*
 * Gives each length unit an integer code, a string code and a display word. It finds a unit from
 * either code and reads the current unit from MMKV storage. Every lookup falls back to CM when the
 * value is unknown.
 */
package com.tormenix.module.enums

import com.tormenix.module.utils.MMKVUtils

/**
 * 圈量单位
 */
enum class LengthUnit(val unitCode : Int, val unitStr:String, val unitWord: String) {

    CM(0x0, "0", "cm"),
    INCH(0x01,"1", "inch");

    // 0. 根据unitCode获取unit的枚举
    companion object{

        /**
         * Code 1 gives INCH; 0 or any other value gives CM.
         */
        fun getLengthUnit(unitCode: Int) : LengthUnit {
            return when(unitCode){
                CM.unitCode -> CM
                INCH.unitCode -> INCH
                else -> CM
            }
        }

        /**
         * 获取字符串的
         */
        fun getLengthUnitStr(unitStr: String) : LengthUnit {
            // Matches the string codes "0" and "1"; any other text, even "inch", gives CM.
            return when(unitStr){
                CM.unitStr -> CM
                INCH.unitStr -> INCH
                else -> CM
            }
        }

        /** [getNowLengthUnit] read as a property. */
        val nowLengthUnit: LengthUnit
            /**
             * The JvmName keeps this getter from clashing on the JVM with getNowLengthUnit, which
             * has the same signature.
             */
            @JvmName("nowLengthUnitValue") get() = getNowLengthUnit()

        fun getNowLengthUnit() : LengthUnit{
            // The int stored under IS_CM_NOW goes through getLengthUnit, so any value but 1 gives
            // CM.
            val unit = MMKVUtils.getInt("IS_CM_NOW")
            return  getLengthUnit(unit)

        }
    }



}
