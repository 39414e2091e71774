/*
 * A composite wheel picker for a duration: the layout holds a numeric wheel and a two-entry unit
 * wheel, and weekMode records which unit is active. The numeric wheel shows 1 to 52 in week mode
 * and 7 to 364 in day mode. Choosing the other unit swaps that list and converts the current
 * number into the new unit. setNums and the data-binding adapter set both wheels from outside.
 * Each numeric selection is passed to one OnDaysSelectedListener together with weekMode, so the
 * receiver knows whether the number counts weeks or days.
 */
package com.tormenix.module_eightelectrode.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.tormenix.common.view.datepicter.WheelPicker
import com.tormenix.common.view.datepicter.time.NumberPicker
import com.tormenix.common.view.datepicter.time.TextPicker
import com.tormenix.module.base.getString
import com.tormenix.module_eightelectrode.R
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.ceil

@SuppressLint("SetTextI18n", "Recycle")
class DaysPicker @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    // The numeric wheel. Its data list is swapped between weeksList and daysList, so the meaning
    // of its value depends on weekMode at that moment.
    internal var daysPicker: NumberPicker? = null
    // The unit wheel. Position 0 holds the weeks label and position 1 the days label; setNums and
    // the selection handler in initChild both depend on that order.
    private var daysWeeksTypePicker: TextPicker? = null

    //周数列表（1-52）。
    private val weeksList by lazy { ArrayList<Int>().apply { addAll(1..52) } }

    //天数列表（7-364）。
    private val daysList by lazy { ArrayList<Int>().apply { addAll(7..364) } }

    /**
     * @see weekMode 当NumberPicker显示星期范围（1-52）时，为true。
     * */
    internal var weekMode = false

    /**
     * days选择被改变的监听器。
     */
    private var onDaysSelectedListener: OnDaysSelectedListener? = null

    // Inflation must come first so that initChild can find both wheels. Attributes are applied
    // next, because every setter works on the wheels through null-safe calls. weekMode is set last
    // to match the weeks list that initChild loaded.
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_weeks_days, this)
        initChild()
        initAttrs(context, attrs)
        weekMode = true
    }

    // Each attribute falls back to a color, a dimension resource or a literal default. When attrs
    // is null, as when the view is built in code, it returns at once and none of the setters below
    // run.
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.DaysPicker)
        val textSize = typeArray.getDimensionPixelSize(R.styleable.DaysPicker_wheelItemTextSize,
            resources.getDimensionPixelSize(R.dimen.WheelItemTextSize))
        val textColor = typeArray.getColor(R.styleable.DaysPicker_itemTextColor, Color.BLACK)
        val textGradual = typeArray.getBoolean(R.styleable.DaysPicker_textGradual, true)
        val cyclic = typeArray.getBoolean(R.styleable.DaysPicker_wheelCyclic, true)
        val halfVisibleItemCount =
            typeArray.getInteger(R.styleable.DaysPicker_halfVisibleItemCount, 2)
        val selectedItemTextColor =
            typeArray.getColor(R.styleable.DaysPicker_wheelSelectedTextColor,
                ContextCompat.getColor(context, R.color.color_0A79C3))
        val selectedItemTextSize =
            typeArray.getDimensionPixelSize(R.styleable.DaysPicker_selectedTextSize,
                resources.getDimensionPixelSize(R.dimen.WheelSelectedItemTextSize))
        val itemWidthSpace = typeArray.getDimensionPixelSize(
            R.styleable.DaysPicker_itemWidthSpace,
            resources.getDimensionPixelOffset(R.dimen.WheelItemWidthSpace)
        )
        val itemHeightSpace = typeArray.getDimensionPixelSize(
            R.styleable.DaysPicker_itemHeightSpace,
            resources.getDimensionPixelOffset(R.dimen.WheelItemHeightSpace)
        )
        val zoomInSelectedItem = typeArray.getBoolean(R.styleable.DaysPicker_zoomInSelectedItem, true)
        val showCurtain = typeArray.getBoolean(R.styleable.DaysPicker_wheelCurtain, true)
        val curtainColor = typeArray.getColor(R.styleable.DaysPicker_wheelCurtainColor, Color.WHITE)
        val curtainBorder = typeArray.getBoolean(R.styleable.DaysPicker_wheelCurtainBorder, true)
        val curtainBorderColor = typeArray.getColor(R.styleable.DaysPicker_wheelCurtainBorderColor,
            ContextCompat.getColor(context, R.color.color_999999))
        // All values have been copied into locals at this point, so the TypedArray can be recycled
        // before they are applied.
        typeArray.recycle()
        // Most of these setters forward the same value to both wheels. setCyclic is the exception
        // and affects only the numeric wheel.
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
        setShowCurtainBorder(curtainBorder)
        setCurtainBorderColor(curtainBorderColor)
    }

    private fun initChild() {
        daysPicker = findViewById(R.id.number_picker)
        // Each number the user settles on is forwarded with the weekMode of that moment, so a
        // switch of unit changes how later numbers are reported.
        daysPicker?.setOnNumberSelectedListener(object :
            NumberPicker.OnNumberSelectedListener {
            override fun onNumberSelected(number: Int) {
                onDaysSelectedListener?.onDaysSelected(number, weekMode)
            }
        })
        // The numeric wheel starts with the weeks list, which matches the weekMode = true set at
        // the end of init.
        updateDaysForWeek()
        daysWeeksTypePicker = findViewById<TextPicker>(R.id.weeks_days_type_picker)
        val list = ArrayList<String>().apply {
            add(getString(R.string.key_weeks))
            add(getString(R.string.key_days))
        }
        // The weeks label is used to size the unit wheel's item width.
        daysWeeksTypePicker?.setItemMaximumWidthText(list[0])
        daysWeeksTypePicker?.setDataList(list)
        daysWeeksTypePicker?.setOnWheelChangeListener(object :
            WheelPicker.OnWheelChangeListener<String> {
            override fun onWheelSelected(item: String, position: Int) {
                // The mode comes from comparing the chosen label with the weeks label; any other
                // item means days.
                val newMode = item == list[0]
                // Landing on the unit that is already active skips both the list swap and the
                // conversion.
                if (weekMode == newMode) return
                weekMode = newMode
                // The value is read before the list swap, because after the swap the wheel holds
                // the other unit's range.
                val curNum = daysPicker?.curPositionItemData
                // After the swap the old value is converted. 10 days becomes ceil(10 / 7) = 2
                // weeks, and 3 weeks becomes 21 days. The ends map onto each other: 1 week and 7
                // days, 52 weeks and 364 days.
                when (weekMode) {
                    true -> {
                        updateDaysForWeek()
                    }
                    else -> {
                        updateDays()
                    }
                }
                // 切换单位后换算当前选中的数值
                curNum?.let { it ->
                    daysPicker?.setSelectedNumber(if (weekMode) ceil((it / 7f)).toInt() else it * 7)
                }
            }
        })
    }

    // Shows the week counts 1 to 52.
    internal fun updateDaysForWeek() {
        daysPicker?.setDataList(weeksList)
    }

    // Shows the day counts 7 to 364.
    internal fun updateDays() {
        daysPicker?.setDataList(daysList)
    }

    /**
     * 设置默认天数，添加默认滑动效果
     * @param nums 天数
     */
    fun setNums(nums: Int, chooseWeeks: Boolean) {
        // weekMode is updated before the list swap so that later listener callbacks report the new
        // unit.
        weekMode = chooseWeeks
        when (chooseWeeks) {
            true -> updateDaysForWeek()
            else -> updateDays()
        }
        // Moves the unit wheel to match the mode (0 is weeks, 1 is days) without animating.
        daysWeeksTypePicker?.setCurrentPosition(if (chooseWeeks) 0 else 1, isAnim = false)
        // The number is capped at the last entry of the current list. For example, setNums(400,
        // false) selects 364. When the wheel has no list, nums is passed on unchanged.
        daysPicker?.let { picker ->
            // 不超过列表中的最大值
            val max: Int? = picker.dataList?.lastOrNull()
            max?.let {
                picker.setSelectedNumber(Math.min(it, nums))
            } ?: picker.setSelectedNumber(nums)
        }
    }


    /**
     * 设置字体颜色
     *  @param  textColor 字体颜色
     */
    fun setTextColor(@ColorInt textColor: Int) {
        daysPicker?.setTextColor(textColor)
        daysWeeksTypePicker?.setTextColor(textColor)
    }

    /**
     * 设置字体大小
     * @param textSize 字体大小(px)
     */
    fun setTextSize(textSize: Int) {
        daysPicker?.setTextSize(textSize)
        daysWeeksTypePicker?.setTextSize(textSize)
    }

    /**
     * 设置选中的字体颜色
     * @param selectedItemTextColor 选中字体颜色
     */
    fun setSelectedItemTextColor(@ColorInt selectedItemTextColor: Int) {
        daysPicker?.setSelectedItemTextColor(selectedItemTextColor)
        daysWeeksTypePicker?.setSelectedItemTextColor(selectedItemTextColor)
    }

    /**
     *设置选中的字体大小
     *@param selectedItemTextSize 选中的字体大小(px)
     */
    fun setSelectedItemTextSize(selectedItemTextSize: Int) {
        daysPicker?.setSelectedItemTextSize(selectedItemTextSize)
        daysWeeksTypePicker?.setSelectedItemTextSize(selectedItemTextSize)
    }

    /**
     * 设置中间选中Item 上.下方可见Item数量
     * @param halfVisibleItemCount
     */
    fun setHalfVisibleItemCount(halfVisibleItemCount: Int) {
        daysPicker?.setHalfVisibleItemCount(halfVisibleItemCount)
        daysWeeksTypePicker?.setHalfVisibleItemCount(halfVisibleItemCount)
    }

    /**
     * Item 横向间的间距
     * @param itemWidthSpace
     */
    fun setItemWidthSpace(itemWidthSpace: Int) {
        daysPicker?.setItemWidthSpace(itemWidthSpace)
        daysWeeksTypePicker?.setItemWidthSpace(itemWidthSpace)
    }

    /**
     * item纵向间的距离
     * @param itemHeightSpace
     */
    fun setItemHeightSpace(itemHeightSpace: Int) {
        daysPicker?.setItemHeightSpace(itemHeightSpace)
        daysWeeksTypePicker?.setItemHeightSpace(itemHeightSpace)
    }

    /**
     * 是否放大选中的Item
     * @param zoomInSelectedItem
     */
    fun setZoomInSelectedItem(zoomInSelectedItem: Boolean) {
        daysPicker?.setZoomInSelectedItem(zoomInSelectedItem)
        daysWeeksTypePicker?.setZoomInSelectedItem(zoomInSelectedItem)
    }

    /**
     * 是否支持循环滚动
     * @param cyclic
     */
    fun setCyclic(cyclic: Boolean) {
        // Only the numeric wheel receives the cyclic setting.
        daysPicker?.setCyclic(cyclic)
    }

    /**
     * 是否支持文字渐变
     * @param textGradual
     */
    fun setTextGradual(textGradual: Boolean) {
        daysPicker?.setTextGradual(textGradual)
        daysWeeksTypePicker?.setTextGradual(textGradual)
    }

    /**
     * 是否显示幕布
     * @param showCurtain
     */
    fun setShowCurtain(showCurtain: Boolean) {
        daysPicker?.setShowCurtain(showCurtain)
        daysWeeksTypePicker?.setShowCurtain(showCurtain)
    }

    /**
     * 设置幕布颜色
     * @param curtainColor
     */
    fun setCurtainColor(@ColorInt curtainColor: Int) {
        daysPicker?.setCurtainColor(curtainColor)
        daysWeeksTypePicker?.setCurtainColor(curtainColor)
    }

    /**
     * 是否显示幕布边框
     * @param curtainBorder
     */
    fun setShowCurtainBorder(curtainBorder: Boolean) {
        daysPicker?.setShowCurtainBorder(curtainBorder)
        daysWeeksTypePicker?.setShowCurtainBorder(curtainBorder)
    }

    /**
     * 设置幕布边框颜色
     * @param curtainBorderColor
     */
    fun setCurtainBorderColor(@ColorInt curtainBorderColor: Int) {
        daysPicker?.setCurtainBorderColor(curtainBorderColor)
        daysWeeksTypePicker?.setCurtainBorderColor(curtainBorderColor)
    }

    /**
     * 设置默认指示器提示指定
     * @param hourText "时"
     * @param minuteText "分"
     */
    fun setIndicatorText(hourText: String, minuteText: String) {
        // The first text goes to the numeric wheel and the second to the unit wheel.
        daysPicker?.setIndicatorText(hourText)
        daysWeeksTypePicker?.setIndicatorText(minuteText)
    }

    /**
     *设置默认指示器提示文字颜色
     *@param textColor 提示文字颜色
     */
    fun setIndicatorTextColor(@ColorInt textColor: Int) {
        daysPicker?.setIndicatorTextColor(textColor)
        daysWeeksTypePicker?.setIndicatorTextColor(textColor)
    }

    /**
     *设置默认提示文字大小
     *@param textSize 提示文字大小(px)
     */
    fun setIndicatorTextSize(textSize: Int) {
        daysPicker?.setIndicatorTextSize(textSize)
        daysWeeksTypePicker?.setIndicatorTextSize(textSize)
    }

    /**
     * 设置days改变监听器。
     * @param l  选择后调用listener::onDaysSelected（int num，boolean weekMode）。
     */
    fun setOnDaysSelectedListener(l: OnDaysSelectedListener) {
        // Replaces any earlier listener, since only one is held.
        onDaysSelectedListener = l
    }


    companion object {
        /**
         * The pair's first value is the count and its second is the weeks flag; both are passed to
         * setNums. A null pair leaves the picker unchanged.
         */
        @BindingAdapter("setDaysSelected")
        @JvmStatic
        fun DaysPicker.setDaysSelected(p: Pair<Int, Boolean>?) {
            p?.let { setNums(it.first, it.second) }
        }

        /**
         * A null listener clears the current one, so selections are no longer reported.
         */
        @BindingAdapter("setOnDaysSelectedListener")
        @JvmStatic
        fun DaysPicker.setOnDaysSelectedListener(onDaysSelectedListener: OnDaysSelectedListener?) {
            this.onDaysSelectedListener = onDaysSelectedListener
        }
    }

    // Receives the selected number and whether it counts weeks (true) or days (false).
    interface OnDaysSelectedListener {
        fun onDaysSelected(nums: Int, isWeek: Boolean)
    }

}
