/*
 * A two-item wheel offering the strings AM and PM, where index 0 is AM and index 1 is PM. Each
 * wheel selection is forwarded as the chosen string to an optional listener.
 */
package com.tormenix.common.view.datepicter.time

import android.content.Context
import android.util.AttributeSet

import com.tormenix.common.view.datepicter.WheelPicker

class AmPmPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelPicker<String>(context, attrs, defStyleAttr) {

    private var onAmOrPmSelectedListener: OnAmOrPmSelectedListener? = null

    init {
        setItemMaximumWidthText("AM")
        updateData()

        setOnWheelChangeListener(object : OnWheelChangeListener<String> {
            // Selections made before setOnAmPmSelectedListener is called are dropped, not queued.
            override fun onWheelSelected(item: String, position: Int) {
                onAmOrPmSelectedListener?.onAmOrPMSelected(item)
            }
        })
    }

    private fun updateData() {
        ArrayList<String>().apply {
            add("AM")
            add("PM")
        }.let {
            dataList = it
        }
    }

    fun setSelectedIsAm(isAm: Boolean) {
        setSelectedIsAm(isAm, false)
    }

    /**
     * Positions 0 and 1 depend on the order in which updateData adds "AM" and "PM", so reordering
     * that list would invert this mapping.
     */
    fun setSelectedIsAm(isAm: Boolean, smoothScroll: Boolean) {
        if (isAm) {
            setCurrentPosition(0, smoothScroll)
        } else {
            setCurrentPosition(1, smoothScroll)
        }
    }

    fun setOnAmPmSelectedListener(onAmOrPmSelectedListener: OnAmOrPmSelectedListener) {
        this.onAmOrPmSelectedListener = onAmOrPmSelectedListener
    }

    interface OnAmOrPmSelectedListener {
        fun onAmOrPMSelected(item: String)
    }
}
