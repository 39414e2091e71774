/*
 * Shows a rounded status bar whose children are rebuilt from scratch for each DeviceBarState.
 * changeDeviceState posts the work to the view's message queue, clears the old children, records
 * the state, installs a click handler bound to that call's data, and hands off to one of three
 * builders. Each builder chains children with ConstraintLayout constraints through generated view
 * ids: a start icon, a zero-width text that fills the middle, and an arrow pinned to the end.
 * Clicks go through stateOnClick to the registered listener, chosen by currentDeviceState. The
 * data must match the state: ConnectState for ConnectedDevice, ScaleDeviceBarCommonBean for the
 * other drawn states, and none for NoConnectDevice.
 */
package com.tormenix.bodyscale.refactor.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView.DeviceBarState.*
import com.tormenix.common.refactor.bean.ConnectState
import com.tormenix.common.refactor.bean.ScaleDeviceBarCommonBean
import com.tormenix.common.utils.firebaseEvents.NewScaleVersionEvents
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.getString
import com.tormenix.module.logan.LogManager
import me.jessyan.autosize.utils.AutoSizeUtils

class ScaleDeviceBarView : ConstraintLayout {

    /**
     * Receiver for bar clicks; while it is null, clicks do nothing at all, and the analytics event
     * is not sent either.
     */
    private var scaleDeviceBarClickListener: ScaleDeviceBarClickListener? = null

    /**
     * Read by stateOnClick to choose the route; it is only updated for a non-null state, so hiding
     * the bar keeps the last shown state.
     */
    private var currentDeviceState: DeviceBarState = NoConnectDevice

    /**
     * Pixel sizes are computed once when the view is built and reused for every rebuild; the blue
     * icon size is also used for the pregnancy icon.
     */
    private var blueIvWidthAndHeight = ConvertUtils.dp2px(16f)

    private var arrowIvWidthAndHeight = ConvertUtils.dp2px(12f)

    private val redDotsWidthAndHeight = ConvertUtils.dp2px(6f)

    /**
     * One medium sans-serif typeface shared by every text view the builders create.
     */
    private var mTypeface: Typeface? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The background is set once here and outlives every rebuild, because removeAllViews only
     * drops children.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundResource(R.drawable.shape_14_corner_05000000_solid)
        mTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    /**
     * Data is passed through untouched to both the builder and the click handler, so its type must
     * suit the state as described in addStateView.
     */
    fun changeDeviceState(state: DeviceBarState?, data: Any? = null) {
        LogManager.instance?.infoAndPrint("v logger tag", "changeDeviceState state:$state data:$data")
        // Posting defers the rebuild to the UI thread; calls run in the order they were made, and
        // the last one decides what is shown.
        post {
            // Clearing first is required because every builder adds new views with fresh ids and
            // never reuses old children.
            removeAllViews()
            state?.let {
                visibility = View.VISIBLE
                currentDeviceState = it
                // The listener is replaced on each call, so a click always uses the data from the
                // latest non-null call.
                setOnClickListener {
                    stateOnClick(data)
                }
                addStateView(it, data)
            } ?: kotlin.run {
                visibility = View.GONE
            }
        }
    }

    /**
     * ConnectedDevice needs a ConnectState; the six commonView states need a
     * ScaleDeviceBarCommonBean; NoConnectDevice ignores data.
     */
    private fun addStateView(state: DeviceBarState, data: Any?) {
        when (state) {
            NoConnectDevice -> {
                noConnectDeviceView()
            }
            ConnectedDevice -> {
                connectedDeviceView(data)
            }
            Buzzer -> {
                commonView(getString(R.string.key_set_beep_now), data)
            }
            CustomizeScreenDisplay -> {
                commonView(getString(R.string.key_device_bar_ra031_screen_display), data)
            }
            ColorfulSettingWarn -> {
                commonView(getString(R.string.key_device_bar_ra017_chroma), data)
            }
            WifiPairWarn -> {
                commonView(getString(R.string.key_device_bar_wifi_settings), data)
            }
            NewFirmwareWarn -> {
                commonView(getString(R.string.key_device_bar_ota_new), data)
            }
            DeviceBarState.DeviceIsDuringUpgrade -> {
                commonView(getString(R.string.key_device_bar_ota_updating), data)
            }
        }
        // Runs after the builder so that every child it just added is covered.
        setLayoutDirection()
    }

    private fun setLayoutDirection() {
        (0 until childCount).forEach { //子view的布局方向跟随系统语言
            ViewCompat.setLayoutDirection(getChildAt(it), ViewCompat.LAYOUT_DIRECTION_LOCALE)
        }
    }

    /**
     * 通用view
     * //仅有一个2行文字,两个图标（最后跳转的箭头+蓝牙）
     */
    private fun commonView(textString: String, data: Any?) {
        // With null data, no children are added, yet the bar stays visible with its background and
        // stays clickable.
        if (data == null) {
            return
        }
        // Any other non-null type makes this cast throw a ClassCastException.
        val scaleDeviceBarCommonBean = data as ScaleDeviceBarCommonBean
        //蓝牙ImageView
        val blueIconView = AppCompatImageView(context).apply {
            setBackgroundResource(R.mipmap.icon_bluetooth_white)
            id = generateViewId()
        }
        addView(blueIconView, LayoutParams(blueIvWidthAndHeight, blueIvWidthAndHeight).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            marginStart = ConvertUtils.dp2px(16f)
        })

        //箭头底图
        val arrowView = AppCompatImageView(context).apply {
            setBackgroundResource(R.drawable.icon_arrow_right_white)
            id = generateViewId()
        }
        addView(arrowView, LayoutParams(arrowIvWidthAndHeight, arrowIvWidthAndHeight).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            marginEnd = AutoSizeUtils.dp2px(context, 16f)
        })

        // The text's end anchor is the arrow, or the red dot when shown, giving the order blue
        // icon, text, dot, arrow.
        var endToEndOfText = arrowView.id

        if (scaleDeviceBarCommonBean.isShowRedDots) {
            val redDotsView = View(context)
            redDotsView.background = AppCompatResources.getDrawable(redDotsView.context, R.drawable.shape_6_corner_ff3846_solid)
            redDotsView.id = generateViewId()
            val redDotsParams = LayoutParams(redDotsWidthAndHeight, redDotsWidthAndHeight)
            redDotsParams.topToTop = LayoutParams.PARENT_ID
            redDotsParams.bottomToBottom = LayoutParams.PARENT_ID
            // The dot sits just before the arrow with an 8dp gap, and the text then ends before
            // the dot.
            redDotsParams.endToStart = endToEndOfText
            redDotsParams.marginEnd = AutoSizeUtils.dp2px(context, 8f)
            addView(redDotsView, redDotsParams)
            endToEndOfText = redDotsView.id
        }

        val valueTV = AppCompatTextView(context)
        //设置文本内容和样式!
        valueTV.text = textString
        valueTV.setTextColor(ContextCompat.getColor(valueTV.context, R.color.color_white))
        valueTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        valueTV.setMaxLines(2)
        valueTV.ellipsize = TextUtils.TruncateAt.END
        valueTV.gravity = Gravity.START
        valueTV.typeface = mTypeface
        // A width of 0 lets the text stretch between the blue icon and the end anchor; with at
        // most two lines, longer text ends in an ellipsis.
        val valueTVParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        valueTVParams.topToTop = LayoutParams.PARENT_ID
        valueTVParams.bottomToBottom = LayoutParams.PARENT_ID
        valueTVParams.startToEnd = blueIconView.id
        valueTVParams.endToStart = endToEndOfText
        valueTVParams.marginStart = AutoSizeUtils.dp2px(context, 8f)
        valueTVParams.marginEnd = AutoSizeUtils.dp2px(context, 8f)
        addView(valueTV, valueTVParams)

    }

    /**
     * 已连接设备 : ConnectState
     * 1 蓝牙图标 2 当前设备电量 3孕妇模式时显示的图标(劳动女神需要) 4 跳转图标 5 红点 6 已连接文字
     */
    private fun connectedDeviceView(data: Any?) {
        // With null data the bar is shown empty but still clickable, as in commonView.
        if (data == null) {
            return
        }
        // The cast throws if data is not a ConnectState.
        val connectState = data as ConnectState
        LogUtils.d(connectState)
        //蓝牙ImageView
        val blueIconView = AppCompatImageView(context).apply {
            setBackgroundResource(R.mipmap.icon_bluetooth_white)
            id = generateViewId()
        }
        addView(blueIconView, LayoutParams(blueIvWidthAndHeight, blueIvWidthAndHeight).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            marginStart = AutoSizeUtils.dp2px(context, 16f)
        })
        //电池图标底图
        var startToEndOfBatteryIcon = blueIconView.id
        // A value of -1 skips both battery views, and the chain continues from the blue icon.
        if (connectState.batteryValue != -1) {
            val batteryIcon = AppCompatImageView(context).apply {
                id = generateViewId()
            }
            val percentText = AppCompatTextView(context).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_white))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                typeface = mTypeface
                textDirection = View.TEXT_DIRECTION_LTR
                id = generateViewId()
            }
            val batteryValue = connectState.batteryValue
            // Zero gets the low icon and the low label instead of a percentage.
            if (batteryValue == 0) {
                batteryIcon.setImageResource(R.mipmap.icon_battery_lo)
                percentText.text = getString(R.string.key_metrics_low)
            } else {
                // Upper bounds are inclusive: 80 gives the full icon, 60 the 75 icon, 50 the 50
                // icon and 10 the 25 icon. Other negative values such as -5 match no branch, so
                // the icon has no image while the text reads "-5 %".
                when {
                    batteryValue > 75 -> batteryIcon.setImageResource(R.mipmap.icon_battery_100)
                    batteryValue > 50 -> batteryIcon.setImageResource(R.mipmap.icon_battery_75)
                    batteryValue > 25 -> batteryIcon.setImageResource(R.mipmap.icon_battery_50)
                    batteryValue > 0 -> batteryIcon.setImageResource(R.mipmap.icon_battery_25)
                }
                // For 42 the text is "42 %"; the text view's left-to-right direction keeps the
                // number before the sign in right-to-left locales.
                percentText.text = "$batteryValue %"
            }
            addView(batteryIcon, LayoutParams(AutoSizeUtils.dp2px(context, 19f), AutoSizeUtils.dp2px(context, 10f)).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                startToEnd = blueIconView.id
                marginStart = AutoSizeUtils.dp2px(context, 12f)
            })
            addView(percentText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                startToEnd = batteryIcon.id
                marginStart = AutoSizeUtils.dp2px(context, 2f)
            })
            // The next items chain after the percentage text rather than after the battery icon.
            startToEndOfBatteryIcon = percentText.id
        }

        //劳动女神图标底图
        var startToEndOfWOMACIcon = startToEndOfBatteryIcon
        // Both flags in pair must be true; a null pair or either flag being false or null skips
        // the icon.
        if (connectState.pair?.first == true && connectState.pair?.second == true) {  //设备支持劳动女神模式显示图标
            // A synchronous database lookup inside the posted block; the icon is added only if a
            // selected user exists and is not a baby user.
            val currentUser: User? = AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUserMayNull()
            if (currentUser != null && !currentUser.isBabyUser) {
                val womacIcon = AppCompatImageView(context).apply {
                    setBackgroundResource(R.mipmap.icon_pregnant)
                    id = generateViewId()
                }
                addView(womacIcon, LayoutParams(blueIvWidthAndHeight, blueIvWidthAndHeight).apply {
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    // The icon chains after the percentage text or the blue icon, whichever is the
                    // current anchor.
                    startToEnd = startToEndOfWOMACIcon
                    marginStart = AutoSizeUtils.dp2px(context, 12f)
                })
                //仅仅为了确定链接点
                startToEndOfWOMACIcon = womacIcon.id
            }
        }

        //箭头底图 //箭头
        val arrowView = AppCompatImageView(context).apply {
            setBackgroundResource(R.drawable.icon_arrow_right_white)
            id = generateViewId()
        }
        addView(arrowView, LayoutParams(arrowIvWidthAndHeight, arrowIvWidthAndHeight).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            marginEnd = AutoSizeUtils.dp2px(context, 16f)
        })


        // Same end anchoring as in commonView: the arrow, or the red dot when shown.
        var endToEndOfText = arrowView.id

        if (connectState.isShowRedDots) {
            val redDotsView = View(context)
            redDotsView.background = AppCompatResources.getDrawable(redDotsView.context, R.drawable.shape_6_corner_ff3846_solid)
            redDotsView.id = generateViewId()
            val redDotsParams = LayoutParams(redDotsWidthAndHeight, redDotsWidthAndHeight)
            redDotsParams.topToTop = LayoutParams.PARENT_ID
            redDotsParams.bottomToBottom = LayoutParams.PARENT_ID
            redDotsParams.endToStart = endToEndOfText
            redDotsParams.marginEnd = AutoSizeUtils.dp2px(context, 8f)
            addView(redDotsView, redDotsParams)
            endToEndOfText = redDotsView.id
        }

        //连接文字文本框
        val connectedTV = AppCompatTextView(context).apply {
            text = getString(R.string.key_connected)
            setTextColor(ContextCompat.getColor(context, R.color.color_white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.START
            typeface = mTypeface
        }
        // The connected text fills the gap from the last start-side item to the end anchor, with a
        // 12dp end margin here versus 8dp in commonView.
        addView(connectedTV, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToEnd = startToEndOfWOMACIcon
            marginStart = AutoSizeUtils.dp2px(context, 8f)
            endToStart = endToEndOfText
            marginEnd = AutoSizeUtils.dp2px(context, 12f)
        })
    }

    /**
     * 未连接设备
     *
     */
    private fun noConnectDeviceView() {
        //蓝牙ImageView
        val blueIconView = AppCompatImageView(context).apply {
            // This state uses a different start icon from the connected and common layouts, at the
            // same size.
            setBackgroundResource(R.mipmap.icon_weight_40)
            id = generateViewId()
        }
        addView(blueIconView, LayoutParams(blueIvWidthAndHeight, blueIvWidthAndHeight).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            marginStart = AutoSizeUtils.dp2px(context, 16f)
        })

        //连接文字文本框
        val valueTV = AppCompatTextView(context).apply {
            text = getString(R.string.key_go_to_measure)
            setTextColor(ContextCompat.getColor(context, R.color.color_white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.START
            typeface = mTypeface
            id = generateViewId()
        }
        // This text is first constrained to the parent end; once the arrow, which is added after
        // it, exists, its end is moved to the arrow's start.
        addView(valueTV, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToEnd = blueIconView.id
            marginStart = AutoSizeUtils.dp2px(context, 8f)
            endToEnd = LayoutParams.PARENT_ID
            marginEnd = AutoSizeUtils.dp2px(context, 8f)
        })

        //箭头底图
        val arrowView = AppCompatImageView(context).apply {
            setBackgroundResource(R.drawable.icon_arrow_right_white)
            id = generateViewId()
        }
        addView(arrowView, LayoutParams(arrowIvWidthAndHeight, arrowIvWidthAndHeight).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            marginEnd = AutoSizeUtils.dp2px(context, 16f)
        })
        (valueTV.layoutParams as LayoutParams).apply {
            // Clearing endToEnd leaves endToStart as the only end constraint, so the text stops
            // before the arrow rather than running under it.
            endToEnd = LayoutParams.UNSET
            endToStart = arrowView.id
        }
    }

    /**
     * 条目点击事件
     */
    private fun stateOnClick(data: Any?) {
        //需要做一次判断 已连接的时候 所带的参数为 ConnectState
        //其他状态的时候 有业务需要 取那部分来使用
        scaleDeviceBarClickListener?.apply {
            // The route depends on the state recorded by the latest shown changeDeviceState, and
            // data is the value that call captured.
            when (currentDeviceState) {
                NoConnectDevice -> {
                    goToBleScan()
                }
                ConnectedDevice -> {
                    // If the data is not a ConnectState, nothing navigates, but the analytics
                    // event below is still sent.
                    if (data is ConnectState) {
                        goToDeviceSetting(data.mac)
                    }
                }
                // No data check here; this route only needs the state.
                DeviceIsDuringUpgrade -> {
                    goToOtaUpgradeWith031()
                }
                else -> {
                    // Covers the five states not named above (Buzzer, CustomizeScreenDisplay,
                    // ColorfulSettingWarn, WifiPairWarn and NewFirmwareWarn); the state is passed
                    // on so the receiver can tell them apart.
                    if (data is ScaleDeviceBarCommonBean) {
                        goToDeviceSettingByFunction(currentDeviceState, data)
                    }
                }
            }
            // Sent for every click while a listener is set, whether or not a navigation call ran.
            NewScaleVersionEvents.barOnClickEvent()
        }
    }

    /**
     * Callbacks for the click routes in stateOnClick; each callback is called by exactly one
     * route.
     */
    interface ScaleDeviceBarClickListener {
        /**
         * 点击搜索设备
         */
        fun goToBleScan()

        /**
         * 跳转至设备设置页（一次性提醒）
         */
        fun goToDeviceSettingByFunction(currentDeviceState: DeviceBarState, scaleDeviceBarCommonBean: ScaleDeviceBarCommonBean)

        /**
         * 蓝牙设备进入系统设置
         */
        fun goToDeviceSetting(mac: String)

        /**
         * 跳转至 rs031 OTA 升级页
         */
        fun goToOtaUpgradeWith031()

    }

    /**
     * 点击事件
     */
    fun setBarOnClickListener(clickListener: ScaleDeviceBarClickListener?) {
        // Passing null turns off click handling; the bar's own click listener stays installed.
        scaleDeviceBarClickListener = clickListener
    }


    /**
     * Each value maps to one builder in addStateView and one route in stateOnClick; the level
     * number is fixed per value.
     */
    enum class DeviceBarState(val level: Int) {

        NoConnectDevice(0),  //前往测量
        ConnectedDevice(1), //已连接设备
        Buzzer(2), //蜂鸣器
        CustomizeScreenDisplay(3),//屏显项
        ColorfulSettingWarn(4),  //彩页设置1
        WifiPairWarn(5),    //wifi配对
        NewFirmwareWarn(6),   //新固件
        DeviceIsDuringUpgrade(7);//正在设备升级

    }

}
