/*
 * A compound view that wraps a DaysPicker and a unit label, styles the picker from DatePicker XML
 * attributes, and turns the picker's string selections into integer day counts. setTimeData loads
 * the list for a menstruation kind, scrolls to the given day and stores the data. Wheel changes
 * come back through onDaysSelected, which updates the singular or plural unit label and notifies
 * the OnDaysTimePickerListener. getDaysSelected builds a DaysTimeData from the stored kind and the
 * current wheel item. The public style setters forward to the inner picker and do nothing if it
 * was not found.
 */
package com.tormenix.module_ring.view.womanHealth

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.DaysTimeData
import com.tormenix.module_ring.bean.Menstruation

class DaysTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0) :LinearLayout(context, attrs, defStyleAttr),DaysPicker.OnDaysTimeSelectedListener {

    private var mOnDayTimePickerListener: OnDaysTimePickerListener? = null

    private var daysPicker: DaysPicker? = null
    private var unitTv: AppCompatTextView? = null
    private var daysTimeData:DaysTimeData?=null

    /**
     * Inflation must run first so initChild can find the picker and the label. initChild must run
     * before initAttrs because the style setters only reach a daysPicker that is already assigned.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_days_picker, this)
        initChild()
        initAttrs(context, attrs)
    }

    private fun initChild() {
        daysPicker = findViewById(R.id.daysPicker)
        unitTv = findViewById(R.id.daysPicker_unit)
        // Registers this view as the picker's selection listener so wheel changes reach
        // onDaysSelected.
        daysPicker?.setOnMinTimeSelectedListener(this)

    }

    /**
     * Without XML attributes this returns at once and the picker keeps its own defaults. Otherwise
     * each value falls back to a resource dimension, a resource color or a fixed default when its
     * attribute is absent. The typed array is recycled before any setter runs.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DatePicker)
        val textSize = typedArray.getDimensionPixelSize(
            R.styleable.DatePicker_itemTextSize,
            resources.getDimensionPixelSize(R.dimen.WheelItemTextSize)
        )
        val textColor = typedArray.getColor(R.styleable.DatePicker_itemTextColor, Color.BLACK)
        val textGradual =
            typedArray.getBoolean(R.styleable.DatePicker_textGradual, true)
        val cyclic = typedArray.getBoolean(R.styleable.DatePicker_wheelCyclic, false)
        val halfVisibleItemCount =
            typedArray.getInteger(R.styleable.DatePicker_halfVisibleItemCount, 2)
        val selectedItemTextColor = typedArray.getColor(
            R.styleable.DatePicker_selectedTextColor, ContextCompat.getColor(
                context, R.color.color_0A79C3
            )
        )
        val selectedItemTextSize = typedArray.getDimensionPixelSize(
            R.styleable.DatePicker_selectedTextSize,
            resources.getDimensionPixelSize(R.dimen.WheelSelectedItemTextSize)
        )
        val itemWidthSpace = typedArray.getDimensionPixelSize(
            R.styleable.DatePicker_itemWidthSpace,
            resources.getDimensionPixelOffset(R.dimen.WheelItemWidthSpace)
        )
        val itemHeightSpace = typedArray.getDimensionPixelSize(
            R.styleable.DatePicker_itemHeightSpace,
            resources.getDimensionPixelOffset(R.dimen.WheelItemHeightSpace)
        )
        val zoomInSelectedItem =
            typedArray.getBoolean(R.styleable.DatePicker_zoomInSelectedItem, true)
        val showCurtain = typedArray.getBoolean(R.styleable.DatePicker_wheelCurtain, true)
        val curtainColor = typedArray.getColor(R.styleable.DatePicker_wheelCurtainColor, Color.WHITE)
        val showCurtainBorder =
            typedArray.getBoolean(R.styleable.DatePicker_wheelCurtainBorder, true)
        val curtainBorderColor = typedArray.getColor(
            R.styleable.DatePicker_wheelCurtainBorderColor,
            ContextCompat.getColor(context, R.color.color_999999)
        )
        typedArray.recycle()

        //设置属性
        setTextSize(textSize)
        setTextColor(textColor)
        setTextGradual(textGradual)
        setCyclic(cyclic)
        setHalfVisibleItemCount(halfVisibleItemCount)
        setSelectedItemTextColor(selectedItemTextColor)
        setSelectedItemTextSize(selectedItemTextSize)
        setItemWidthSpace(itemWidthSpace)
        setItemHeightSpace(itemHeightSpace)
        setZoomInSelectedItem(zoomInSelectedItem)
        setShowCurtain(showCurtain)
        setCurtainColor(curtainColor)
        setShowCurtainBorder(showCurtainBorder)
        setCurtainBorderColor(curtainBorderColor)
    }

    fun setTextColor(@ColorInt textColor: Int) {
        daysPicker?.setTextColor(textColor)
    }

    fun setTextSize(textSize: Int) {
        daysPicker?.setTextSize(textSize)
    }


    fun setSelectedItemTextColor(@ColorInt selectedItemTextColor: Int) {
        daysPicker?.setSelectedItemTextColor(selectedItemTextColor)
    }

    fun setSelectedItemTextSize(selectedItemTextSize: Int) {
        daysPicker?.setSelectedItemTextSize(selectedItemTextSize)
    }

    fun setHalfVisibleItemCount(halfVisibleItemCount: Int) {
        daysPicker?.setHalfVisibleItemCount(halfVisibleItemCount)
    }

    fun setItemWidthSpace(itemWidthSpace: Int) {
        daysPicker?.setItemWidthSpace(itemWidthSpace)
    }

    fun setItemHeightSpace(itemHeightSpace: Int) {
        daysPicker?.setItemHeightSpace(itemHeightSpace)
    }

    fun setZoomInSelectedItem(zoomInSelectedItem: Boolean) {
        daysPicker?.setZoomInSelectedItem(zoomInSelectedItem)
    }

    fun setCyclic(cyclic: Boolean) {
        daysPicker?.setCyclic(cyclic)
    }

    fun setTextGradual(textGradual: Boolean) {
        daysPicker?.setTextGradual(textGradual)
    }

    fun setShowCurtain(showCurtain: Boolean) {
        daysPicker?.setShowCurtain(showCurtain)
    }

    fun setCurtainColor(@ColorInt curtainColor: Int) {
        daysPicker?.setCurtainColor(curtainColor)
    }

    fun setShowCurtainBorder(showCurtainBorder: Boolean) {
        daysPicker?.setShowCurtainBorder(showCurtainBorder)
    }

    fun setCurtainBorderColor(@ColorInt curtainBorderColor: Int) {
        daysPicker?.setCurtainBorderColor(curtainBorderColor)
    }


    fun setIndicatorText(
        yearText: String,
        monthText: String,
        dayText: String
    ) {
        daysPicker?.setIndicatorText(yearText)
    }

    fun setIndicatorTextColor(@ColorInt indicatorColor: Int) {
        daysPicker?.setIndicatorTextColor(indicatorColor)
    }

    fun setIndicatorTextSize(indicatorTextSize: Int) {
        daysPicker?.setIndicatorTextSize(indicatorTextSize)
    }


    /**
     * The wheel hands over text, so it is parsed to an Int before the listener is notified and the
     * unit label is updated.
     */
    override fun onDaysSelected(day: String, position: Int) {
        val d=day.toInt()
        mOnDayTimePickerListener?.onDaysSelected(d)
        changeUnitStyle(d)

    }

    /**
     * The starting position is the index of the day's text in the new list; for example, Period
     * with day 5 gives index 4. If the day is outside the list, indexOf returns -1 and that value
     * is passed on as is. 0 is used only when the picker is missing.
     */
    fun setTimeData(daysTimeData: DaysTimeData){
        val data= daysPicker?.updateDays(daysTimeData)
        daysPicker?.setSelectedDays(data?.indexOf(daysTimeData.day.toString())?:0)
        changeUnitStyle(daysTimeData.day)
        this.daysTimeData=daysTimeData

    }

    /**
     * Values of 1 or less, including 0, use the singular unit string; anything larger uses the
     * plural one.
     */
    private fun changeUnitStyle(day: Int) {
        if(day<=1){
            unitTv?.text=context.getString(R.string.key_day)
        }else{
            unitTv?.text=context.getString(R.string.key_days)
        }
    }


    fun getDaysSelected(): DaysTimeData {
        // 0 is used when there is no picker, no current item or only the empty placeholder.
        val d= daysPicker?.getCurPositionItemData()?:"0"

        // If setTimeData was never called, the kind falls back to Period. Any item that is not a
        // number, such as the empty placeholder, becomes 0.
        return DaysTimeData(daysTimeData?.menstruation?:Menstruation.Period, d.toIntOrNull()?:0)
    }




    fun setOnDaysTimePickerListener(onDaysTimePickerListener: OnDaysTimePickerListener?) {
        mOnDayTimePickerListener=onDaysTimePickerListener
    }

    /**
     * Receives the selected day as an integer already parsed from the wheel text.
     */
    interface OnDaysTimePickerListener {
        fun onDaysSelected(value: Int)
    }
}
