/*
 * Converts food weights between grams and the scale's numeric unit codes, formats them for
 * display, and provides helpers for meal choice, country and food-library selection, image
 * loading, routing and today's water count. convertWeightToUnitG turns scale readings into grams,
 * and convertWeightToUnit goes the other way from whole grams; each fluid-ounce pair mirrors the
 * other's steps. The EN or US fluid-ounce choice is read from MMKV under
 * "nutrition_scale_floz_unit_type" on every call and defaults to US. calRealTimeValue rescales
 * nutrient values, comparing readings directly when the units match and through grams otherwise.
 */
package com.tormenix.foodscale.utils

import android.text.InputType
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.hjq.language.MultiLanguages
import com.tormenix.common.filter.DecimalDigitsInputFilter
import com.tormenix.common.filter.InputFilterMinMax
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.R
import com.tormenix.foodscale.common.FoodSearchVersion
import com.tormenix.foodscale.entity.AddFoodMealSelect
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.module.base.getString
import com.tormenix.module.enums.NutritionScaleUnitType
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ble.naturescale.NatureScaleMeal
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * Has no fields. Every method reads its inputs, MMKV, the system locale, the clock or the database
 * at call time, so results follow the current settings.
 */
object NatureScaleUtils {

    //TUYA称重-换算克数
    fun convertWeightToUnitG(unit: Int, weight: Double): Double {
        // Codes 1 and 4 share the ounce formula and code 5 uses a fluid-ounce formula. Any other
        // code returns the weight unchanged, and callers then use it as grams.
        var realTimeWeight = weight
        // Read on every call, even when unit is not 5. With no stored value the US formula
        // applies.
        val scaleUnit = MMKVUtils.getInt(
            "nutrition_scale_floz_unit_type",
            NutritionScaleUnitType.TYPE_US.type
        )
        when (unit) {
            1 -> {
                realTimeWeight = getGWeightByOz(weight)
            }
            4 -> {
                realTimeWeight = getGWeightByOz(weight)
            }
            5 -> {
                // Only an exact TYPE_EN match selects the EN formula; any other stored value uses
                // US.
                realTimeWeight = if (scaleUnit == NutritionScaleUnitType.TYPE_EN.type) {
                    getGweightByEnFloz(weight)
                } else {
                    getGweightByUsFloz(weight)
                }
            }
        }
        return realTimeWeight
    }

    private fun getGweightByEnFloz(
        weight: Double
    ): Double {
        // Computes (|weight| × 20 − 1) × 28413 / 20000 to five decimals. This reverses
        // getflozEnWeight, which adds 1 and halves. For example, 3.5 gives 69 × 28413 / 20000 =
        // 98.02485.
        var weightGStr = BigDecimal(abs(weight).toString()).multiply(BigDecimal(20))
            .subtract(BigDecimal("1")).multiply(BigDecimal(28413))
            .divide(BigDecimal("20000"), 5, BigDecimal.ROUND_HALF_UP).toDouble()
        // Without this check the −1 term would turn zero into −1.42065. The sign is restored
        // afterwards because the formula ran on the absolute value.
        if (weight == 0.0) {
            weightGStr = 0.0
        } else if (weight < 0.0) {
            weightGStr = -weightGStr
        }
        return weightGStr
    }

    private fun getGweightByUsFloz(
        weight: Double
    ): Double {
        // Same steps with 29573: 3.4 gives 67 × 29573 / 20000 = 99.06955. getflozUsWeight(100)
        // returns 3.4, so a 100 g reading maps to 3.4 and back to about 99.07 g.
        var weightGStr = BigDecimal(abs(weight).toString()).multiply(BigDecimal(20))
            .subtract(BigDecimal("1")).multiply(BigDecimal(29573))
            .divide(BigDecimal("20000"), 5, BigDecimal.ROUND_HALF_UP).toDouble()
        // Zero would otherwise become −1.47865 through the −1 term.
        if (weight == 0.0) {
            weightGStr = 0.0
        } else if (weight < 0.0) {
            weightGStr = -weightGStr
        }
        return weightGStr
    }

    private fun getGWeightByOz(weight: Double): Double {
        // Computes weight × 20 × 25000 / 17637 to five decimals, inverting getOzWeight. For
        // example, 3.5 gives 1,750,000 / 17637 = 99.22322. There is no offset term, so the sign
        // carries through directly.
        return BigDecimal(weight.toString()).multiply(BigDecimal("20"))
            .multiply(BigDecimal(25000))
            .divide(
                BigDecimal("17637"),
                5,
                BigDecimal.ROUND_HALF_UP
            ).toDouble()
    }

    //    单位转换
    fun convertWeightToUnit(unit: Int, weight: Int): Double {
        // Takes whole grams. Codes 4 and 1 both use getOzWeight, code 5 uses a fluid-ounce helper,
        // and codes 2, 3 and any unknown code return the grams as a Double.
        var weightDouble = if (unit == 4) {
            // BigDecimal(Double) holds the exact binary value, so setScale rounds that value
            // rather than its printed text.
            BigDecimal(getOzWeight(weight)).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        } else if (unit == 1) {
            // Passes the value's string through the shared two-decimal format; a null parse result
            // becomes 0.0.
            NumberFormatUtils.twoPointDecimalFormat.parse(getOzWeight(weight).toString())?.toDouble() ?: 0.0
        } else if (unit == 3) {
            weight.toDouble()
        } else if (unit == 2) {
            weight.toDouble()
        } else if (unit == 5) {
            // This is the same preference convertWeightToUnitG reads. Both directions use matching
            // formulas only while it stays unchanged between calls.
            val scaleUnit = MMKVUtils.getInt(
                "nutrition_scale_floz_unit_type",
                NutritionScaleUnitType.TYPE_US.type
            )
            if (scaleUnit == NutritionScaleUnitType.TYPE_EN.type) {
                NumberFormatUtils.onePointDecimalFormat.parse(getflozEnWeight(weight).toString())
                    ?.toDouble() ?: 0.0
            } else {
                NumberFormatUtils.onePointDecimalFormat.parse(getflozUsWeight(weight).toString())
                    ?.toDouble() ?: 0.0
            }
        } else {
            weight.toDouble()
        }
        return weightDouble
    }

    private fun getflozUsWeight(weight: Int): Double {
        // Scales |weight| by 20000 / 29573 to two decimals, adds 1, halves, truncates with toInt,
        // then divides by 10. For 100 g: 67.63, then 34.315 rounds to 34.32, truncates to 34,
        // giving 3.4. Zero gives 0.5, which truncates to 0.
        val floz1 = BigDecimal(abs(weight).toString()).multiply(BigDecimal("20000"))
            .divide(BigDecimal("29573"), 2, BigDecimal.ROUND_HALF_UP).toDouble()
        val floz2 = BigDecimal(floz1.toString()).add(BigDecimal("1"))
            .divide(BigDecimal("2"), 2, BigDecimal.ROUND_HALF_UP).toInt()
        val flozresult = BigDecimal(floz2.toString()).divide(
            BigDecimal("10"),
            1,
            BigDecimal.ROUND_HALF_UP
        ).toDouble()
        return if (weight < 0) {
            -flozresult
        } else {
            flozresult
        }
    }

    private fun getflozEnWeight(weight: Int): Double {
        // Same steps with 28413. For 100 g: 70.39, then 35.695 rounds to 35.70, truncates to 35,
        // giving 3.5.
        val floz1 = BigDecimal(abs(weight).toString()).multiply(BigDecimal("20000"))
            .divide(BigDecimal("28413"), 2, BigDecimal.ROUND_HALF_UP).toDouble()
        val floz2 = BigDecimal(floz1.toString()).add(BigDecimal("1"))
            .divide(BigDecimal("2"), 2, BigDecimal.ROUND_HALF_UP).toInt()
        val flozresult = BigDecimal(floz2.toString()).divide(
            BigDecimal("10"),
            1,
            BigDecimal.ROUND_HALF_UP
        ).toDouble()
        return if (weight < 0) {
            -flozresult
        } else {
            flozresult
        }
    }

    private fun getOzWeight(weight: Int): Double {
        // Multiplies by 17637 / 25000, truncates to a whole number, then multiplies by 5 / 100, so
        // results move in steps of 0.05. For example, 100 gives 70.548, rounds to 70.55, truncates
        // to 70, giving 3.50. toInt truncates toward zero, so −100 gives −3.5.
        val oz = BigDecimal(weight.toString()).multiply(BigDecimal("17637"))
            .divide(BigDecimal("25000"), 2, BigDecimal.ROUND_HALF_UP).toInt()
        return BigDecimal(oz.toString()).multiply(BigDecimal("5"))
            .divide(BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    //check本地单位后数据展示
    fun getDisplayWeight(foodUnit: Int, foodAmount: Double?): Pair<String, String> {
        // Returns the amount text and the unit label. Gram and ml amounts are truncated, so 12.9
        // shows as "12", and a null amount shows "0".
        return when {
            foodUnit == TuyaNatureScaleUnit.UNIT_G.unit
                    || foodUnit == TuyaNatureScaleUnit.UNIT_ML.unit -> {
                Pair(
                    "${foodAmount?.toInt() ?: 0}",
                    TuyaNatureScaleUnit.getDpUnitByUnit(foodUnit).unitName
                )
            }
            // Splits the amount by 16 into "whole:remainder". Dividing by 16 always terminates in
            // BigDecimal, toInt truncates toward zero, and remainder keeps the dividend's sign, so
            // 35.5 becomes 2 and 3.5. This branch labels with displayName, the others with
            // unitName.
            foodUnit == TuyaNatureScaleUnit.UNIT_LB_OZ.unit -> {
                var realAmountLbAndOz: String
                // Negative amounts format the absolute remainder and then rebuild the sign. For
                // −3.5, intValue is 0, which would print "0:" and lose the minus.
                if ((foodAmount ?: 0.0) < 0) {
                    val intValue =
                        BigDecimal((foodAmount ?: 0.0).toString()).divide(BigDecimal("16"))
                            .toInt()
                    val doubleValue = BigDecimal((foodAmount ?: 0.0).toString())
                        .remainder(BigDecimal("16"))
                        .toDouble()
                    val absDoubleValue = BigDecimalUtil.getTwoScale(abs(doubleValue)).toDouble()
                    val doubleValueFormat: Double
                    // A remainder of 10 or more is formatted with getOneScaleDown and one decimal;
                    // a smaller one uses two decimals.
                    if (absDoubleValue >= 10) {
                        doubleValueFormat = BigDecimalUtil.getOneScaleDown(absDoubleValue).toDouble()
                        realAmountLbAndOz = "$intValue:" + NumberFormatUtils.onePointDecimalFormat.format(
                            doubleValueFormat
                        )
                    } else {
                        doubleValueFormat = BigDecimalUtil.getTwoScale(absDoubleValue).toDouble()
                        realAmountLbAndOz = "$intValue:" + NumberFormatUtils.twoPointDecimalFormat.format(
                            doubleValueFormat
                        )
                    }

                    // substringAfter keeps the formatted remainder, and intValue.absoluteValue
                    // behind a literal minus makes −3.5 read "-0:" plus the remainder text.
                    realAmountLbAndOz = "-${intValue.absoluteValue}:" + realAmountLbAndOz.substringAfter(":")
                } else {
                    val intValue =
                        BigDecimal((foodAmount ?: 0.0).toString()).divide(BigDecimal("16"))
                            .toInt()
                    val doubleValue =
                        BigDecimal((foodAmount ?: 0.0).toString()).remainder(BigDecimal("16"))
                            .toDouble()
                    // Same rule as the negative branch, applied to the signed remainder directly.
                    if (doubleValue >= 10) {
                        val doubleValueFormat = BigDecimalUtil.getOneScaleDown(doubleValue).toDouble()
                        realAmountLbAndOz = "$intValue:" + NumberFormatUtils.onePointDecimalFormat.format(
                            doubleValueFormat
                        )
                    } else {
                        val doubleValueFormat = BigDecimalUtil.getTwoScale(doubleValue).toDouble()
                        realAmountLbAndOz = "$intValue:" + NumberFormatUtils.twoPointDecimalFormat.format(
                            doubleValueFormat
                        )
                    }
                }
                Pair(realAmountLbAndOz, TuyaNatureScaleUnit.getDpUnitByUnit(foodUnit).displayName)
            }
            foodUnit == TuyaNatureScaleUnit.UNIT_FL_OZ.unit -> {
                // A null amount passes the Int 0 to the format.
                Pair(
                    NumberFormatUtils.onePointDecimalFormat.format(foodAmount ?: 0),
                    TuyaNatureScaleUnit.getDpUnitByUnit(foodUnit).unitName
                )
            }
            else -> {
                // Any code not matched above is formatted with two decimals.
                Pair(
                    NumberFormatUtils.twoPointDecimalFormat.format(foodAmount ?: 0),
                    TuyaNatureScaleUnit.getDpUnitByUnit(foodUnit).unitName
                )
            }
        }
    }

    fun getDisplayWeightDeleteZero(foodUnit: Int, foodAmount: Double?): Pair<String, String> {
        // Returns getDisplayWeight's pair unchanged; nothing more is trimmed here.
        return getDisplayWeight(foodUnit, foodAmount)
    }

    fun getCountryCode(): String {
        // Uses the system language's country in upper case. Any country outside the list,
        // including none, maps to "US".
        val supportCountryCodeList = mutableListOf("FR", "GB", "DE", "JP", "IT", "TW", "US")
        val countryCode = (MultiLanguages.getSystemLanguage().country).uppercase()
        return if (supportCountryCodeList.contains(countryCode)) {
            countryCode
        } else {
            "US"
        }
    }

    //根据语言及区号拆分TW与CN
    fun getRealCountryCode(): String {
        val supportCountryCodeList = mutableListOf("FR", "GB", "DE", "JP", "IT", "TW", "US")
        //1.拿到语言类型
        val currentLanguageLocal = MultiLanguages.getSystemLanguage()
        val countryCode = (currentLanguageLocal.country).uppercase()
        // A Chinese-language locale whose country is not exactly "CN" becomes "TW", so zh-HK
        // yields "TW". Other languages keep their own country and face the same list check.
        val realCountryCode = if (currentLanguageLocal.language.equals("ZH", ignoreCase = true) &&
            currentLanguageLocal.country != "CN"
        ) {
            "TW"
        } else {
                countryCode
        }
        return if (supportCountryCodeList.contains(realCountryCode)) {
            realCountryCode
        } else {
            "US"
        }
    }

    //记录v1食物库,不在v1其他国家使用新食物库
    fun setLocalFoodSearchVersion() {
        // Unlike getRealCountryCode, this uses the raw country, so zh-HK does not count as TW. A
        // null locale or country gives false and therefore V2, as do US and every unlisted
        // country.
        val supportCountryCodeV1List = mutableListOf("FR", "GB", "DE", "JP", "IT", "TW")
        val fitV1 = MultiLanguages.getSystemLanguage()?.country
            ?.uppercase()
            ?.let { supportCountryCodeV1List.contains(it) }
            ?: false
        val localVersion = if (fitV1) FoodSearchVersion.V1 else FoodSearchVersion.V2
        // getLocalFoodSearchVersion reads this key back.
        MMKVUtils.putInt("food_scale_version_v2", localVersion.ver)
    }

    fun getLocalFoodSearchVersion(): Int {
        // Returns V2 until setLocalFoodSearchVersion has stored a value.
        return MMKVUtils.getInt(
            "food_scale_version_v2", FoodSearchVersion.V2.ver
        )
    }

    fun getCurrentMeal(): Int {
        // Uses device local time. For example, 9:00 and 10:00 give breakfast, while 9:30 and 10:30
        // give snacks. Hours 15–17, 23 and 0–5 always give snacks.
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        return when (hour) {
            in 6..8 -> NatureScaleMeal.MEAL_BREAKFAST.mealType
            in 9..10 -> {
                if (minute > 0) NatureScaleMeal.MEAL_SNACKS.mealType else NatureScaleMeal.MEAL_BREAKFAST.mealType
            }
            in 11..12 -> NatureScaleMeal.MEAL_LAUNCH.mealType
            in 13..14 -> {
                if (minute > 0) NatureScaleMeal.MEAL_SNACKS.mealType else NatureScaleMeal.MEAL_LAUNCH.mealType
            }
            in 18..20 -> NatureScaleMeal.MEAL_DINNER.mealType
            in 21..22 -> {
                if (minute > 0) NatureScaleMeal.MEAL_SNACKS.mealType else NatureScaleMeal.MEAL_DINNER.mealType
            }
            else -> {
                NatureScaleMeal.MEAL_SNACKS.mealType
            }
        }

    }

    fun isNumber(str: String): Boolean {
        // Accepts an optional sign followed by any mix of digits and dots, so "1.2.3" and a lone
        // "+" also match.
        return Regex("^[-\\+]?[.\\d]*$").matches(str)
    }

    fun setFoodWeightInputETFormatByUnit(et: EditText, unit: Int) {
        // Each known code sets the keyboard type and replaces the whole filter array. Only codes
        // 1, 4 and 5 allow decimals. An unknown code leaves the field untouched.
        when (unit) {
            1 -> {
                et.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                et.filters = arrayOf(
                    DecimalDigitsInputFilter(2),
                    InputFilterMinMax(999.99f)
                )
            }
            2 -> {
                et.inputType = InputType.TYPE_CLASS_NUMBER
                et.filters = arrayOf(InputFilterMinMax(9999f))
            }
            3 -> {
                et.inputType = InputType.TYPE_CLASS_NUMBER
                et.filters = arrayOf(InputFilterMinMax(9999f))
            }
            4 -> {
                et.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                et.filters = arrayOf(
                    DecimalDigitsInputFilter(2),
                    InputFilterMinMax(99.99f)
                )
            }
            5 -> {
                et.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                et.filters = arrayOf(
                    DecimalDigitsInputFilter(1),
                    InputFilterMinMax(999.9f)
                )
            }
        }
    }

    //计算对应转换后的数值
    fun calRealTimeValue(
        realtimeValueG: Double, realtimeValueUnit: Double,
        realtimeUnit: Int, unitValue: Double, foodUnit: Int, foodAmount: Double,
        divideScale: Int = 1
    ): Double {
        // Matching units compare raw readings directly. Otherwise both sides are expressed in
        // grams, with foodAmount converted through convertWeightToUnitG.
        return if (realtimeUnit == foodUnit) {
            calRealTimeValueByUnit(realtimeValueUnit, unitValue, foodAmount, divideScale)
        } else {
            calRealTimeValueByG(realtimeValueG, unitValue, foodUnit, foodAmount, divideScale)
        }
    }

    //计算对应转换后的数值
    fun calRealTimeValueByUnit(
        realtimeValueUnit: Double,
        unitValue: Double,
        foodAmount: Double,
        divideScale: Int = 1
    ): Double {
        // Scales unitValue by realtimeValueUnit / foodAmount, so 200, 50 and 100 give 100.0. A
        // foodAmount of zero is replaced by 1.0, as in the gram path. Note that the Double
        // constructor carries the exact binary value.
        val realFoodAmount = if (foodAmount == 0.0) 1.0 else foodAmount
        return BigDecimal(unitValue).multiply(BigDecimal(realtimeValueUnit))
            .divide(BigDecimal(realFoodAmount), divideScale, RoundingMode.HALF_UP).toDouble()
    }

    //计算对应转换后的数值
    fun calRealTimeValueByG(
        realtimeValueG: Double,
        unitValue: Double,
        foodUnit: Int,
        foodAmount: Double,
        divideScale: Int = 1
    ): Double {
        // Zero grams become 1.0 because BigDecimal.divide throws ArithmeticException on a zero
        // divisor.
        val foodAmountG = convertWeightToUnitG(foodUnit, foodAmount).let {
            if (it == 0.0) 1.0 else it
        }
        // For example, unitValue 50, realtimeValueG 99.22322 and a food amount of 3.5 in code 4
        // (99.22322 g) give a ratio of 1, so the result is 50.0.
        return BigDecimal(unitValue).multiply(BigDecimal(realtimeValueG))
            .divide(BigDecimal(foodAmountG), divideScale, RoundingMode.HALF_UP).toDouble()
    }

    //没有就使用默认图片进行展示
    fun loadFoodImgWithDefault(iv: ImageView?, url: String?, defaultResId: Int) {
        // A null view does nothing. A non-empty url shows defaultResId while loading; otherwise
        // the default itself is loaded.
        iv?.apply {
            if (!url.isNullOrEmpty()) {
                Glide.with(iv.context)
                    .load(url)
                    .placeholder(defaultResId)
                    .into(iv)
            } else {
                Glide.with(this.context)
                    .load(defaultResId)
                    .into(iv)
            }
        }
    }

    //没有就使用默认图片进行展示
    fun loadFoodImg(iv: ImageView?, url: String?) {
        // Same as loadFoodImgWithDefault, with R.mipmap.img_food_default as the fixed default.
        iv?.apply {
            if (!url.isNullOrEmpty()) {
                Glide.with(this.context)
                    .load(url)
                    .placeholder(R.mipmap.img_food_default)
                    .into(iv)
            } else {
                Glide.with(this.context)
                    .load(R.mipmap.img_food_default)
                    .into(iv)
            }
        }
    }

    //加载时以当前图片作为占位图,没有则使用默认图片
    fun loadFoodImgWithCache(iv: ImageView?, url: String?) {
        iv?.apply {
            // The current drawable stays as placeholder, so the old image remains visible until
            // the new one loads. An empty url leaves the view as it is.
            if (!url.isNullOrEmpty()) {
                Glide.with(this.context)
                    .load(url)
                    .placeholder(this.drawable
                    ?: AppCompatResources.getDrawable(this.context,R.mipmap.img_food_default)
                    )
                    .into(iv)
            }
        }
    }

    fun getUnitTypeByUser(user: User): Int {
        val listUS = mutableListOf("US", "CA", "MX")
        // Upper-cased area codes US, CA and MX give TYPE_US and all others TYPE_EN. These are the
        // same types the fluid-ounce conversions compare against.
        val userScaleUnit = if (listUS.contains(user.areaCode.uppercase())) {
            NutritionScaleUnitType.TYPE_US
        } else {
            NutritionScaleUnitType.TYPE_EN
        }
        return userScaleUnit.type
    }

    fun getMealRes(natureScaleMeal: NatureScaleMeal): Pair<Int, Int> {
        // The when is exhaustive over NatureScaleMeal, so a new enum value would have to be added
        // here.
        return when (natureScaleMeal) {
            NatureScaleMeal.MEAL_BREAKFAST -> {
                Pair(R.drawable.icon_breakfast, R.string.key_breakfast)
            }
            NatureScaleMeal.MEAL_LAUNCH -> {
                Pair(R.drawable.icon_lunch, R.string.key_lunch)
            }
            NatureScaleMeal.MEAL_DINNER -> {
                Pair(R.drawable.icon_dinner, R.string.key_dinner)
            }
            NatureScaleMeal.MEAL_SNACKS -> {
                Pair(R.drawable.icon_snacks, R.string.key_snack)
            }
        }
    }

    //解决0.00及0:0.00 str格式为0
    fun postDevFormatStr(oriWeiStr: String): String {
        // Only exact matches are replaced, so "-0.00" or "0.000" pass through unchanged.
        return when (oriWeiStr) {
            "0.0", "0.00" -> {
                "0"
            }
            "0:0.0", "0:0.00" -> {
                "0:0"
            }
            else -> {
                oriWeiStr
            }
        }
    }

    //解决0.00及0.0 str格式为0
    fun postManualFormatStr(oriWeiStr: String): String {
        return when (oriWeiStr) {
            "0.00", "0.0" -> {
                "0"
            }
            else -> {
                oriWeiStr
            }
        }
    }

    //餐食类型数据
    fun getMealItem(mealType: Int): List<AddFoodMealSelect> {
        // Builds a fixed order: breakfast, lunch, dinner, snacks. isSelect is true only where
        // mealType matches, so an unknown type selects none.
        val mealItemList = mutableListOf<AddFoodMealSelect>()
        val mealItem1 = AddFoodMealSelect(
            R.drawable.icon_breakfast,
            R.drawable.icon_breakfast_gray,
            R.drawable.icon_breakfast_unable,
            NatureScaleMeal.MEAL_BREAKFAST.mealType,
            getString(R.string.key_breakfast),
            isSelect = mealType == NatureScaleMeal.MEAL_BREAKFAST.mealType
        )
        mealItemList.add(mealItem1)
        val mealItem2 = AddFoodMealSelect(
            R.drawable.icon_lunch,
            R.drawable.icon_lunch_gray,
            R.drawable.icon_lunch_unable,
            NatureScaleMeal.MEAL_LAUNCH.mealType,
            getString(R.string.key_lunch),
            isSelect = mealType == NatureScaleMeal.MEAL_LAUNCH.mealType
        )
        mealItemList.add(mealItem2)
        val mealItem3 = AddFoodMealSelect(
            R.drawable.icon_dinner,
            R.drawable.icon_dinner_gray,
            R.drawable.icon_dinner_unable,
            NatureScaleMeal.MEAL_DINNER.mealType,
            getString(R.string.key_dinner),
            isSelect = mealType == NatureScaleMeal.MEAL_DINNER.mealType
        )
        mealItemList.add(mealItem3)
        val mealItem4 = AddFoodMealSelect(
            R.drawable.icon_snacks,
            R.drawable.icon_snacks_gray,
            R.drawable.icon_snacks_unable,
            NatureScaleMeal.MEAL_SNACKS.mealType,
            getString(R.string.key_snack),
            isSelect = mealType == NatureScaleMeal.MEAL_SNACKS.mealType
        )
        mealItemList.add(mealItem4)
        return mealItemList
    }

    //获取路由,有是否是新用户需要学习营养秤的翻阅指引逻辑
    fun getNatureScaleRouthPath(): String {
        // With no stored user the home route is returned. Otherwise a setting row of either type
        // skips the guide.
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        return user?.let { userInfo ->
            val showSetting = AppDataBase.getInstance().userSettingDao()
                .queryUserSettingByUserIdAndType(
                    userInfo.id, UserSettingType.NATURE_SCALE_GUIDE.type
                )
            val showNewUserBeforeSetting = AppDataBase.getInstance().userSettingDao()
                .queryUserSettingByUserIdAndType(
                    userInfo.id, UserSettingType.NEW_USER_BEFORE_NATURE_SCALE.type
                )

            if (showSetting != null || showNewUserBeforeSetting != null) {
                "/foodscale/FoodScaleHomeActivity"
            } else {
                "/foodscale/NatureScaleGuideActivity"
            }
        } ?: kotlin.run {
            "/foodscale/FoodScaleHomeActivity"
        }
    }

    fun getNatureScaleHomePath(): String {
        return "/foodscale/FoodScaleHomeActivity"
    }

    //获取今天的喝水杯数
    suspend fun getTodayWaterCup(user: User?): Int {
        // With no user there is nothing to look up, so the count is 0.
        if (user == null) {
            return 0
        }

        val cal = Calendar.getInstance().timeInMillis
        // The record key is the start of today in the device's default zone, formatted as
        // "yyyy-MM-dd".
        val todayCal = TimeUtilsKt.getDayFirstCalendar(cal)
        val todaySelectDate = SelectDate(
            todayCal[Calendar.YEAR],
            todayCal[Calendar.MONTH],
            todayCal[Calendar.DAY_OF_MONTH],
            todayCal[Calendar.DAY_OF_WEEK],
            todayCal.timeInMillis,
        )
        val drinkRecord = AppDataBase.getInstance().waterDrinkRecordDao()
            .findWaterDrinkRecordByUserAndTime(
                user.id,
                SimpleDateFormat("yyyy-MM-dd").format(todaySelectDate.zeroTimeStamp)
            )
        // A missing record counts as 0 cups.
        return drinkRecord?.drinkCup ?: 0
    }
}
