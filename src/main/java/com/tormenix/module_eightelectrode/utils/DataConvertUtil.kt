/*
 * Turns one stored body-composition measurement into a ReportData for the report screen.
 * getRNReportData first rejects records without usable weight, body fat or foot impedance, then
 * builds each report section from the record's values and their min, max and standard bounds.
 * Private helpers turn numbers into display strings: they convert weights into the selected unit,
 * derive masses from percentages, round through BigDecimalUtil and grade values with getInterval1
 * or getInterval2 (0 low, 1 standard, 2 high). The object keeps no state between calls.
 */
package com.tormenix.module_eightelectrode.utils

import com.blankj.utilcode.util.LogUtils
import com.example.module_network.retrofit.isNumber
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.cmToInch
import com.tormenix.common.utils.getRealWeight
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module.utils.AgeUtils
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.getLanguage
import com.tormenix.module_eightelectrode.entity.Bioimpedance
import com.tormenix.module_eightelectrode.entity.BodyAnalysis
import com.tormenix.module_eightelectrode.entity.BodyScore
import com.tormenix.module_eightelectrode.entity.BodyTypeAssessment
import com.tormenix.module_eightelectrode.entity.MuscleBalance
import com.tormenix.module_eightelectrode.entity.MuscleFatAnalysis
import com.tormenix.module_eightelectrode.entity.ObesityAnalysis
import com.tormenix.module_eightelectrode.entity.ObesityAssessment
import com.tormenix.module_eightelectrode.entity.OtherIndicators
import com.tormenix.module_eightelectrode.entity.ReportData
import com.tormenix.module_eightelectrode.entity.SegmentFatAnalysis
import com.tormenix.module_eightelectrode.entity.WeightControl

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 组织RN报告数据
 */
object DataConvertUtil {
    /**
     * Returns null when the guard fails or when any step throws, because reportData is only
     * assigned once every section is built.
     */
    fun getRNReportData(weightUnit: Int, heightUnit: Int, measureData: CompositionScaleMeasureData): ReportData? {
        // Weight and body fat must be present and at least 1, and impedance100FootL must be at
        // least 1; for example, a weight of 0.5 returns null before any section is built.
        if (measureData.weight == null || (measureData.weight ?: 0.0f) < 1.0f || measureData.bodyfat == null || measureData.impedance100FootL < 1.0f || (measureData.bodyfat ?: 0.0f) < 1.0f) {
            return null
        }
        var reportData: ReportData? = null
        try {
            // Arguments come in groups of five per component: value, max and min converted to the
            // display unit, percent text, and level. Weight's percent is fixed at "100.0". Fat,
            // protein and water masses are derived as weight × percent / 100, so weight 70 with
            // body fat 20 gives 14 before unit conversion. Levels compare unconverted values
            // against the record's own bounds, so they do not depend on weightUnit.
            val bodyAnalysis = BodyAnalysis(
                getUnitWeight(measureData.weight ?: 0.0f, weightUnit),
                getUnitWeight(measureData.weightMax ?: 0.0f, weightUnit),
                getUnitWeight(measureData.weightMin ?: 0.0f, weightUnit),
                "100.0",
                getInterval1(measureData.weight ?: 0.0f, measureData.weightMin ?: 0.0f, measureData.weightMax ?: 0.0f),
                percentToWeight((measureData.weight ?: 0.0f), (measureData.bodyfat ?: 0.0f), weightUnit),
                getUnitWeight(measureData.bfmMax ?: 0.0f, weightUnit),
                getUnitWeight(measureData.bfmMin ?: 0.0f, weightUnit),
                "${measureData.bodyfat}",
                getInterval1(indexWeight(measureData.bodyfat ?: 0.0f, measureData.weight ?: 0.0f), measureData.bfmMin ?: 0.0f, measureData.bfmMax ?: 0.0f),
                if (measureData.bone == null) {
                    ""
                } else {
                    // A null bone value yields "" for both its mass and its percent, while its
                    // level still grades 0 against boneMin/boneMax.
                    getUnitWeight(measureData.bone ?: 0.0f, weightUnit)
                },
                getUnitWeight(measureData.boneMax ?: 0.0f, weightUnit),
                getUnitWeight(measureData.boneMin ?: 0.0f, weightUnit),
                if (measureData.bone == null) {
                    ""
                } else {
                    // The bone percent is bone / weight × 100 to one decimal: bone 3.0 with weight
                    // 60 gives "5.0".
                    getPercentValue(measureData.bone ?: 0.0f, measureData.weight ?: 0.0f)
                },
                getInterval2(measureData.bone ?: 0.0f, measureData.boneMin ?: 0.0f, measureData.boneMax ?: 0.0f),
                if (measureData.protein == null) "" else percentToWeight((measureData.weight ?: 0.0f), (measureData.protein ?: 0.0f), weightUnit),
                getUnitWeight(measureData.proteinMassMax ?: 0.0f, weightUnit),
                getUnitWeight(measureData.proteinMassMin ?: 0.0f, weightUnit),
                if (measureData.protein == null) "" else "${measureData.protein}",
                getInterval1(indexWeight(measureData.protein ?: 0.0f, measureData.weight ?: 0.0f), measureData.proteinMassMin ?: 0.0f, measureData.proteinMassMax ?: 0.0f),
                if (measureData.water == null) "" else percentToWeight((measureData.weight ?: 0.0f), (measureData.water ?: 0.0f), weightUnit),
                getUnitWeight(measureData.waterMassMax ?: 0.0f, weightUnit),
                getUnitWeight(measureData.waterMassMin ?: 0.0f, weightUnit),
                if (measureData.water == null) "" else "${measureData.water}",
                getInterval2(indexWeight(measureData.water ?: 0.0f, measureData.weight ?: 0.0f), measureData.waterMassMin ?: 0.0f, measureData.waterMassMax ?: 0.0f),
                if (measureData.sinew == null) "" else getUnitWeight(measureData.sinew ?: 0.0f, weightUnit),
                getUnitWeight(measureData.muscleMassMax ?: 0.0f, weightUnit),
                getUnitWeight(measureData.muscleMassMin ?: 0.0f, weightUnit),
                if (measureData.sinewRatio == null) "" else "${measureData.sinewRatio}",
                getInterval2((measureData.sinew ?: 0.0f), (measureData.muscleMassMin ?: 0.0f), (measureData.muscleMassMax ?: 0.0f)),
                if (measureData.smmMass == null) "" else getUnitWeight(measureData.smmMass ?: 0.0f, weightUnit),
                getUnitWeight(measureData.smmMax ?: 0.0f, weightUnit),
                getUnitWeight(measureData.smmMin ?: 0.0f, weightUnit),
                if (measureData.muscle == null) "" else "${measureData.muscle}",
                getInterval2((measureData.smmMass ?: 0.0f), (measureData.smmMin ?: 0.0f), (measureData.smmMax ?: 0.0f))
            )
            // Each of weight, skeletal muscle and fat gets a value, its percent of the matching
            // standard, and a level. For example, weight 66 against weightStandard 60 gives
            // "110.0", and a standard below 1 gives "".
            val muscleFatAnalysis = MuscleFatAnalysis(
                getUnitWeight(measureData.weight ?: 0.0f, weightUnit),
                getPercentValue((measureData.weight ?: 0.0f), (measureData.weightStandard ?: 0.0f)),
                getInterval1(measureData.weight ?: 0.0f, measureData.weightMin ?: 0.0f, measureData.weightMax ?: 0.0f),
                if (measureData.smmMass == null) "" else getUnitWeight(measureData.smmMass ?: 0.0f, weightUnit),
                getPercentValue((measureData.smmMass ?: 0.0f), (measureData.smmStandard ?: 0.0f)),
                getInterval2((measureData.smmMass ?: 0.0f), (measureData.smmMin ?: 0.0f), (measureData.smmMax ?: 0.0f)),
                if (measureData.bodyfat == null) "" else percentToWeight((measureData.weight ?: 0.0f), (measureData.bodyfat ?: 0.0f), weightUnit),
                getPercentValue(((measureData.weight ?: 0.0f) * (measureData.bodyfat ?: 0.0f)) / 100, (measureData.bfmStandard ?: 0.0f)),
                getInterval1(
                    indexWeight(
                        (measureData.bodyfat ?: 0.0f),
                        (measureData.weight ?: 0.0f)
                    ), measureData.bfmMin ?: 0.0f, measureData.bfmMax ?: 0.0f
                )
            )
            // BMI is graded against fixed bounds 18.5 and 25 with the upper bound excluded: 18.5
            // gives 1 and 25.0 gives 2. A null BMI shows "" but grades as 0.
            val obesityAnalysis = ObesityAnalysis(
                "${measureData.bmi ?: ""}",
                getInterval1(measureData.bmi ?: 0.0f, 18.5f, 25f),
                "${measureData.bodyfat}",
                getInterval1(
                    indexWeight(
                        (measureData.bodyfat ?: 0.0f),
                        (measureData.weight ?: 0.0f)
                    ), measureData.bfmMin ?: 0.0f, measureData.bfmMax ?: 0.0f
                )
            )
            // Each segment (trunk, left arm, right arm, left leg, right leg) yields mass,
            // percentage text, standard mass and a level. The level uses a fixed 80 to 160 band
            // with the upper bound excluded, so 160 grades as 2.
            val segmentFatAnalysis = SegmentFatAnalysis(
                weightAndUnit((measureData.trunkBodyfatMass ?: 0.0f), weightUnit),
                "${measureData.trunkBodyfatPercentage}%",
                weightAndUnit((measureData.trunkBodyfatStandard ?: 0.0f), weightUnit),
                getInterval1(measureData.trunkBodyfatPercentage ?: 0.0f, 80f, 160F),
                weightAndUnit((measureData.leftArmBodyfatMass ?: 0.0f), weightUnit),
                "${measureData.leftArmBodyfatPercentage}%",
                weightAndUnit((measureData.leftArmBodyFatStandard ?: 0.0f), weightUnit),
                getInterval1(measureData.leftArmBodyfatPercentage ?: 0.0f, 80f, 160F),
                weightAndUnit((measureData.rightArmBodyfatMass ?: 0.0f), weightUnit),
                "${measureData.rightArmBodyfatPercentage}%",
                weightAndUnit((measureData.rightArmBodyfatStandard ?: 0.0f), weightUnit),
                getInterval1(measureData.rightArmBodyfatPercentage ?: 0.0f, 80f, 160F),
                weightAndUnit((measureData.leftLegBodyfatMass ?: 0.0f), weightUnit),
                "${measureData.leftLegBodyfatPercentage}%",
                weightAndUnit((measureData.leftLegBodyfatStandard ?: 0.0f), weightUnit),
                getInterval1(measureData.leftLegBodyfatPercentage ?: 0.0f, 80f, 160F),
                weightAndUnit((measureData.rightLegBodyfatMass ?: 0.0f), weightUnit),
                "${measureData.rightLegBodyfatPercentage}%",
                weightAndUnit((measureData.rightLegBodyfatStandard ?: 0.0f), weightUnit),
                getInterval1(measureData.rightLegBodyfatPercentage ?: 0.0f, 80f, 160F)
            )
            // The order per segment is percentage text, mass, standard and level. Trunk and legs
            // use a 90 to 110 band. Arms use 80 up to 120 when gender is 0 and 115 otherwise, so
            // an arm at 118 grades 1 for gender 0 and 2 for any other gender.
            val muscleBalance = MuscleBalance(
                "${measureData.trunkMuscle}%",
                weightAndUnit((measureData.trunkMuscleMass ?: 0.0f), weightUnit),
                weightAndUnit((measureData.trunkMuscleStandard ?: 0.0f), weightUnit),
                getInterval1(measureData.trunkMuscle ?: 0.0f, 90F, 110F),
                "${measureData.leftArmMuscle}%",
                weightAndUnit((measureData.leftArmMuscleMass ?: 0.0f), weightUnit),
                weightAndUnit((measureData.leftArmMuscleStandard ?: 0.0f), weightUnit),
                getInterval1(measureData.leftArmMuscle ?: 0.0f, 80F, if (measureData.gender == 0) 120F else 115F),
                "${measureData.leftLegMuscle}%",
                weightAndUnit((measureData.leftLegMuscleMass ?: 0.0f), weightUnit),
                weightAndUnit((measureData.leftLegMuscleStandard ?: 0.0f), weightUnit),
                getInterval1(measureData.leftLegMuscle ?: 0.0f, 90F, 110F),
                "${measureData.rightArmMuscle}%",
                weightAndUnit((measureData.rightArmMuscleMass ?: 0.0f), weightUnit),
                weightAndUnit((measureData.rightArmMuscleStandard ?: 0.0f), weightUnit),
                getInterval1(measureData.rightArmMuscle ?: 0.0f, 80F, if (measureData.gender == 0) 120F else 115F),
                "${measureData.rightLegMuscle}%",
                weightAndUnit((measureData.rightLegMuscleMass ?: 0.0f), weightUnit),
                weightAndUnit((measureData.rightLegMuscleStandard ?: 0.0f), weightUnit),
                getInterval1(measureData.rightLegMuscle ?: 0.0f, 90F, 110F)
            )
            // Each of the ten impedances is rounded to one decimal by BigDecimalUtil.getOneScale
            // and passed as text, in the order body, left hand, right hand, left foot, right foot
            // at 20 and then at 100.
            val bioimpedance = Bioimpedance(
                getImpedance(measureData.impedance20Body),
                getImpedance(measureData.impedance20handL),
                getImpedance(measureData.impedance20HandR),
                getImpedance(measureData.impedance20FootL),
                getImpedance(measureData.impedance20FootR),
                getImpedance(measureData.impedance100Body),
                getImpedance(measureData.impedance100handL),
                getImpedance(measureData.impedance100HandR),
                getImpedance(measureData.impedance100FootL),
                getImpedance(measureData.impedance100FootR)
            )
            // toInt truncates toward zero, so a score of 79.9 is shown as "79".
            val bodyScore = BodyScore(
                "${(measureData.bodyScore ?: 0.0f).toInt()}"
            )
            // The standard weight carries its unit. The three control amounts go through
            // weightUnitSymbol, so positive amounts gain a leading "+".
            val weightControl = WeightControl(
                weightAndUnit((measureData.weightStandard ?: 0.0f), weightUnit),
                weightUnitSymbol((measureData.weightControl ?: 0.0f), weightUnit),
                weightUnitSymbol((measureData.bfmControl ?: 0.0f), weightUnit),
                weightUnitSymbol((measureData.ffmControl ?: 0.0f), weightUnit)
            )
            // Here body fat is graded as a percentage against bfpMin/bfpMax, whereas BodyAnalysis
            // grades the derived fat mass against bfmMin/bfmMax. The obesity-degree slot is graded
            // by weight against its bounds, and a missing degree prints "0.0%".
            val obesityAssessment = ObesityAssessment(
                "${measureData.bmi ?: ""}",
                getInterval1(measureData.bmi ?: 0.0f, 18.5f, 25f),
                "${measureData.bodyfat}%",
                getInterval1(measureData.bodyfat ?: 0.0f, measureData.bfpMin ?: 0.0f, measureData.bfpMax ?: 0.0f),
                "${measureData.obesityDegree ?: 0F}%",
                getInterval1(measureData.weight ?: 0f, measureData.weightMin ?: 0.0f, measureData.weightMax ?: 0.0f)
            )
            // A missing body type is passed as 0.
            val bodyTypeAssessment = BodyTypeAssessment(
                bodyType = measureData.bodyType ?: 0
            )
            // Visceral fat is truncated to an integer and BMR gets " kcal". SMI is always labelled
            // kg/㎡ whatever weightUnit is. A missing WHR shows "1.0".
            val otherIndicators = OtherIndicators(
                "${(measureData.visfat ?: 0F).toInt()}",
                "${measureData.bmr ?: 0} kcal",
                weightAndUnit(
                    weight = (measureData.fatFreeWeight ?: 0f),
                    unit_Type = weightUnit
                ),
                getPercentFormat(measureData.subfat ?: 0f),
                "${measureData.smi ?: 0} kg/㎡",
                measureData.bodyage ?: 0,
                "${measureData.whr ?: 1f}"
            )
            val dataPoint = measureData.timeStamp ?: 0L
            TimeUtils.formatSportTime1(dataPoint * 1000)
            // A record without a report id falls back to a fixed placeholder id.
            val reportId = measureData.reportId ?: "P00000000"
            val age = AgeUtils.calculateUserAge(measureData.birthday, measureData.timeStamp)
            val gender = measureData.gender
            // A heightUnit of 0 shows the stored centimetres with "cm"; any other value goes
            // through cmToInch.
            val height = if (heightUnit == 0) {
                "${measureData.height}cm"
            } else {
                cmToInch(measureData.height)
            }
            // The stored timestamp is multiplied by 1000 before formatting, so it is read as
            // seconds. A missing timestamp, or a null from the formatter, gives "".
            val timeStamp = if (measureData.timeStamp != null) {
                TimeUtils.formatSportTime1(measureData.timeStamp!! * 1000L) ?: ""
            } else {
                ""
            }
            val language = getLanguage()
            reportData = ReportData(
                reportId,
                age,
                gender,
                height,
                timeStamp,
                weightUnit,
                language,
                bodyAnalysis,
                muscleFatAnalysis,
                obesityAnalysis,
                segmentFatAnalysis,
                muscleBalance,
                bioimpedance,
                bodyScore,
                weightControl,
                obesityAssessment,
                bodyTypeAssessment,
                otherIndicators
            )
        } catch (e: Exception) {
            // The exception is only printed; the caller sees null, the same as for invalid input.
            e.printStackTrace()
        }
        return reportData
    }

    /**
     * 保留一位小数加%
     */
    private fun getPercentFormat(data1: Float): String {
        return "${BigDecimalUtil.getOneScale(data1)}%"
    }

    /**
     * 保留两位小数加%
     */
    private fun getPercent(data1: Float, data2: Float): String {
        // A denominator below 1 returns "" instead of dividing by zero or by a tiny standard.
        if (data2 < 1.0f) {
            return ""
        }
        return "${BigDecimalUtil.getTwoScale((data1 / data2) * 100)}%"
    }

    /**
     * 保留一位小数
     */
    private fun getPercentValue(data1: Float, data2: Float): String {
        // The result is the ratio × 100 to one decimal without a % sign. For example, 66 against
        // 60 gives "110.0", and a denominator below 1 gives "".
        if (data2 < 1.0f) {
            return ""
        }
        return "${BigDecimalUtil.getOneScale((data1 / data2) * 100)}"
    }

    /**
     * 计算达标百分比
     */
    private fun calGoalPercent(
        sub_weight: Float,
        goal_weight: Float,
        weightUnit: Int
    ): String {
        // Unit 3 is converted as unit 2 here, matching the sign check in weightUnitSymbol.
        var weightUnit = weightUnit
        if (weightUnit == 3) {
            weightUnit = 2
        }
        val subWeight = getRealWeight(weightUnit, sub_weight, 1, 1)
        val goalWeight = getRealWeight(weightUnit, goal_weight, 1, 1)
        var result: String
        // If either converted string is not numeric, or the goal converts to zero, the result is
        // "0" and no division happens.
        if (!isNumber(subWeight) || !isNumber(goalWeight)) {
            result = "0"
        } else if (goalWeight.toFloat() == 0.0f) {
            result = "0"
        } else {
            // The BigDecimal values are built from the converted strings, so the division works on
            // the displayed figures. For example, sub 5.0 and goal 20.0 give 500 / 20 = "25.0",
            // rounded half up to one decimal.
            val bd1 = BigDecimal(subWeight)
            val bd2 = BigDecimal(100)
            val bd3 = BigDecimal(goalWeight)
            val bd4 = bd1.multiply(bd2)
            result = bd4.divide(bd3, 1, RoundingMode.HALF_UP).toString()
        }
        return result
    }

    /**
     * 数据乘以百分比（数据1）
     * 返回一位小数点计算值（数据2代表百分比）
     */
    private fun percentToWeight(data1: Float, data2: Float, unit: Int): String {
        // Returns only the numeric part of the converted pair. For example, 70 and 20 give a mass
        // of 14 before conversion.
        return WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
            ((data1 * data2) / 100), unit,
            1, 1
        ).first

    }

    /**
     * 数据乘以百分比（数据1）
     * 返回一位小数点计算值（数据2代表百分比）
     * 含单位
     */
    private fun percentToWeightUnit(data1: Float, data2: Float, unit: Int): String {
        val value = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
            ((data1 * data2) / 100), unit,
            1, 1
        )
        // The value and unit are joined with no space between them, unlike weightAndUnit, which
        // puts a space between them.
        return "${value.first}${value.second}"
    }

    /**
     * 带正负号的单位
     */
    private fun weightUnitSymbol(weight: Float, unit_Type: Int): String {
        // The displayed text always comes from conversion in unit_Type. For unit 3 the sign is
        // decided from the unit-2 conversion instead.
        val value = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
            weight, unit_Type, 1, 1
        )
        val val1: String
        if (unit_Type == 3) {
            val1 = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                weight, 2, 1, 1
            ).first
        } else {
            val1 = value.first
        }
        val symbol: String
        try {
            LogUtils.d("0000000000000,$weight,$unit_Type,$val1")
            // compareTo == 1 means strictly greater than zero, so 0 gets no sign and negatives
            // keep only the minus in their own text. A non-numeric val1 makes the BigDecimal
            // constructor throw, and the unsigned form is returned.
            symbol = if (BigDecimal(val1)
                    .compareTo(BigDecimal.ZERO) == 1
            ) "+" else ""
            return symbol + "" + value.first + " " + value.second
        } catch (e: Exception) {
            //val1 不是数值时不带正负号
        }
        return value.first + " " + value.second
    }

    /**
     * Returns the converted value and unit text separated by one space.
     */
    private fun weightAndUnit(weight: Float, unit_Type: Int): String {
        val weightUnit = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
            weight, unit_Type, 1, 1
        )
        return "${weightUnit.first} ${weightUnit.second}"
    }

    /**
     * 只有体重单位 不带单位描述
     */
    private fun getUnitWeight(weight: Float, unit_Type: Int): String {
        // Drops the unit text and keeps only the converted number, for fields whose unit is shown
        // elsewhere.
        val weightUnit = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
            weight, unit_Type, 1, 1
        )
        return weightUnit.first
    }

    private fun getImpedance(impedance: Float): String {
        val str = BigDecimalUtil.getOneScale(impedance)
        return str.toString()
    }

    /**
     * 百分比换算成重量（保留两位小数）
     */
    private fun indexWeight(percent: Float, weight: Float): Float {
        // For example, percent 20 with weight 70.5 gives 14.1. Callers grade this mass against
        // mass bounds such as bfmMin/bfmMax.
        return BigDecimalUtil.getTwoScale(weight * (percent / 100)).toFloat()
    }

    /**
     * 判断数值所在的区间
     * 0 - 低
     * 1 - 标准
     * 2 - 高
     */
    private fun getInterval1(data: Float, dataMin: Float, dataMax: Float): Int {
        // The standard band is half-open. With min 10 and max 20, 9.9 gives 0, 10 gives 1 and 20
        // gives 2. When both bounds are 0, as they are when the record lacks them, any
        // non-negative value gives 2.
        val level: Int = if (data < dataMin) {
            0
        } else if (data >= dataMin && data < dataMax) {
            1
        } else {
            2
        }
        return level
    }

    /**
     * 判断数值所在的区间（标准区间包含上限）
     * 0 - 低
     * 1 - 标准
     * 2 - 高
     */
    private fun getInterval2(data: Float, dataMin: Float, dataMax: Float): Int {
        // The standard band includes max, so with min 10 and max 20, a value of 20 gives 1. If min
        // exceeds max the range is empty, and any value at or above min gives 2.
        val level: Int = if (data < dataMin) {
            0
        } else if (data in dataMin..dataMax) {
            1
        } else {
            2
        }
        return level
    }

}
