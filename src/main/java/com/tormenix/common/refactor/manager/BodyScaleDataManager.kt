/*
 * Turns body-scale records into display strings and works out the scroll-wheel ranges and
 * recommended values for the keep, gain and lose weight and fat targets. Wheel positions are
 * integers at ten times the real value, so 72.5 is held as 725.
 * getRecommendedValuesAndIntervalSettingTarget dispatches on the target type. Gain and loss weight
 * targets build their recommendation and range from one base reading from
 * calculateRelateWeightValue, and fat targets do the same from calculateRelateBodyFatValue. The
 * object holds no state of its own; only the fat standard range reads the user's region from
 * UserAreaUtils.
 */
package com.tormenix.common.refactor.manager

import android.text.TextUtils
import com.tormenix.common.refactor.bean.TargetValueAndIntervalBean
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getTargetUnitRealWeightValue
import com.tormenix.common.view.scrollView.ScrollConfigFactory
import com.tormenix.common.view.scrollView.ScrollType
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.database.utils.Area
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.BigDecimalUtil
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * 体重秤数据业务转换管理类
 */
object BodyScaleDataManager {

    /* ------------------------------- 多维指标 */

    /**
     *  获得当前类型的单个数值显示
     *  获得内容框中的单个数值
     * */
    fun VariousType.getSingleIndex(bodyScale: BodyScale, weightUnit: Int): String {
        // The raw field, passed with the record's displayModuleType, goes to the unit converter,
        // which returns a value and a unit label.
        var value = bodyScale.getBodyScaleFiledByByVariousType()
        val (retValue, unit) = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                value,
                weightUnit,
                bodyScale.displayModuleType) //对体重进行单位转换
        // The value and the unit are joined with one space between them.
        return "${retValue} ${unit}"
    }

    /** 获得单个数值百分比 */
    fun VariousType.getSingleIndexPercentage(bodyScale: BodyScale): Float {
        // Every type returns the raw field with no scaling.
        return bodyScale.getBodyScaleFiledByByVariousType()
    }

    /**
     * The field is treated as a percentage of the record's weight before unit conversion, e.g. a
     * field of 20 with weight 60 gives 20 / 100 * 60 = 12.
     */
    fun VariousType.getSingleIndexByPercentage(bodyScale: BodyScale, weightUnit: Int): String {
        var value = bodyScale.getBodyScaleFiledByByVariousType()
        val (retValue, unit) = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                value / 100 * bodyScale.weight,
                weightUnit,
                bodyScale.displayModuleType) //对体重进行单位转换
        return "${retValue} ${unit}"
    }

    /**
     * Weight targets take the initial-value range for the user's weight unit; fat targets always
     * take the fixed Fat range.
     */
    fun TargetRecordType.getInitValueScrollRange(user: User): Pair<Int, Int> {
        return when (this) {
            TargetRecordType.KeepWeight,
            TargetRecordType.IncreaseWeight,
            TargetRecordType.LostWeight -> {
                getScrollMaxMinValueForInitValue(user.weightUnit)
            }
            TargetRecordType.IncreaseFat,
            TargetRecordType.LostFat -> {
                getScrollMaxMinValueForInitValue(ScrollType.Fat)
            }
        }
    }


    /* ----------------------------- 滚动区间范围 */
    /**
     * 根据用户的体重单位  获取最大最小值
     * 四阶段 - init传值
     * */
    private fun getScrollMaxMinValueForInitValue(weightUnit: Int): Pair<Int, Int> {
        // The unit code is mapped to its WeightUnit, and each of the four units picks its matching
        // ScrollType.
        return when (WeightUnit.getWeightUnit(weightUnit)) {
            WeightUnit.Kg -> getScrollMaxMinValueForInitValue(ScrollType.Kg)
            WeightUnit.Lb -> getScrollMaxMinValueForInitValue(ScrollType.Lb)
            WeightUnit.St -> getScrollMaxMinValueForInitValue(ScrollType.St)
            WeightUnit.StLb -> getScrollMaxMinValueForInitValue(ScrollType.StLb)
        }
    }

    /**
     * scrollType::Kg::Lb:St:StLb:Fat
     * 用于设置体重目标四阶段 初始值
     * */
    private fun getScrollMaxMinValueForInitValue(scrollType: ScrollType): Pair<Int, Int>{
        // Ranges are (min, max) in tenths: Kg 10.0–210.0, Lb 22.0–465.0, St and StLb 2.0–33.0, Fat
        // 7.0–68.0. They are narrower than the full ranges in getScrollMaxMinValue.
        return when (scrollType) {
            ScrollType.Kg -> {
                Pair(10 * 10, 210 * 10)
            }
            ScrollType.Lb -> {
                Pair(22 * 10, 465 * 10)
            }
            ScrollType.StLb -> {
                Pair(2 * 10, 330)
            }
            ScrollType.St -> {
                Pair(2 * 10, 330)
            }
            ScrollType.Fat -> {
                Pair(7 * 10, 68 * 10)
            }
        }
    }

    /**
     * 根据体重单位获取推荐值的偏移量
     * */
    private fun getRecommendOffsetByWeight(weightUnit: Int): Float {
        // Converts 2 into the user's unit as a truncated tenths reading, then divides by 10
        // rounding down to one decimal. For example, a reading of 20 gives 2.0.
        return BigDecimal(
                getScrollRealValue(weightUnit, 2f).toString()
        )
                .divide(BigDecimal(10), 1, RoundingMode.DOWN).toFloat()
    }


    /* ----------------------------- 四阶段 推荐值区间 相关 */

    /**
     * 增重目标与减重目标的基准值(滚轮读数)
     * */
    private fun calculateRelateWeightValue(weightUnit: Int, initScaleValue: String?, weight: Float, isGainWeight: Boolean,baseKgModuleType : Int? = 0): Int {
        // Returns the base wheel reading in tenths for a gain or loss target. In StLb it is in
        // tenths of a pound floored to a multiple of 14; otherwise it is a position on the unit's
        // curve config.
        var relateWeightValue: Int? = null
        //是否为英石磅单位
        val valueLbExchange = weightUnit == WeightUnit.StLb.unit
        //英石磅单位下,体重换算成10倍的磅值,并向下取14的倍数
        val weightValueTrans = if (valueLbExchange) {
            // Weight goes to a stone-pound string, then to pounds times ten, and integer division
            // floors it to a multiple of 14, e.g. 123.4 lb gives 1234, then 1234 / 14 * 14 = 1232.
            val (retValueStr) =
                    WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                            weight,
                            weightUnit,
                            baseKgModuleType
                    )
            ((WeightTransitionByUnit.getLbValueByStLb(retValueStr)) * 10).toInt() / 14 * 14
        } else null

        //入参同样换算成10倍的磅值,并向下取14的倍数
        val initScaleValueWeightTrans = if (valueLbExchange && !TextUtils.isEmpty(initScaleValue)) ((WeightTransitionByUnit.getLbValueByStLb(
                initScaleValue!!)) * 10).toInt() / 14 * 14 else null
        //曲线
        val config = ScrollConfigFactory.createConfigByWeightUnit(
                WeightUnit.getWeightUnit(weightUnit),
                getTargetUnitRealWeightValue(weightUnit, weight))
        //体重默认位置
        val defaultValue = config.getDefaultValue()
        // Records whether the input is at or above the current weight. It decides whether the
        // larger or the smaller reading wins below.
        var isInitValueGreaterThanDefault = false


        // A null or empty input keeps the config default.
        if (!TextUtils.isEmpty(initScaleValue)) {

            // initValue is the input's wheel reading in tenths, in the same scale as the reading
            // it is compared with.
            val initValue: Int?
            if (valueLbExchange) {
                // In StLb the input is compared with the floored current weight, not with the
                // config default.
                isInitValueGreaterThanDefault =
                        initScaleValueWeightTrans!! >= weightValueTrans!!
                initValue = initScaleValueWeightTrans
            } else {
                // The config default moves to the input times ten and is read back. defaultValue
                // was captured before this call, so the comparison is between the old default and
                // the new position.
                config.updateDefaultValue((initScaleValue!!.toFloat() * 10).toInt())
                initValue = config.getDefaultValue()
                isInitValueGreaterThanDefault = initValue >= defaultValue
            }
            /* 增重 */
            if (isGainWeight) {
                //取入参值和基准值中较大的那个
                relateWeightValue = if (valueLbExchange) {
                    // Gain keeps the larger reading, e.g. default 700 and input "72.5" give 725 ≥
                    // 700, so 725.
                    if (isInitValueGreaterThanDefault) initValue else weightValueTrans
                } else {
                    if (isInitValueGreaterThanDefault) initValue else defaultValue
                }
            } else {
                //减重目标 取入参值和基准值中较小的那个
                relateWeightValue = if (valueLbExchange) {
                    // Loss keeps the smaller reading, so the same 725 against 700 yields 700.
                    if (isInitValueGreaterThanDefault) weightValueTrans else initValue
                } else {
                    if (isInitValueGreaterThanDefault) defaultValue else initValue
                }
            }
        } else {
            // With no input, the base is the config default position, in StLb as well as in other
            // units.
            relateWeightValue = defaultValue
        }
        // Every branch above assigns a value, so the 0 fallback applies only if that value is
        // null.
        return relateWeightValue ?: return 0
    }

    /**
     * 增重目标与减重目标推荐值
     * */
    private fun calculateRecommendWeightValue(weightUnit: Int, initScaleValue: String?, weight: Float, isGainWeight: Boolean): Float {

        //获取基准值 (增重减重)
        var relateWeightValue: Int? = null

        // StLb is read on the Lb curve. This config is used only in the non-StLb branch at the
        // end.
        val relateWeightUnit =
                if (weightUnit == WeightUnit.StLb.unit) WeightUnit.Lb else WeightUnit.getWeightUnit(
                        weightUnit)
        //曲线
        val config = ScrollConfigFactory.createConfigByWeightUnit(
                relateWeightUnit,
                getTargetUnitRealWeightValue(
                        weightUnit,
                        weight))
        //基准值的滚轮读数
        relateWeightValue = calculateRelateWeightValue(weightUnit = weightUnit,
                initScaleValue = initScaleValue,
                weight = weight, isGainWeight = isGainWeight)
        //获取推荐值的偏移量
        var weightAdjustOffLb = getRecommendOffsetByWeight(weightUnit)
        //减重时偏移量取负
        if (isGainWeight.not()) {
            // A loss target shifts the reading downward by the same amount.
            weightAdjustOffLb = -weightAdjustOffLb
        }
        // The StLb path adds a pound offset in tenths to the base, floors to a multiple of 14, and
        // converts the pounds back. For example, base 1232 plus offset 40 gives 1272, 1272 / 14
        // truncates to 90, and 90 * 14 = 1260, which is 126.0 lb. That value is then scaled to
        // tenths and divided down to one decimal, rounding down.
        if (weightUnit == WeightUnit.StLb.unit) {
            //英石磅单位按磅的偏移量计算,并向下取14的倍数
            val offTransToStlbValue =
                    (getRecommendOffsetByWeight(WeightUnit.Lb.unit) * 10).let {
                        // The Lb offset is recomputed here, so its sign for a loss has to be
                        // applied again.
                        if (isGainWeight) it else -it
                    }
            // The Int plus Float sum is divided as a Float, and toInt truncates toward zero.
            val finalRelateWeightValue = ((relateWeightValue!! + offTransToStlbValue) / 14).toInt() * 14
            val recommendWeightValue =
                    getConvertWeight(WeightUnit.Lb.unit, (finalRelateWeightValue / 10f).toDouble()).toFloat()
            return BigDecimal(getScrollRealValue(weightUnit, recommendWeightValue).toString()).divide(
                    BigDecimal(10),
                    1,
                    RoundingMode.DOWN).toFloat()
        } else {
            // The offset is in real units, so it is multiplied by ten to match the reading, e.g.
            // 725 + 2.0 * 10 = 745 for a gain or 705 for a loss, and the curve maps that back to a
            // real value.
            val recommendWeightValue =
                    config.getRealValue(relateWeightValue!! + weightAdjustOffLb * 10).toFloat()
            return recommendWeightValue
        }
    }

    /**
     * 增重目标与减重目标滚动区间
     * */
    private fun calculateWeightScaleRange(weightUnit: Int, initScaleValue: String?, weight: Float, isGainWeight: Boolean): Pair<Int, Int> {
        //曲线
        val config = ScrollConfigFactory.createConfigByWeightUnit(
                WeightUnit.getWeightUnit(weightUnit),
                getTargetUnitRealWeightValue(
                        weightUnit,
                        weight))
        //获取曲线默认位置的滚轮值
        val defaultValue = config.getDefaultValue()
        // The range and the recommendation start from the same base reading, so the two stay
        // consistent.
        val relateWeightValue = calculateRelateWeightValue(weightUnit = weightUnit, initScaleValue = initScaleValue, weight = weight, isGainWeight = isGainWeight)
        // The base reading goes back to a real value (reading / 10), in pounds for StLb, so it can
        // be shifted by half a unit below.
        val predictNextWeightValue = getConvertWeight(
                if (weightUnit == WeightUnit.StLb.unit) WeightUnit.Lb.unit else weightUnit,
                relateWeightValue / 10.0).toFloat()
        // A gain range runs from half a unit above the base to the unit's full maximum. A loss
        // range runs from the full minimum to half a unit below the base.
        return if (isGainWeight) {
            //区间下限需要避开默认位置和入参值
            var valueYuan = getScrollRealValue(weightUnit, predictNextWeightValue + 0.5f).let {
                // If the computed lower bound lands on the default position it moves up by one
                // tenth, e.g. 730 becomes 731, so the range does not include that reading.
                if (it != defaultValue) {
                    // The input is parsed as a plain number first and as a stone-pound string
                    // otherwise. A null input skips the comparison.
                    val initValue = initScaleValue?.toFloatOrNull()
                            ?: initScaleValue?.let { v -> WeightTransitionByUnit.getLbValueByStLb(v) }
                    // The input is compared in tenths, e.g. "73.0" gives 730, and a match is
                    // bumped up by one tenth as well.
                    if (initValue != null && it == (initValue * 10).toInt()) it + 1 else it
                } else {
                    it + 1
                }
            }
            // The upper end is the full maximum for the unit, e.g. 2200 for Kg.
            Pair(valueYuan, getScrollMaxMinValue(weightUnit).second)
        } else {
            // A loss range always starts at the full minimum for the unit, e.g. 50 for Kg.
            val min = getScrollMaxMinValue(weightUnit).first
            //区间上限需要避开默认位置和入参值
            var valueYuan = getScrollRealValue(weightUnit, predictNextWeightValue - 0.5f).let {
                // This mirrors the gain case: a bound on the default or on the input moves down
                // one tenth.
                if (it != defaultValue) {
                    val initValue = initScaleValue?.toFloatOrNull()
                            ?: initScaleValue?.let { v -> WeightTransitionByUnit.getLbValueByStLb(v) }
                    if (initValue != null && it == (initValue * 10).toInt()) it - 1 else it
                } else {
                    it - 1
                }
            }
            // The pair is (min, max) in tenths, with the upper end at or below the base.
            Pair(min, valueYuan)
        }

    }

    /**
     *   1.将要增加的体脂
     *   2.将要减少的体脂
     * */
    private fun calculateRelateBodyFatValue(initScaleValue: String?, currentBodyFat: Float, isGainFat: Boolean): Float {
        // A non-empty input is parsed with toFloat, which throws NumberFormatException if the text
        // is not a number. Gain keeps the larger of input and current fat, loss the smaller, e.g.
        // current 25 and input 27 give 27 for gain and 25 for loss.
        return if (!TextUtils.isEmpty(initScaleValue)) {
            val initScaleBodyFat = initScaleValue!!.toFloat()
            if (isGainFat) {
                if (initScaleBodyFat < currentBodyFat) {
                    currentBodyFat
                } else {
                    initScaleBodyFat
                }
            } else {
                if (initScaleBodyFat > currentBodyFat) {
                    currentBodyFat
                } else {
                    initScaleBodyFat
                }
            }
        } else {
            currentBodyFat
        }
    }

    /**
     * 体脂目标推荐
     * */
    private fun calculateRecommendBodyFatValue(initScaleValue: String?, currentBodyFat: Float, isGainFat: Boolean): Float {
        // The recommendation is one point beyond the base, e.g. base 27 gives 28 for gain, and
        // base 25 gives 24 for loss.
        return calculateRelateBodyFatValue(initScaleValue, currentBodyFat, isGainFat) + if (isGainFat) 1f else -1f
    }

    /**
     * 体脂目标滚动区间
     * */
    private fun calculateBodyFatScaleRange(initScaleValue: String?, currentBodyFat: Float, isGainFat: Boolean): Pair<Int, Int> {
        // The bound starts 0.1 point past the base, so the base itself is left out of the range.
        val res = calculateRelateBodyFatValue(initScaleValue, currentBodyFat, isGainFat)
        return if (isGainFat) {
            // A gain base of 27 gives (27.1 * 10).roundToInt() = 271 up to the Fat maximum 700.
            Pair(((res + 0.1) * 10).roundToInt(), getScrollMaxMinValue(ScrollType.Fat).second)
        } else {
            // A loss base of 25 gives the Fat minimum 50 up to (24.9 * 10).roundToInt() = 249.
            Pair(getScrollMaxMinValue(ScrollType.Fat).first, ((res - 0.1) * 10).roundToInt())
        }
    }

    /**
     * @param bodyScale 体重记录数据，设置增重目标、减重目标、增脂目标、减脂目标的时候，依赖本次测量
     * @param initScaleValue 体重历史数据体重 设置维持体重目标，预估体重数值
     * */
    fun TargetRecordType.getRecommendedValuesAndIntervalSettingTarget(user: User, initScaleValue: String? = null, bodyScale: BodyScale? = null, isFourScale: Boolean = true): TargetValueAndIntervalBean {
        // Each branch builds a TargetValueAndIntervalBean. Weight targets throw
        // IllegalStateException when bodyScale is null, while fat targets fall back to a default
        // body fat.
        return when (this) {
            TargetRecordType.KeepWeight -> {
                // KeepWeight requires bodyScale but takes its numbers only from initScaleValue.
                val weight =
                        bodyScale ?: throw IllegalStateException("BodyScale cannot be empty")
                // In StLb the pound value from the stone-pound input is divided by 14 through
                // BigDecimalUtil, and a null input is passed as an empty string. In other units a
                // null input gives 0, so min and max are 0 too.
                val realWeightByLb =
                    if (user.weightUnit == WeightUnit.StLb.unit) {
                        BigDecimalUtil.preciseDivideToOneScaleFloat(
                                WeightTransitionByUnit.getLbValueByStLb(initScaleValue
                                        ?: ""), 14)
                    } else {
                        if (initScaleValue == null) 0f else initScaleValue.toFloat()
                    }
                //最小值
                val min = BigDecimalUtil.multiplyToOneScaleFloat(
                        realWeightByLb,
                        "0.95")
                //最大值
                val max = BigDecimalUtil.multiplyToOneScaleFloat(
                        realWeightByLb,
                        "1.05")
                // The bean carries the full wheel range for the unit, no standard interval and no
                // recommendation. The suggested band is ±5% of the value, e.g. 80 gives 76.0 to
                // 84.0.
                TargetValueAndIntervalBean(this, getScrollMaxMinValue(user.weightUnit), null, null,
                        Triple(
                                min,
                                max,
                                realWeightByLb))
            }
            // Gain recommendation and range are both computed from the record's weight and the
            // same input.
            TargetRecordType.IncreaseWeight -> {
                val weight =
                        bodyScale ?: throw IllegalStateException("BodyScale cannot be empty")

                //推荐值
                val recommendWeightValue = calculateRecommendWeightValue(
                        weightUnit = user.weightUnit,
                        initScaleValue = initScaleValue,
                        weight = weight.weight,
                        isGainWeight = true
                )
                //推荐区间最大量值, 最小量值
                val scaleRange = calculateWeightScaleRange(
                        weightUnit = user.weightUnit,
                        initScaleValue = initScaleValue,
                        weight = weight.weight,
                        isGainWeight = true
                )
                // No standard interval is given for weight targets.
                TargetValueAndIntervalBean(this, scaleRange, null, recommendWeightValue)
            }
            TargetRecordType.LostWeight -> {
                val weight =
                        bodyScale ?: throw IllegalStateException("BodyScale cannot be empty")
                val recommendWeightValue = calculateRecommendWeightValue(
                        weightUnit = user.weightUnit,
                        initScaleValue = initScaleValue,
                        weight = weight.weight,
                        isGainWeight = false
                )
                //推荐区间
                val scaleRange = calculateWeightScaleRange(
                        weightUnit = user.weightUnit,
                        initScaleValue = initScaleValue,
                        weight = weight.weight,
                        isGainWeight = false
                )
                TargetValueAndIntervalBean(this, scaleRange, null, recommendWeightValue)
            }

            // With a record, its body fat is the current value; otherwise the gender default from
            // getBodyFatDefaultValue is used.
            TargetRecordType.IncreaseFat -> {
                val (recommendBodyFatValue, scaleRange) =
                        if (bodyScale != null) {
                            Pair(calculateRecommendBodyFatValue(
                                    initScaleValue = initScaleValue,
                                    currentBodyFat = bodyScale.bodyfat,
                                    isGainFat = true
                            ),
                                    calculateBodyFatScaleRange(
                                            initScaleValue = initScaleValue,
                                            currentBodyFat = bodyScale.bodyfat,
                                            isGainFat = true
                                    ))
                        } else {
                            //没有体重记录时按性别取默认体脂
                            val currentBodyFat = user.getBodyFatDefaultValue()
                            Pair(calculateRecommendBodyFatValue(
                                    initScaleValue = initScaleValue,
                                    currentBodyFat = currentBodyFat,
                                    isGainFat = true
                            ),
                                    calculateBodyFatScaleRange(
                                            initScaleValue = initScaleValue,
                                            currentBodyFat = currentBodyFat,
                                            isGainFat = true
                                    ))
                        }
                // isFourScale chooses between the region-and-gender standard range and the
                // eight-electrode range.
                TargetValueAndIntervalBean(
                        this,
                        scaleRange,
                        if (isFourScale) user.getBodyFatStandardInterval() else user.getBodyFatStandardIntervalWithEight(),
                        recommendBodyFatValue)
            }
            TargetRecordType.LostFat -> {
                // This mirrors IncreaseFat, with the base taken as the smaller value and the
                // bounds shifted downward.
                val (recommendBodyFatValue, scaleRange) =
                        if (bodyScale != null) {
                            Pair(calculateRecommendBodyFatValue(
                                    initScaleValue = initScaleValue,
                                    currentBodyFat = bodyScale.bodyfat,
                                    isGainFat = false
                            ),
                                    calculateBodyFatScaleRange(
                                            initScaleValue = initScaleValue,
                                            currentBodyFat = bodyScale.bodyfat,
                                            isGainFat = false
                                    ))
                        } else {
                            //没有体重记录时按性别取默认体脂
                            val currentBodyFat = user.getBodyFatDefaultValue()
                            Pair(calculateRecommendBodyFatValue(
                                    initScaleValue = initScaleValue,
                                    currentBodyFat = currentBodyFat,
                                    isGainFat = false
                            ),
                                    calculateBodyFatScaleRange(
                                            initScaleValue = initScaleValue,
                                            currentBodyFat = currentBodyFat,
                                            isGainFat = false
                                    ))
                        }
                TargetValueAndIntervalBean(
                        this,
                        scaleRange,
                        if (isFourScale) user.getBodyFatStandardInterval() else user.getBodyFatStandardIntervalWithEight(),
                        recommendBodyFatValue)
            }
        }
    }

    /**
     * Users for whom isManUser is true get 20; all others get 25.
     */
    fun User.getBodyFatDefaultValue() = if (isManUser()) 20f else 25f

    /* --------------------------- 四阶段 数据格式化函数 */
    /**
     * 获得当前滚动区间的真实值
     * 返回 10 倍的真实数值
     * */
    fun getScrollRealValue(weightUnit: Int, value: Float): Int {
        // toInt truncates toward zero, e.g. a converted 72.37 gives 723.
        return (getTargetUnitRealWeightValue(weightUnit, value) * 10).toInt()
    }

    /**
     * 根据用户的体重单位
     * */
    private fun getScrollMaxMinValue(weightUnit: Int): Pair<Int, Int> {
        // Same unit-to-ScrollType mapping as the initial-value version, but it returns the full
        // ranges.
        return when (WeightUnit.getWeightUnit(weightUnit)) {
            WeightUnit.Kg -> getScrollMaxMinValue(ScrollType.Kg)
            WeightUnit.Lb -> getScrollMaxMinValue(ScrollType.Lb)
            WeightUnit.St -> getScrollMaxMinValue(ScrollType.St)
            WeightUnit.StLb -> getScrollMaxMinValue(ScrollType.StLb)
        }
    }

    /**
     * scrollType::Kg::Lb:St:StLb:Fat
     * */
    private fun getScrollMaxMinValue(scrollType: ScrollType): Pair<Int, Int> {
        // Full ranges in tenths: Kg 5.0–220.0, Lb 11.0–485.0, St and StLb 1.0–35.0, Fat 5.0–70.0.
        return when (scrollType) {
            ScrollType.Kg -> {
                Pair(5 * 10, 220 * 10)
            }
            ScrollType.Lb -> {
                Pair(11 * 10, 485 * 10)
            }
            ScrollType.StLb -> {
                Pair(1 * 10, 35 * 10)
            }
            ScrollType.St -> {
                Pair(1 * 10, 35 * 10)
            }
            ScrollType.Fat -> {
                Pair(5 * 10, 70 * 10)
            }
        }
    }

    /**
     * 获取体脂范围
     * */
    private fun User.getBodyFatStandardInterval(): Pair<Float, Float> {
        val region = UserAreaUtils.getUserAreaRegion()
        // The region is read on each call, so the result follows the user's current area setting.
        return if (Area.isAsia(region)) {
            // In Asia, gender 0 gets 21–31 and any other value gets 11–21.
            if (gender == 0) Pair(21f, 31f) else Pair(11f, 21f)
        } else {
            //非亚洲地区
            if (gender == 0) Pair(14f, 32f) else Pair(6f, 25f)
        }
    }

    /**
     * 获取八电极体脂范围
     * */
    private fun User.getBodyFatStandardIntervalWithEight(): Pair<Float, Float> {
        // The eight-electrode range depends only on isManUser: 10–20 if true, otherwise 18–28.
        return if (isManUser()) {
            Pair(10f, 20f)
        } else {
            Pair(18f, 28f)
        }
    }
}
