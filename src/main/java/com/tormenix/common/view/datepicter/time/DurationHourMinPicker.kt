/*
 * Inflates a layout holding an hour wheel and a minute wheel, then styles both the same way from
 * XML attributes. Every public setter sends one value to both wheels. The order of steps matters:
 * the layout is inflated before initChild looks up the wheels, and initAttrs runs only after they
 * exist. Each wheel's selection callback reports the full hour and minute pair, joining its own
 * new number with the other wheel's current value, to one optional listener. Both ranges hold only
 * 0 until setMaxMinNumber supplies real bounds.
 */
package com.tormenix.common.view.datepicter.time

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.tormenix.common.R

class DurationHourMinPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var hourPicker: NumberPicker? = null
    private var minPicker: NumberPicker? = null

    /**
     * Lazy, so the object is built on first access inside initChild during construction. It pairs
     * the newly selected hour with whatever the minute wheel currently shows.
     */
    private val onHourNumberPickerLis: NumberPicker.OnNumberSelectedListener by lazy {
        object : NumberPicker.OnNumberSelectedListener {
            override fun onNumberSelected(number: Int) {
                onDurationHourMinPickerListener?.onHourMinSelected(
                    number,
                    getMinSelected()
                )
            }
        }
    }

    /**
     * Mirror of the hour listener: it pairs the new minute with the hour wheel's current value.
     */
    private val onMinNumberPickerLis: NumberPicker.OnNumberSelectedListener by lazy {
        object : NumberPicker.OnNumberSelectedListener {
            override fun onNumberSelected(number: Int) {
                onDurationHourMinPickerListener?.onHourMinSelected(
                    getHourSelected(),
                    number
                )
            }
        }
    }

    init {
        // Attaching to this lets the layout's wheels become direct content of the view, so the
        // findViewById calls in initChild can resolve them.
        LayoutInflater.from(context).inflate(R.layout.layout_duration_hour_min, this)
        initChild()
        initAttrs(context, attrs)
    }

    private fun initChild() {
        // Both lookups may yield null if the layout lacks these ids. Every later call uses ?. so
        // the view then silently does nothing.
        hourPicker = findViewById(R.id.picker_duration_hour)
        minPicker = findViewById(R.id.picker_duration_min)
        hourPicker?.setOnNumberSelectedListener(onHourNumberPickerLis)
        minPicker?.setOnNumberSelectedListener(onMinNumberPickerLis)
        // "00" gives the item width for two-digit numbers.
        hourPicker?.setItemMaximumWidthText("00")
        minPicker?.setItemMaximumWidthText("00")
        // A placeholder single-item list. Until setMaxMinNumber is called, both getters return 0
        // and each wheel can only select 0.
        hourPicker?.dataList = mutableListOf(0)
        minPicker?.dataList = mutableListOf(0)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // When built from code without attributes, none of the defaults below are applied and the
        // wheels keep their own styling.
        if (attrs == null) return
        val a = context.obtainStyledAttributes(attrs, R.styleable.DurationHourMinPicker)
        val itemTextSize = a.getDimensionPixelSize(
            R.styleable.DurationHourMinPicker_itemTextSize,
            resources.getDimensionPixelSize(R.dimen.WheelItemTextSize)
        )
        // The default is opaque black.
        val itemTextColor =
            a.getColor(R.styleable.DurationHourMinPicker_itemTextColor, 0xFF000000.toInt())
        val textGradual = a.getBoolean(R.styleable.DurationHourMinPicker_textGradual, true)
        val wheelCyclic = a.getBoolean(R.styleable.DurationHourMinPicker_wheelCyclic, false)

        val halfVisibleItemCount =
            a.getInteger(R.styleable.DurationHourMinPicker_halfVisibleItemCount, 1)

        val selectedTextColor = a.getColor(
            R.styleable.DurationHourMinPicker_selectedTextColor,
            ContextCompat.getColor(context, R.color.color_0A79C3)
        )

        val selectedTextSize = a.getDimensionPixelSize(
            R.styleable.DurationHourMinPicker_selectedTextSize,
            resources.getDimensionPixelSize(R.dimen.WheelSelectedItemTextSize)
        )

        // The attribute is read as a rounded pixel size, while the fallback resource uses
        // getDimensionPixelOffset, which truncates instead.
        val widthSpace = a.getDimensionPixelSize(
            R.styleable.DurationHourMinPicker_itemWidthSpace,
            resources.getDimensionPixelOffset(R.dimen.WheelItemWidthSpace)
        )

        val heightSpace = a.getDimensionPixelSize(
            R.styleable.DurationHourMinPicker_itemHeightSpace,
            resources.getDimensionPixelOffset(R.dimen.WheelItemHeightSpace)
        )

        val zoomInSelectedItem =
            a.getBoolean(R.styleable.DurationHourMinPicker_zoomInSelectedItem, true)

        val showCurtain = a.getBoolean(R.styleable.DurationHourMinPicker_wheelCurtain, true)

        val curtainColor = a.getColor(R.styleable.DurationHourMinPicker_wheelCurtainColor, Color.WHITE)

        val showCurtainBorder =
            a.getBoolean(R.styleable.DurationHourMinPicker_wheelCurtainBorder, true)

        val curtainBorderColor = a.getColor(
            R.styleable.DurationHourMinPicker_wheelCurtainBorderColor,
            ContextCompat.getColor(context, R.color.color_999999)
        )

        //回收TypedArray
        a.recycle()

        //用属性值给WheelPicker赋值
        setTextSize(itemTextSize)
        // Every value was copied into a local before a.recycle(), so these setters no longer touch
        // the TypedArray. The indicator text, color and size are not read from XML and can only be
        // set through their own setters.
        setTextColor(itemTextColor)
        setTextGradual(textGradual)
        setCyclic(wheelCyclic)
        setHalfVisibleItemCount(halfVisibleItemCount)
        setSelectedItemTextColor(selectedTextColor)
        setSelectedItemTextSize(selectedTextSize)
        setItemWidthSpace(widthSpace)
        setItemHeightSpace(heightSpace)
        setZoomInSelectedItem(zoomInSelectedItem)
        setShowCurtain(showCurtain)
        setCurtainColor(curtainColor)
        setShowCurtainBorder(showCurtainBorder)
        setCurtainBorderColor(curtainBorderColor)

    }

    /**
     * This and every setter below forward the same value to both wheels, so the hour and minute
     * wheels cannot be styled apart through this view.
     */
    fun setTextColor(textColor: Int) {
        hourPicker?.setTextColor(textColor)
        minPicker?.setTextColor(textColor)
    }

    fun setTextSize(textSize: Int) {
        hourPicker?.setTextSize(textSize)
        minPicker?.setTextSize(textSize)
    }

    fun setSelectedItemTextColor(@ColorInt selectedItemTextColor: Int) {
        hourPicker?.setSelectedItemTextColor(selectedItemTextColor)
        minPicker?.setSelectedItemTextColor(selectedItemTextColor)
    }

    fun setSelectedItemTextSize(selectedItemTextSize: Int) {
        hourPicker?.setSelectedItemTextSize(selectedItemTextSize)
        minPicker?.setSelectedItemTextSize(selectedItemTextSize)
    }

    fun setHalfVisibleItemCount(halfVisibleItemCount: Int) {
        hourPicker?.setHalfVisibleItemCount(halfVisibleItemCount)
        minPicker?.setHalfVisibleItemCount(halfVisibleItemCount)
    }

    fun setItemWidthSpace(itemWidthSpace: Int) {
        hourPicker?.setItemWidthSpace(itemWidthSpace)
        minPicker?.setItemWidthSpace(itemWidthSpace)
    }

    fun setItemHeightSpace(itemHeightSpace: Int) {
        hourPicker?.setItemHeightSpace(itemHeightSpace)
        minPicker?.setItemHeightSpace(itemHeightSpace)

    }

    fun setZoomInSelectedItem(isZoomInSelectedItem: Boolean) {
        hourPicker?.setZoomInSelectedItem(isZoomInSelectedItem)
        minPicker?.setZoomInSelectedItem(isZoomInSelectedItem)
    }

    fun setCyclic(isCyclic: Boolean) {
        hourPicker?.setCyclic(isCyclic)
        minPicker?.setCyclic(isCyclic)
    }

    fun setTextGradual(isTextGradual: Boolean) {
        hourPicker?.setTextGradual(isTextGradual)
        minPicker?.setTextGradual(isTextGradual)
    }

    fun setShowCurtain(isShowCurtain: Boolean) {
        hourPicker?.setShowCurtain(isShowCurtain)
        minPicker?.setShowCurtain(isShowCurtain)
    }

    fun setCurtainColor(@ColorInt curtainColor: Int) {
        hourPicker?.setCurtainColor(curtainColor)
        minPicker?.setCurtainColor(curtainColor)
    }

    fun setShowCurtainBorder(isShowCurtainBorder: Boolean) {
        hourPicker?.setShowCurtainBorder(isShowCurtainBorder)
        minPicker?.setShowCurtainBorder(isShowCurtainBorder)
    }

    fun setCurtainBorderColor(@ColorInt curtainBorderColor: Int) {
        hourPicker?.setCurtainBorderColor(curtainBorderColor)
        minPicker?.setCurtainBorderColor(curtainBorderColor)
    }

    fun setIndicatorText(indicatorText: String) {
        hourPicker?.setIndicatorText(indicatorText)
        minPicker?.setIndicatorText(indicatorText)
    }

    fun setIndicatorTextColor(@ColorInt textColor: Int) {
        hourPicker?.setIndicatorTextColor(textColor)
        minPicker?.setIndicatorTextColor(textColor)
    }

    fun setIndicatorTextSize(textSize: Int) {
        hourPicker?.setIndicatorTextSize(textSize)
        minPicker?.setIndicatorTextSize(textSize)
    }

    /**
     * A range is applied only when min is strictly below max. For example, (0, 23, 0, 59) gives 24
     * hour items and 60 minute items. With (5, 5, 0, 59), the hour list stays as it was, such as
     * the single 0, while the minutes still update. Each axis is checked on its own.
     */
    fun setMaxMinNumber(minHour: Int, maxHour: Int, minMinute: Int, maxMinute: Int) {
        if (minHour < maxHour) {
            hourPicker?.dataList = (minHour..maxHour).toMutableList()
        }
        if (minMinute < maxMinute) {
            minPicker?.dataList = (minMinute..maxMinute).toMutableList()
        }
    }

    /**
     * The arguments are item values, not positions, so they should lie inside the ranges set by
     * setMaxMinNumber.
     */
    fun setSelectedHourMin(hour: Int, min: Int) {
        hourPicker?.setSelectedNumber(hour)
        minPicker?.setSelectedNumber(min)
    }

    fun getHourSelected(): Int {
        // Reads the item data at the wheel's current position, and falls back to 0 only when the
        // wheel view was not found.
        return hourPicker?.getCurPositionItemData() ?: 0
    }

    fun getMinSelected(): Int {
        return minPicker?.getCurPositionItemData() ?: 0
    }

    fun setOnDurationHourMinPickerListener(lis: OnDurationHourMinPickerListener?) {
        onDurationHourMinPickerListener = lis
    }

    /**
     * Declared after the init block, so this null assignment runs after construction work. Any
     * listener set during init would be overwritten, though the shown init code sets none.
     */
    private var onDurationHourMinPickerListener: OnDurationHourMinPickerListener? =
        null

    interface OnDurationHourMinPickerListener {
        fun onHourMinSelected(hour: Int, min: Int)
    }
}
