/*
 * Builds display beans for body readings by choosing fixed color and text arrays, a description
 * id, a band count and a unit. The caller's range values, status and reading go into the bean
 * unchanged. Methods that take a region use one band scheme when it is 1 and another for any other
 * value. Methods given IntArray ranges return BiaViewBean, and those given FloatArray ranges
 * return FloatBiaViewBean. The object holds no state, so calls can come in any order, and every
 * branch returns a new bean, so the nullable return types are never null here.
 */
package com.tormenix.bodyscale.bia

import com.tormenix.bodyscale.R

object BiaViewManager {

        /**
         * Region 1 gives four bands and any other region gives five, both with unit "%". For
         * example, region 2 gives colors and texts of length 5 with size 5, and rangeDes is stored
         * as given, whatever its length.
         */
        fun getBodyfatBiaBean(region: Int, rangeDes: IntArray, status: Int, biaValue: Float): BiaViewBean? {
            // Only the exact value 1 selects this branch; 0, negative values and every other code
            // go to the else branch, and the other region-aware builders below work the same way.
            if (region == 1) {
                // This palette leaves out color_fat3, so its four entries are not the first four
                // of the five-color list in the other branch.
                val colors = arrayOf(R.color.color_fat1, R.color.color_fat2, R.color.color_fat4, R.color.color_fat5)
                val texts = arrayOf(
                    R.string.key_low,
                    R.string.key_standard_weight,
                    R.string.key_high,
                    R.string.key_weight_severelyhigh
                )
                val descrid = R.string.key_bodyfat_descrip
                // biaValue is passed by name because weightUnit sits between unit and biaValue in
                // the constructor; weightUnit stays null.
                return BiaViewBean(colors, texts, descrid, rangeDes, status, 4, "%",biaValue = biaValue)
            } else {
                val colors = arrayOf(
                    R.color.color_fat1,
                    R.color.color_fat2,
                    R.color.color_fat3,
                    R.color.color_fat4,
                    R.color.color_fat5
                )
                val texts = arrayOf(
                    R.string.key_thin,
                    R.string.key_strong,
                    R.string.key_healthy,
                    R.string.key_acceptable,
                    R.string.key_fat
                )
                val descrid = R.string.key_bodyfat_descrip
                return BiaViewBean(colors, texts, descrid, rangeDes, status, 5, "%",biaValue = biaValue)
            }
        }

        /**
         * Neither branch passes a unit, so unit stays null for this bean. Region 1 has three bands
         * and other regions have four.
         */
        fun getVisfatBiaBean(region: Int, rangeDes: IntArray, status: Int, biaValue: Float): BiaViewBean? {
            if (region == 1) {
                val colors = arrayOf(R.color.color_3acc71, R.color.color_f0c409, R.color.color_e81d52)
                val texts = arrayOf( R.string.key_standard_weight, R.string.key_high, R.string.key_weight_severelyhigh)
                val descrid = R.string.key_viscerfat_descrip
                // Three colors and three texts go in here, so size 3 matches both array lengths,
                // as it does in every builder in this object.
                return BiaViewBean(colors, texts, descrid, rangeDes, status, 3,biaValue = biaValue)
            } else {
                val colors = arrayOf(
                    R.color.color_3acc71,
                    R.color.color_3eddab,
                    R.color.color_f0c409,
                    R.color.color_e81d52
                )
                val texts = arrayOf(R.string.key_good_weight,
                    R.string.key_acceptable,
                    R.string.key_high,
                    R.string.key_severely_high,)
                val descrid = R.string.key_viscerfat_descrip
                return BiaViewBean(colors, texts, descrid, rangeDes, status,4, biaValue = biaValue)
            }
        }

        /**
         * Both branches use three bands and "%"; they differ only in the second and third colors
         * and in the labels.
         */
        fun getWaterBiaBean(region: Int, rangeDes: IntArray, status: Int, biaValue: Float):BiaViewBean?  {
            if (region == 1) {
                val colors = arrayOf(R.color.color_34bdea, R.color.color_3acc71, R.color.color_338f3f)
                val texts = arrayOf(R.string.key_insufficient, R.string.key_standard_weight, R.string.key_adequate)
                val descrid = R.string.key_water_descrip
                return  BiaViewBean(colors,texts,descrid,rangeDes,status,3,"%",biaValue = biaValue)
            } else {
                val colors = arrayOf(R.color.color_34bdea, R.color.color_3eddab, R.color.color_f0c409)
                val texts = arrayOf(R.string.key_low,R.string.key_normal1,R.string.key_high)
                val descrid = R.string.key_water_descrip

                return  BiaViewBean(colors,texts,descrid,rangeDes,status,3,"%",biaValue = biaValue)
            }
        }

        /**
         * Takes no region, so every caller gets the same three-band scheme with unit "%".
         */
        fun getSkeletalMuscleBiaBean(rangeDes: IntArray, status: Int, biaValue: Float): BiaViewBean?  {

            val colors = arrayOf(R.color.color_34bdea, R.color.color_3eddab, R.color.color_f0c409)
            val texts = arrayOf(R.string.key_low,R.string.key_standard_weight,R.string.key_high)
            val descrid = R.string.key_muscle_descrip1

            return  BiaViewBean(colors,texts,descrid,rangeDes,status, 3,"%",biaValue = biaValue)
        }

        /**
         * Takes FloatArray ranges and returns FloatBiaViewBean. No unit string is passed, and
         * weightUnit is passed by name so the caller's value reaches the bean.
         */
        fun getMuscleMassBiaBean(rangeDes: FloatArray, status: Int, weightUnit :Int,biaValue: Float): FloatBiaViewBean?  {

            val colors = arrayOf(R.color.color_34bdea, R.color.color_3eddab, R.color.color_338f3f)
            val texts = arrayOf(R.string.key_insufficient,R.string.key_standard_weight,R.string.key_adequate)
            val descrid = R.string.key_muscle_descrip2

            return  FloatBiaViewBean(colors,texts,descrid,rangeDes,status, 3, weightUnit = weightUnit,biaValue = biaValue)
        }

        /**
         * Uses the same colors and labels as getMuscleMassBiaBean, but with integer ranges, "%" as
         * the unit, no weightUnit and its own description.
         */
        fun getProteinBiaBean(rangeDes: IntArray, status: Int, biaValue: Float): BiaViewBean?  {

            val colors = arrayOf(R.color.color_34bdea, R.color.color_3eddab, R.color.color_338f3f)
            val texts = arrayOf(R.string.key_insufficient,R.string.key_standard_weight,R.string.key_adequate)
            val descrid = R.string.key_substance_descrip

            return  BiaViewBean(colors,texts,descrid,rangeDes,status, 3,"%",biaValue = biaValue)
        }

        /**
         * Two bands with unit "kcal". The unmet label and its color come first, which is the
         * reverse of the region-1 order in getAgeBiaBean.
         */
        fun getBmrBiaBean(rangeDes: IntArray, status: Int, biaValue: Float): BiaViewBean?  {

            val colors = arrayOf(R.color.color_f0c409, R.color.color_3acc71)
            val texts = arrayOf(R.string.key_standard_unmet,R.string.key_standard_met)
            val descrid = R.string.key_BMR_descrip

            return  BiaViewBean(colors,texts,descrid,rangeDes,status, 2,"kcal",biaValue = biaValue)
        }

        /**
         * Both branches use the same two colors in the same order. Only the labels differ, and
         * neither sets a unit.
         */
        fun getAgeBiaBean(region: Int, rangeDes: IntArray, status: Int, biaValue: Float): BiaViewBean?  {

            if (region == 1) {
                val colors = arrayOf(R.color.color_3acc71, R.color.color_f0c409)
                val texts = arrayOf(R.string.key_standard_met,R.string.key_standard_unmet)
                val descrid = R.string.key_bodyage_descrip
                return  BiaViewBean(colors,texts,descrid,rangeDes,status, 2,biaValue = biaValue)
            } else {
                val colors = arrayOf(R.color.color_3acc71, R.color.color_f0c409)
                val texts = arrayOf(R.string.key_young, R.string.key_older)
                val descrid = R.string.key_bodyage_descrip
                return BiaViewBean(colors, texts, descrid, rangeDes, status,2, biaValue = biaValue)
            }
        }

        /**
         * Region 1 gives three bands and other regions four. Neither branch sets unit or
         * weightUnit, so both keep their null defaults.
         */
        fun getBmiBiaBean(region: Int, rangeDes: FloatArray, status: Int, biaValue: Float): FloatBiaViewBean?  {

            if (region == 1) {
                val colors = arrayOf(R.color.color_34bdea, R.color.color_3acc71, R.color.color_f0c409)
                val texts = arrayOf(R.string.key_low,R.string.key_standard_weight,R.string.key_high)
                val descrid = R.string.key_BMI_descrip
                return  FloatBiaViewBean(colors,texts,descrid,rangeDes,status, 3,biaValue = biaValue)
            } else {
                val colors = arrayOf(R.color.color_34bdea, R.color.color_3acc71, R.color.color_f0c409, R.color.color_e81d52)
                val texts = arrayOf(R.string.key_weight_lack,R.string.key_normal1, R.string.key_obese,R.string.key_fat)
                val descrid = R.string.key_BMI_descrip
                return FloatBiaViewBean(colors, texts, descrid, rangeDes, status,4, biaValue = biaValue)
            }
        }

        /**
         * This is the only builder whose region-1 scheme has five bands; the other branch has
         * four. Both branches pass weightUnit and leave unit null.
         */
        fun getWeightBiaBean(region: Int, rangeDes: FloatArray, status: Int, weightUnit:Int,biaValue: Float): FloatBiaViewBean?  {

            if (region == 1) {
                val colors = arrayOf(R.color.color_af3caa, R.color.color_34bdea, R.color.color_3acc71,R.color.color_f0c409, R.color.color_e81d52)
                val texts = arrayOf(R.string.key_weight_severelylow,R.string.key_low, R.string.key_standard_weight,R.string.key_high,R.string.key_weight_severelyhigh)
                val descrid = R.string.key_BMI_descrip1
                return  FloatBiaViewBean(colors,texts,descrid,rangeDes,status, 5,weightUnit = weightUnit,biaValue = biaValue)
            } else {

                // This branch starts with color_33bde9, while the four-band scheme in
                // getBmiBiaBean starts with color_34bdea; the labels are the same as in that
                // scheme.
                val colors = arrayOf(R.color.color_33bde9, R.color.color_3acc71, R.color.color_f0c409, R.color.color_e81d52)
                val texts = arrayOf(R.string.key_weight_lack,R.string.key_normal1, R.string.key_obese,R.string.key_fat)
                val descrid = R.string.key_BMI_descrip1
                return FloatBiaViewBean(colors, texts, descrid, rangeDes, status,4, weightUnit = weightUnit,biaValue = biaValue)
            }
        }

        /**
         * Both branches have three bands and pass weightUnit. Region 1 uses the low, standard and
         * high labels; other regions use below-average, average and above-average labels with a
         * different palette.
         */
        fun getBoneBiaBean(region: Int, rangeDes: FloatArray, status: Int, weightUnit:Int,biaValue: Float): FloatBiaViewBean?  {

            if (region == 1) {
                val colors = arrayOf(R.color.color_34bdea, R.color.color_3acc71, R.color.color_f0c409)
                val texts = arrayOf(R.string.key_low,R.string.key_standard_weight, R.string.key_high)
                val descrid = R.string.key_bone_descrip
                return FloatBiaViewBean(colors, texts, descrid, rangeDes, status,3, weightUnit = weightUnit,biaValue = biaValue)
            } else {
                // The first color here is color_f0c409, which is the third color in the region-1
                // palette, so the bands do not share colors position by position.
                val colors = arrayOf(R.color.color_f0c409, R.color.color_3acc71, R.color.color_338f3f)
                val texts = arrayOf(R.string.key_below_average,R.string.key_average_level,R.string.key_above_average)
                val descrid = R.string.key_bone_descrip
                return  FloatBiaViewBean(colors,texts,descrid,rangeDes,status, 3,weightUnit = weightUnit,biaValue = biaValue)
            }
        }

        /**
         * Takes float ranges like the bone and weight builders, but sets unit to "%" and leaves
         * weightUnit null.
         */
        fun getSubfatBiaBean(rangeDes: FloatArray, status: Int, biaValue: Float): FloatBiaViewBean?  {

            val colors = arrayOf(R.color.color_34bdea, R.color.color_3acc71, R.color.color_f0c409)
            val texts = arrayOf(R.string.key_low,R.string.key_standard_weight,R.string.key_high)
            val descrid = R.string.key_bodyfat_descrip1

            return  FloatBiaViewBean(colors,texts,descrid,rangeDes,status, 3, "%",biaValue = biaValue)
        }

}
