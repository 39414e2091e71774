/*
 * Combines a YearPicker and a MonthPicker, inflated from one layout, into a single year-month
 * wheel view. Construction finds both children, registers this view as their selection listener,
 * then reads the styled attributes and forwards each one to both wheels. A year change is first
 * passed to the month picker through setYear and then reported together with the month to the
 * outer OnDateSelectedListener. setMinDate and setMaxDate turn an epoch time into a year bound for
 * the year wheel and a date bound for the month wheel, then resend the selected year to the month
 * picker.
 */
package com.tormenix.common.view.datepicter.date

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.tormenix.common.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class YearMonthPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), YearPicker.OnYearSelectedListener,
    MonthPicker.OnMonthSelectedListener {
    /**
     * Both children stay null until initChild finds them; most forwarding setters use safe calls
     * and do nothing while a child is null.
     */
    private var yearPicker: YearPicker? = null
    private var monthPicker: MonthPicker? = null
    /**
     * Epoch milliseconds last passed to setMinDate and setMaxDate.
     */
    private var mMinDate: Long? = null
    private var mMaxDate: Long? = null


    init {

        LayoutInflater.from(context).inflate(R.layout.layout_year_month, this)

        // initChild must run before initAttrs, because the attribute setters forward through the
        // child references and would silently do nothing if the children were not found yet.
        initChild()
        initAttrs(context, attrs)

    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // A view built from code without attributes gets no styling here, so the wheels keep their
        // own defaults.
        if (attrs == null) return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DatePicker)
        val itemTextSize = typedArray.getDimensionPixelSize(
            R.styleable.DatePicker_itemTextSize,
            resources.getDimensionPixelSize(R.dimen.WheelItemTextSize)
        )
        val itemTextColor =
            typedArray.getColor(R.styleable.DatePicker_itemTextColor, Color.BLACK)
        val textGradual =
            typedArray.getBoolean(R.styleable.DatePicker_textGradual, true)
        val wheelCyclic =
            typedArray.getBoolean(R.styleable.DatePicker_wheelCyclic, false)
        val halfVisibleItemCount = typedArray.getInteger(
            R.styleable.DatePicker_halfVisibleItemCount,
            2
        )
        val selectedItemTextColor = typedArray.getColor(
            R.styleable.DatePicker_selectedTextColor,
            ContextCompat.getColor(context, R.color.color_0A79C3)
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
        val wheelCurtain =
            typedArray.getBoolean(R.styleable.DatePicker_wheelCurtain, true)
        // -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        val wheelCurtainColor =
            typedArray.getColor(R.styleable.DatePicker_wheelCurtainColor, -0x1)
        val wheelCurtainBorder =
            typedArray.getBoolean(R.styleable.DatePicker_wheelCurtainBorder, true)
        val wheelCurtainBorderColor = typedArray.getColor(
            R.styleable.DatePicker_wheelCurtainBorderColor,
            ContextCompat.getColor(context, R.color.color_999999)
        )

        // Every value is read before this recycle, because the TypedArray must not be used after
        // it is recycled.
        typedArray.recycle()

        // Each setter below forwards the same value to both the month and the year wheel.
        setTextSize(itemTextSize)
        setTextColor(itemTextColor)
        setTextGradual(textGradual)
        setCyclic(wheelCyclic)
        setHalfVisibleItemCount(halfVisibleItemCount)
        setSelectedItemTextColor(selectedItemTextColor)
        setSelectedItemTextSize(selectedItemTextSize)
        setItemWidthSpace(itemWidthSpace)
        setItemHeightSpace(itemHeightSpace)
        setZoomInSelectedItem(zoomInSelectedItem)
        setShowCurtain(wheelCurtain)
        setCurtainColor(wheelCurtainColor)
        setShowCurtainBorder(wheelCurtainBorder)
        setCurtainBorderColor(wheelCurtainBorderColor)
    }

    private fun initChild() {
        yearPicker = findViewById(R.id.yearPicker_layout_date)
        yearPicker?.setOnYearSelectedListener(this)
        monthPicker = findViewById(R.id.monthPicker_layout_date)
        monthPicker?.setOnMonthSelectedListener(this)
    }


    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        // Before the children are found, or when either one is missing, only this container gets
        // the color.
        if (yearPicker != null && monthPicker != null) {
            yearPicker!!.setBackgroundColor(color)
            monthPicker!!.setBackgroundColor(color)
        }
    }

    override fun setBackgroundResource(@DrawableRes resid: Int) {
        super.setBackgroundResource(resid)
        if (yearPicker != null && monthPicker != null) {
            yearPicker!!.setBackgroundResource(resid)
            monthPicker!!.setBackgroundResource(resid)
        }
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        super.setBackgroundDrawable(background)
        if (yearPicker != null && monthPicker != null) {
            yearPicker!!.setBackgroundDrawable(background)
            monthPicker!!.setBackgroundDrawable(background)
        }
    }


    /**
     * Scrolls the wheels smoothly to the new values.
     */
    fun setDate(year: Int, month: Int) {
        setDate(year, month, true)
    }

    fun setDate(year: Int, month: Int, smoothScroll: Boolean) {
        // month is passed on unchanged; getDate and the month property treat it as 1-based.
        yearPicker?.setSelectedYear(year, smoothScroll)
        monthPicker?.setSelectedMonth(month, smoothScroll)
    }

    fun setMaxDate(date: Long) {
        mMaxDate = date
        val instance = Calendar.getInstance()
        instance.setTimeInMillis(date)
        // The year comes from the default time zone, so an epoch time near midnight on New Year's
        // Eve can fall in a different year than in UTC.
        yearPicker?.endYear = instance.get(Calendar.YEAR)
        // The month picker gets its date bound before the selected year is sent below.
        monthPicker?.setMaxDate(date)
        // Throws if yearPicker is null, because the non-null assertion is applied to the result of
        // the safe call.
        monthPicker?.setYear(yearPicker?.selectedYear!!)
    }

    fun setMinDate(date: Long) {
        mMinDate = date
        val instance = Calendar.getInstance()
        instance.setTimeInMillis(date)
        // Unlike setMaxDate, this uses non-null assertions and throws if either child was not
        // found.
        yearPicker!!.startYear =
            instance[Calendar.YEAR]
        monthPicker!!.setMinDate(date)
        monthPicker!!.setYear(yearPicker!!.selectedYear)
    }

    fun getDate(): String {
        // Uses the default-locale date format with its default style.
        return getDate(SimpleDateFormat.getDateInstance())
    }

    fun getDate(dateFormat: DateFormat): String {
        val instance = Calendar.getInstance()
        // This is Calendar.set(year, month, date) with a zero-based month, so month 3 of 2024
        // gives March 1, 2024; the time of day stays at the current time.
        instance[year, month - 1] = 1
        return dateFormat.format(instance.time)
    }

    /**
     * Both properties throw if their child picker was not found in the layout.
     */
    val year: Int
        get() = yearPicker!!.selectedYear

    val month: Int
        get() = monthPicker!!.selectedMonth


    fun setTextColor(textColor: Int) {
        monthPicker?.setTextColor(textColor)
        yearPicker?.setTextColor(textColor)
    }

    fun setTextSize(textSize: Int) {
        monthPicker?.setTextSize(textSize)
        yearPicker?.setTextSize(textSize)
    }

    fun setSelectedItemTextColor(selectedItemTextColor: Int) {
        monthPicker?.setSelectedItemTextColor(selectedItemTextColor)
        yearPicker?.setSelectedItemTextColor(selectedItemTextColor)
    }

    fun setSelectedItemTextSize(selectedItemTextSize: Int) {
        monthPicker?.setSelectedItemTextSize(selectedItemTextSize)
        yearPicker?.setSelectedItemTextSize(selectedItemTextSize)
    }

    fun setHalfVisibleItemCount(halfVisibleItemCount: Int) {
        monthPicker?.setHalfVisibleItemCount(halfVisibleItemCount)
        yearPicker?.setHalfVisibleItemCount(halfVisibleItemCount)
    }

    fun setItemWidthSpace(itemWidthSpace: Int) {
        monthPicker?.setItemWidthSpace(itemWidthSpace)
        yearPicker?.setItemWidthSpace(itemWidthSpace)
    }

    fun setItemHeightSpace(itemHeightSpace: Int) {
        monthPicker?.setItemHeightSpace(itemHeightSpace)
        yearPicker?.setItemHeightSpace(itemHeightSpace)
    }

    fun setZoomInSelectedItem(zoomInSelectedItem: Boolean) {
        monthPicker?.setZoomInSelectedItem(zoomInSelectedItem)
        yearPicker?.setZoomInSelectedItem(zoomInSelectedItem)
    }

    fun setCyclic(cyclic: Boolean) {
        monthPicker?.setCyclic(cyclic)
        yearPicker?.setCyclic(cyclic)
    }

    fun setTextGradual(textGradual: Boolean) {
        monthPicker?.setTextGradual(textGradual)
        yearPicker?.setTextGradual(textGradual)
    }

    fun setShowCurtain(showCurtain: Boolean) {
        monthPicker?.setShowCurtain(showCurtain)
        yearPicker?.setShowCurtain(showCurtain)
    }

    fun setCurtainColor(@ColorInt curtainColor: Int) {
        monthPicker?.setCurtainColor(curtainColor)
        yearPicker?.setCurtainColor(curtainColor)
    }

    fun setShowCurtainBorder(showCurtainBorder: Boolean) {
        monthPicker?.setShowCurtainBorder(showCurtainBorder)
        yearPicker?.setShowCurtainBorder(showCurtainBorder)
    }

    fun setCurtainBorderColor(@ColorInt curtainBorderColor: Int) {
        monthPicker?.setCurtainBorderColor(curtainBorderColor)
        yearPicker?.setCurtainBorderColor(curtainBorderColor)
    }

    /**
     * 设置指示器上的文字
     *
     * @param yearText  - 年
     * @param monthText - 月
     * @param dayText   - 日
     */
    fun setIndicatorText(yearText: String?, monthText: String?, dayText: String?) {
        // dayText is ignored because this view has no day wheel.
        yearPicker?.setIndicatorText(yearText)
        monthPicker?.setIndicatorText(monthText)
    }

    /*指示器文字颜色*/
    fun setIndicatorTextColor(@ColorInt textColor: Int) {
        yearPicker?.setIndicatorTextColor(textColor)
        monthPicker?.setIndicatorTextColor(textColor)
    }

    /*指示器文字大小*/
    fun setIndicatorTextSize(textSize: Int) {
        yearPicker?.setIndicatorTextSize(textSize)
        monthPicker?.setIndicatorTextSize(textSize)
    }


    private var mOnDateSelectedListener: OnDateSelectedListener? = null

    fun setOnDateSelectedListener(onDateSelectedListener: OnDateSelectedListener?) {
        mOnDateSelectedListener = onDateSelectedListener
    }

    private fun onDateSelected() {
        // Reads the current year and month from both children rather than from the callback
        // argument, so each report has both values.
        mOnDateSelectedListener?.onDateSelected(year, month)
    }

    interface OnDateSelectedListener {
        fun onDateSelected(year: Int, month: Int)
    }

    /**
     * The month argument is not used; onDateSelected reads the month property.
     */
    override fun onMonthSelected(month: Int) {
        onDateSelected()
    }

    override fun onYearSelected(year: Int) {
        // The year is passed to the month picker before the listener runs, so any change setYear
        // makes to the month wheel is in place when the listener reads month.
        monthPicker?.setYear(year)
        onDateSelected()
    }


    /**
     * Holds the month as getYearMonthSelected builds it, which is one less than the month
     * property.
     */
    data class YearMonthSelectedData(val year: Int, val month: Int)

    /**
     * @return {@link YearMonthSelectedData}
     */
    fun getYearMonthSelected(): YearMonthSelectedData {

        /**
         * A missing picker gives 0, so a missing month picker leads to a month of -1.
         */
        val itemData = yearPicker?.getCurPositionItemData() ?: 0
        val monthItemData = monthPicker?.getCurPositionItemData() ?: 0

        /**
         * Subtracting one makes the month zero-based, like Calendar.MONTH: item data 3 gives 2.
         */
        return YearMonthSelectedData(itemData, monthItemData - 1)
    }
}
