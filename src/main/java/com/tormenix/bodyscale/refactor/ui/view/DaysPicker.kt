/*
 * A compound view that pairs a numeric wheel with a two-entry unit wheel, so the user can pick a
 * count in either weeks or days. The init block inflates the layout, wires the children, applies
 * XML attributes, and then sets the shared weekMode flag. Switching units swaps the numeric list
 * and converts the current value. Picking a number reports it, together with weekMode, to the
 * listener. setNums and the binding adapters push a value in from outside and clamp it to the list
 * maximum, while the styling setters forward each option to the child wheels.
 */
package com.tormenix.bodyscale.refactor.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.tormenix.bodyscale.R
import com.tormenix.common.view.datepicter.WheelPicker
import com.tormenix.common.view.datepicter.time.NumberPicker
import com.tormenix.common.view.datepicter.time.TextPicker
import com.tormenix.module.base.getString
import kotlin.math.ceil

/**
 * This class provides a view for selecting a time period in days or weeks.
 * The user can choose the number of weeks or days they want to set.
 */
class DaysPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setOnDaysSelectedListener or the binding adapter assigns it, and number
     * selections made before that are dropped.
     */
    private var onDaysSelectedListener: OnDaysSelectedListener? = null
    /**
     * Both pickers are looked up in initChild, and if the layout lacks either id, every forwarding
     * call to that picker silently does nothing.
     */
    private var daysPicker: NumberPicker? = null
    private var daysWeeksTypePicker: TextPicker? = null
    /**
     * Holds 52 entries, 1 to 52, used while weekMode is true.
     */
    private val weeksList by lazy { ArrayList<Int>().apply { addAll(1..52) } }
    /**
     * Holds 358 entries, 7 to 364, which is exactly 1 to 52 weeks expressed in days, so unit
     * conversions of in-range values stay inside the other list.
     */
    private val daysList by lazy { ArrayList<Int>().apply { addAll(7..364) } }
    /**
     * A true value means the numeric wheel currently holds weeks; this flag is read by both wheel
     * listeners and by setNums.
     */
    private var weekMode = false

    /**
     * Inflation must come before initChild because findViewById needs the children, and initChild
     * must come before initAttrs so the attribute setters reach non-null pickers.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_weeks_days, this)

        initChild()
        initAttrs(context, attrs)

        // Aligns the flag with the weeks list that initChild loaded into the numeric wheel.
        weekMode = true
    }

    /**
     * With no attributes this returns early, leaving both wheels on their own defaults; otherwise
     * each value falls back to a dimension or color resource, or to a literal.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.DaysPicker).apply {
            val textSize = getDimensionPixelSize(
                R.styleable.DaysPicker_wheelItemTextSize,
                this@DaysPicker.resources.getDimensionPixelSize(R.dimen.WheelItemTextSize)
            )
            val textColor = getColor(R.styleable.DaysPicker_itemTextColor, Color.BLACK)
            val textGradual = getBoolean(R.styleable.DaysPicker_textGradual, true)
            // Applied only to the numeric wheel, because setCyclic forwards nowhere else.
            val wheelCyclic = getBoolean(R.styleable.DaysPicker_wheelCyclic, true)
            val halfVisibleItemCount =
                getInteger(R.styleable.DaysPicker_halfVisibleItemCount, 2)
            val selectTextColor = getColor(
                R.styleable.DaysPicker_wheelSelectedTextColor,
                ContextCompat.getColor(context, R.color.color_0A79C3)
            )
            val selectedTextSize = getDimensionPixelSize(
                R.styleable.DaysPicker_selectedTextSize,
                this@DaysPicker.resources.getDimensionPixelSize(R.dimen.WheelSelectedItemTextSize)
            )
            val wheelItemWidthSpace = getDimensionPixelSize(
                R.styleable.DaysPicker_itemWidthSpace,
                this@DaysPicker.resources.getDimensionPixelOffset(R.dimen.WheelItemWidthSpace)
            )
            val wheelItemHeightSpace = getDimensionPixelSize(
                R.styleable.DaysPicker_itemHeightSpace,
                this@DaysPicker.resources.getDimensionPixelOffset(R.dimen.WheelItemHeightSpace)
            )
            val zoomInSelected = getBoolean(R.styleable.DaysPicker_zoomInSelectedItem, true)
            val showCurtain = getBoolean(R.styleable.DaysPicker_wheelCurtain, true)
            val curtainColor = getColor(R.styleable.DaysPicker_wheelCurtainColor, Color.WHITE)
            val showCurtainBorder = getBoolean(R.styleable.DaysPicker_wheelCurtainBorder, true)
            val curtainBorderColor = getColor(
                R.styleable.DaysPicker_wheelCurtainBorderColor,
                ContextCompat.getColor(context, R.color.color_999999)
            )

            // All values are copied into locals first, so recycling here is done before they are
            // applied. The set calls below resolve to this view's own setters, since TypedArray
            // has no methods by those names.
            recycle()

            setTextSize(textSize)
            setTextColor(textColor)
            setTextGradual(textGradual)
            setCyclic(wheelCyclic)
            setHalfVisibleItemCount(halfVisibleItemCount)
            setSelectedItemTextColor(selectTextColor)
            setSelectedItemTextSize(selectedTextSize)
            setItemWidthSpace(wheelItemWidthSpace)
            setItemHeightSpace(wheelItemHeightSpace)
            setZoomInSelectedItem(zoomInSelected)
            setShowCurtain(showCurtain)
            setCurtainColor(curtainColor)
            setShowCurtainBorder(showCurtainBorder)
            setCurtainBorderColor(curtainBorderColor)
        }
    }

    private fun initChild() {
        daysPicker = findViewById(R.id.number_picker)
        // Reports the raw wheel value with the current weekMode, so the listener must read the
        // number in the unit given by that flag.
        daysPicker?.setOnNumberSelectedListener(object : NumberPicker.OnNumberSelectedListener {
            override fun onNumberSelected(number: Int) {
                onDaysSelectedListener?.onDaysSelected(number, weekMode);
            }
        })
        // Loads the weeks list at start-up.
        updateDaysForWeek()

        daysWeeksTypePicker = findViewById(R.id.weeks_days_type_picker)
        // Index 0 is weeks and index 1 is days, and setNums relies on this order when it calls
        // setCurrentPosition.
        val typeList = arrayListOf(R.string.key_weeks.getString(), R.string.key_days.getString())
        // Sizes the unit wheel to the weeks label.
        daysWeeksTypePicker?.setItemMaximumWidthText(typeList[0])
        daysWeeksTypePicker?.setDataList(typeList)
        daysWeeksTypePicker?.setOnWheelChangeListener(object :
            WheelPicker.OnWheelChangeListener<String> {
            override fun onWheelSelected(item: String, position: Int) {
                // Matches by comparing the label text. The early return skips reconversion when
                // the unit did not actually change.
                val isChooseWeeks = item == typeList[0]
                if (weekMode == isChooseWeeks) return
                weekMode = isChooseWeeks

                // This must be read before the list swap, because afterwards the wheel's data is
                // the other unit's list.
                val currentValue = daysPicker?.curPositionItemData

                if (weekMode) {
                    updateDaysForWeek()
                } else {
                    updateDays()
                }

                // Convert the current value between weeks and days
                currentValue?.run {
                    // Days to weeks rounds up and weeks to days multiplies. For example, 10 days
                    // becomes ceil(10/7) = 2 weeks, and 2 weeks becomes 14 days, so a round trip
                    // from days can grow the value, as 8 days becomes 2 weeks and then 14 days.
                    daysPicker?.setSelectedNumber(if (weekMode) ceil(this / 7f).toInt() else this * 7)
                }
            }
        })
    }

    private fun updateDaysForWeek() {
        daysPicker?.setDataList(weeksList)
    }

    private fun updateDays() {
        daysPicker?.setDataList(daysList)
    }

    /**
     * Sets current value and display type.
     * @param  nums The number of days or weeks
     * @param chooseWeeks Whether to display weeks
     */
    fun setNums(nums: Int, chooseWeeks: Boolean) {
        var currentValue = nums
        // The flag is set before the unit wheel moves. If setCurrentPosition triggers
        // onWheelSelected, the equality check there returns early and no conversion runs.
        this.weekMode = chooseWeeks
        if (chooseWeeks) {
            updateDaysForWeek()
        } else {
            updateDays()
        }
        daysWeeksTypePicker?.setCurrentPosition(if (chooseWeeks) 0 else 1, false)
        daysPicker?.run {
            // This clamps only from above to the list's last item, so 60 in week mode becomes 52.
            // There is no lower clamp, and a null list passes nums through unchanged.
            currentValue = dataList?.lastOrNull()?.let { Math.min(it, currentValue) }
                ?: currentValue
            setSelectedNumber(currentValue)
        }
    }

    companion object {
        /**
         * Sets days or weeks number for binding.
         *
         * @param daysPicker [DaysPicker] view
         * @param daysWeeks Pair of days or weeks number and a boolean represents whether to display weeks
         */
        @JvmStatic
        @BindingAdapter("setDaysSelected")
        fun setDaysSelected(daysPicker: DaysPicker, daysWeeks: Pair<Int, Boolean>?) {
            // A null pair leaves the view unchanged.
            daysWeeks?.run { daysPicker.setNums(this.first, this.second) }
        }

        /**
         * Sets OnDaysSelectedListener for binding.
         *
         * @param daysPicker [DaysPicker] view
         * @param l [OnDaysSelectedListener]
         */
        @JvmStatic
        @BindingAdapter("setOnDaysSelectedListener")
        fun setOnDaysSelectedListener(
            daysPicker: DaysPicker, l: OnDaysSelectedListener?
        ) {
            // Replaces any earlier listener, and a null value clears it.
            daysPicker.onDaysSelectedListener = l
        }
    }

    /**
     * Like most setters below, this applies the same value to both wheels so they stay visually
     * matched.
     */
    fun setTextColor(@ColorInt textColor: Int) {
        daysPicker?.setTextColor(textColor)
        daysWeeksTypePicker?.setTextColor(textColor)
    }

    fun setTextSize(textSize: Int) {
        daysPicker?.setTextSize(textSize)
        daysWeeksTypePicker?.setTextSize(textSize)
    }

    fun setSelectedItemTextColor(@ColorInt selectedItemTextColor: Int) {
        daysPicker?.setSelectedItemTextColor(selectedItemTextColor)
        daysWeeksTypePicker?.setSelectedItemTextColor(selectedItemTextColor)
    }

    fun setSelectedItemTextSize(selectedItemTextSize: Int) {
        daysPicker?.setSelectedItemTextSize(selectedItemTextSize)
        daysWeeksTypePicker?.setSelectedItemTextSize(selectedItemTextSize)
    }

    fun setHalfVisibleItemCount(halfVisibleItemCount: Int) {
        daysPicker?.setHalfVisibleItemCount(halfVisibleItemCount)
        daysWeeksTypePicker?.setHalfVisibleItemCount(halfVisibleItemCount)
    }

    fun setItemWidthSpace(itemWidthSpace: Int) {
        daysPicker?.setItemWidthSpace(itemWidthSpace)
        daysWeeksTypePicker?.setItemWidthSpace(itemWidthSpace)
    }

    fun setItemHeightSpace(itemHeightSpace: Int) {
        daysPicker?.setItemHeightSpace(itemHeightSpace)
        daysWeeksTypePicker?.setItemHeightSpace(itemHeightSpace)
    }

    fun setZoomInSelectedItem(zoomInSelectedItem: Boolean) {
        daysPicker?.setZoomInSelectedItem(zoomInSelectedItem)
        daysWeeksTypePicker?.setZoomInSelectedItem(zoomInSelectedItem)
    }

    /**
     * The unit wheel keeps its own cyclic setting, because this setter reaches only the numeric
     * wheel.
     */
    fun setCyclic(cyclic: Boolean) {
        daysPicker?.setCyclic(cyclic)
    }

    fun setTextGradual(textGradual: Boolean) {
        daysPicker?.setTextGradual(textGradual)
        daysWeeksTypePicker?.setTextGradual(textGradual)
    }

    fun setShowCurtain(showCurtain: Boolean) {
        daysPicker?.setShowCurtain(showCurtain)
        daysWeeksTypePicker?.setShowCurtain(showCurtain)
    }

    fun setCurtainColor(@ColorInt curtainColor: Int) {
        daysPicker?.setCurtainColor(curtainColor)
        daysWeeksTypePicker?.setCurtainColor(curtainColor)
    }

    fun setShowCurtainBorder(showCurtainBorder: Boolean) {
        daysPicker?.setShowCurtainBorder(showCurtainBorder)
        daysWeeksTypePicker?.setShowCurtainBorder(showCurtainBorder)
    }

    fun setCurtainBorderColor(@ColorInt curtainBorderColor: Int) {
        daysPicker?.setCurtainBorderColor(curtainBorderColor)
        daysWeeksTypePicker?.setCurtainBorderColor(curtainBorderColor)
    }

    fun setIndicatorText(hourText: String?, minuteText: String?) {
        // The first text goes to the numeric wheel and the second to the unit wheel, in that
        // order.
        daysPicker?.setIndicatorText(hourText)
        daysWeeksTypePicker?.setIndicatorText(minuteText)
    }

    fun setIndicatorTextColor(@ColorInt textColor: Int) {
        daysPicker?.setIndicatorTextColor(textColor)
        daysWeeksTypePicker?.setIndicatorTextColor(textColor)
    }

    fun setIndicatorTextSize(textSize: Int) {
        daysPicker?.setIndicatorTextSize(textSize)
        daysWeeksTypePicker?.setIndicatorTextSize(textSize)
    }

    /**
     * The nums value is in weeks when isWeek is true and in days otherwise, with no conversion
     * done for the caller.
     */
    interface OnDaysSelectedListener {

        /**
         * Callback method invoked when days or weeks is selected.
         *
         * @param nums The number of days or weeks
         * @param isWeek Whether to display weeks
         */
        fun onDaysSelected(nums: Int, isWeek: Boolean)
    }

    /**
     *  Sets [OnDaysSelectedListener] for event.
     */
    fun setOnDaysSelectedListener(l: OnDaysSelectedListener) {
        // Writes the same field as the binding adapter, so whichever call comes last wins.
        onDaysSelectedListener = l
    }
}
