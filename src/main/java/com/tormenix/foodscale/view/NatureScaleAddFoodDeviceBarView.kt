/*
 * Device bar that shows the scale's connection state. Each changeDeviceState call is posted to the
 * view's queue. It then either refreshes the readings in place or removes all child views and
 * inflates the layout for the new state. In the connected layout the bar caches its weight, unit,
 * low-battery and overweight views, and changeConnectValue fills them from a NatureScaleStatus,
 * converting and formatting the weight for its unit. currentDeviceState records which layout is
 * showing, so repeated connected updates skip the rebuild.
 */
package com.tormenix.foodscale.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.tormenix.foodscale.R
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module_ble.naturescale.NatureScaleStatus

class NatureScaleAddFoodDeviceBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    interface NatureScaleDeviceBarClickListener {
        fun goQrCode()

        fun goAddFood()

        fun goToBleScan()
    }

    private var scaleDeviceBarClickListener: NatureScaleDeviceBarClickListener? = null

    /**
     * Compared against each incoming state to decide between an in-place refresh and a full
     * rebuild.
     */
    private var currentDeviceState = NatureScaleDeviceBarState.NoBindDevice
    private val mTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)


    fun changeDeviceState(state: NatureScaleDeviceBarState?, data: Any? = null) {
        LogUtils.d(state)
        // Posted, so every update runs in call order after any pending rebuild.
        post {
            // Fast path when already connected: only the readings change, so the inflated views
            // and cached references are reused.
            if (state == NatureScaleDeviceBarState.DeviceConnect && currentDeviceState == NatureScaleDeviceBarState.DeviceConnect) {
                changeConnectValue(data)
                return@post
            }
            removeAllViews()
            // The cached references must be dropped together with the removed views, so later
            // changeConnectValue calls touch nothing stale; their safe calls do nothing while the
            // references are null.
            clearView()

            // A null state hides the bar and resets currentDeviceState so the next state rebuilds the views.
            if (state == null) {
                visibility = GONE
                currentDeviceState = NatureScaleDeviceBarState.None
            } else {
                visibility = VISIBLE
                currentDeviceState = state
                addStateView(state, data)
            }
        }
    }

    /**
     * Filled only by connectedDeviceView and null in every other state.
     */
    private var measureWeightTv: TextView? = null
    private var measureWeightUnitTv: TextView? = null
    private var lowBatteryCons: ConstraintLayout? = null
    private var overWeightTv: TextView? = null
    private var cslWeight: ConstraintLayout? = null

    private fun clearView() {
        measureWeightTv = null

        measureWeightUnitTv = null

        lowBatteryCons = null

        overWeightTv = null

        cslWeight = null
    }

    private fun addStateView(state: NatureScaleDeviceBarState, data: Any? = null) {
        when (state) {
            // These states inflate nothing, so the bar is visible but empty.
            NatureScaleDeviceBarState.None,
            NatureScaleDeviceBarState.NoBindDevice -> {
            }

            NatureScaleDeviceBarState.DeviceNotConnect -> {
                noConnectDeviceView()
            }

            NatureScaleDeviceBarState.DeviceConnect -> {
                connectedDeviceView(data)
            }

        }
    }

    private fun connectedDeviceView(data: Any?) {

        // With attachToRoot true, inflate returns this bar itself, so the following lookups search
        // all of the bar's children.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.device_bar_connect_add_device, this, true)
        view.findViewById<TextView>(R.id.tv_weighting).text =
            String.format(view.context.getString(R.string.key_nutriton_measuring), "")
        measureWeightTv = view.findViewById<TextView>(R.id.tv_measure_weight)
        measureWeightUnitTv = view.findViewById<TextView>(R.id.tv_measure_unit)
        lowBatteryCons = view.findViewById<ConstraintLayout>(R.id.csl_low_battery)
        overWeightTv = view.findViewById<TextView>(R.id.tv_overweight)
        cslWeight = view.findViewById<ConstraintLayout>(R.id.csl_weighting)
        changeConnectValue(data)
    }

    /**
     * Data of any other type, including null, leaves every view unchanged. A null isBatteryLow or
     * overWeight compares unequal to true and counts as false.
     */
    private fun changeConnectValue(data: Any?) {
        if (data is NatureScaleStatus) {

            lowBatteryCons?.visibility = if (data.isBatteryLow==true) View.VISIBLE else View.GONE


            // The overweight notice and the weight group are mutually exclusive: overweight shows
            // only the notice, otherwise only the weight.
            overWeightTv?.visibility =
                if (data.overWeight == true) View.VISIBLE else View.GONE
            cslWeight?.visibility = if (data.overWeight == true) View.GONE else View.VISIBLE


            // The raw weight is first converted to data.unit, then split into the display number
            // and unit label.
            val weightToUnit = NatureScaleUtils.convertWeightToUnit(data.unit, data.weight)
            var pair = NatureScaleUtils.getDisplayWeight(data.unit, weightToUnit)
            // Show zero weights as a plain "0"
            when (pair.first) {
                "0.0", "0.00", "0:0.0", "0:0.00" -> {
                    pair = "0" to pair.second
                }
            }
            measureWeightTv?.text = pair.first
            measureWeightUnitTv?.text = pair.second

        }
    }


    /**
     * This layout provides none of the cached weight views, so they stay null and connected-only
     * updates have no effect.
     */
    private fun noConnectDeviceView() {
        LayoutInflater.from(context).inflate(R.layout.device_bar_no_connect_add_food, this, true)

    }

    fun setBarOnClickListener(listener: NatureScaleDeviceBarClickListener?) {
        // Passing null clears the stored listener.
        scaleDeviceBarClickListener = listener
    }
}
