/*
 * Swaps this ConstraintLayout's children according to the PanelState passed to changePanelState,
 * ignoring a repeat of the current state. Start clears the children and shows a full-size loading
 * layout. Success asks communityStateEvent to add the page, pulses a grey block in the loading
 * layout, and posts a timeout. If Finish has not been reached when that timeout fires, it switches
 * to Failed. Finish drops the loading layout and cancels the timeout. Failed clears everything and
 * builds an error screen whose refresh button calls retry.
 */
package com.tormenix.health.ui.views

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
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
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.viewmodel.PanelState
import com.tormenix.health.R
import me.jessyan.autosize.utils.AutoSizeUtils

class CommunityStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created only in startLoadPanelAnim; cancelled and cleared by removeLoadingView.
     */
    private var loadingAnima: ObjectAnimator? = null
    /**
     * Starts as null, so the first non-null state always gets through the equality check.
     */
    private var mPanelState: PanelState? = null
    private var loadingView: View? = null
    /**
     * While this is null, Success adds no page and tapping refresh does nothing.
     */
    var communityStateEvent: CommunityStateEvent? = null

    interface CommunityStateEvent {
        /**
         * Receives this view and the value of loadingAnima as read before startLoadPanelAnim
         * assigns a new animator.
         */
        fun addStorePage(contentView: CommunityStateView, loadingAnim: ObjectAnimator?)
        fun retry()
    }

    fun changePanelState(panelState: PanelState?) {
        LogUtils.v(panelState)
        // For example, Start sent twice in a row rebuilds the loading layout only once.
        if (mPanelState == panelState) {
            return
        }
        mPanelState = panelState
        when (mPanelState) {
            PanelState.Failed -> {
                removeLoadingView()
                removeAllViews()
                addErrorView()
            }
            PanelState.Success -> {
                addPanelView()
                startLoadPanelAnim()
            }
            PanelState.Finish -> {
                removeLoadingView()
                // Cancelling the pending timeout here keeps a finished load from later being
                // turned into Failed.
                removeCallbacks(delayError)
            }
            PanelState.Start -> {
                removeLoadingView()
                removeCallbacks(delayError)
                // Removes any earlier error screen or page before the new loading layout is added.
                removeAllViews()
                addLoadingView()
            }
            else -> {}
        }
    }

    private fun removeLoadingView() {
        loadingAnima?.cancel()
        loadingAnima = null
        loadingView?.run {
            // This bare return exits removeLoadingView itself, so a detached loadingView keeps its
            // reference.
            if (parent == null) {
                return
            }
            if (parent is ViewGroup) {
                (parent as ViewGroup).removeView(loadingView)
            }
            loadingView = null
        }
    }

    @SuppressLint("InflateParams")
    private fun addLoadingView() {
        loadingView = View.inflate(context, R.layout.view_loading_community, null)
        // Status bar height as top padding keeps the loading content below the status bar.
        loadingView?.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // Zero size with all four edges constrained to the parent makes the loading layout fill
        // this view.
        addView(loadingView, LayoutParams(0, 0).apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
    }

    // 加载超时后切换到失败状态
    private val delayError = Runnable {
        // Any state other than Finish, including Success, is switched to Failed.
        if (mPanelState != PanelState.Finish) {
            changePanelState(PanelState.Failed)
        }
    }
    private fun startLoadPanelAnim() {
        loadingView?.run {
            // The pulse starts only if the loading layout contains cl_view_gray; it runs two sine
            // cycles per 2200 ms and repeats until removeLoadingView cancels it.
            findViewById<View>(R.id.cl_view_gray)?.let { view ->
                loadingAnima = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.3f).apply {
                    interpolator = CycleInterpolator(2f)
                    duration = 2200
                    repeatCount = ObjectAnimator.INFINITE
                    start()
                }
            }
        }
        // The timeout is 60 s in debug builds and 10 s otherwise; because it is posted on this
        // view, removeCallbacks can cancel it.
        val delay = if (AppUtils.isAppDebug()) {
            60 * 1000L
        } else {
            10 * 1000L
        }
        postDelayed(delayError, delay)
    }

    override fun onDetachedFromWindow() {
        // A timeout that is still pending cannot fire after the view is detached, and it is not
        // posted again on reattach.
        removeCallbacks(delayError)
        super.onDetachedFromWindow()
    }


    private fun addPanelView() {
        communityStateEvent?.addStorePage(this, loadingAnima)
    }

    @SuppressLint("ResourceType", "SetTextI18n")
    private fun addErrorView() {
        val backgroundView = View(context).apply {
            id = View.generateViewId()
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorFAFAFA))
        }
        addView(
            backgroundView, LayoutParams(0, 0).apply {
                // The grey background leaves the top 64 dp uncovered.
                topMargin = 64.dp2px()
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }
        )
        // Connectivity is read once, when the error screen is built, and chooses both the image
        // and the message.
        val isNetworkConnected = NetworkUtils.isConnected()
        val imagError = AppCompatImageView(context).apply {
            id = View.generateViewId()
            setImageResource(if (isNetworkConnected) R.mipmap.ic_gray_load_failed else R.mipmap.main_no_network)
        }
        val contentTv = AppCompatTextView(context).apply {
            id = View.generateViewId()
            gravity = Gravity.CENTER
            text = if (isNetworkConnected) {
                "Failed to load"
            } else {
                context.getString(R.string.key_networkException_popup)
            }
            setTextColor(ContextCompat.getColor(context, R.color.color333333))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        val refreshTv = AppCompatTextView(context).apply {
            id = View.generateViewId()
            typeface = Typeface.DEFAULT_BOLD
            setPadding(10.dp2px())
            text = context.getString(R.string.key_refresh)
            setTextColor(ContextCompat.getColor(context, R.color.colorFF0a79c3))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        }
        // Debouncing stops rapid repeated taps from calling retry more than once within the
        // debounce window.
        ClickUtils.applySingleDebouncing(refreshTv) {
            communityStateEvent?.retry()
        }
        addView(
            imagError, LayoutParams(145.dp2px(), 124.dp2px()).apply {
                // The image heads a packed vertical chain of image, text and refresh, which
                // centres the group inside the background view.
                verticalChainStyle = LayoutParams.CHAIN_PACKED
                bottomToTop = contentTv.id
                topToTop = backgroundView.id
                startToStart = backgroundView.id
                endToEnd = backgroundView.id
            }
        )
        addView(
            contentTv, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                topMargin = 20.dp2px()
                topToBottom = imagError.id
                startToStart = backgroundView.id
                endToEnd = backgroundView.id
                bottomToTop = refreshTv.id
            }
        )
        addView(
            refreshTv, LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topToBottom = contentTv.id
                bottomToBottom = backgroundView.id
                startToStart = backgroundView.id
                endToEnd = backgroundView.id
            }
        )
    }

    /**
     * Converts a dp count to pixels through AutoSizeUtils with this view's context; for example,
     * 64.dp2px() gives the error screen's top margin.
     */
    private fun Int.dp2px() = AutoSizeUtils.dp2px(context, this.toFloat())
}
