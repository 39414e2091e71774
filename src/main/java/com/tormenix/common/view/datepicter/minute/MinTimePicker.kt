/*
 * Wraps a MinPicker inflated from a layout and turns its text items into minute values for
 * callers. Construction finds the wheel, registers this view as its listener, and then applies XML
 * style attributes through setters that each forward to the wheel. setTimeData loads the choices
 * for a monitor type, selects the stored time and keeps the data object. getMinSelected later
 * builds a new object from the current wheel position, that kept monitor and its defTime. In both
 * the listener path and getMinSelected, position 0 ("Off") maps to 0 minutes and other items are
 * parsed as integers.
 */
package com.tormenix.common.view.datepicter.minute

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import com.tormenix.common.R
import com.tormenix.common.dialog.dateAndTimeDialog.MinterTimeData
import com.tormenix.common.dialog.dateAndTimeDialog.Monitor

class MinTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle), MinPicker.OnMinTimeSelectedListener {
    /**
     * Looked up from the inflated layout; every forwarding setter uses a safe call, so each does
     * nothing if the layout has no view with that id.
     */
    private var minPicker: MinPicker? = null
    private var mOnMinTimePickerListener: OnMinTimePickerListener? = null
    /**
     * Set only by setTimeData; until then getMinSelected falls back to HeartRate and defTime 0.
     */
    private var minterTimeData: MinterTimeData? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_minute_time, this)
        // Must run before initAttrs, because the style setters forward to minPicker and would be
        // skipped while it is still null.
        initChild()
        initAttrs(context, attrs)
    }

    private fun initChild() {
        minPicker = findViewById(R.id.minPicker_layout_min)
        minPicker?.setOnMinTimeSelectedListener(this)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Without XML attributes none of the defaults below are applied, and the wheel keeps its
        // own settings.
        if (attrs == null) {
            return
        }
        // Reads attributes from the DatePicker styleable; each falls back to a dimen, a color or a
        // literal default when absent.
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.DatePicker)
        val itemTextSize: Int = array.getDimensionPixelSize(R.styleable.DatePicker_itemTextSize,
            resources.getDimensionPixelSize(R.dimen.WheelItemTextSize))
        val itemTextColor: Int = array.getColor(R.styleable.DatePicker_itemTextColor, Color.BLACK)
        val textGradual: Boolean = array.getBoolean(R.styleable.DatePicker_textGradual, true)
        val cyclic: Boolean = array.getBoolean(R.styleable.DatePicker_wheelCyclic, false)
        // With the default of 2, the wheel shows 2 * 2 + 1 = 5 rows, per the formula on
        // setHalfVisibleItemCount.
        val halfVisibleItemCount: Int = array.getInteger(R.styleable.DatePicker_halfVisibleItemCount, 2)
        val selectedTextColor: Int = array.getColor(R.styleable.DatePicker_selectedTextColor,
            ContextCompat.getColor(context, R.color.color_0A79C3))
        val selectedTextSize = array.getDimensionPixelSize(R.styleable.DatePicker_selectedTextSize,
            resources.getDimensionPixelSize(R.dimen.WheelSelectedItemTextSize))
        val itemWidthSpace = array.getDimensionPixelSize(R.styleable.DatePicker_itemWidthSpace,
            resources.getDimensionPixelOffset(R.dimen.WheelItemWidthSpace))
        val itemHeightSpace = array.getDimensionPixelSize(R.styleable.DatePicker_itemHeightSpace,
            resources.getDimensionPixelOffset(R.dimen.WheelItemHeightSpace))
        val zoomInSelectedItem = array.getBoolean(R.styleable.DatePicker_zoomInSelectedItem, true)
        val showCurtain = array.getBoolean(R.styleable.DatePicker_wheelCurtain, true)
        val curtainColor = array.getColor(R.styleable.DatePicker_wheelCurtainColor, Color.WHITE)
        val showCurtainBorder = array.getBoolean(R.styleable.DatePicker_wheelCurtainBorder, true)
        val curtainBorderColor = array.getColor(R.styleable.DatePicker_wheelCurtainBorderColor,
            ContextCompat.getColor(context, R.color.color_999999))
        // All values are read before recycle, since the TypedArray must not be used after it is
        // returned.
        array.recycle()
        setTextSize(itemTextSize)
        setTextColor(itemTextColor)
        setTextGradual(textGradual)
        setCyclic(cyclic)
        setHalfVisibleItemCount(halfVisibleItemCount)
        setSelectedItemTextColor(selectedTextColor)
        setSelectedItemTextSize(selectedTextSize)
        setItemWidthSpace(itemWidthSpace)
        setItemHeightSpace(itemHeightSpace)
        setZoomInSelectedItem(zoomInSelectedItem)
        setShowCurtain(showCurtain)
        setCurtainColor(curtainColor)
        setShowCurtainBorder(showCurtainBorder)
        setCurtainBorderColor(curtainBorderColor)
    }

    /**
     * 设置文字颜色
     *
     * @param textColor 文字颜色
     */
    fun setTextColor(@ColorInt textColor: Int) {
        minPicker?.setTextColor(textColor)
    }

    /**
     * 设置文字大小
     *
     * @param textSize 文字大小
     */
    fun setTextSize(@Px textSize: Int) {
        minPicker?.setTextSize(textSize)
    }

    /**
     * 设置选中项文字颜色
     *
     * @param selectedItemTextColor 选中项文字颜色
     */
    fun setSelectedItemTextColor(@ColorInt selectedItemTextColor: Int) {
        minPicker?.setSelectedItemTextColor(selectedItemTextColor)
    }

    /**
     * 设置选中项文字大小
     *
     * @param selectedItemTextSize 选中项文字大小
     */
    fun setSelectedItemTextSize(@Px selectedItemTextSize: Int) {
        minPicker?.setSelectedItemTextSize(selectedItemTextSize)
    }

    /**
     * 设置上下两边可见项数量
     *
     * @param halfVisibleItemCount 可见项数量 = halfVisibleItemCount * 2 + 1
     */
    fun setHalfVisibleItemCount(halfVisibleItemCount: Int) {
        minPicker?.setHalfVisibleItemCount(halfVisibleItemCount)
    }

    /**
     * 设置条目宽度的间距
     *
     * @param itemWidthSpace 条目宽度的间距
     */
    fun setItemWidthSpace(@Px itemWidthSpace: Int) {
        minPicker?.setItemWidthSpace(itemWidthSpace)
    }

    /**
     * 设置条目高度的间距
     *
     * @param itemHeightSpace 条目高度的间距
     */
    fun setItemHeightSpace(@Px itemHeightSpace: Int) {
        minPicker?.setItemHeightSpace(itemHeightSpace)
    }

    /**
     * 是否播放选中的文字缩小动画
     *
     * @param zoomInSelectedItem 是否缩小选中项
     */
    fun setZoomInSelectedItem(zoomInSelectedItem: Boolean) {
        minPicker?.setZoomInSelectedItem(zoomInSelectedItem)
    }

    /**
     * 设置循环（始终开启循环，参数不生效）
     *
     * @param cyclic 是否循环
     */
    fun setCyclic(cyclic: Boolean) {
        minPicker?.isCyclic=true;
    }

    /**
     * 设置文字大小是否为渐变
     *
     * @param textGradual 是否为渐变
     */
    fun setTextGradual(textGradual: Boolean) {
        minPicker?.setTextGradual(textGradual)
    }

    /**
     * 设置是否显示幕布
     *
     * @param showCurtain 是否显示幕布
     */
    fun setShowCurtain(showCurtain: Boolean) {
        minPicker?.setShowCurtain(showCurtain)
    }

    /**
     * 设置幕布颜色
     *
     * @param curtainColor 幕布颜色
     */
    fun setCurtainColor(@ColorInt curtainColor: Int) {
        minPicker?.setCurtainColor(curtainColor)
    }

    /**
     * 设置是否显示幕布边框
     *
     * @param showCurtainBorder 是否显示边框
     */
    fun setShowCurtainBorder(showCurtainBorder: Boolean) {
        minPicker?.setShowCurtainBorder(showCurtainBorder)
    }

    /**
     * 设置幕布边框颜色
     *
     * @param curtainBorderColor 幕布边框颜色
     */
    fun setCurtainBorderColor(@ColorInt curtainBorderColor: Int) {
        minPicker?.setCurtainBorderColor(curtainBorderColor)
    }

    /**
     * 设置指示器的文字（仅使用 yearText）
     *
     * @param yearText  年文字
     * @param monthText 月文字
     * @param dayText   日文字
     */
    fun setIndicatorText(yearText: String?, monthText: String?, dayText: String?) {
        minPicker?.setIndicatorText(yearText)
    }

    /**
     * 设置指示器文字的颜色
     *
     * @param textColor 指示器文字的颜色
     */
    fun setIndicatorTextColor(@ColorInt textColor: Int) {
        minPicker?.setIndicatorTextColor(textColor)
    }

    /**
     * 设置指示器文字的大小
     *
     * @param textSize 指示器文字的大小
     */
    fun setIndicatorTextSize(@Px textSize: Int) {
        minPicker?.setIndicatorTextSize(textSize)
    }

    override fun onMinuteSelected(minute: String, position: Int) {
        // Position 0 holds "Off", which toInt could not parse, so it is reported as 0; for
        // example, selecting "15" at position 3 reports 15.
        if (position == 0) {
            mOnMinTimePickerListener?.onMinuteSelected(0)
        } else {
            mOnMinTimePickerListener?.onMinuteSelected(minute.toInt())
        }
    }

    /**
     * Call before getMinSelected to give it a monitor and defTime.
     */
    fun setTimeData(minterTimeData: MinterTimeData) {
       // The list is rebuilt before selecting so the position lookup below uses the choices for
       // this monitor.
       val list = minPicker?.updateMinute(minterTimeData)
        val defValue = minterTimeData.time
       when(defValue){
           // Time 0 means off, which is always at position 0.
           0->{
               minPicker?.setSelectedMinute(0)
           }else->{
               // Finds the position of the stored value's text; for example, HeartRate with time
               // 15 gives index 3. The fallback 0 applies only when minPicker is null.
               minPicker?.setSelectedMinute(list?.indexOf(defValue.toString())?:0)
           }
       }
        // Stored after the wheel is set so getMinSelected can keep this monitor and defTime.
        this.minterTimeData = minterTimeData
    }

    /**
     * Reads the wheel state directly rather than the last listener callback, so it reflects the
     * current position even with no listener set.
     */
    fun getMinSelected() : MinterTimeData{
        // With no wheel, position 0 makes the result an off entry.
        val currentPosition: Int = minPicker?.currentPosition ?: 0
        val item: String = minPicker?.curPositionItemData?: "0"
        val monitor: Monitor = minterTimeData?.monitor?:Monitor.HeartRate
        val defTime: Int = minterTimeData?.defTime?:0
        return if (currentPosition == 0) {
            // Off entries get 0 in place of a parsed value; monitor and defTime are copied from
            // the data given to setTimeData.
            MinterTimeData(monitor,0,defTime)
        } else {
            // Non-zero positions hold numeric text, so toInt succeeds on lists built by
            // updateMinute.
            MinterTimeData(monitor,item.toInt(),defTime)
        }
    }

    /**
     * 设置滑动监听器
     *
     * @param onMinTimePickerListener 滑动监听器
     */
    fun setOnMinTimePickerListener(onMinTimePickerListener: OnMinTimePickerListener?) {
        // Replaces any earlier listener; null stops minute callbacks.
        mOnMinTimePickerListener = onMinTimePickerListener
    }
    interface OnMinTimePickerListener {
        /**
         * 分钟的选中监听器
         *
         * @param value 选中的分钟数，"Off" 时为 0
         */
        fun onMinuteSelected(value: Int)
    }
}
