package com.tormenix.module_goal.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.tormenix.common.view.datepicter.WheelPicker
import com.tormenix.common.view.datepicter.time.NumberPicker
import com.tormenix.common.view.datepicter.time.TextPicker
import com.tormenix.module.base.getString
import com.tormenix.module_goal.R
import kotlin.jvm.JvmStatic
import kotlin.math.ceil
import kotlin.math.min

/**
 * Compound picker pairing a number wheel with a two-item unit wheel (weeks, days). Changing the
 * unit swaps the number wheel's list and converts the shown value, and all styling setters forward
 * to the child wheels.
 */
class DaysPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Number wheel whose data is weeksList while weekMode is true and daysList otherwise; it is
     * filled from the inflated layout in initChild.
     */
    internal var daysPicker: NumberPicker? = null

    private var daysWeeksTypePicker: TextPicker? = null

    private var onDaysSelectedListener: OnDaysSelectedListener? = null

    /**
     * 1..52 gives 52 entries, one per week of a 52-week span.
     */
    private val weeksList: List<Int> by lazy { mutableListOf<Int>().apply { addAll(1..52) } }
    /**
     * 7..364 gives 358 entries, matching the week range in days: 1 week is 7 days and 52 weeks are
     * 364 days, so converting between units stays inside both lists.
     */
    private val daysList: List<Int> by lazy { mutableListOf<Int>().apply { addAll(7..364) } }

    /**
     * True when the number wheel counts weeks. It is passed to the listener with every selected
     * number and is checked by the unit wheel's callback to skip repeated selections.
     */
    internal var weekMode = false


    companion object {
        /**
         * Binding entry point. A null pair is ignored and leaves the current selection; first is
         * the count and second is true for weeks.
         */
        @BindingAdapter("setDaysSelected")
        @JvmStatic
        fun setDaysSelected(daysPicker: DaysPicker, value: Pair<Int, Boolean>?) {
            value?.let {
                daysPicker.setNums(it.first, it.second)
            }
        }

        /**
         * Binding entry point for the listener; unlike the member setter it accepts null, which
         * clears the listener.
         */
        @BindingAdapter("setOnDaysSelectedListener")
        @JvmStatic
        fun setOnDaysSelectedListener(daysPicker: DaysPicker, listener: OnDaysSelectedListener?) {
            daysPicker.onDaysSelectedListener = listener
        }
    }

    /**
     * Order matters: the layout must be inflated before initChild can find the wheels, and
     * initChild must run before initAttrs, because every styling setter skips null children.
     * weekMode ends true to match the weeks list that initChild loads.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_weeks_days, this)
        initChild()
        initAttrs(context, attrs)
        weekMode = true
    }


    /**
     * Without attrs it returns early and the child wheels keep their own defaults. Otherwise each
     * value falls back to the given resource or colour, then goes through the public setters so
     * both wheels get it.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DaysPicker)
        val textSize =
            ta.getDimensionPixelSize(R.styleable.DaysPicker_wheelItemTextSize, resources.getDimensionPixelSize(R.dimen.WheelItemTextSize))
        val textColor = ta.getColor(R.styleable.DaysPicker_itemTextColor, Color.BLACK)
        val textGradual = ta.getBoolean(R.styleable.DaysPicker_textGradual, true)
        val cyclic = ta.getBoolean(R.styleable.DaysPicker_wheelCyclic, true)
        val halfVisibleItemCount = ta.getInteger(R.styleable.DaysPicker_halfVisibleItemCount, 2)
        val selectedItemTextColor = ta.getColor(
            R.styleable.DaysPicker_wheelSelectedTextColor,
            ContextCompat.getColor(context, R.color.color_0A79C3)
        )
        val selectedItemTextSize = ta.getDimensionPixelSize(
            R.styleable.DaysPicker_selectedTextSize,
            resources.getDimensionPixelSize(R.dimen.WheelSelectedItemTextSize)
        )
        val itemWidthSpace = ta.getDimensionPixelSize(
            R.styleable.DaysPicker_itemWidthSpace,
            resources.getDimensionPixelOffset(R.dimen.WheelItemWidthSpace)
        )
        val itemHeightSpace = ta.getDimensionPixelSize(
            R.styleable.DaysPicker_itemHeightSpace,
            resources.getDimensionPixelOffset(R.dimen.WheelItemHeightSpace)
        )
        val zoomInSelectedItem = ta.getBoolean(R.styleable.DaysPicker_zoomInSelectedItem, true)
        val showCurtain = ta.getBoolean(R.styleable.DaysPicker_wheelCurtain, true)
        val curtainColor = ta.getColor(R.styleable.DaysPicker_wheelCurtainColor, Color.WHITE)
        val showCurtainBorder = ta.getBoolean(R.styleable.DaysPicker_wheelCurtainBorder, true)
        val curtainBorderColor = ta.getColor(
            R.styleable.DaysPicker_wheelCurtainBorderColor,
            ContextCompat.getColor(context, R.color.color_999999)
        )
        // All values are already copied into locals, so the typed array can be recycled before the
        // setters run.
        ta.recycle()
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


    private fun initChild() {
        daysPicker = findViewById<NumberPicker>(R.id.number_picker)
        // Forwards each picked number together with the current weekMode, so the receiver knows
        // whether the number means weeks or days.
        daysPicker?.setOnNumberSelectedListener(object : NumberPicker.OnNumberSelectedListener {
            override fun onNumberSelected(number: Int) {
                onDaysSelectedListener?.onDaysSelected(number, weekMode)
            }
        })
        // Loads the weeks list first, which matches weekMode being set true once init finishes.
        updateDaysForWeek()
        daysWeeksTypePicker = findViewById(R.id.weeks_days_type_picker)
        val list = mutableListOf<String>().apply {
            add(getString(R.string.key_weeks))
            add(getString(R.string.key_days))
        }
        // Sizes the unit wheel from the weeks label.
        daysWeeksTypePicker?.setItemMaximumWidthText(list[0])
        daysWeeksTypePicker?.setDataList(list)
        daysWeeksTypePicker?.setOnWheelChangeListener(object :
            WheelPicker.OnWheelChangeListener<String> {
            override fun onWheelSelected(item: String, position: Int) {
                // The unit is decided by comparing the label text with the weeks label; position
                // is not used.
                val isWeek = item == list[0]
                // Selecting the unit that is already active does nothing, so the value is not
                // converted twice.
                if (weekMode == isWeek) {
                    return
                }
                weekMode = isWeek
                // Read before the list is swapped, because after setDataList the current position
                // would point into the other list.
                val beforeNum = daysPicker?.getCurPositionItemData()
                if (weekMode) {
                    updateDaysForWeek()
                } else {
                    updateDays()
                }
                // Convert the previous value into the newly selected unit
                beforeNum?.let {
                    // Worked numbers: 10 days becomes ceil(10/7f) = 2 weeks, and 3 weeks becomes
                    // 21 days. 364 days gives 52 weeks and 7 days gives 1 week, so results stay
                    // within the new list.
                    daysPicker?.setSelectedNumber(if (weekMode) ceil(it / 7f).toInt() else it * 7)
                }
            }

        })
    }

    internal fun updateDaysForWeek() {
        daysPicker?.setDataList(weeksList)
    }


    internal fun updateDays() {
        daysPicker?.setDataList(daysList)
    }

    /**
     * Sets the unit and the number together, for example from the binding adapter. Only the upper
     * end is clamped: 60 in weeks mode becomes min(52, 60) = 52. If the list is null or empty,
     * nums is used unchanged.
     */
    fun setNums(nums: Int, chooseWeeks: Boolean) {
        var tempNum = nums
        weekMode = chooseWeeks
        if (chooseWeeks) {
            updateDaysForWeek()
        } else {
            updateDays()
        }
        // Index 0 is weeks and 1 is days, matching the order of the unit wheel's list. weekMode is
        // already updated, so if this triggers the unit wheel's selection callback, the guard
        // there returns without converting.
        daysWeeksTypePicker?.setCurrentPosition(if (!chooseWeeks) 1 else 0, false)
        daysPicker?.apply {
            val size = getDataList()
            if (size != null) {
                size.lastOrNull()?.let {
                    tempNum = min(it, nums)
                }
            }
            setSelectedNumber(tempNum)
        }
    }

    /**
     * This setter and those below it forward the value to whichever child wheels exist. Called
     * before initChild, they have no effect.
     */
    fun setTextColor(textColor: Int) {
        daysPicker?.setTextColor(textColor)
        daysWeeksTypePicker?.setTextColor(textColor)
    }

    fun setTextSize(textSize: Int) {
        daysPicker?.setTextSize(textSize)
        daysWeeksTypePicker?.setTextSize(textSize)
    }

    fun setSelectedItemTextColor(selectedItemTextColor: Int) {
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
     * Only the number wheel gets this; the two-item unit wheel keeps its own cyclic setting.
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

    fun setCurtainColor(curtainColor: Int) {
        daysPicker?.setCurtainColor(curtainColor)
        daysWeeksTypePicker?.setCurtainColor(curtainColor)
    }

    fun setShowCurtainBorder(showCurtainBorder: Boolean) {
        daysPicker?.setShowCurtainBorder(showCurtainBorder)
        daysWeeksTypePicker?.setShowCurtainBorder(showCurtainBorder)
    }

    fun setCurtainBorderColor(curtainBorderColor: Int) {
        daysPicker?.setCurtainBorderColor(curtainBorderColor)
        daysWeeksTypePicker?.setCurtainBorderColor(curtainBorderColor)
    }

    /**
     * The first text goes to the number wheel and the second to the unit wheel, whatever the
     * parameter names say.
     */
    fun setIndicatorText( hourText: String, minuteText: String) {
        daysPicker?.setIndicatorText(hourText)
        daysWeeksTypePicker?.setIndicatorText(minuteText)
    }

    fun setIndicatorTextColor(textColor: Int) {
        daysPicker?.setIndicatorTextColor(textColor)
        daysWeeksTypePicker?.setIndicatorTextColor(textColor)
    }

    fun setIndicatorTextSize(textSize: Int) {
        daysPicker?.setIndicatorTextSize(textSize)
        daysWeeksTypePicker?.setIndicatorTextSize(textSize)
    }

    /**
     * Non-null variant for code callers; it replaces any listener set through binding.
     */
    fun setOnDaysSelectedListener(listener: OnDaysSelectedListener) {
        onDaysSelectedListener = listener
    }

    /**
     * Receives the picked number, which is in weeks when isWeek is true and in days otherwise.
     */
    interface OnDaysSelectedListener {
        fun onDaysSelected(nums: Int, isWeek: Boolean)
    }
}
