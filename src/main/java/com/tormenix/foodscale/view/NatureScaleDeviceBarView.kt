/*
 * A status bar that swaps its content among separate layouts for the no-bind, not-connected and
 * connected scale states. changeDeviceState posts a rebuild that removes the old children and
 * drops the cached view references. It then inflates the layout for the new state and wires its
 * clicks to the listener given to setBarOnClickListener. While connected, later DeviceConnect
 * calls skip the rebuild and only rewrite the cached weight, battery and overweight views through
 * changeConnectValue. The listener is read when a click happens, so it can be set before or after
 * any state change.
 */
package com.tormenix.foodscale.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.foodscale.R
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module_ble.naturescale.NatureScaleStatus

class NatureScaleDeviceBarView : ConstraintLayout {
    /**
     * Starts as NoBindDevice rather than DeviceConnect, so the first DeviceConnect call always
     * inflates the connected layout instead of trying to refresh views that do not exist yet.
     */
    private var currentDeviceState: NatureScaleDeviceBarState = NatureScaleDeviceBarState.NoBindDevice

    /**
     * These references are filled only by connectedDeviceView and nulled by clearView, so in other
     * states the null-checked writes in changeConnectValue change nothing.
     */
    private var measureWeightTv: TextView? = null
    private var measureWeightUnitTv: TextView? = null
    private var lowBatteryCons: ConstraintLayout? = null
    private var overWeightTv: TextView? = null
    private var groupWeight: Group? = null

    private var mTypeface =
        Typeface.create("sans-serif-medium", Typeface.NORMAL)

    private var scaleDeviceBarClickListener: NatureScaleDeviceBarClickListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    @SuppressLint("SetTextI18n")
    fun changeDeviceState(deviceState: NatureScaleDeviceBarState?, value: Any? = null) {
        // Logs the state and value as JSON before the rebuild is queued; a null value is logged as
        // null rather than serialized.
        LogUtils.d(GsonUtils.toJson(deviceState), if (value == null) null else GsonUtils.toJson(value))
        // The rebuild runs on the view's message queue. A null state hides the bar and resets
        // currentDeviceState to None.
        post {
            // A repeated DeviceConnect only refreshes the bound views, without re-inflating.
            // currentDeviceState changes only inside this posted block, so this path applies
            // once an earlier rebuild has run.
            if (deviceState == NatureScaleDeviceBarState.DeviceConnect && currentDeviceState == deviceState) {
                changeConnectValue(value)
                return@post
            }
            // Removing the children and clearing the cached references go together, so no later
            // refresh can write into views that are no longer attached.
            removeAllViews()
            clearView()
            if (deviceState == null) {
                visibility = GONE
                currentDeviceState = NatureScaleDeviceBarState.None
            } else {
                visibility = VISIBLE
                currentDeviceState = deviceState
                addStateView(deviceState, value)
            }
        }
    }

    private fun clearView() {
        measureWeightTv = null
        measureWeightUnitTv = null
        lowBatteryCons = null
        overWeightTv = null
        groupWeight = null
    }

    /**
     * None adds no layout, so a bar set to None through this path stays visible but empty.
     */
    private fun addStateView(deviceState: NatureScaleDeviceBarState, value: Any? = null) {
        when (deviceState) {
            NatureScaleDeviceBarState.None -> {}
            NatureScaleDeviceBarState.NoBindDevice -> noBindDevice(value)//未绑定设备
            NatureScaleDeviceBarState.DeviceNotConnect -> noConnectDeviceView()//设备未连接
            NatureScaleDeviceBarState.DeviceConnect -> connectedDeviceView(value)//设备连接
        }
    }

    private fun noBindDevice(value: Any?) {
        val bindDeviceView = LayoutInflater.from(context)
            .inflate(R.layout.device_bar_no_bind_deviec, this, true)
        // Only a Boolean value controls the QR entry; null or any other type leaves the visibility
        // from the layout.
        if (value is Boolean) {
            bindDeviceView.findViewById<ConstraintLayout>(R.id.img_qrcode)
                .isVisible = value
        }
        // Both targets share one debounce, so quick taps across the search area and the QR entry
        // trigger a single callback.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                bindDeviceView.findViewById<View>(R.id.csl_search_view),
                bindDeviceView.findViewById<View>(R.id.img_qrcode)
            )
        ) { it ->
            when (it.id) {
                R.id.csl_search_view -> {
                    scaleDeviceBarClickListener?.goAddFood()
                }
                R.id.img_qrcode -> {
                    scaleDeviceBarClickListener?.goQrCode()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun connectedDeviceView(value: Any?) {
        // Inflating with attachToRoot true returns the bar itself, so the lookups below search
        // every child of the bar.
        val connectView = LayoutInflater.from(context)
            .inflate(R.layout.device_bar_connect, this, true)

        // The measuring string is formatted with an empty argument, so its placeholder is filled
        // with nothing.
        connectView.findViewById<TextView>(R.id.tv_weighting).text =
            String.format(connectView.context.getString(R.string.key_nutriton_measuring), "")

        measureWeightTv = connectView.findViewById(R.id.tv_measure_weight)
        measureWeightUnitTv = connectView.findViewById(R.id.tv_measure_unit)
        lowBatteryCons = connectView.findViewById(R.id.csl_low_battery)
        overWeightTv = connectView.findViewById(R.id.tv_overweight)
        groupWeight = connectView.findViewById(R.id.group_weight)
        // Fills in the passed status right away, so the new layout does not wait for the next
        // DeviceConnect call to show a reading.
        changeConnectValue(value)

        ClickUtils.applySingleDebouncing(
            arrayOf(
                connectView.findViewById<View>(R.id.cls_content)
            )
        ) {
            when (it.id) {
                R.id.cls_content -> {
                    scaleDeviceBarClickListener?.goAddFood()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun changeConnectValue(value: Any?) {
        // A value that is null or not a NatureScaleStatus is ignored, and the views keep their
        // earlier text and visibility.
        if (value is NatureScaleStatus) {
            // A null low-battery flag is treated as false, which hides the warning.
            lowBatteryCons?.isVisible = value.isBatteryLow ?: false
            // The overweight notice and the weight group are always shown opposite to each other.
            overWeightTv?.isVisible = value.overWeight
            groupWeight?.isVisible = !value.overWeight
            // The raw weight is first converted into the status unit, and then turned into a pair
            // of display text and unit label.
            var weightPair = NatureScaleUtils.getDisplayWeight(
                value.unit,
                NatureScaleUtils.convertWeightToUnit(value.unit, value.weight)
            )
            // Zero readings in any of these formats are shown as a bare "0", so "0.00" or "0:0.00"
            // both display "0".
            val weight = when (weightPair.first) {
                "0.0" -> "0"
                "0.00" -> "0"
                "0:0.0" -> "0"
                "0:0.00" -> "0"
                else -> weightPair.first
            }
            measureWeightTv?.text = weight
            measureWeightUnitTv?.text = weightPair.second
        }
    }

    private fun noConnectDeviceView() {
        val noConnectDeviceView = LayoutInflater.from(context)
            .inflate(R.layout.device_bar_no_connect, this, true)
        // Unlike the other states, this click is not debounced.
        noConnectDeviceView.findViewById<ConstraintLayout>(R.id.csl_content).setOnClickListener {
            scaleDeviceBarClickListener?.goToBleScan()
        }
    }

    /**
     * Callbacks fired by the bar's clickable areas, one for each action the layouts offer.
     */
    interface NatureScaleDeviceBarClickListener {
        fun goAddFood()
        fun goToBleScan()
        fun goQrCode()
    }

    /**
     * Passing null stops all callbacks, because each click calls the listener through a null
     * check.
     */
    fun setBarOnClickListener(scaleDeviceBarClickListener: NatureScaleDeviceBarClickListener?) {
        this.scaleDeviceBarClickListener = scaleDeviceBarClickListener
    }
}
