/*
 * Shows a rounded status bar whose children are rebuilt in code for one of three device states: no
 * device, a connected device (with optional battery readout), or a new-firmware notice.
 * changeDeviceState posts the rebuild to the view's message queue, clears the old children, and
 * stores the state and its data. It then sets a click handler and picks a builder through
 * addStateView. Each builder pins its views to the parent's top and bottom and chains them
 * start-to-end through generated ids. A tap is routed by stateOnClick to the registered
 * ScaleDeviceBarClickListener, using the state and the data from the most recent rebuild.
 */
package com.tormenix.module_eightelectrode.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.annotation.Dimension
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.refactor.bean.ConnectState
import com.tormenix.common.refactor.bean.ScaleDeviceBarCommonBean
import com.tormenix.common.utils.firebaseEvents.NewScaleVersionEvents
import com.tormenix.module.base.getString
import com.tormenix.module_eightelectrode.R
import me.jessyan.autosize.utils.AutoSizeUtils

class CompositionScaleDeviceBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttrs) {
    /**
     * Optional receiver for taps. While it is null, the bar still takes clicks but does nothing
     * and logs no event.
     */
    private var scaleDeviceBarClickListener: ScaleDeviceBarClickListener? = null
    /**
     * State of the last rebuild that has run, read by stateOnClick at tap time. It starts as
     * NoConnectDevice, though nothing is drawn until changeDeviceState runs.
     */
    private var currentDeviceState = DeviceBarState.NoConnectDevice
    /**
     * Pixel sizes are converted from dp once, at construction. The shared icon sizes are 16dp for
     * the leading icon, 12dp for the arrow and 6dp for the red dot.
     */
    private var blueIvWidthAndHeight: Int = ConvertUtils.dp2px(16f)
    private var arrowIvWidthAndHeight: Int = ConvertUtils.dp2px(12f)
    private val redDotsWidthAndHeight: Int = ConvertUtils.dp2px(6f)
    /**
     * One medium-weight sans-serif typeface is created once in init and shared by every text view
     * the builders make.
     */
    private var mTypeface: Typeface? = null

    init {
        setBackgroundResource(R.drawable.shape_14_corner_05000000_solid)
        mTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    /**
     * Runs on the next pass of the UI message queue, so it can be called from any thread, and
     * successive calls apply in the order they were posted. Until the posted block runs, the old
     * children and the old click handler stay in place. Passing null state hides the bar with no
     * children. data must match the state: ConnectState for ConnectedDevice and
     * ScaleDeviceBarCommonBean for NewFirmwareWarn, or the cast in the builder fails.
     */
    fun changeDeviceState(state: DeviceBarState?, data: Any? = null) {
        post {
            removeAllViews()
            if (state == null) {
                visibility = View.GONE
                return@post
            }
            visibility = View.VISIBLE
            currentDeviceState = state
            // The lambda captures this call's data, so a tap reports the data of the latest
            // rebuild, not of the time of the tap.
            setOnClickListener { stateOnClick(data) }
            addStateView(currentDeviceState, data)
        }
    }

    /**
     * The layout direction is applied only after a builder has added its children, because it
     * walks the current child list. Builders that return early on null data leave the bar visible
     * but empty.
     */
    private fun addStateView(state: DeviceBarState, data: Any? = null) {
        when (state) {
            DeviceBarState.NoConnectDevice -> noConnectDeviceView()
            DeviceBarState.ConnectedDevice -> connectedDeviceView(data)
            DeviceBarState.NewFirmwareWarn -> commonView(
                getString(R.string.key_device_bar_ota_new), data
            )
        }
        setLayoutDirection()
    }

    /**
     * 设置view的布局方向
     */
    private fun setLayoutDirection() {
        val count = childCount
        for (index in 0 until count) {
            ViewCompat.setLayoutDirection(getChildAt(index), ViewCompat.LAYOUT_DIRECTION_LOCALE)
        }
    }

    /**
     * Layout from start to end: leading icon, text, an optional red dot, then the arrow at the
     * parent's end. The text has width 0, so it fills the space between the icon and whatever sits
     * to its end. It wraps to at most 2 lines and is cut with an ellipsis.
     */
    private fun commonView(textString: String, data: Any?) {
        if (data == null) return
        val barCommonBean = data as ScaleDeviceBarCommonBean
        val bluetoothIv = AppCompatImageView(context)
        bluetoothIv.setBackgroundResource(R.mipmap.icon_bluetooth_white)
        bluetoothIv.id = generateViewId()
        val bluetoothIvParams =
            LayoutParams(blueIvWidthAndHeight, blueIvWidthAndHeight)
        bluetoothIvParams.topToTop = ConstraintSet.PARENT_ID
        bluetoothIvParams.bottomToBottom = ConstraintSet.PARENT_ID
        bluetoothIvParams.startToStart = ConstraintSet.PARENT_ID
        bluetoothIvParams.marginStart = ConvertUtils.dp2px(16f)
        addView(bluetoothIv, bluetoothIvParams)

        //icon_arrow_right_white
        val arrowRightIv = AppCompatImageView(context)
        arrowRightIv.setBackgroundResource(R.drawable.icon_arrow_right_white)
        arrowRightIv.id = generateViewId()
        val arrowRightIvParams =
            LayoutParams(arrowIvWidthAndHeight, arrowIvWidthAndHeight)
        arrowRightIvParams.topToTop = ConstraintSet.PARENT_ID
        arrowRightIvParams.bottomToBottom = ConstraintSet.PARENT_ID
        arrowRightIvParams.endToEnd = ConstraintSet.PARENT_ID
        arrowRightIvParams.marginEnd = AutoSizeUtils.dp2px(context, 16f)
        addView(arrowRightIv, arrowRightIvParams)

        // Tracks the view the text must end before: the arrow, or the red dot once it is added.
        var lastViewId = arrowRightIv.id
        //如果出现了红点
        if (barCommonBean.isShowRedDots) {
            val redDots = View(context)
            redDots.background =
                AppCompatResources.getDrawable(redDots.context,
                    R.drawable.shape_6_corner_ff3846_solid)
            redDots.id = generateViewId()
            val redDotsLayoutParams =
                LayoutParams(
                    redDotsWidthAndHeight,
                    redDotsWidthAndHeight
                )
            redDotsLayoutParams.topToTop = PARENT_ID
            redDotsLayoutParams.bottomToBottom = PARENT_ID
            // The red dot sits 8dp before the arrow, so the text's end constraint then moves to
            // the dot.
            redDotsLayoutParams.endToStart = lastViewId
            redDotsLayoutParams.marginEnd = AutoSizeUtils.dp2px(context, 8f)
            addView(redDots, redDotsLayoutParams)
            lastViewId = redDots.id
        }

        //添加textView AppCompatTextView
        val textView = AppCompatTextView(context)
        textView.text = textString
        textView.setTextColor(ContextCompat.getColor(textView.context,
            R.color.color_white))
        textView.setTextSize(Dimension.SP, 14f)
        textView.maxLines = 2
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.gravity = Gravity.START
        textView.typeface = mTypeface
        val textViewLayoutParams =
            LayoutParams(
                0, LayoutParams.WRAP_CONTENT
            )
        textViewLayoutParams.topToTop = PARENT_ID
        textViewLayoutParams.bottomToBottom = PARENT_ID
        textViewLayoutParams.startToEnd = bluetoothIv.id
        textViewLayoutParams.endToStart = lastViewId
        textViewLayoutParams.marginStart = AutoSizeUtils.dp2px(context, 8f)
        textViewLayoutParams.marginEnd = AutoSizeUtils.dp2px(context, 8f)
        addView(textView, textViewLayoutParams)
    }

    /**
     * Shows a ConnectState. Two anchors grow inward: lastViewId moves from the leading icon to the
     * battery text, and firstViewId moves from the arrow to the red dot. The "connected" label is
     * stretched between the two anchors.
     */
    private fun connectedDeviceView(data: Any?) {
        if (data == null) return
        val connectState = data as ConnectState
        LogUtils.d(connectState)
        val bluetoothIv = AppCompatImageView(context)
        bluetoothIv.setBackgroundResource(R.mipmap.icon_bluetooth_white)
        bluetoothIv.id = generateViewId()
        val bluetoothIvParams =
            LayoutParams(blueIvWidthAndHeight, blueIvWidthAndHeight)
        bluetoothIvParams.topToTop = ConstraintSet.PARENT_ID
        bluetoothIvParams.bottomToBottom = ConstraintSet.PARENT_ID
        bluetoothIvParams.startToStart = ConstraintSet.PARENT_ID
        bluetoothIvParams.marginStart = AutoSizeUtils.dp2px(context, 16f)
        addView(bluetoothIv, bluetoothIvParams)
        var lastViewId = bluetoothIv.id
        //icon_arrow_right_white
        val arrowRightIv = AppCompatImageView(context)
        arrowRightIv.setBackgroundResource(R.drawable.icon_arrow_right_white)
        arrowRightIv.id = generateViewId()
        val arrowRightIvParams =
            LayoutParams(arrowIvWidthAndHeight, arrowIvWidthAndHeight)
        arrowRightIvParams.topToTop = ConstraintSet.PARENT_ID
        arrowRightIvParams.bottomToBottom = ConstraintSet.PARENT_ID
        arrowRightIvParams.endToEnd = ConstraintSet.PARENT_ID
        arrowRightIvParams.marginEnd = AutoSizeUtils.dp2px(context, 16f)
        addView(arrowRightIv, arrowRightIvParams)
        var firstViewId = arrowRightIv.id
        //如果出现了红点
        if (connectState.isShowRedDots) {
            //红点
            val redDots = View(context)
            redDots.background =
                AppCompatResources.getDrawable(redDots.context,
                    R.drawable.shape_6_corner_ff3846_solid)
            redDots.id = generateViewId()
            val redDotsLayoutParams =
                LayoutParams(
                    redDotsWidthAndHeight,
                    redDotsWidthAndHeight
                )
            redDotsLayoutParams.topToTop = PARENT_ID
            redDotsLayoutParams.bottomToBottom = PARENT_ID
            redDotsLayoutParams.endToStart = firstViewId
            redDotsLayoutParams.marginEnd = AutoSizeUtils.dp2px(context, 8f)
            addView(redDots, redDotsLayoutParams)
            firstViewId = redDots.id
        }
        // A battery value of -1 adds no battery icon or text, and the label then starts right
        // after the leading icon.
        if (connectState.batteryValue != -1) {
            //电池
            val batteryIv = AppCompatImageView(context)
            batteryIv.id = generateViewId()
            val powerTv = AppCompatTextView(context)
            powerTv.setTextColor(ContextCompat.getColor(powerTv.context,
                R.color.color_white))
            powerTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            powerTv.typeface = mTypeface
            // Forced left-to-right so a reading such as "60 %" keeps its order in right-to-left
            // locales.
            powerTv.textDirection = View.TEXT_DIRECTION_LTR
            powerTv.id = generateViewId()

            // icon_battery_lo
            val batteryValue = connectState.batteryValue
            // Branch order matters. 0 shows the low icon and a "low" string instead of a number.
            // The ranges are checked from the top down: above 75 uses the 100 icon, 51–75 the 75
            // icon, 26–50 the 50 icon, and 1–25 the 25 icon. For example, 60 fails "> 75", passes
            // "> 50", and shows icon_battery_75 with "60 %". Values above 100 still take the 100
            // icon with their own number. A negative value other than -1 gets text but no image.
            when {
                batteryValue == 0 -> {
                    batteryIv.setImageResource(R.mipmap.icon_battery_lo)
                    powerTv.text = getString(R.string.key_metrics_low)
                }
                batteryValue > 75 -> {
                    batteryIv.setImageResource(R.mipmap.icon_battery_100)
                    powerTv.text = "${batteryValue} %"
                }
                batteryValue > 50 -> {
                    batteryIv.setImageResource(R.mipmap.icon_battery_75)
                    powerTv.text = "${batteryValue} %"
                }
                batteryValue > 25 -> {
                    batteryIv.setImageResource(R.mipmap.icon_battery_50)
                    powerTv.text = "${batteryValue} %"
                }
                batteryValue > 0 -> {
                    batteryIv.setImageResource(R.mipmap.icon_battery_25)
                    powerTv.text = "${batteryValue} %"
                }
                else -> {
                    powerTv.text = "${batteryValue} %"
                }
            }
            // The battery icon is fixed at 19×10dp and placed 12dp after the leading icon. The
            // percentage text follows 2dp after it.
            val iconLayoutParams =
                LayoutParams(
                    AutoSizeUtils.dp2px(context, 19f), AutoSizeUtils.dp2px(context, 10f))
            iconLayoutParams.topToTop = PARENT_ID
            iconLayoutParams.bottomToBottom = PARENT_ID
            iconLayoutParams.startToEnd = bluetoothIv.id
            iconLayoutParams.marginStart = AutoSizeUtils.dp2px(context, 12f)
            addView(batteryIv, iconLayoutParams)

            //powerTv
            val powerTvLayoutParams =
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            powerTvLayoutParams.topToTop = PARENT_ID
            powerTvLayoutParams.bottomToBottom = PARENT_ID
            powerTvLayoutParams.startToEnd = batteryIv.id
            powerTvLayoutParams.marginStart = AutoSizeUtils.dp2px(context, 2f)
            addView(powerTv, powerTvLayoutParams)
            lastViewId = powerTv.id
        }

        //connectedTv
        val connectedTv = AppCompatTextView(context)
        connectedTv.text = connectedTv.getString(R.string.key_connected)
        connectedTv.setTextColor(ContextCompat.getColor(connectedTv.context,
            R.color.color_white))
        connectedTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        connectedTv.ellipsize = TextUtils.TruncateAt.END
        connectedTv.gravity = Gravity.START
        connectedTv.typeface = mTypeface
        // Width 0 with both sides constrained, so the label takes the space between the start
        // anchor and the end anchor. The 12dp end margin keeps it clear of the arrow or the dot.
        val connectedTvParams =
            LayoutParams(0, LayoutParams.WRAP_CONTENT)
        connectedTvParams.topToTop = PARENT_ID
        connectedTvParams.bottomToBottom = PARENT_ID
        connectedTvParams.startToEnd = lastViewId
        connectedTvParams.marginStart = AutoSizeUtils.dp2px(context, 8f)
        connectedTvParams.endToStart = firstViewId
        connectedTvParams.marginEnd = AutoSizeUtils.dp2px(context, 12f)
        addView(connectedTv, connectedTvParams)
    }

    /**
     * Needs no data. It shows a different leading icon, a "go to measure" prompt and the arrow.
     */
    private fun noConnectDeviceView() {
        val bluetoothIv = AppCompatImageView(context)
        bluetoothIv.setBackgroundResource(R.mipmap.icon_composition_scale_wehit_40)
        bluetoothIv.id = generateViewId()
        val bluetoothIvParams =
            LayoutParams(blueIvWidthAndHeight, blueIvWidthAndHeight)
        bluetoothIvParams.topToTop = ConstraintSet.PARENT_ID
        bluetoothIvParams.bottomToBottom = ConstraintSet.PARENT_ID
        bluetoothIvParams.startToStart = ConstraintSet.PARENT_ID
        bluetoothIvParams.marginStart = AutoSizeUtils.dp2px(context, 16f)
        addView(bluetoothIv, bluetoothIvParams)

        val goToMeasureTv = AppCompatTextView(context)
        goToMeasureTv.text = goToMeasureTv.context.getString(R.string.key_go_to_measure)
        goToMeasureTv.setTextColor(ContextCompat.getColor(goToMeasureTv.context,
            R.color.color_white))
        goToMeasureTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        goToMeasureTv.ellipsize = TextUtils.TruncateAt.END
        goToMeasureTv.gravity = Gravity.START
        // Alignment is set to view start in addition to gravity, so the text lines up with the
        // start side that setLayoutDirection gives the view.
        goToMeasureTv.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        goToMeasureTv.typeface = mTypeface
        goToMeasureTv.id = generateViewId()
        val goToMeasureTvLayoutParams =
            LayoutParams(0, LayoutParams.WRAP_CONTENT)
        goToMeasureTvLayoutParams.topToTop = PARENT_ID
        goToMeasureTvLayoutParams.bottomToBottom = PARENT_ID
        goToMeasureTvLayoutParams.startToEnd = bluetoothIv.id
        goToMeasureTvLayoutParams.marginStart = AutoSizeUtils.dp2px(context, 8f)
        // The prompt's end is tied to the parent's end, not to the arrow, with an 8dp margin.
        goToMeasureTvLayoutParams.endToEnd = ConstraintSet.PARENT_ID
        goToMeasureTvLayoutParams.marginEnd = AutoSizeUtils.dp2px(context, 8f)
        addView(goToMeasureTv, goToMeasureTvLayoutParams)

        //icon_arrow_right_white
        val arrowRightIv = AppCompatImageView(context)
        arrowRightIv.setBackgroundResource(R.drawable.icon_arrow_right_white)
        arrowRightIv.id = generateViewId()
        val arrowRightIvParams =
            LayoutParams(arrowIvWidthAndHeight, arrowIvWidthAndHeight)
        arrowRightIvParams.topToTop = ConstraintSet.PARENT_ID
        arrowRightIvParams.bottomToBottom = ConstraintSet.PARENT_ID
        arrowRightIvParams.endToEnd = ConstraintSet.PARENT_ID
        arrowRightIvParams.marginEnd = AutoSizeUtils.dp2px(context, 16f)
        addView(arrowRightIv, arrowRightIvParams)
    }

    /**
     * Dispatch uses currentDeviceState at tap time together with the data captured at the last
     * rebuild. With no listener it returns before logging. With a listener, the analytics event is
     * sent after the state branch even when the data type does not match and no callback fires.
     */
    private fun stateOnClick(data: Any? = null) {
        if (scaleDeviceBarClickListener == null) return
        scaleDeviceBarClickListener?.let {
            when (currentDeviceState) {
                DeviceBarState.NoConnectDevice -> {
                    it.goToBleScan()
                }
                DeviceBarState.ConnectedDevice -> {

                    // The device-settings callback gets the MAC address from the ConnectState. Any
                    // other data type skips the callback.
                    if (data is ConnectState) {
                        it.goToDeviceSetting(data.mac)
                    }
                }
                else -> {
                    if (data is ScaleDeviceBarCommonBean) {
                        it.goToDeviceSettingByFunction(currentDeviceState, data)
                    }
                }
            }
            NewScaleVersionEvents.barOnClickEvent()
        }
    }

    /**
     * Can be set at any time. A null value clears the receiver, so later taps do nothing.
     */
    fun setBarOnClickListener(scaleDeviceBarClickListener: ScaleDeviceBarClickListener?) {
        this.scaleDeviceBarClickListener = scaleDeviceBarClickListener
    }

    /**
     * Declaration order matches the level numbers 0, 1 and 2.
     */
    enum class DeviceBarState(val level: Int) {
        NoConnectDevice(0), ConnectedDevice(1), NewFirmwareWarn(2)
    }

    /**
     * Implemented by the screen hosting the bar. Exactly one method is called per tap, and only
     * when the data matches the state.
     */
    interface ScaleDeviceBarClickListener {
        fun goToBleScan()
        fun goToDeviceSetting(mac: String)
        fun goToDeviceSettingByFunction(
            deviceBarState: DeviceBarState,
            scaleDeviceBarCommonBean: ScaleDeviceBarCommonBean,
        )
    }
}
