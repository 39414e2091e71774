/*
 * Runs a bottom-sheet weight picker: init loads the user's stored weight and unit and fills the
 * main wheel (whole number), the second wheel (fraction, or pounds) and the unit wheel.
 * setListener then updates the showHeight label whenever any wheel moves. Units are held as codes
 * 1 kg, 2 lb, 4 st and 3 st:lb in defaultWeightUnit, which every handler reads to choose which
 * lists the wheel indexes point into. Confirming writes the unit and a converted, rounded weight
 * back onto user, passes the label text to listener and closes the dialog.
 */
package com.tormenix.module_running_machine.view

import android.util.Log
import com.tormenix.common.R
import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.view.BottomDialogFragment
import com.tormenix.database.daoEntity.RunningFatInfoBean
import com.tormenix.module.utils.StringUtils
import java.math.BigDecimal

/**
 * 称重选择框
 */
class WeightBottomViewByRunning(val user: RunningFatInfoBean, val listener: BottomDialogFragment.OnSelectedListener) :
    BottomDialogFragment() {
    /**
     * Starting weight passed to getRealWeight whenever the wheels are repositioned; init replaces
     * it with the user's weight when that is non-zero, and scrolling never changes it.
     */
    private var defaultWeight = 60f//默认体重
    /**
     * Unit code read by every handler: 1 kg, 2 lb, 3 st:lb, 4 st; 0 is handled as kg.
     */
    private var defaultWeightUnit = 1//默认体重单位
    /**
     * Whole kilograms 20 to 180 (161 entries); the main wheel's index maps straight into this
     * list.
     */
    val kgWeightList: ArrayList<String> by lazy {
        val list = ArrayList<String>()
        for (index in 20 until 181) {
            list.add(index.toString())
        }
        list
    }
    /**
     * Whole pounds 44 to 400.
     */
    val lbWeightList: ArrayList<String> by lazy {
        val list = ArrayList<String>()
        for (index in 44 until 401) {
            list.add(index.toString())
        }
        list
    }
    /**
     * Whole stones 3 to 30 for the decimal st unit (code 4).
     */
    val stWeightList: ArrayList<String> by lazy {
        val list = ArrayList<String>()
        for (index in 3 until 31) {
            list.add(index.toString())
        }
        list
    }
    /**
     * The same 3 to 30 stones, used as the stone part of the st:lb unit (code 3).
     */
    val stWeightList1: ArrayList<String> by lazy {
        val list = ArrayList<String>()
        for (index in 3 until 31) {
            list.add(index.toString())
        }
        list
    }
    /**
     * Tenths for the kg, lb and st units; the main value plus the chosen entry, e.g. "72" + ".5",
     * forms the weight.
     */
    val midList: ArrayList<String> by lazy {
        val list = ArrayList<String>()
        list.add(".0")
        list.add(".1")
        list.add(".2")
        list.add(".3")
        list.add(".4")
        list.add(".5")
        list.add(".6")
        list.add(".7")
        list.add(".8")
        list.add(".9")
        list
    }
    /**
     * Pound part for st:lb: 140 strings from "0.0" to "13.9" in tenths, so it stays below the 14
     * pounds of one stone.
     */
    val midList1: ArrayList<String> by lazy {
        val list = ArrayList<String>()
        for (index in 0 until 140) {
            list.add(BigDecimal((index / 10f).toString()).toFloat().toString())
        }
        list
    }

    val unitWeightList: ArrayList<String> by lazy {
        val list = ArrayList<String>()
        list.add("kg")
        list.add("lb")
        list.add("st")
        list.add("st:lb")
        list
    }


    /**
     * init fills the wheels before setListener attaches handlers that index into their lists.
     */
    override fun initCreate() {
        showHeight2.text = getString(R.string.key_weight)
        Log.d("TAG", "user.weight=" + user.weight+">>>>"+ user.weightUnit)
        init()
        setListener()
    }

    private fun setListener() {
        // For st:lb the label joins stone and pound with ":"; otherwise the tenths entry is
        // appended directly.
        main.setOnSelectListener {
            if (defaultWeightUnit == 3) {
                showHeight.text = it + ":" + midList1[second.mCurrentSelected] + getWeightUnit(defaultWeightUnit)
            } else {
                showHeight.text = it + midList[second.mCurrentSelected] + getWeightUnit(defaultWeightUnit)
            }
        }
        second.setOnSelectListener {
            // Picks the whole-number list for the current unit; code 3 gets an empty string here
            // and is rebuilt below.
            var currentSelectItem = if (defaultWeightUnit == 1) kgWeightList[main.mCurrentSelected] else ""
            currentSelectItem = if (defaultWeightUnit == 2) lbWeightList[main.mCurrentSelected] else currentSelectItem
            currentSelectItem = if (defaultWeightUnit == 4) stWeightList[main.mCurrentSelected] else currentSelectItem
            showHeight.text = currentSelectItem + it + getWeightUnit(defaultWeightUnit)
            if (defaultWeightUnit == 3) {
                // Clamps an index beyond the 28 stone entries to the last one so the lookup stays
                // in range, e.g. 100 becomes 27, which is "30".
                if (main.mCurrentSelected >= stWeightList1.size)
                    main.mCurrentSelected = stWeightList1.size - 1
                val currentSelectItem = stWeightList1[main.mCurrentSelected]
                showHeight.text = currentSelectItem + ":" + it + getWeightUnit(defaultWeightUnit)
            }
        }
        // Each branch sets the unit code, swaps both wheels' lists and repositions them from
        // defaultWeight converted by getRealWeight. Switching units therefore starts again from
        // the weight loaded in init rather than from the values scrolled to.
        unit.setOnSelectListener {
            if (it == "kg") {
                defaultWeightUnit = 1
                main.setData(kgWeightList)
                second.setData(midList)
                // Only the first digit after the point is kept, since midList holds tenths; e.g.
                // "72.35" selects "72" and ".3".
                val select = getRealWeight(defaultWeightUnit, defaultWeight).split(".")
                main.setSelected(select[0])
                if (select.size > 1) {
                    second.setSelected("." + select[1].take(1))
                }
                showHeight.text = "" + kgWeightList[main.mCurrentSelected] + midList[second.mCurrentSelected] + "kg"
            }
            if (it == "lb") {
                defaultWeightUnit = 2
                main.setData(lbWeightList)
                second.setData(midList)
                val select = getRealWeight(defaultWeightUnit, defaultWeight).split(".")
                main.setSelected(select[0])
                if (select.size > 1) {
                    second.setSelected("." + select[1].take(1))
                }
                showHeight.text = "" + lbWeightList[main.mCurrentSelected] + midList[second.mCurrentSelected] + "lb"
            }
            if (it == "st") {
                defaultWeightUnit = 4
                main.setData(stWeightList)
                second.setData(midList)
                val select = getRealWeight(defaultWeightUnit, defaultWeight).split(".")
                main.setSelected(select[0])
                if (select.size > 1) {
                    second.setSelected("." + select[1].take(1))
                }
                showHeight.text = "" + stWeightList[main.mCurrentSelected] + midList[second.mCurrentSelected] + "st"
            }
            if (it == "st:lb") {
                defaultWeightUnit = 3
                main.setData(stWeightList1)
                second.setData(midList1)
                // Splits the st:lb string on ':' and selects the part after it on the pound wheel.
                val stlb = getRealWeight(defaultWeightUnit, defaultWeight).split(":")
                main.setSelected(stlb[0])
                if (stlb.size > 1) {
                    second.setSelected(stlb[1])
                }
                showHeight.text = "" + stWeightList1[main.mCurrentSelected] + "st" + midList1[second.mCurrentSelected] + "lb"
            }
        }
        okTv.setOnClickListener {
            if (defaultWeightUnit == 0) defaultWeightUnit = 1
            user.weightUnit = defaultWeightUnit
            // The whole number and the fraction are added, passed to getConvertWeight with the
            // unit code, then rounded half up (mode 4) to one decimal, e.g. 72 + 0.5 = 72.5. st:lb
            // instead adds pounds divided by 14 and keeps two decimals, e.g. 10 st 7.0 lb gives
            // 10.5.
            user.weight = when (defaultWeightUnit) {
                1 -> BigDecimal(getConvertWeight(defaultWeightUnit, kgWeightList[main.mCurrentSelected].toDouble() + midList[second.mCurrentSelected].toDouble())).setScale(1, 4).toFloat()
                2 -> BigDecimal(getConvertWeight(defaultWeightUnit, lbWeightList[main.mCurrentSelected].toDouble() + midList[second.mCurrentSelected].toDouble())).setScale(1, 4).toFloat()
                // st:lb：lb 部分按 1st = 14lb 折算
                3 -> BigDecimal(getConvertWeight(defaultWeightUnit, stWeightList1[main.mCurrentSelected].toDouble() + midList1[second.mCurrentSelected].toDouble() / 14)).setScale(2, 4).toFloat()
                4 -> BigDecimal(getConvertWeight(defaultWeightUnit, stWeightList[main.mCurrentSelected].toDouble() + midList[second.mCurrentSelected].toDouble())).setScale(1, 4).toFloat()
                else -> 0f
            }
            // The listener receives the label text, not the stored number.
            listener.onSelected(showHeight.text.toString())
            dismiss()
        }
    }

    private fun init() {
        // A zero weight keeps the defaults of 60 and unit 1.
        if (user.weight != 0f) {
            defaultWeightUnit = user.weightUnit
            defaultWeight = user.weight.toFloat()
        }
        //体重低于20时使用默认体重60
        if (defaultWeight < 20) {
            defaultWeight = 60f
        }
        var srzl: String? =
            getRealWeight(defaultWeightUnit, defaultWeight)
        // For st:lb the raw getRealWeight string is kept, so the split on ':' below still finds
        // both parts.
        if (defaultWeightUnit != 3) {
            //st/lb类型数据显示有单独逻辑
            srzl = StringUtils.getValueStrDto(srzl, 1)
        }
        when (defaultWeightUnit) {
            // kg and code 0 show defaultWeight rounded half up to one decimal, e.g. 72.35 gives
            // "72.4kg"; other units show the getRealWeight string.
            1, 0 -> showHeight.text =
                java.math.BigDecimal(defaultWeight.toString()).setScale(1, 4).toString() + getWeightUnit(defaultWeightUnit)
            else -> showHeight.text =
                getRealWeight(defaultWeightUnit, defaultWeight) + getWeightUnit(defaultWeightUnit)
        }
        second.setSelected(".0")
        // Each branch loads that unit's lists, then selects the whole part on main and "." plus
        // the fraction on second; st:lb splits on ':' instead.
        when (defaultWeightUnit) {
            1 -> {
                main.setData(kgWeightList)
                second.setData(midList)
                val select = srzl?.split(".")
                select?.run {
                    main.setSelected(this[0])
                    if (this.size > 1) {
                        second.setSelected(if (select[1].length > 1) "." + select[1] else "." + select[1].toString())
                    }
                }
            }
            2 -> {
                main.setData(lbWeightList)
                second.setData(midList)

                val select = srzl?.split(".")
                select?.run {
                    main.setSelected(this[0])
                    if (this.size > 1) {
                        second.setSelected(if (select[1].length > 1) "." + select[1] else "." + select[1].toString())
                    }
                }
            }
            3 -> {
                main.setData(stWeightList1)
                second.setData(midList1)
                val stlb = srzl?.split(":")
                stlb?.run {
                    main.setSelected(this[0])
                    if (this.size > 1) {
                        second.setSelected(stlb[1])
                    }
                }
            }
            4 -> {
                main.setData(stWeightList)
                second.setData(midList)
                val select = srzl?.split(".")
                select?.run {
                    main.setSelected(this[0])
                    if (this.size > 1) {
                        second.setSelected(if (select[1].length > 1) "." + select[1] else "." + select[1].toString())
                    }
                }
            }
            else -> {
                // Any other code, including 0, uses the kg lists.
                main.setData(kgWeightList)
                second.setData(midList)
                val select = srzl?.split(".")
                select?.run {
                    main.setSelected(this[0])
                    if (this.size > 1) {
                        second.setSelected(if (select[1].length > 1) "." + select[1] else "." + select[1].toString())
                    }
                }
            }
        }
        unit.setData(unitWeightList)
        // getWeightUnit maps unknown codes to "kg", so the unit wheel always gets a label that is
        // in unitWeightList.
        unit.setSelected(getWeightUnit(defaultWeightUnit))
    }

    /**
     * Codes do not follow list order: 3 is st:lb and 4 is st; any other code, including 0, returns
     * "kg".
     */
    private fun getWeightUnit(unit: Int): String {
        if (unit == 1) {
            return "kg"
        }
        if (unit == 2) {
            return "lb"
        }
        if (unit == 4) {
            return "st"
        }
        if (unit == 3) {
            return "st:lb"
        }
        return "kg"
    }
}
