/*
 * Base bottom sheet that inflates a shared picker layout, binds its three picker columns and text
 * views, and provides label lists and number helpers for entering a height or converting a weight.
 * onCreateDialog builds the sheet, configures its behavior and views, then calls the subclass's
 * initCreate once everything is bound; onStart afterwards expands the sheet. getNum turns picker
 * labels such as 5' or 11'' back into integers. getConvertWeightFloat scales a weight, formats it
 * and reads it back through parseDecimal.
 */
package com.tormenix.common.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormenix.common.R
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.module.utils.NumberFormatUtils

import java.text.NumberFormat
import java.text.ParseException
import java.text.ParsePosition
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

abstract class BottomDialogFragment(
    canChangeUnit: Boolean = true,
    heightUnit: Int? = -1,
    open val isSkin: Int = -1
) :
    BottomSheetDialogFragment() {
    protected lateinit var root: View
    protected lateinit var main: PickerScrollView
    protected lateinit var second: PickerScrollView
    protected lateinit var unit: PickerScrollView
    protected lateinit var showHeight: TextView
    protected lateinit var okTv: TextView
    protected lateinit var showHeight2:TextView
    private lateinit var mBehavior: BottomSheetBehavior<View>
    private lateinit var dialog: BottomSheetDialog
    /**
     * 211 labels, 30 to 240 inclusive; with cmSecondHeightList's .0 to .9, a height like 175.5 is
     * picked as 175 and .5.
     */
    protected val cmHeightList: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            for (i in 30..240) {
                add(i.toString())
            }
        }
    }
    /**
     * Feet labels 1' to 7', paired with inchSecondHeightList's 0'' to 11'' for the remainder.
     */
    protected val inchHeightList: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            add("1'")
            add("2'")
            add("3'")
            add("4'")
            add("5'")
            add("6'")
            add("7'")
        }
    }

    protected val cmSecondHeightList: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            for (i in 0..9) {
                add(".$i")
            }
        }
    }
    protected val inchSecondHeightList: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            add("0''")
            add("1''")
            add("2''")
            add("3''")
            add("4''")
            add("5''")
            add("6''")
            add("7''")
            add("8''")
            add("9''")
            add("10''")
            add("11''")
        }
    }

    /**
     * Holds cm and inch unless canChangeUnit is false: then heightUnit 0 keeps only cm, 1 keeps
     * only inch, and null or any other value keeps both.
     */
    protected val heightUnitList: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            add("cm")
            add("inch")
            if(!canChangeUnit){
                if (heightUnit != null) {
                    if (heightUnit == 0)
                        remove("inch")
                }
                if (heightUnit != null) {
                    if (heightUnit == 1)
                        remove("cm")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    abstract fun initCreate()

    override fun onStart() {
        super.onStart()
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (activity == null)
            return super.onCreateDialog(savedInstanceState)
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val inflater = LayoutInflater.from(activity)
        root = inflater.inflate(R.layout.dialog_bottom_height, null)
        dialog.setContentView(root)
        // The behavior belongs to the sheet container that setContentView placed root into, hence
        // root.parent; that container is also made transparent so only the layout's own background
        // shows.
        mBehavior = BottomSheetBehavior.from(root.parent as View)
        mBehavior.skipCollapsed = true
        mBehavior.isHideable = true
        mBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
        (root.parent as View).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
        // Fixes the sheet at 58% of the screen height, e.g. 1160 px on a 2000 px tall display.
        root.layoutParams.height = (resources.displayMetrics.heightPixels * 0.58).toInt()
        main = root.findViewById(R.id.main)
        second = root.findViewById(R.id.second)
        unit = root.findViewById(R.id.unit)
        showHeight = root.findViewById(R.id.show_height)
        okTv = root.findViewById(R.id.ok)
        showHeight2 = root.findViewById(R.id.show_height2)
        // -1 means no skin; any other value colours the OK text with the skin's current dark
        // colour, which requires SkinStrategy.mInstance to be set.
        if (isSkin != -1) {
            context?.let {
                okTv.setTextColor(
                    ContextCompat.getColor(
                        it,
                        SkinStrategy.mInstance!!.currentDarkColor
                    )
                )
            }
        }
        initCreate()
        return dialog
    }


    /**
     * Drops every non-digit and parses the rest: 5' gives 5, 11'' gives 11, .7 gives 7. A label
     * with no digits leaves an empty string, and toInt then throws NumberFormatException.
     */
    protected fun getNum(next: String): Int {
        val str1: String = next
        val pattern: Pattern = Pattern.compile("[^0-9]")
        val matcher: Matcher = pattern.matcher(str1)
        return matcher.replaceAll("").trim().toString().toInt()
    }

    /**
     * Whenever a drag starts, the sheet state is set to collapsed at once.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    fun interface OnSelectedListener {
        fun onSelected(text: String)
    }

    /**
     * 保留两位小数
     */
    fun roundFloat(weight: Float): String {
        // Uses the default locale, so 65.456 gives 65.46, or 65,46 in a comma locale.
        return String.format("%.2f", weight)
    }

    /**
     * @param unit   单位
     * @param weight 需要转换的体重
     */
    @Throws(ParseException::class)
    fun getConvertWeightFloat(unit: Int, weight: Int): Float {
        // The weight is divided by the unit's divisor and then by 100: unit 1 with 6550 gives
        // 65.5; unit 2 with 15000 gives 15000 / 2.2046 / 100, about 68.04. Units 3 and 4 share one
        // divisor, and any other unit is handled like unit 1.
        if (unit == 1) {
            // Each branch rounds the value through the shared decimal format and reads it back
            // with parseDecimal, which throws if that text is not a complete number in the default
            // locale.
            val s: String = NumberFormatUtils.getOnePointDecimalFormat().format(weight / 100f)
            return parseDecimal(s)
        } else if (unit == 2) {
            val s: String =
                NumberFormatUtils.getOnePointDecimalFormat().format(weight / 2.2046f / 100)
            return parseDecimal(s)
        } else if (unit == 3) {
            val s: String = NumberFormatUtils.getOnePointDecimalFormat().format(
                weight /
                        0.15747f / 100
            )
            return parseDecimal(s)
        } else if (unit == 4) {
            val s: String = NumberFormatUtils.getOnePointDecimalFormat().format(
                weight /
                        0.15747f / 100
            )
            return parseDecimal(s)
        }
        val s: String = NumberFormatUtils.getOnePointDecimalFormat().format(weight / 100f)
        return parseDecimal(s)
    }

    @Throws(ParseException::class)
    open fun parseDecimal(input: String): Float {
        val format = NumberFormat.getNumberInstance(Locale.getDefault())
        val parsePosition = ParsePosition(0)
        val number: Number = format.parse(input, parsePosition)

        // The whole string must be consumed: for 12.5x parsing stops at index 4, and a
        // ParseException is thrown with that offset.
        if (parsePosition.index != input.length) {
            throw ParseException("Invalid input", parsePosition.index)
        }

        return number.toFloat()
    }

}
