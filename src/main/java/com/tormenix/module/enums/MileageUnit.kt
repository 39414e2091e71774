/*
 * Maps a stored unit code to Km or Mi and converts distances between kilometres, metres and the Mi
 * unit using the fixed factor 0.62, rounding half up with BigDecimal. Most converters return text
 * with trailing zeros stripped in plain notation, so 6.20 comes out as "6.2"; the Double variants
 * return the rounded number. BigDecimal(Double) starts from the exact binary value of its
 * argument, so rounding applies to that value.
 */
package com.tormenix.module.enums

import android.content.Context
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_base.R
import java.math.BigDecimal
import java.math.RoundingMode

enum class MileageUnit(val value: Int) {
    Km(0),
    Mi(1);

    val isMiType: Boolean
        get() = this == Mi
    val isKmType: Boolean
        get() = this ==Km


    fun getShowText(context: Context): String {
        return when (this) {
            Km -> context.getString(R.string.key_km1)
            Mi -> context.getString(R.string.key_mi)
        }
    }


    companion object {
        /**
         * Inverse of value: null or any code other than 0 and 1 gives null.
         */
        fun fromInt(unit: Int?): MileageUnit? {
            return when (unit) {
                1 -> Mi
                0 -> Km
                else -> null
            }
        }

        /**
         * Km returns the input unchanged; Mi is rounded to two decimals, e.g. 10.0 gives 6.2.
         */
        fun kmToCurrentUnit(km: Double, mileageUnit: MileageUnit): Double {
            return if (mileageUnit == Km) km else kmToMiValue(km)
        }

        fun mToMi(m: Int): String {
            // Divides by 1000 at eight decimals before multiplying, e.g. 1500 gives 1.5, then
            // 0.93.
            val kmValue =
                BigDecimal(m).divide(BigDecimal("1000"), 8, RoundingMode.HALF_UP)
                    .multiply(BigDecimal("0.62")).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .stripTrailingZeros()
            return kmValue.toPlainString().toString()
        }

        fun miToM(mi: Double): String {
            // Example: 1.0 divided by 0.62 is 1.61290323 at eight decimals; times 1000 that rounds
            // to "1613".
            val kmvalue = BigDecimal(mi).divide(BigDecimal("0.62"), 8, RoundingMode.HALF_UP).multiply(BigDecimal("1000"))
                .setScale(
                    0,
                    BigDecimal.ROUND_HALF_UP
                )
                .stripTrailingZeros()
            return kmvalue.toPlainString().toString()
        }


        fun kmToMi(km: Double, scale: Int = 2): String {
            val kmvalue = BigDecimal(km).multiply(BigDecimal("0.62"))
                .setScale(scale, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros()
            return kmvalue.toPlainString().toString()
        }

        fun kmToMiValue(km: Double, scale: Int = 2): Double {
            return BigDecimal(km).multiply(BigDecimal("0.62")).setScale(scale, RoundingMode.HALF_UP).toDouble()
        }

         /**
          * Reverse of kmToMiValue, e.g. 6.2 divides to 10.00000000 and returns 10.0; no zeros are
          * stripped because the result is a Double.
          */
         fun MiTokmValue(km: Double, scale: Int = 2): Double {
            return BigDecimal(km).divide(BigDecimal("0.62"), 8, RoundingMode.HALF_UP)
                .setScale(scale, BigDecimal.ROUND_HALF_UP)
                .toDouble()
        }


        /**
         * Rounds to two decimals of a kilometre, e.g. 1234 gives 1.234, then "1.23"; 1000 gives
         * "1".
         */
        fun mToKm(mi: Int): String {
            val kmvalue =
                BigDecimal(mi).divide(BigDecimal("1000"), 8, RoundingMode.HALF_UP)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros()
            return kmvalue.toPlainString().toString()
        }

        /**
         * A one-argument call kmToMi(x) resolves here, because Kotlin prefers the overload that
         * needs no default arguments; the other overload runs only when a scale is passed.
         */
        fun kmToMi(km: Double): String {
            val kmvalue = (BigDecimalUtil
                .getTwoScale(
                    BigDecimal(km).multiply(BigDecimal("0.62"))
                ))
                .stripTrailingZeros()
            return kmvalue.toPlainString().toString()
        }
    }
}


/**
 * Normalizes numeric text: "12.500" becomes "12.5", and "100" stays "100" through toPlainString;
 * blank or non-numeric text is returned unchanged.
 */
fun String.stripTrailingZerosForNumber():String{
    try {
        // The pattern also admits text such as "-" or "1.2.3"; BigDecimal throws on these, and the
        // catch falls through to return the text as is.
        if (this.isNotBlank()&&this.matches(Regex("^[-\\+]?[.\\d]*$"))){
            return BigDecimal(this).stripTrailingZeros().toPlainString()
        }else{
            return this
        }
    }catch (e:Exception){

    }
    return this
}
