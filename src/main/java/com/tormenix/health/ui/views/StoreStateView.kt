/*
 * Renders a store panel's load state inside a ConstraintLayout: a pulsing loading placeholder, the
 * caller's content, or an error screen with a retry button. Callers drive it through
 * changePanelState. Start builds the placeholder. Success hands this view to storeStateEvent and
 * starts the pulse and a timeout. Finish removes the placeholder and cancels the timeout. If the
 * timeout runs before Finish, delayError switches to Failed, which clears every child and builds
 * the error layout; its refresh button calls storeStateEvent.retry.
 */
package com.tormenix.health.ui.views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.viewmodel.PanelState
import com.tormenix.health.R
import me.jessyan.autosize.utils.AutoSizeUtils

class StoreStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {


    //加载的循环动画
    private var loadingAnima: ObjectAnimator? = null

    /**
     * Last state applied. changePanelState compares against it by identity, and delayError reads
     * it to decide whether loading finished.
     */
    private var mPanelState: PanelState? = null

    private var loadingView: View? = null

    // Switches to the failed state if loading has not finished in time
    private val delayError = Runnable {
        // Posted by startLoadPanelAnim. Finish, Start and detaching from the window remove it, so
        // it fires only if none of those happens within the delay.
        if (mPanelState !== PanelState.Finish) {
            changePanelState(PanelState.Failed)
        }
    }

    fun changePanelState(panelState: PanelState?) {


        LogUtils.v(panelState)
        // A repeated state is ignored, so calling Start twice neither rebuilds the placeholder nor
        // clears the children again. A null state is stored and falls into the empty else branch.
        if (mPanelState === panelState) {
            return
        }




        mPanelState = panelState
        when (panelState) {

            PanelState.Success -> {
                // Success leaves the loading placeholder attached and starts its pulse; Finish or
                // Failed removes it later.
                addPanelView()
                //动画开始
                startLoadPanelAnim()
            }
            PanelState.Failed -> {
                removeLoadingView()
                removeAllViews()
                addErrorView()
            }
            PanelState.Finish -> {
                // Finish removes only the placeholder, and all other children stay in place.
                removeLoadingView()
                removeCallbacks(delayError)
            }
            PanelState.Start -> {
                removeLoadingView()
                removeCallbacks(delayError)
                removeAllViews()
                addLoadingView()

            }
            else -> {
            }
        }
    }

    private fun removeLoadingView() {
        loadingAnima?.cancel()
        loadingAnima = null
        // The field is cleared only when the view was attached to a ViewGroup parent; a
        // placeholder with no parent keeps its reference.
        val view = loadingView ?: return
        if (view.parent == null) {
            return
        }
        val parent = view.parent
        if (parent is ViewGroup) {
            parent.removeView(loadingView)
        }
        loadingView = null
    }

    private fun addLoadingView() {
        val loadingView: View = View.inflate(context, R.layout.view_loading_store, null)
        this.loadingView = loadingView
        // Size 0 by 0 with all four edges pinned to the parent is match-constraint, so the
        // placeholder fills this view.
        val layoutParams = LayoutParams(
            0,
            0
        )
        layoutParams.startToStart = ConstraintSet.PARENT_ID
        layoutParams.endToEnd = ConstraintSet.PARENT_ID
        layoutParams.topToTop = ConstraintSet.PARENT_ID
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
        addView(loadingView, layoutParams)
    }

    private fun startLoadPanelAnim() {
        if (loadingView != null) {
            val clViewGray: View? = loadingView?.findViewById(R.id.cl_view_gray)
            if (clViewGray != null) {
                // Pulses the alpha of cl_view_gray toward 0.3. CycleInterpolator(2f) swings it
                // twice in each 2200 ms run, and the INFINITE repeat keeps it going until
                // removeLoadingView cancels it.
                loadingAnima = ObjectAnimator.ofFloat(clViewGray, "alpha", 1f, 0.3f)
                loadingAnima?.apply {
                    interpolator = CycleInterpolator(2f)
                    duration = 2200
                    repeatCount = ObjectAnimator.INFINITE
                    start()
                }


            }
        }
        // The timeout is posted even when no placeholder or gray view exists. Debug builds wait 30
        // * 1000 = 30000 ms and other builds 10000 ms before delayError checks for Finish.
        postDelayed(delayError, if (AppUtils.isAppDebug()) 30 * 1000.toLong() else 10 * 1000.toLong())
    }


    override fun onDetachedFromWindow() {
        // Cancels the pending timeout so delayError cannot change state on a detached view.
        removeCallbacks(delayError)
        super.onDetachedFromWindow()
    }

    private fun addPanelView() {
        storeStateEvent?.addStorePage(this, loadingAnima)
    }

    var storeStateEvent: StoreStateEvent? = null

    interface StoreStateEvent {
        fun retry()
        fun addStorePage(contentView: StoreStateView?, loadingAnim: ObjectAnimator?)
    }

    private fun addErrorView() {
        val marginBg = View(context)
        // Generated ids let the image, message and refresh button constrain to each other and to
        // this background.
        marginBg.id = generateViewId()
        marginBg.setBackgroundColor(
            ContextCompat.getColor(
                marginBg.context,
                R.color.colorFAFAFA
            )
        )

        val layoutParamsBg = LayoutParams(
            0,
            0
        )
        layoutParamsBg.startToStart = ConstraintSet.PARENT_ID
        layoutParamsBg.endToEnd = ConstraintSet.PARENT_ID
        layoutParamsBg.topToTop = ConstraintSet.PARENT_ID
        layoutParamsBg.bottomToBottom = ConstraintSet.PARENT_ID
        // The background fills this view except for the top 64 dp, and the three error children
        // are centred inside it.
        layoutParamsBg.topMargin = dp2px(64)
        addView(marginBg, layoutParamsBg)
        // The connection is checked only once here, so the image and message chosen below stay
        // fixed until the error view is rebuilt.
        val isConnect = NetworkUtils.isConnected()
        val image = AppCompatImageView(context)
        image.id = generateViewId()

        image.setImageResource(if (isConnect) R.mipmap.ic_gray_load_failed else R.mipmap.main_no_network)
        val tvDesc = AppCompatTextView(context)
        tvDesc.id = generateViewId()

        tvDesc.gravity = Gravity.CENTER
        tvDesc.text = if (isConnect) "Failed to load" else tvDesc.context.getString(R.string.key_internet_error)
        tvDesc.setTextColor(
            ContextCompat.getColor(
                tvDesc.context,
                R.color.color333333
            )
        )
        tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        val tvRefresh = AppCompatTextView(context)
        tvRefresh.id = generateViewId()
        tvRefresh.typeface = Typeface.DEFAULT_BOLD
        val padding = dp2px(10)
        tvRefresh.setPadding(padding, padding, padding, padding)
        tvRefresh.text = tvRefresh.context.getString(R.string.key_refresh)
        tvRefresh.setTextColor(
            ContextCompat.getColor(
                tvRefresh.context,
                R.color.colorFF0a79c3
            )
        )
        tvRefresh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)


        // Debounced so that quick repeated taps call retry only once; nothing happens if
        // storeStateEvent is null.
        ClickUtils.applySingleDebouncing(tvRefresh) {
            storeStateEvent?.retry()
        }
        val layoutParamsImage = LayoutParams(
            dp2px(145),
            dp2px(124)
        )
        layoutParamsImage.bottomToTop = tvDesc.id
        layoutParamsImage.endToEnd = marginBg.id
        layoutParamsImage.startToStart = marginBg.id
        layoutParamsImage.topToTop = marginBg.id
        // The image, message and button are linked to one another from top to bottom, and this
        // packed chain keeps the group together, vertically centred in the background.
        layoutParamsImage.verticalChainStyle = ConstraintSet.CHAIN_PACKED


        addView(image, layoutParamsImage)


        // Width 0 with start and end on the background makes the message span the full width, and
        // Gravity.CENTER centres each line.
        val layoutParamsDesc = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
        )
        layoutParamsDesc.topMargin = dp2px(20)
        layoutParamsDesc.bottomToTop = tvRefresh.id
        layoutParamsDesc.startToStart = marginBg.id
        layoutParamsDesc.endToEnd = marginBg.id
        layoutParamsDesc.topToBottom = image.id
        addView(tvDesc, layoutParamsDesc)


        val layoutParamsRefresh = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParamsRefresh.bottomToBottom = marginBg.id
        layoutParamsRefresh.startToStart = marginBg.id
        layoutParamsRefresh.endToEnd = marginBg.id
        layoutParamsRefresh.topToBottom = tvDesc.id
        addView(tvRefresh, layoutParamsRefresh)
    }


    /**
     * Takes a value in dp and returns pixels through AutoSizeUtils, so dp2px(64) means 64 dp at
     * the current density.
     */
    private fun dp2px(px: Int): Int {
        return AutoSizeUtils.dp2px(context, px.toFloat())
    }
}
