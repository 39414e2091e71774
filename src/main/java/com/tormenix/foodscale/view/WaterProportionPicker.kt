/*
 * A wheel picker offering whole numbers from 5 to 30, with 15 as the starting value. The
 * constructor fills the wheel and keeps mCurrentProportion in step with user scrolling. The
 * currentProportion setter scrolls to a value by mapping it to the position value − minProportion.
 * The list and this mapping both depend on the same minimum.
 */
package com.tormenix.foodscale.view

import android.content.Context
import android.util.AttributeSet
import com.tormenix.common.view.datepicter.WheelPicker
import java.text.NumberFormat
import java.util.Locale

/**
 * 水比例选择
 */
class WaterProportionPicker : WheelPicker<Int> {
    /**
     * 最小比例值
     */
    private var minProportion = 5

    /**
     * 最大比例值
     */
    private var maxProportion = 30

    /**
     * 当前选中的比例值
     */
    private var mCurrentProportion = 15

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // "00" is given as the widest item text, matching the two-digit values up to 30.
        setItemMaximumWidthText("00")
        getProportionList()
        setOnWheelChangeListener(object : OnWheelChangeListener<Int> {
            // The stored value changes only once the wheel reports a selection, not on every
            // intermediate scroll step.
            override fun onWheelSelected(item: Int, position: Int) {
                mCurrentProportion = item
            }
        })
    }

    var currentProportion: Int
        get() = mCurrentProportion
        set(munit) {
            // Setting the value always scrolls smoothly, and isUpdateData keeps its default of
            // false.
            setProportion(munit, true)
        }

    private fun setProportion(munit: Int, smoothScroll: Boolean, isUpdateData: Boolean = false) {
        // Position equals value minus the minimum, so 15 maps to position 10.
        val currentPosition = munit - minProportion
        setCurrentPosition(currentPosition, smoothScroll, isUpdateData)
        // The stored value changes at once, before any smooth scroll has finished.
        mCurrentProportion = munit
    }

    private fun getProportionList() {
        val list: MutableList<Int> = ArrayList()
        for (i in minProportion..maxProportion) {
            // The English number format has no grouping below 1000, so each value from 5 to 30
            // parses back to itself.
            list.add(NumberFormat.getNumberInstance(Locale.ENGLISH)
                .format(i).toInt())
        }
        setDataList(list)
    }
}
