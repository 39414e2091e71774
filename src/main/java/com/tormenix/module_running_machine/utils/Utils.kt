/*
 * Helpers for a treadmill app. They reveal ViewStub layouts and convert distances and speeds to
 * the unit the user picked. They also estimate calories and distance, format and check numbers,
 * start the two movement activities with bundled extras, and map program codes to localized names.
 * Built-in program stages are loaded from an asset JSON file, and one helper builds a per-week
 * summary SQL query. The unit-dependent helpers call DatabaseUtils.getMileageUnitIsMi() each time,
 * so a changed preference shows on the next call. Functions that read SingleDataBean.instance!!
 * throw if that singleton is null.
 */
package com.tormenix.module_running_machine.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewStubProxy
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module_ble.ftms.bean.StageBean
import com.tormenix.module_running_machine.MyApp
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.bean.BuiltInPatternBean
import com.tormenix.module_running_machine.bean.StartAndEndWeekTimestamp
import com.tormenix.module_running_machine.ui.movement.activity.CommonMovementActivity
import com.tormenix.module_running_machine.ui.movement.activity.ProcedureMovementActivity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

/**
 * Holds no fields of its own; user- and unit-dependent results come from DatabaseUtils and
 * SingleDataBean at call time.
 */
object Utils {

    /**
     * Inflates the stub at most once, since isInflated is checked first, and then forces the
     * inflated root to VISIBLE.
     */
    fun inflaterView(view: ViewStubProxy) {
        if (!view.isInflated) {
            if (view.viewStub != null) {
                view.viewStub?.inflate()
            }
        }
        view.root.visibility = View.VISIBLE
    }

    /**
     * Calls inflaterView first so that view.root exists, then overrides its visibility. Passing
     * false still inflates the stub before hiding it.
     */
    fun showNotData(view: ViewStubProxy, isShow: Boolean) {
        inflaterView(view)
        view.root.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun isTourist(): Boolean {
        // Treats a current user whose id converts to 0 as a tourist.
        return SingleDataBean.instance!!.userInfo.id.toInt() == 0
    }

    /**
     * Returns a two-element list: index 0 is the distance formatted by MileageUnit, and index 1 is
     * the unit label. The argument is passed straight to mToMi or mToKm.
     */
    fun showMileageByUnit(mi: Int): ArrayList<String> {
        return if (DatabaseUtils.getMileageUnitIsMi()) {
            arrayListOf(
                mToMi(mi),
                MileageUnit.Mi.getShowText(MyApp.mInstance)
            )
        } else {
            arrayListOf(
                mToKm(mi),
                MileageUnit.Km.getShowText(MyApp.mInstance)
            )
        }
    }

    fun showMileageValueByUnit(m: Int): String {
        return if (DatabaseUtils.getMileageUnitIsMi()) {
            mToMi(m)
        } else {
            mToKm(m)
        }
    }

    fun showMileageUnitByUnit(): String {
        // Passes 0 only to reach the label at index 1; the converted value is thrown away.
        return showMileageByUnit(0)[1]
    }

    /**
     * In km/h mode the input string comes back unchanged. In mi/h mode it must parse as a
     * BigDecimal, or a NumberFormatException is thrown.
     */
    fun showSpeedByUnit(kmh: String): ArrayList<String> {
        return if (DatabaseUtils.getMileageUnitIsMi()) {
            arrayListOf(
                kmhToMihByPrecise(kmh),
                "mi/h"
            )
        } else {
            arrayListOf(
                kmh,
                "km/h"
            )
        }
    }

    fun showSpeedValueByUnit(kmh: String): String {
        return if (DatabaseUtils.getMileageUnitIsMi()) {
            kmhToMihByPrecise(kmh)
        } else {
            kmh
        }
    }

    /**
     * These labels must stay in step with the literals in showSpeedByUnit.
     */
    fun showSpeedUnitByUnit(): String {
        return if (DatabaseUtils.getMileageUnitIsMi()) {
            "mi/h"
        } else {
            "km/h"
        }
    }


    fun mToKm(mi: Int): String {
        return MileageUnit.mToKm(mi)
    }

    fun mToMi(m: Int): String {
        return MileageUnit.mToMi(m)
    }

    fun miToM(mi: Float): String {
        return MileageUnit.miToM(mi.toDouble())
    }

    fun kmhToMih(kmh: String): String {
        // Truncates the input to a whole number before converting, so "5.9" becomes 5, then 5 ×
        // 0.62 = 3.10, which rounds to "3.1".
        return BigDecimal(kmh.toFloat().toInt()).multiply(BigDecimal("0.62"))
            .setScale(1, BigDecimal.ROUND_HALF_UP).toString()
    }

    fun kmhToMihByPrecise(kmh: String): String {
        // Keeps the fraction, unlike kmhToMih: "5.9" × 0.62 = 3.658, which rounds half-up to
        // "3.7".
        return BigDecimal(kmh).multiply(BigDecimal("0.62")).setScale(1, BigDecimal.ROUND_HALF_UP)
            .toString()
    }

    fun mihToKmhByPrecise(mih: String): String {
        // The division needs an explicit scale, because BigDecimal.divide without one throws
        // ArithmeticException on a non-terminating result. For example, "3.7" / 0.62 = 5.96774194
        // at 8 places, which rounds to "6.0".
        return BigDecimal(mih).divide(BigDecimal("0.62"), 8, BigDecimal.ROUND_HALF_UP).setScale(
            1,
            BigDecimal.ROUND_HALF_UP
        ).toString()
    }

    fun mihToKmhByPreciseToSpeed(mih: Float): Float {
        // BigDecimal(Double) keeps the float's exact binary value: 3.7f is 3.70000004768…, divided
        // by 0.62 gives about 5.9677, which rounds to 5.97.
        return BigDecimal(mih.toDouble()).divide(BigDecimal("0.62"), 8, BigDecimal.ROUND_HALF_UP)
            .setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    fun mihTransition(value: Float): Float {
        // Uses the float's shortest decimal text rather than its binary expansion, so 2.45f rounds
        // half-up to 2.5.
        return BigDecimal(value.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
    }


    fun calculatePercent(a: Number, b: Number): String {
        // Stays "0" when b is zero, which avoids a division by zero.
        var percent = "0"
        if (b.toFloat() != 0f) {
            // DecimalFormat("0") rounds with its default HALF_EVEN mode, so 1 of 8 (12.5) gives
            // "12" and 3 of 8 (37.5) gives "38".
            percent = DecimalFormat("0").format((a.toFloat() / b.toFloat() * 100).toDouble())
        }
        return percent
    }

    fun getCal(km_h: Float, t: Int, gradient: Int): String {
        // t is in minutes. Dividing by 100f keeps the gradient fraction in floating point; integer
        // division would drop any gradient under 100. Example: 6 km/h for 30 min at gradient 0
        // gives 6 × 70.3 × 30 / 60 = 210.9, returned as "210.90". At gradient 10 it is about
        // 231.99.
        val value = km_h * 70.3 * t / 60 * (gradient / 100f + 1)
        return retain(2, value.toString())
    }

    fun getMileage(km_h: Float, t: Int): String {
        //计算公里
        val value = km_h * t / 60
        return retain(2, value.toString())
    }

    fun retainDecimal(pattern: String, obj: Any): String {
        val d = DecimalFormat(pattern)
        // Fixes the decimal separator to '.' whatever the device locale, so the output can be
        // parsed back, for example by retain. Pattern "0.00" turns 3.14159 into "3.14".
        val dd = DecimalFormatSymbols(Locale.ENGLISH)
        dd.decimalSeparator = '.'
        d.decimalFormatSymbols = dd
        return d.format(obj)
    }

    fun retain(num: Int, value: String): String {
        // Rounds half-up to num places: "2.345" with num 2 gives "2.35". Text such as "NaN" or
        // "Infinity" from Double.toString is not accepted by BigDecimal and throws.
        return BigDecimal(value).setScale(num, RoundingMode.HALF_UP).toString()
    }

    fun judgeDecimalsOnlyTwo(value: CharSequence): Boolean {
        // Accepts non-negative numbers with no leading zero and at most two decimals. "0.5",
        // "12.34" and "12." match, the last because zero fraction digits are allowed. "012",
        // "1.234" and "-1" fail.
        val p = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$")
        val m = p.matcher(value)
        return m.matches()
    }

    fun listToString(bean: Any): String {
        // Drops the first and last characters of toString() and removes every space, so a list
        // printing as [1, 2, 3] becomes "1,2,3".
        return bean.toString()
            .substring(0, bean.toString().length - 1)
            .substring(1).replace(" ", "")
    }

    /**
     * Reads an asset as UTF-8 and joins its lines with the line breaks removed. On an IOException
     * it prints the trace and returns whatever was read, which may be empty. The use block closes
     * the reader on both paths.
     */
    private fun getJson(context: Context, fileName: String): String {

        val stringBuilder = StringBuilder()
        val assetManager = context.assets
        try {
            BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName), "utf-8"
                )
            ).use { bf ->
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return stringBuilder.toString()
    }

    fun startPersonalGradeRunningActivity(
        context: Context,
        sourceType: Int,
        target: String,
        isShow: Boolean
    ) {
        val intent = Intent()
        val bundle = Bundle()
        // These extra keys and value types must match the ones CommonMovementActivity reads.
        bundle.putInt("SOURCE", sourceType)
        bundle.putString("TARGET", target)
        bundle.putBoolean("showDialog", isShow)
        intent.putExtras(bundle)
        context.startActivity(intent.setClass(context, CommonMovementActivity::class.java))
    }

    fun startProcedureMovementActivity(
        context: Context,
        stageBean: List<StageBean>,
        procedureName: String,
        sourceType: Int,
        isShow: Boolean
    ) {
        val intent = Intent()
        val bundle = Bundle()
        // The stage list goes in as a Parcelable array, so StageBean must stay Parcelable; the key
        // must match what ProcedureMovementActivity reads.
        bundle.putParcelableArray("patternAnalysisBean", stageBean.toTypedArray())
        bundle.putString("patternName", procedureName)
        bundle.putInt("SOURCE", sourceType)
        bundle.putBoolean("showDialog", isShow)
        intent.putExtras(bundle)
        context.startActivity(intent.setClass(context, ProcedureMovementActivity::class.java))
    }

    //翻译计划名称
    fun translateName(context: Context, name: String): String {
        // Compares against strings in the current locale, so a custom-plan name saved in another
        // language, or any unknown name, falls back to "U1".
        return when (name) {
            context.getString(R.string.key_custom1) -> {
                "U1"
            }
            context.getString(R.string.key_custom2) -> {
                "U2"
            }
            context.getString(R.string.key_custom3) -> {
                "U3"
            }
            else -> "U1"
        }
    }

    fun translateUName(name: String): String {
        // Inverse of translateName; unknown codes fall back to the key_custom1 text, not to an
        // empty string.
        return when (name) {
            "U1" -> {
                StringUtils.getString(R.string.key_custom1)
            }
            "U2" -> {
                StringUtils.getString(R.string.key_custom2)
            }
            "U3" -> {
                StringUtils.getString(R.string.key_custom3)
            }
            else -> StringUtils.getString(R.string.key_custom1)
        }
    }

    fun translateBuiltInPatternName(value: Int): String {
        // Maps 1 to 15 to the codes "P1" to "P15"; any other value gives an empty string, which
        // parseBuiltInPatternByJson treats as P1.
        return when (value) {
            1 -> {
                "P1"
            }
            2 -> {
                "P2"
            }
            3 -> {
                "P3"
            }
            4 -> {
                "P4"
            }
            5 -> {
                "P5"
            }
            6 -> {
                "P6"
            }
            7 -> {
                "P7"
            }
            8 -> {
                "P8"
            }
            9 -> {
                "P9"
            }
            10 -> {
                "P10"
            }
            11 -> {
                "P11"
            }
            12 -> {
                "P12"
            }
            13 -> {
                "P13"
            }
            14 -> {
                "P14"
            }
            15 -> {
                "P15"
            }
            else -> ""
        }
    }

    fun translateCustomPatternName(value: Int): String {
        // Only 1 to 3 have custom codes; anything else gives "".
        return when (value) {
            1 -> "U1"
            2 -> "U2"
            3 -> "U3"
            else -> ""
        }
    }

    fun parseBuiltInPatternByJson(context: Context, name: String): List<StageBean> {
        // Reads and parses the whole asset file on each call, with nothing cached.
        val builtInPatternBean = GsonUtils.fromJson(
            getJson(context, "built_in_pattern.json"),
            BuiltInPatternBean::class.java
        )
        when (name) {
            "P1" -> {
                return builtInPatternBean.p1
            }
            "P2" -> {
                return builtInPatternBean.p2
            }
            "P3" -> {
                return builtInPatternBean.p3
            }
            "P4" -> {
                return builtInPatternBean.p4
            }
            "P5" -> {
                return builtInPatternBean.p5
            }
            "P6" -> {
                return builtInPatternBean.p6
            }
            "P7" -> {
                return builtInPatternBean.p7
            }
            "P8" -> {
                return builtInPatternBean.p8
            }
            "P9" -> {
                return builtInPatternBean.p9
            }
            "P10" -> {
                return builtInPatternBean.p10
            }
            "P11" -> {
                return builtInPatternBean.p11
            }
            "P12" -> {
                return builtInPatternBean.p12
            }
            "P13" -> {
                return builtInPatternBean.p13
            }
            "P14" -> {
                return builtInPatternBean.p14
            }
            "P15" -> {
                return builtInPatternBean.p15
            }
        }
        // Any name outside P1 to P15, including the U codes and "", returns the P1 stages.
        return builtInPatternBean.p1
    }

    fun translateModeName(context: Context, name: String): String {
        // Joins the code and a localized title with one space, so "P3" becomes "P3 " followed by
        // the key_climbing_burnfat text.
        return when (name) {
            "P1" -> {
                String.format(
                    "%s %s",
                    name,
                    context.getString(R.string.key_kinetic_awaken)
                )
            }
            "P2" -> {
                String.format(
                    "%s %s",
                    name,
                    context.getString(R.string.key_cardiovascular_fitness)
                )
            }
            "P3" -> {
                String.format(
                    "%s %s",
                    name,
                    context.getString(R.string.key_climbing_burnfat)
                )
            }
            "P4" -> {
                String.format(
                    "%s %s",
                    name,
                    context.getString(R.string.key_road_races)
                )
            }
            "P5" -> {
                String.format(
                    "%s %s",
                    name, context.getString(R.string.key_mountain_races)
                )
            }
            "P6" -> {
                String.format(
                    "%s %s",
                    name,
                    context.getString(R.string.key_road_training)
                )
            }
            "P7" -> {
                String.format(
                    "%s %s",
                    name,
                    context.getString(R.string.key_interval_training)
                )
            }
            "P8" -> {
                String.format(
                    "%s %s",
                    name,
                    context.getString(R.string.key_grass_training)
                )
            }
            "P9" -> {
                String.format(
                    "%s %s",
                    name,
                    context.getString(R.string.key_beach_run)
                )
            }
            "P10" -> {
                String.format(
                    "%s %s",
                    name,
                    context.getString(R.string.key_funtion_awaken)
                )
            }
            "P11" -> {
                String.format(
                    "%s %s",
                    name,
                    context.getString(R.string.key_energetic_run)
                )
            }
            "P12" -> {
                String.format(
                    "%s %s",
                    name,
                    context.getString(R.string.key_metabolic_run)
                )
            }
            "P13" -> {
                String.format(
                    "%s %s",
                    name,
                    context.getString(R.string.key_HIIT_speedrun)
                )
            }
            "P14" -> {
                String.format(
                    "%s %s",
                    name,
                    context.getString(R.string.key_fatburning_rate)
                )
            }
            "P15" -> {
                String.format(
                    "%s %s",
                    name,
                    context.getString(R.string.key_soothing_rhythm)
                )
            }
            else -> {
                // Names without a built-in title, such as "U2", get the generic key_program label
                // after the code.
                return String.format(
                    "%s %s",
                    name,
                    context.getString(R.string.key_program)
                )
            }
        }
    }

    //周次数多语言
    fun weekMultilingual(week: String) : String {
        // Only these seven English three-letter abbreviations are translated; any other text,
        // including full day names, gives "".
        return when (week) {
            "Mon" -> {
                StringUtils.getString(R.string.key_Mon1)
            }
            "Tue" -> {
                StringUtils.getString(R.string.key_tuesday)
            }
            "Wed" -> {
                StringUtils.getString(R.string.key_wednesday)
            }
            "Thu" -> {
                StringUtils.getString(R.string.key_thursday)
            }
            "Fri" -> {
                StringUtils.getString(R.string.key_Fri1)
            }
            "Sat" -> {
                StringUtils.getString(R.string.key_saturday)
            }
            "Sun" -> {
                StringUtils.getString(R.string.key_sunday)
            }
            else -> {
                ""
            }
        }
    }

    fun getWeekSql(weekTimestampList: ArrayList<StartAndEndWeekTimestamp>): String {
        val sqlBuffer = StringBuffer()
        // Joins one SELECT per week with UNION ALL, giving one result row per list entry. An empty
        // list gives an empty string, which is not a runnable query.
        for ((index, value) in weekTimestampList.withIndex()) {
            sqlBuffer.append(getSingleWeekSql(value))
            if (index != weekTimestampList.size - 1) {
                sqlBuffer.append(" union all ")
            }
        }
        return sqlBuffer.toString()
    }

    private fun getSingleWeekSql(startAndEndWeekTimestamp: StartAndEndWeekTimestamp): String {
        // The week filter sits in each CASE rather than in a WHERE clause, so a week with no
        // records still gives a row: the sums are NULL and times is 0. BETWEEN includes both the
        // start and end timestamps. id carries the week start, and the zero constants fill the
        // remaining columns.
        val sb = "select " +
                "sum(case when endTime between " +
                "'${startAndEndWeekTimestamp.startWeekTimestamp}' " +
                "and '${startAndEndWeekTimestamp.endWeekTimestamp}' " +
                "then actualMileage end) as mileage," +
                " sum(case when endTime between " +
                "'${startAndEndWeekTimestamp.startWeekTimestamp}' " +
                "and '${startAndEndWeekTimestamp.endWeekTimestamp}' " +
                "then cal end) as cal," +
                " sum(case when endTime between " +
                "'${startAndEndWeekTimestamp.startWeekTimestamp}' " +
                "and '${startAndEndWeekTimestamp.endWeekTimestamp}' " +
                "then duration end) as cumulativeTime," +
                " count(case when endTime between " +
                "'${startAndEndWeekTimestamp.startWeekTimestamp}' " +
                "and '${startAndEndWeekTimestamp.endWeekTimestamp}' " +
                "then duration end) as times," +
                " ${startAndEndWeekTimestamp.startWeekTimestamp} as id," +
                " 0 as userId," +
                " 0 as exerciseEndTime," +
                " 0 as recordTimeDay," +
                " 0 as recordTimeWeek," +
                " 0 as recordTimeMonth" +
                " from sportRecordTable where userId=${SingleDataBean.instance!!.userInfo.id}"
        return sb
    }

    //获取当前跑步机的热量 km
    fun getCalBySecond(km_h: Float, s: Int, gradient: Int) : Double {
        // s is in seconds, giving the same formula as getCal scaled by 3600: 6 km/h for 60 s at
        // gradient 0 gives 6 × 70.3 × 60 / 3600 = 7.03.
        return km_h * 70.3 * s / 3600 * (1 + gradient / 100f)
    }

    //获取当前跑步机的热量 mih
    fun getCalBySecondMih(km_h: Float, s: Int, gradient: Int) : Double {
        // Also divides by 0.6213712, so the same inputs give about 7.03 / 0.6213712 ≈ 11.31.
        return km_h * 70.3 * s / 0.6213712 / 3600 * (1 + gradient / 100f)
    }

    //获取当前跑步机的距离 km
    fun getMileageBySecond(km_h: Float, s: Int) : Float {
        // Returns km as a Float: 6 km/h for 60 s gives 0.1.
        return km_h * s / 3600
    }


    /**
     * 将跑步机的训练历史来源转化为固定的枚举
     */
    fun offlineDataSourceTransition(value: Int): Int {
        // For example, device code 0x04 becomes 6. Codes outside 0x01 to 0x06 all become 0.
        return when (value) {
            0x01 -> {
                11
            }
            0x02 -> {
                9
            }
            0x03 -> {
                10
            }
            0x04 -> {
                6
            }
            0x05 -> {
                12
            }
            0x06 -> {
                8
            }
            else -> {
                0
            }
        }
    }
}
