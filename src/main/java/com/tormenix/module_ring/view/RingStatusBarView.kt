/*
 * A ConstraintLayout bar that rebuilds all of its children whenever changeDeviceStatus is called,
 * showing one of four layouts chosen by RingsStatusBar. The rebuild is posted to the view's queue,
 * where it stops any spinner, clears children and padding, and then either hides the bar for a
 * null status or dispatches through addStatusView to one builder. Each builder creates icons and
 * texts in code, gives them generated ids and chains them to the parent or to each other. The sync
 * layout keeps its spinning icon in updateIcon so dismissSyncing can stop it on the next change,
 * and taps leave through RingStatusBarListener.
 */
package com.tormenix.module_ring.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.base.getString
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ring.R
import me.jessyan.autosize.utils.AutoSizeUtils

class RingStatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives tap callbacks; stays null until setStatusBarListener is called, and until then taps
     * do nothing.
     */
    private var ringStatusBarListener: RingStatusBarListener? = null

    /**
     * Refresh icon of the sync layout that carries the running loading animation; only
     * syncDataView sets it and dismissSyncing clears it.
     */
    private var updateIcon: ImageView? = null
    /**
     * Sizes in pixels, converted once at construction: 16dp for leading and refresh icons, 12dp
     * for arrows, 6dp for the red dot.
     */
    private val ivWidthAndHeight = ConvertUtils.dp2px(16f)
    private var arrowIvWidthAndHeight = ConvertUtils.dp2px(12f)
    private val redDotsWidthAndHeight = ConvertUtils.dp2px(6f)

    /**
     * Medium-weight sans-serif shared by the 14sp texts and the battery text.
     */
    private var mTypeface: Typeface? = Typeface.create("sans-serif-medium", Typeface.NORMAL)


    /**
     * Loaded once in init and reused by every sync layout, so only one icon can be spinning it at
     * a time.
     */
    private var loadingAnim: Animation? = null

    init {

        // Set on the container itself, so it survives the removeAllViews in each rebuild.
        setBackgroundResource(R.drawable.shape_14_corner_05000000_solid)
        loadingAnim = AnimationUtils.loadAnimation(context, R.anim.loading).apply {
            // A linear interpolator keeps the rotation speed constant across each repeat.
            interpolator = LinearInterpolator()
        }

    }

    fun setStatusBarListener(listener: RingStatusBarListener) {
        this.ringStatusBarListener = listener
    }

    /**
     * data must match status: a RingConnectStateData for ConnectDevice, an optional
     * RingNoConnectData for NoConnectDevice, and it is ignored for the other two states.
     */
    fun changeDeviceStatus(status: RingsStatusBar?, data: Any? = null) {
        // Posting runs the rebuild on the UI thread, so callers on other threads are handled, and
        // successive calls are applied in order.
        post {
            LogUtils.dTag("changeDeviceStatus", status, data)
            // The old spinner must be stopped before its icon is removed, otherwise updateIcon
            // would keep pointing at a detached view.
            dismissSyncing()
            removeAllViews()
            // Resets the vertical padding that updateViewHeight may have added for a two-line
            // firmware text.
            setPadding(0, 0, 0, 0)
            if (status == null) {
                isVisible = false
                return@post
            }
            isVisible = true

            // Reinstalled on each change; while syncing a tap on the bar does nothing, in the
            // other states it opens device settings.
            setOnClickListener {
                if (status != RingsStatusBar.SyncData) {
                    ringStatusBarListener?.goToDeviceSettings()
                }
            }
            addStatusView(status, data)
        }


    }


    /**
     * Exhaustive when over the enum, so a new RingsStatusBar value fails to compile until it gets
     * a builder here.
     */
    private fun addStatusView(status: RingsStatusBar, data: Any? = null) {
        when (status) {
            RingsStatusBar.NoConnectDevice -> {
                noRingDeviceView(data)
            }
            RingsStatusBar.ConnectDevice -> {
                connectedDeviceView(data)
            }
            RingsStatusBar.SyncData -> {
                syncDataView()
            }
            RingsStatusBar.FirmwareWarn -> {
                firmwareWarnView()
            }
        }
    }


    /**
     * Left to right: bluetooth icon, text of up to two lines, red dot, arrow; the text is
     * stretched between icon and dot.
     */
    private fun firmwareWarnView() {
        val ivLeft = AppCompatImageView(context).apply {
            setBackgroundResource(R.mipmap.icon_bluetooth_white)
            id = generateViewId()
            val params = LayoutParams(ivWidthAndHeight, ivWidthAndHeight)
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.startToStart =
                ConstraintSet.PARENT_ID
            params.marginStart = ConvertUtils.dp2px(16f)
            addView(this, params)
        }


        val arrowRight = AppCompatImageView(context).apply {
            setBackgroundResource(R.drawable.icon_arrow_right_white)
            id = generateViewId()
            val params = LayoutParams(arrowIvWidthAndHeight, arrowIvWidthAndHeight)
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.endToEnd =
                ConstraintSet.PARENT_ID
            params.marginEnd = AutoSizeUtils.dp2px(context, 16f)
            addView(this, params)
        }
        // Hangs 8dp to the left of the arrow, so the arrow must get its id before this constraint
        // is built.
        val redDots = View(context).apply {
            background = AppCompatResources.getDrawable(context, R.drawable.shape_6_corner_ff3846_solid)
            id = generateViewId()
            val params = LayoutParams(redDotsWidthAndHeight, redDotsWidthAndHeight)
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.endToStart = arrowRight.id
            params.marginEnd = AutoSizeUtils.dp2px(context, 8f)
            addView(this, params)
        }
        AppCompatTextView(context).apply {
            text = getString(R.string.key_device_bar_ota_new)
            setTextColor(ContextCompat.getColor(context, R.color.color_white))
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.START
            typeface = mTypeface
            val params = LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT
            )
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.startToEnd = ivLeft.id
            params.endToStart = redDots.id
            params.marginStart = AutoSizeUtils.dp2px(context, 8f)
            params.marginEnd = AutoSizeUtils.dp2px(context, 8f)
            addView(this, params)
            // The text can wrap to two lines, so the bar's padding is decided after layout.
            updateViewHeight(this)
        }


    }

    /**
     * Bluetooth icon, syncing text, then a spinning refresh icon in front of an arrow slot.
     */
    private fun syncDataView() {
        val ivLeft = AppCompatImageView(context).apply {
            setBackgroundResource(R.mipmap.icon_bluetooth_white)
            id = generateViewId()
            val params = LayoutParams(ivWidthAndHeight, ivWidthAndHeight)
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.startToStart =
                ConstraintSet.PARENT_ID
            params.marginStart = AutoSizeUtils.dp2px(context, 16f)
            addView(this, params)
        }
        AppCompatTextView(context).apply {
            text = getString(R.string.key_syncing)
            setTextColor(ContextCompat.getColor(context, R.color.color_white))
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.START
            typeface = mTypeface
            id = generateViewId()
            val params = LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT
            )
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.startToEnd = ivLeft.id
            params.marginStart = AutoSizeUtils.dp2px(context, 8f)
            addView(this, params)
        }

        val arrowRight = AppCompatImageView(context).apply {
            setBackgroundResource(R.drawable.icon_arrow_right_white)
            id = generateViewId()
            // INVISIBLE rather than GONE keeps the arrow's space, so the refresh icon sits where
            // it does in the connected layout.
            visibility = View.INVISIBLE
            val params = LayoutParams(arrowIvWidthAndHeight, arrowIvWidthAndHeight)
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.endToEnd =
                ConstraintSet.PARENT_ID
            params.marginEnd = AutoSizeUtils.dp2px(context, 16f)
            addView(this, params)
        }

        // Kept in the field so dismissSyncing can stop its animation on the next status change.
        updateIcon = AppCompatImageView(context).apply {
            setBackgroundResource(R.mipmap.icon_refresh_circle_white)
            id = generateViewId()

            val params = LayoutParams(ivWidthAndHeight, ivWidthAndHeight)
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.endToStart = arrowRight.id
            params.marginEnd = AutoSizeUtils.dp2px(context, 20f)
            addView(this, params)
            loadingAnim?.let { this.startAnimation(it) }

        }

    }

    /**
     * A null data returns after only the rebuild steps, leaving the bar visible but empty; any
     * type other than RingConnectStateData throws ClassCastException at the cast below.
     */
    private fun connectedDeviceView(data: Any?) {

        if (data == null) return
        LogUtils.d(data as RingConnectStateData)

        val ivLeft = AppCompatImageView(context).apply {
            setBackgroundResource(R.mipmap.icon_bluetooth_white)
            id = generateViewId()
            val params = LayoutParams(ivWidthAndHeight, ivWidthAndHeight)
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.startToStart =
                ConstraintSet.PARENT_ID
            params.marginStart = AutoSizeUtils.dp2px(context, 16f)
            addView(this, params)
        }

        // A negative value skips the battery icon and text entirely.
        val battery = data.batteryValue
        if (battery >= 0) {
            // Created first so the text can constrain to its id; it is added after the text, which
            // works because ids are matched among children when layout runs.
            val ivBattery = AppCompatImageView(context).apply {
                id = generateViewId()
            }
            AppCompatTextView(context).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_white))
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                typeface = mTypeface
                textDirection = View.TEXT_DIRECTION_LTR
                id = generateViewId()

                // Thresholds, traced: 15 gives the low icon and the low text; 60 gives the 75 icon
                // and "60 %"; 80 gives the 100 icon; 25 gives the 25 icon.
                if (battery <= 20) {
                    ivBattery.setImageResource(R.mipmap.icon_battery_lo)
                    text = this@RingStatusBarView.getString(R.string.key_metrics_low)
                } else {
                    if (battery > 75) {
                        ivBattery.setImageResource(R.mipmap.icon_battery_100)
                    } else if(battery>50){
                        ivBattery.setImageResource(R.mipmap.icon_battery_75)
                    }else if(battery>25){
                        ivBattery.setImageResource(R.mipmap.icon_battery_50)
                    }else{
                        ivBattery.setImageResource(R.mipmap.icon_battery_25)
                    }
                    text = buildString {
                        append(battery)
                        append(" ")
                        append("%")
                    }
                }


                val params = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                params.topToTop = ConstraintSet.PARENT_ID
                params.bottomToBottom = ConstraintSet.PARENT_ID
                params.startToEnd = ivBattery.id
                params.marginStart = AutoSizeUtils.dp2px(context, 2f)
                addView(this, params)
            }

            // The battery icon is 19x10dp, 12dp after the bluetooth icon, and the percentage text
            // follows it at 2dp.
            val params = LayoutParams(
                AutoSizeUtils.dp2px(context, 19f),
                AutoSizeUtils.dp2px(context, 10f)
            )
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.startToEnd = ivLeft.id
            params.marginStart = AutoSizeUtils.dp2px(context, 12f)
            addView(ivBattery, params)

        }

        val arrowRight = AppCompatImageView(context).apply {
            setBackgroundResource(R.drawable.icon_arrow_right_white)
            id = generateViewId()
            val params = LayoutParams(arrowIvWidthAndHeight, arrowIvWidthAndHeight)
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.endToEnd =
                ConstraintSet.PARENT_ID
            params.marginEnd = AutoSizeUtils.dp2px(context, 16f)
            addView(this, params)
        }

        // Shown whatever the sync state, but it only becomes clickable when the sync is complete.
        val ivUpdate = AppCompatImageView(context).apply {
            setBackgroundResource(R.mipmap.icon_refresh_circle_white)
            id = generateViewId()
            val params = LayoutParams(ivWidthAndHeight, ivWidthAndHeight)
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.endToStart = arrowRight.id
            params.marginEnd = AutoSizeUtils.dp2px(context, 20f)
            addView(this, params)
        }
        // After a finished sync, an update-time label appears left of the refresh icon and tapping
        // the icon asks for a refresh.
        if (data.isSyncComplete) {
            AppCompatTextView(context).apply {
                // The time shown is the clock when the bar is rebuilt, not a time carried in data.
                text = getString(R.string.key_update) + ": " + TimeUtilsKt.getShortTime(
                    context,
                    System.currentTimeMillis()
                )
                setTextColor(ContextCompat.getColor(context, R.color.color_white))
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                id = generateViewId()
                val params = LayoutParams(
                    LayoutParams.MATCH_CONSTRAINT,
                    LayoutParams.WRAP_CONTENT
                )
                params.topToTop = ConstraintSet.PARENT_ID
                params.bottomToBottom = ConstraintSet.PARENT_ID
                params.endToStart = ivUpdate.id
                params.marginEnd = AutoSizeUtils.dp2px(context, 4f)
                addView(this, params)
            }
            
            // The icon's own click handler takes the tap, so a tap on it calls refreshData instead
            // of the bar's settings callback.
            ivUpdate.setOnClickListener {
                ringStatusBarListener?.refreshData()
            }

        }


    }

    /**
     * Icon and text come from a RingNoConnectData when one is passed; any other data or null falls
     * back to the notice icon and the disconnect string.
     */
    private fun noRingDeviceView(data: Any?) {
        val ivLeft = AppCompatImageView(context).apply {
            val iconRes = if (data is RingNoConnectData) data.iconRes else null
            setBackgroundResource(iconRes ?: R.mipmap.icon_notice_white)
            id = generateViewId()
            val params = LayoutParams(ivWidthAndHeight, ivWidthAndHeight)
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.startToStart =
                ConstraintSet.PARENT_ID
            params.marginStart = AutoSizeUtils.dp2px(context, 16f)
            addView(this, params)
        }
        AppCompatTextView(context).apply {
            val infoText = (data as? RingNoConnectData)?.infoText
            text = infoText ?: getString(R.string.key_disconnect)
            setTextColor(ContextCompat.getColor(context, R.color.color_white))
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.START
            typeface = mTypeface
            id = generateViewId()
            val params = LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT
            )
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.startToEnd = ivLeft.id
            params.marginStart = AutoSizeUtils.dp2px(context, 8f)
            addView(this, params)
        }

        val arrowRight = AppCompatImageView(context).apply {
            setBackgroundResource(R.drawable.icon_arrow_right_white)
            id = generateViewId()
            val params = LayoutParams(arrowIvWidthAndHeight, arrowIvWidthAndHeight)
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.endToEnd =
                ConstraintSet.PARENT_ID
            params.marginEnd = AutoSizeUtils.dp2px(context, 16f)
            addView(this, params)
        }

    }


    /**
     * Removes the spinner from the icon, drops the reference and cancels the shared animation so
     * the next sync layout can start it afresh.
     */
    private fun dismissSyncing() {
        loadingAnim?.let {

            updateIcon?.clearAnimation()
            updateIcon = null
            it.cancel()

        }
    }

    /**
     * 文本超过一行时给状态栏增加上下内边距
     *
     * @param view     文本view
     */
    private fun updateViewHeight(
        view: AppCompatTextView
    ) {
        // Kept so the listener can be removed from the same observer it was added to, falling back
        // to the current one if that observer has died.
        val vto = view.getViewTreeObserver()
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Once laid out, more than one line adds 12dp top and bottom padding; one line
                // leaves the zero padding set during the rebuild.
                if (view.getLineCount() > 1) {
                    this@RingStatusBarView.setPadding(
                        0,
                        ConvertUtils.dp2px(12f),
                        0,
                        ConvertUtils.dp2px(12f)
                    )
                }
                // Runs once: the listener removes itself after the first layout pass.
                if (vto.isAlive) {
                    vto.removeOnGlobalLayoutListener(this)
                } else {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                }
            }
        })
    }


    /**
     * refreshData comes from the refresh icon of the connected layout; goToDeviceSettings comes
     * from tapping the bar outside the sync state.
     */
    interface RingStatusBarListener {
        fun refreshData()
        fun goToDeviceSettings()
    }
}
