/*
 * Bottom sheet for choosing a user's weight on three picker wheels: a whole-number wheel (main), a
 * fraction wheel (second) and a unit wheel. init reads the stored weight and unit code, falls back
 * to 60 and kg where needed, and positions the wheels from the string getNormalRealWeight returns.
 * setListener then keeps mValue, the display label, in step with every wheel change. Each wheel is
 * read by index into whichever list was last loaded for defaultWeightUnit, so the list and the
 * unit code must change together. On OK the selection is converted with getConvertWeight and
 * written to user with the unit code, and the label goes to the listener.
 */
package com.tormenix.common.view

import android.util.Log
import com.tormenix.common.R
import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getNormalRealWeight
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.getLanguage
import java.math.BigDecimal
import java.math.RoundingMode

class WeightBottomView(
    val user: User? = null,
    val listener: BottomDialogFragment.OnSelectedListener? =null
) : BottomDialogFragment() {

    /**
     * Whole kilograms 20 to 220 (201 entries); the wheels report an index, so this list is read
     * only while it is the one loaded into main for unit 1.
     */
    val kgWeightList by lazy {
        ArrayList<String>().apply {
            for (i in 20..220) {
                add(i.toString())
            }
        }
    }
    /**
     * Whole pounds 44 to 485, for unit 2.
     */
    val lbWeightList by lazy {
        ArrayList<String>().apply {
            for (i in 44..485) {
                add(i.toString())
            }
        }
    }
    /**
     * Whole stones 3 to 35, for unit 4 (st).
     */
    val stWeightList by lazy {
        ArrayList<String>().apply {
            for (i in 3..35) {
                add(i.toString())
            }
        }
    }
    /**
     * Same 3 to 35 range, used as the stone part for unit 3 (st:lb).
     */
    val stWeightList1 by lazy {
        ArrayList<String>().apply {
            for (i in 3..35) {
                add(i.toString())
            }
        }
    }
    val midList by lazy {
        ArrayList<String>().apply {
            add(".0")
            add(".1")
            add(".2")
            add(".3")
            add(".4")
            add(".5")
            add(".6")
            add(".7")
            add(".8")
            add(".9")
        }
    }
    /**
     * Pound part for st:lb: 140 entries from "0.0" to "13.9" in steps of 0.1, e.g. i = 35 gives
     * "3.5"; staying below 14 matches the division by 14 on OK.
     */
    val midList1 by lazy {
        ArrayList<String>().apply {
            for (i in 0 until 140) {
                val mi = i / 10f
                val biValue: BigDecimal = BigDecimal(mi.toString())
                add(biValue.toFloat().toString())
            }
        }
    }
    /**
     * Labels checked by the unit wheel's listener; they equal getWeightUnit's results, which init
     * uses to select the wheel's entry.
     */
    val unitWeightList by lazy {
        ArrayList<String>().apply {
            add("kg")
            add("lb")
            add("st")
            add("st:lb")
        }
    }
    /**
     * Unit code: 1 kg, 2 lb, 3 st:lb, 4 st; init turns 0 into 1.
     */
    private var defaultWeightUnit = 1
    /**
     * Stored weight passed to getNormalRealWeight; switching units re-derives the wheels from this
     * value, not from the current wheel selection.
     */
    private var defaultWeight = 60f
    /**
     * Label handed to the listener on OK, e.g. "60.5kg" or "9:3.5st:lb".
     */
    private var mValue = ""

    override fun initCreate() {
        showHeight2.text = getString(R.string.key_select_weight)
        val weight = user?.weight
        val weightUnit = user?.weightUnit
        Log.d("TAG", "user.weight=" + weight + ">>>>" + weightUnit)
        init()
        setListener()
    }


    private fun setListener() {
        // it is the main wheel's entry, and the fraction is read by index from the list that
        // matches the unit: 60 with ".5" in kg gives "60.5kg", and 9 with "3.5" in st:lb gives
        // "9:3.5st:lb".
        main.setOnSelectListener {
            if (defaultWeightUnit == 3) {
                val secondValue = midList1[second.mCurrentSelected]
                val unit = getWeightUnit(defaultWeightUnit)
                mValue = "$it:$secondValue$unit"
            } else {
                val secondValue = midList[second.mCurrentSelected]
                val weightUnit = getWeightUnit(defaultWeightUnit)
                mValue = "$it$secondValue$weightUnit"
            }

        }
        // For units 1, 2 and 4 the whole part is looked up by the main index. For unit 3 the label
        // is rebuilt with a colon, after the main index is reset to the last stone entry if it
        // exceeds the list size.
        second.setOnSelectListener {

            var mainValue = ""
            if (defaultWeightUnit == 1) {
                mainValue = kgWeightList[main.mCurrentSelected]
            }
            if (defaultWeightUnit == 2) {
                mainValue = lbWeightList[main.mCurrentSelected]
            }
            if (defaultWeightUnit == 4) {
                mainValue = stWeightList[main.mCurrentSelected]
            }
            mValue = "$mainValue$it${getWeightUnit(defaultWeightUnit)}"
            if (defaultWeightUnit == 3) {
                if (main.mCurrentSelected > stWeightList1.size) {
                    main.mCurrentSelected = stWeightList1.size - 1
                }
                mValue = "${stWeightList1[main.mCurrentSelected]}:$it${getWeightUnit(
                    defaultWeightUnit
                )}"
            }
        }
        // Each branch reloads both wheels for the chosen unit, re-selects them from defaultWeight
        // and rebuilds mValue from the new indices.
        unit.setOnSelectListener {
            if (it == "kg") {
                defaultWeightUnit = 1
                main.setData(kgWeightList)
                second.setData(midList)
                val weightShow =
                    getNormalRealWeight(defaultWeightUnit, defaultWeight)
                val split: List<String> = weightShow.split(".")
                main.setSelected(split[0])
                if (split.size > 1) {
                    // Only the first decimal digit is kept, to match the ".0" to ".9" entries;
                    // e.g. "132.28" selects "132" and ".2".
                    second.setSelected(".${split[1].take(1)}")
                }
                mValue =
                    "${kgWeightList[main.mCurrentSelected]}${midList[second.mCurrentSelected]}" + "kg"
            }
            if (it == "lb") {
                defaultWeightUnit = 2
                main.setData(lbWeightList)
                second.setData(midList)
                val weightShow =
                    getNormalRealWeight(defaultWeightUnit, defaultWeight)
                val split: List<String> = weightShow.split(".")
                main.setSelected(split[0])
                if (split.size > 1) {
                    second.setSelected(".${split[1].take(1)}")
                }
                mValue =
                    "${lbWeightList[main.mCurrentSelected]}${midList[second.mCurrentSelected]}" + "lb"
            }
            if (it == "st") {
                defaultWeightUnit = 4
                main.setData(stWeightList)
                second.setData(midList)
                val weightShow =
                    getNormalRealWeight(defaultWeightUnit, defaultWeight)
                val split: List<String> = weightShow.split(".")
                main.setSelected(split[0])
                if (split.size > 1) {
                    second.setSelected(".${split[1].take(1)}")
                }
                mValue =
                    "${stWeightList[main.mCurrentSelected]}${midList[second.mCurrentSelected]}" + "st"
            }
            if (it == "st:lb") {
                defaultWeightUnit = 3
                main.setData(stWeightList1)
                second.setData(midList1)
                val weightShow =
                    getNormalRealWeight(defaultWeightUnit, defaultWeight)
                // The st:lb string is split on the colon, e.g. "9:3.5" selects stone "9" and pound
                // entry "3.5".
                val split: List<String> = weightShow.split(":")
                main.setSelected(split[0])
                if (split.size > 1) {
                    second.setSelected(split[1])
                }
                mValue =
                    "${stWeightList1[main.mCurrentSelected]}:${midList1[second.mCurrentSelected]}" + "st:lb"
            }
        }
        // Reads both wheels by index, converts the value with getConvertWeight for the unit and
        // rounds HALF_UP to one decimal, or to two for st:lb.
        okTv.setOnClickListener {
            user?.weightUnit = defaultWeightUnit
            val f = when(defaultWeightUnit){
                1 -> BigDecimal(getConvertWeight(defaultWeightUnit,(kgWeightList[main.mCurrentSelected].toDouble()+midList[second.mCurrentSelected].toDouble()))).setScale(1, RoundingMode.HALF_UP).toFloat()
                2 -> BigDecimal(getConvertWeight(defaultWeightUnit,(lbWeightList[main.mCurrentSelected].toDouble()+midList[second.mCurrentSelected].toDouble()))).setScale(1, RoundingMode.HALF_UP).toFloat()
                // Pounds become a fraction of a stone first: 9 st 7.0 lb gives 9 + 7.0 / 14 = 9.5.
                3 -> BigDecimal(getConvertWeight(defaultWeightUnit,(stWeightList1[main.mCurrentSelected].toDouble()+midList1[second.mCurrentSelected].toDouble()/14))).setScale(2, RoundingMode.HALF_UP).toFloat()
                4 -> BigDecimal(getConvertWeight(defaultWeightUnit,(stWeightList[main.mCurrentSelected].toDouble()+midList[second.mCurrentSelected].toDouble()))).setScale(1, RoundingMode.HALF_UP).toFloat()
                else -> 0.0f
            }
            user?.weight = f
            listener?.onSelected(mValue)
            dismiss()
        }

    }


    private fun init() {
        // A missing or non-positive stored weight keeps the 60 and code 1 defaults; otherwise the
        // user's unit is taken, or 1 if it is null.
        val realWeight = user?.weight?:0f
        if (realWeight > 0) {
            defaultWeightUnit = user?.weightUnit?:1
            defaultWeight = realWeight
        }
        // If the language is Japanese or the area code is JP, the weight is shown in kg only, and
        // the unit wheel offers only kg and cannot be dragged.
        val isJapan =
            if (getLanguage().equals("ja")) true else user?.areaCode?.uppercase() == "JP"
        // Japan forces kg here, before weightShow is built, and the unit wheel below is limited to
        // kg and made not draggable.
        if (isJapan) defaultWeightUnit = 1
        // Weights below 20 fall back to 60, e.g. a stored 12 shows as 60; 20 is the lowest kg
        // entry.
        if (defaultWeight < 20) {
            defaultWeight = 60f
        }
        var weightShow = getNormalRealWeight(defaultWeightUnit, defaultWeight)
        Log.i("devuser","weightShow=${weightShow}")
        // The st:lb string keeps its colon form; the others go through StringUtils.getValueStrDto
        // with 1.
        if (defaultWeightUnit != 3) {
            weightShow = StringUtils.getValueStrDto(weightShow, 1)!!
        }

        // A code of 0 becomes kg and is written back to user; weightShow was already built with
        // code 0.
        if (defaultWeightUnit == 0) {
            defaultWeightUnit = 1
            user?.weightUnit = defaultWeightUnit
        }
        // The kg label rounds defaultWeight HALF_UP to one decimal, e.g. 60.25 gives "60.3kg";
        // other units use getNormalRealWeight plus the unit label.
        mValue =
            if (defaultWeightUnit == 1 || defaultWeightUnit == 0) {
                "${
                    BigDecimal(defaultWeight.toString()).setScale(
                        1,
                        RoundingMode.HALF_UP
                    )
                }${getWeightUnit(defaultWeightUnit)}"
            } else {
                getNormalRealWeight(defaultWeightUnit, defaultWeight) + getWeightUnit(
                    defaultWeightUnit
                )
            }
        second.setSelected(".0")
        when (defaultWeightUnit) {
            1 -> {
                main.setData(kgWeightList)
                second.setData(midList)
                // "60.5" selects "60" on main and ".5" on second; with no dot, second is not
                // re-selected here.
                val split: List<String> = weightShow.split(".")
                main.setSelected(split[0])
                if (split.size > 1) {
                    if (split[1].length > 1) {
                        second.setSelected(".${split[1]}")
                    } else {
                        second.setSelected(".${split[1]}")
                    }
                }
            }
            2 -> {
                main.setData(lbWeightList)
                second.setData(midList)
                val split: List<String> = weightShow.split(".")
                main.setSelected(split[0])
                if (split.size > 1) {
                    if (split[1].length > 1) {
                        second.setSelected(".${split[1]}")
                    } else {
                        second.setSelected(".${split[1]}")
                    }
                }
            }
            4 -> {
                main.setData(stWeightList)
                second.setData(midList)
                val split: List<String> = weightShow.split(".")
                main.setSelected(split[0])
                if (split.size > 1) {
                    if (split[1].length > 1) {
                        second.setSelected(".${split[1]}")
                    } else {
                        second.setSelected(".${split[1]}")
                    }
                }
            }
            3 -> {
                main.setData(stWeightList1)
                second.setData(midList1)
                val split: List<String> = weightShow.split(":")
                main.setSelected(split[0])
                if (split.size > 1) {
                    second.setSelected(split[1])
                }
            }
            else -> {
                // Any other unit code loads the kg wheels.
                main.setData(kgWeightList)
                second.setData(midList)
                val split: List<String> = weightShow.split(".")
                main.setSelected(split[0])
                if (split.size > 1) {
                    if (split[1].length > 1) {
                        second.setSelected(".${split[1]}")
                    } else {
                        second.setSelected(".${split[1]}")
                    }
                }
            }
        }
        unit.setData(
            if (isJapan) arrayListOf("kg") else unitWeightList
        )
        unit.setDragAble(!isJapan)

        // Selects the label for the current code, with unknown codes falling back to kg.
        unit.setSelected(
            getWeightUnit(defaultWeightUnit)
        )

    }

    private fun getWeightUnit(defaultWeightUnit: Int): String {
        return when (defaultWeightUnit) {
            1 -> "kg"
            2 -> "lb"
            4 -> "st"
            3 -> "st:lb"
            else -> "kg"
        }
    }

}
