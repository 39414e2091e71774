/*
 * Holds one health dashboard card's data and turns a list of Prop rows into display values, a
 * chart point list and, for sleep cards, a SleepStatisticsData. setData is the entry point. It
 * keeps every prop in allProp, then reads the summary rows (initSort below -1), the parent row
 * (initSort -1) and the child rows, and fills valuePoints according to the card type. formatTime,
 * getCardValue, valuePoints and sleepStatus all read what setData leaves behind, so call it before
 * them. The cardType string selects titles, icons, gradient drawables and numeric codes through
 * parallel when blocks, each with a fallback for unknown types, while the companion maps a group
 * name, and for girth a position, to a label.
 */
package com.tormenix.health

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.retrofit.isNumber
import com.tormenix.common.utils.RingUtils
import com.tormenix.common.utils.SleepStatisticsData
import com.tormenix.database.daoEntity.Prop
import com.tormenix.health.constants.CardConstant
import com.tormenix.module.utils.MMKVUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * As a data class, equals, hashCode, copy and toString use only cardType, category and dataSource,
 * so the mutable state set by setData is ignored when two cards are compared.
 */
data class CardData(
    val cardType: String,
    val category: String,
    var dataSource: Int? = 0,
) {

    //排序优先级
    var sort: Int = 0
    /**
     * Copied from the parent prop's initOuterSort in setData, and stays 0 when no prop has
     * initSort -1.
     */
    var initSort: Int = 0
    /**
     * True only when the parent prop's isUse equals 1.
     */
    var isUse: Boolean = false
    /**
     * The prop with initSort -1, whose value feeds valuePoints for single-series card types and
     * for sleep.
     */
    var parentProp: Prop? = null

    /**
     * Rebuilt on each setData call from comma-separated prop values, and its entries stay raw
     * strings, including empty ones.
     */
    val valuePoints: MutableList<String> = mutableListOf<String>()

    //当前值
    var nowValue: String? = null//当前值
    var avgValue: String? = null  //平均值
    var recentValue: String? = null //最近值
    var maxValue: String? = null  //最大值
    var minValue: String? = null  //最小值
    var totalValue: String? = null  //总和值
    var chartValue: String? = null //图表需要展示的值
    /**
     * Epoch milliseconds from the parent prop's time, or 0 when absent; private, so it is read
     * through formatTime or getRawTime.
     */
    private var targetTime = 0L //时间

    /**
     * Picked in setData: nowValue when category is "1", otherwise recentValue.
     */
    var showValue: String? = null
    /**
     * Only overwritten by a non-empty unit, so a later prop without a unit keeps the earlier one.
     */
    var showUnit: String? = null
    var hasData = false

    /**
     * Copied from the last RECENT summary row that setData sees.
     */
    var displayModuleType = 0

    var ext = 0f

    var customParams: Any? = null //自定义数据

    //详情的所有数据
    val allProp = mutableListOf<Prop>()

    //详情的其他数据
    val childProps = mutableListOf<Prop>()

    /**
     * Builds a new month/day formatter in the default locale on every read, and gives empty text
     * when setData found no parent time.
     */
    val formatTime: String get() {

        return if (targetTime > 0)
            TimeUtils.millis2String(
                targetTime,
                SimpleDateFormat(
                    "MM/dd",
                    Locale.getDefault()
                )
            )
        else
            ""
    }

    /**
     * Returns 0 when no parent time was recorded.
     */
    fun getRawTime(): Long {
        return targetTime
    }

    //添加单位
    fun getCardValue(): CharSequence {
        // A null or blank showValue becomes the "- -" placeholder.
        var value: CharSequence = if (showValue.isNullOrBlank()) {
            "- -"
        } else {
            showValue.toString()
        }
        if (!showUnit.isNullOrBlank()) {
            // The unit is attached only when it is not blank, so a card without a unit returns
            // plain text with no span.
            value = getValueUnitText(value.toString(), showUnit)
        }
        return value;
    }

    fun getValueUnitText(value: String?, unit: String?): CharSequence {
        // When CardDataFunction.checkValueNull rejects the value, the placeholder "- -" is shown
        // in front of the unit instead.
        val finalValue = if (!CardDataFunction.checkValueNull(value)) {
            "- -"
        } else {
            value
        }
        var result = finalValue + unit
        val spannableStringBuilder = SpannableStringBuilder(result)
        // Only the trailing unit gets the 15dp size; for example, value "65.2" and unit "kg" give
        // "65.2kg", with the span covering offsets 4 to 6.
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(15, true),
            result.length - (unit?.length ?: 0),
            result.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Returns null rather than throwing when the value fails checkValueNull or isNumber, so
     * callers can tell a missing value from zero.
     */
    open fun getValue(value: String?): Float? {
        var finalValue: Float? = null
        if (CardDataFunction.checkValueNull(value)) {
            if (isNumber(value!!)) {
                finalValue = value.toFloat()
            }
        }
        return finalValue
    }


    fun getTitle(context: Context): String {
        // Matches cardType exactly and case-sensitively; girth uses key_WHR3 here, and any type
        // not listed returns empty text.
        when (cardType) {
            "weight" -> {
                return context.getString(R.string.key_weight)
            }
            "bodyFat" -> {
                return context.getString(R.string.key_bodyfat)
            }
            "sphygmomanometer" -> {
                return context.getString(R.string.key_BP)
            }
            "girth" -> {
                return context.getString(R.string.key_WHR3)
            }
            "drink" -> {
                return context.getString(R.string.key_widget_water)
            }
            "nutritionScale" -> {
                return context.getString(R.string.key_cal_intake)
            }
            "treadMill" -> {
                return context.getString(R.string.key_distance)
            }
            "cal" -> {
                return context.getString(R.string.key_calories_total)
            }
            "rope" -> {
                return context.getString(R.string.key_jumprope_number)
            }
            "heartRate" -> {
                return context.getString(R.string.key_ring_heartrate)
            }
            "hrv" -> {
                return context.getString(R.string.key_ring_hrv)
            }
            "activityData" -> {
                return context.getString(R.string.key_ring_activity)
            }
            "sport" -> {
                return context.getString(R.string.key_activity2)
            }
            "sleep" -> {
                return context.getString(R.string.key_ring_sleep)
            }
            "step" -> {
                return context.getString(R.string.key_steps)
            }

        }
        return ""
    }


    //初始化数据 → 注意排序问题，初始化排序 对应 显示的排序
    fun setData(props: List<Prop>, needFilter: Boolean = true) {
        //保留所有值
        allProp.clear()
        allProp.addAll(props)
        // allProp is refreshed even for an empty list, but the derived fields then keep the values
        // from the previous call.
        if (props.isEmpty()) return
        //对props 中按照initSort 从小到大排序，注意 可能存在 initSort 相同的情况
        //并且过滤 props （条件：needFilter 为true 时，去掉 initSort 大于等于 -1 且 isUse 不为 1 的）
        val finalData =
            props.filter { if (needFilter && it.initSort >= -1 && it.isUse != 1) false else true }
                .sortedBy { it.initSort }

        //同时拿最近值 和 最新值
        var groupIndex = 0
        // After the ascending sort, rows below -1 are summary rows, -1 is the parent and 0 or more
        // are children, and the loop stops at the first parent or child. For example, initSort
        // values -3, -2, -1, 2, 5 end with groupIndex 2 and children 2 and 5, while values 0 and 1
        // with no parent set groupIndex to -1, so both rows become children.
        for ((index, value) in finalData.withIndex()) {
            if (value.initSort < -1) {
                //统计 最近值 和 最新值
                if (value.calculation == "RECENT") {
                    // A RECENT row also sets displayModuleType; a calculation other than RECENT or
                    // NOW contributes only its unit.
                    recentValue = value.value
                    displayModuleType = value.displayModuleType
                } else if (value.calculation == "NOW") {
                    nowValue =
                        value.value
                }
                //如果是段卡片，默认显示最近值
                //如果是点卡片，默认显示最新值
                showValue = if (category == "1") nowValue else recentValue
                // Recomputed after every summary row, so it reflects the last RECENT or NOW value
                // seen so far.
                var finalUnit = value.unit
                if (!finalUnit.isNullOrEmpty()) {
                    showUnit = finalUnit
                }
                // Without a parent row, groupIndex ends at the last summary row, so every row
                // after it is a child.
                groupIndex = index
            } else if (value.initSort == -1) { // 找到第一个组件
                groupIndex = index
                parentProp = value
                isUse = value.isUse == 1
                // These two hold the card's outer ordering (outerSort and initOuterSort), not the
                // prop's own initSort.
                sort = value.outerSort
                initSort = value.initOuterSort
                // A null time becomes 0, which makes formatTime return empty text.
                targetTime = value.time ?: 0L
                var finalUnit = value.unit
                if (!finalUnit.isNullOrEmpty()) {
                    showUnit = finalUnit
                }
                break
            } else if (value.initSort >= 0) {
                // The first row is already a child, so groupIndex points one position before it.
                groupIndex = index - 1
                break
            }
        }
        //初始化，方便下次判断使用
        childProps.clear()
        //找到子组件：isUse = 1 的按 innerSort 排在前面，isUse = 0 的按 initSort 排在后面
        if (groupIndex < finalData.size - 1) {
            // Only rows with isUse 1 or 0 are kept. With needFilter true every child already has
            // isUse 1, so the children are ordered by innerSort alone. When groupIndex is the last
            // index, or the filtered list is empty, this block is skipped and childProps stays
            // empty.
            childProps.addAll(finalData.subList(groupIndex + 1, finalData.size).groupBy {
                it.isUse
            }.let { groupMap ->
                val finalResult = mutableListOf<Prop>()
                groupMap[1]?.let {
                    // sortedBy is stable, so ties on innerSort keep their initSort order.
                    finalResult.addAll(it.sortedBy { it.innerSort })
                }
                groupMap[0]?.let {
                    finalResult.addAll(it.sortedBy { it.initSort })
                }
                finalResult
            })
        }
        valuePoints.clear()
        //体重，体脂，跳绳，距离，心率，HRV → 使用 parentProp 的值
        val cardTypeLower = cardType.lowercase(Locale.getDefault())
        if (cardTypeLower == "weight".lowercase(Locale.getDefault()) ||
            cardTypeLower == "bodyFat".lowercase(Locale.getDefault()) ||
            cardTypeLower == "rope".lowercase(Locale.getDefault()) ||
            cardTypeLower == "treadMill".lowercase(Locale.getDefault()) ||
            cardTypeLower == "heartRate".lowercase(Locale.getDefault()) ||
            cardTypeLower == "hrv".lowercase(Locale.getDefault())
        ) {
            val finalValue = mutableListOf<String>()
            // A null or "null" parent value yields no points.
            finalValue.addAll(valueToRealData(parentProp?.value))
            valuePoints.addAll(finalValue)
        } else if (cardTypeLower == "sphygmomanometer".lowercase(Locale.getDefault())) {
            // 血压流程 → 使用 initSort 为 3、4 的子组件的值
            val finalValue = mutableListOf<String>()
            childProps.forEach {
                // Points from the initSort 3 and 4 children are appended in childProps order into
                // one flat list, not grouped per child.
                if (it.initSort == 3 || it.initSort == 4) {
                    finalValue.addAll(valueToRealData(it.value))
                }
            }
            valuePoints.addAll(finalValue)
        } else if (cardTypeLower == "sleep".lowercase(Locale.getDefault())) {
            //睡眠：每个点的格式为 时间戳:值-个数;值-个数，解析后用 map 存储
            val finalValue = mutableListOf<String>()
            finalValue.addAll(valueToRealData(parentProp?.value))
            valuePoints.addAll(finalValue)
            // Recomputed only for sleep cards; other card types keep whatever sleepStatus held
            // before.
            sleepStatus = convertPointToSleep(valuePoints)
        } else {
            val finalValue = mutableListOf<String>()
            // Every child's value is flattened into one list, in childProps order.
            childProps.forEach {
                finalValue.addAll(valueToRealData(it.value))
            }
            valuePoints.addAll(finalValue)
        }
    }

    /**
     * Each point is a timestamp, a colon, then semicolon-separated value-count pairs; for example,
     * "100:2-3;1-2" expands to [2, 2, 2, 1, 1] under key 100.
     */
    private fun convertPointToSleep(valuePoints: MutableList<String>): SleepStatisticsData {
        val finalValue = HashMap<Long, List<Int>>()
        valuePoints.forEach {
            val listValue = it.split(":")
            // Points without a colon are skipped, and any text after a second colon is ignored.
            if (listValue.size >= 2) {
                val timeStamp = listValue[0]
                val value = listValue[1]
                val listValue2 = value.split(";")
                val finalValueList = mutableListOf<Int>()
                listValue2.forEach {
                    //先split -，第一个值，是值，第二个值是该值的时间点数
                    val listValue3 = it.split("-")
                    // Pairs with no dash, or with a non-numeric value or count, are dropped, and a
                    // count of 0 adds nothing.
                    if (listValue3.size > 1) {
                        val number = listValue3[1]
                        val sleepValue = listValue3[0]
                        if (isNumber(sleepValue) && isNumber(number)) {
                            //根据num 添加相应的sleepValue 个数到finalValueList
                            for (i in 0 until number.toInt()) {
                                finalValueList.add(sleepValue.toInt())
                            }
                        }
                    }
                }
                // A non-numeric timestamp discards the parsed list, and a repeated timestamp
                // replaces the earlier list.
                if (isNumber(timeStamp)) {
                    finalValue[timeStamp.toLong()] = finalValueList
                }
            }
        }
        // A HashMap keeps no timestamp order, and the map is passed to RingUtils as it is.
        return RingUtils.getSleepDataByTimeStamp(finalValue)
    }

    /*
   *  注意 value 为空白或 "null" 字符串时返回空列表
   */
    fun valueToRealData(value: String?): MutableList<String> {
        val finalList = mutableListOf<String>()
        // The literal text "null" is treated like a missing value.
        if (!value.isNullOrBlank() && value != "null") {
            // Empty items between commas are kept; for example, "1,,2" gives "1", "", "2".
            val listValue = value.split(",")
            for (item in listValue) {
                finalList.add(item)
            }
        }
        return finalList
    }

    /**
     * Splits the same way as valueToRealData, but turns each item into a float, using 0f for
     * anything that fails the checks, so the result has one entry per item; for example, "3,x,4.5"
     * gives 3.0, 0.0, 4.5.
     */
    fun valueToFloatData(
        value: String?
    ): MutableList<Float> {
        val finalList = mutableListOf<Float>()
        if (!value.isNullOrBlank() && value != "null") {
            val listValue = value.split(",")
            for (item in listValue) {
                var finalValue = 0.0f
                if (CardDataFunction.checkValueNull(item) && CardDataFunction.isNumber(item)) {
                    finalValue = item.toFloat()
                }
                finalList.add(finalValue)
            }
        }
        return finalList
    }

    /*
    * 将String 类型的value 转换为浮点型
     */
    fun valueToFloatValue(
        valuePoints: MutableList<String>
    ): MutableList<Float> {
        // Substituting zero keeps every output position aligned with the input list.
        val finalValue = mutableListOf<Float>()
        valuePoints.forEach {
            var value = 0.0f
            if (CardDataFunction.checkValueNull(it) && CardDataFunction.isNumber(it)) {
                value = it.toFloat()
            }
            finalValue.add(value)
        }
        return finalValue
    }

    /**
     * Filled by setData only for sleep cards.
     */
    var sleepStatus: SleepStatisticsData? = null

    fun getCardPointColor(): Int {
        // Unknown types, including drink and sport, fall back to the weight icon.
        return when (cardType) {
            "weight" -> R.mipmap.ic_card_icon_weight
            "bodyFat" -> R.mipmap.ic_card_icon_body_fat
            "sphygmomanometer" -> R.mipmap.ic_card_icon_blood_preassure
            "girth" -> R.mipmap.ic_card_icon_waist_hip_ratio
            "nutritionScale" -> R.mipmap.ic_card_icon_calorie_intake
            "treadMill" -> R.mipmap.ic_card_icon_distance
            "cal" -> R.mipmap.ic_card_icon_calorie
            "heartRate" -> R.mipmap.ic_card_icon_heart_rate
            "sleep" -> R.mipmap.ic_card_icon_sleep
            "hrv" -> R.mipmap.ic_card_icon_hrv
            "rope" -> R.mipmap.ic_card_icon_jump_rope
            "activityData" -> R.mipmap.ic_card_icon_activity_data
            "step" -> R.mipmap.ic_card_icon_steps
            else -> R.mipmap.ic_card_icon_weight
        }
    }

    /*
     * 获取 Gradient drawable
     */
    fun getCardGradientDrawable(context: Context): Drawable? {
        // Unknown types, including drink and sport, fall back to the weight gradient.
        return when (cardType) {
            "weight" -> ContextCompat.getDrawable(
                context,
                R.drawable.header_gradient_weight
            )
            "bodyFat" -> ContextCompat.getDrawable(
                context,
                R.drawable.header_gradient_bodyfat
            )
            "sphygmomanometer" -> ContextCompat.getDrawable(
                context,
                R.drawable.header_gradient_blood
            )
            "girth" -> ContextCompat.getDrawable(
                context,
                R.drawable.header_gradient_whr
            )
            "nutritionScale" -> ContextCompat.getDrawable(
                context,
                R.drawable.header_gradient_intake
            )
            "treadMill" -> ContextCompat.getDrawable(
                context,
                R.drawable.header_gradient_distance
            )
            "cal" -> ContextCompat.getDrawable(
                context,
                R.drawable.header_gradient_calorie
            )
            "heartRate" ->
                ContextCompat.getDrawable(
                    context,
                    R.drawable.header_gradient_heart
                )
            "activityData" -> ContextCompat.getDrawable(
                context,
                R.drawable.header_gradient_activity_data
            )
            "sleep" -> ContextCompat.getDrawable(
                context,
                R.drawable.header_gradient_sleep
            )
            "hrv" -> ContextCompat.getDrawable(
                context,
                R.drawable.header_gradient_hrv
            )
            "rope" -> ContextCompat.getDrawable(
                context,
                R.drawable.header_gradient_rope
            )
            "step" -> ContextCompat.getDrawable(
                context,
                R.drawable.header_gradient_steps
            )
            else -> ContextCompat.getDrawable(context, R.drawable.header_gradient_weight)
        }
    }

    fun getCardType_2(): Int {
        // Numeric codes per type: drink is 14, sport is 15, and unrecognised types give 0.
        return when (cardType) {
            "weight" -> 1
            "bodyFat" -> 2
            "sphygmomanometer" -> 3
            "girth" -> 4
            "drink" -> 14
            "nutritionScale" -> 5
            "treadMill" -> 7
            "cal" -> 6
            "heartRate",
            -> 11

            "hrv" -> 12
            "rope" -> 8

            "activityData" -> 13
            "step" -> 9

            "sport" -> 15
            "sleep" -> 10
            else -> 0
        }
    }

    companion object {
        /**
         * Unlike getTitle, blood pressure maps to key_bloodPressure here, and the girth and
         * nutritionScale labels can vary with initSort and name.
         */
        fun getCardGroupStr(
            context: Context,
            group: String,
            initSort: Int = -1,
            name: String? = null
        ): String {
            return when (group) {
                "weight" -> context.getString(R.string.key_weight)
                "bodyFat" -> context.getString(R.string.key_bodyfat)
                "sphygmomanometer" -> context.getString(R.string.key_bloodPressure)

                "drink" -> context.getString(R.string.key_widget_water)

                "nutritionScale" -> {
                    // Without a name the generic intake label is used; otherwise CardConstant
                    // resolves the label from the name.
                    if (name == null) {
                        context.getString(R.string.key_cal_intake)
                    } else {
                        //名字通过组件中的name 来确定
                        CardConstant.getIntakeCalorieName(context, name)
                    }
                }
                "treadMill" -> context.getString(R.string.key_distance)
                "cal" -> {
                    val calSelect = MMKVUtils.getString("BurnCalorieSelected", "ResourceTotal")
                    if ("ResourceTotal" == calSelect) {
                    }
                    context.getString(R.string.key_calories_total)
                }

                "rope" -> {
                    context.getString(R.string.key_jumprope_number)
                }

                "activityData" -> {
                    context.getString(R.string.key_ring_activity)
                }
                "step" -> context.getString(R.string.key_steps)

                "sport" -> context.getString(R.string.key_activity2)

                "girth" -> when (initSort) {
                    // initSort values 1 to 12 name individual girth positions, and any other
                    // value, including the default -1, gives the waist-hip ratio label.
                    1 -> context.getString(R.string.key_neck)
                    2 -> context.getString(R.string.key_shoulder)
                    3 -> context.getString(R.string.key_chest)
                    4 -> context.getString(R.string.key_waist)
                    5 -> context.getString(R.string.key_abdomen)
                    6 -> context.getString(R.string.key_hip)
                    7 -> context.getString(R.string.key_left_biceps)
                    8 -> context.getString(R.string.key_right_biceps)
                    9 -> context.getString(R.string.key_right_thigh)
                    10 -> context.getString(R.string.key_left_thigh)
                    11 -> context.getString(R.string.key_left_calf)
                    12 -> context.getString(R.string.key_right_calf)
                    else -> context.getString(R.string.key_WHR3)
                }

                "sleep" -> {
                    context.getString(R.string.key_ring_sleep)
                }
                "heartRate" -> {
                    context.getString(R.string.key_ring_heartrate)
                }

                "hrv" -> {
                    context.getString(R.string.key_ring_hrv)
                }

                else -> ""
            }
        }
    }
}
