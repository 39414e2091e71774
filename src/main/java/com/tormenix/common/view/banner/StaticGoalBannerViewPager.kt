/*
 * Hosts a ViewPager2 and a LoopIndicatorView from an inflated layout, feeds the pager from a
 * StaticGoalBannerAdapter and drives it with an AutoScrollViewPager2Helper. create() runs in
 * order: load data, size the indicator, attach the adapter and page callback, jump to the middle
 * of the looped range, set the layout direction, replace the helper and start it. The page
 * callback maps looped positions to real indexes for the indicator and records the selected
 * adapter position, which is saved and restored with the view state. Touching the inner
 * RecyclerView or detaching the view stops auto-scrolling, and in this class only create() starts
 * it again.
 */
package com.tormenix.common.view.banner

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tormenix.common.R
import com.tormenix.common.ui.customize.LoopIndicatorView
import com.tormenix.module.base.isLocaleRtl
import kotlin.jvm.JvmStatic

class StaticGoalBannerViewPager @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Overwritten in init by the enableRtlSupport XML attribute, which also defaults to true.
     */
    private var enableRtlSupport: Boolean = true // 是否支持RTL模式
    /**
     * Holds the looped adapter position, not the real data index.
     */
    private var currentPosition = 0
    /**
     * Replaced on every create(); the previous instance is released first, so only one of them
     * keeps posting scroll callbacks.
     */
    private var autoScrollHelper: AutoScrollViewPager2Helper? = null
    /**
     * Keeps repeated create() calls from adding a second touch listener to the same RecyclerView.
     */
    private var touchListenerAttached = false

    private val mBannerPagerAdapter = StaticGoalBannerAdapter()
    private var mViewPager: ViewPager2? = null
    private var mIndicatorView: LoopIndicatorView? = null

    private val mOnPageChangeCallback: ViewPager2.OnPageChangeCallback = object :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // The position here is a looped adapter position, e.g. 2001 with 4 pages becomes
            // indicator index 1.
            val finPostion =
                mBannerPagerAdapter.getRealPosition(position, mBannerPagerAdapter.listSize)
            mIndicatorView?.onPageScrolled(finPostion, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            mIndicatorView?.onPageScrollStateChanged(state)
        }
    }

    init {
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.StaticGoalBannerViewPager)
        // The TypedArray is recycled right after this single read.
        enableRtlSupport = typeArray.getBoolean(R.styleable.StaticGoalBannerViewPager_enableRtlSupport,true)
        typeArray.recycle()
        init()
    }

    private fun init() {
        inflate(context, R.layout.bvp_static_goal_layout, this)
        mViewPager = this.findViewById(R.id.static_goal_vp)
        mIndicatorView = this.findViewById(R.id.static_goal_indicator)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val bundle = Bundle()
        bundle.putParcelable(KEY_SUPER_STATE, superState)
        bundle.putInt(KEY_CURRENT_POSITION,currentPosition)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The state is expected to be the Bundle built by onSaveInstanceState above.
        val stateBundle = state as Bundle
        val superState = stateBundle.getParcelable<Parcelable>(KEY_SUPER_STATE)
        super.onRestoreInstanceState(superState)
        currentPosition = stateBundle.getInt(KEY_CURRENT_POSITION)
        // Jumps straight back to the saved looped position without animation.
        setCurrentItem(currentPosition,false)
    }


    /**
     * The data has to reach the adapter before setupViewPager attaches it, and the helper is
     * created in initBannerData, before start() is called on it.
     */
    fun create(data: List<Int>) {
        mBannerPagerAdapter.setData(data)
        initBannerData()
        startAutoScroll()
    }

    private fun initBannerData() {
        mBannerPagerAdapter.data?.let {
            setIndicatorValues(it)
            setupViewPager()
            // Keeps the page order matching the helper's drag direction: with RTL the helper drags
            // by a positive width, which moves to the next page only when the pager itself is laid
            // out RTL.
            mViewPager?.layoutDirection = if(isLocaleRtl && enableRtlSupport) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
            // 停止旧的轮播，避免重复创建时多个轮播同时运行
            autoScrollHelper?.release()
            autoScrollHelper = mViewPager?.let {  AutoScrollViewPager2Helper(it, enableRtlSupport = enableRtlSupport) }
        }
    }

    private fun setIndicatorValues(list: List<Int>) {
        // The indicator counts real pages, not looped positions, and starts at index 0.
        mIndicatorView?.setIndicatorCount(list.size, 0, enableRtlSupport)
    }

    private fun setupViewPager() {
        // Unregistering before registering leaves exactly one callback even when create() runs
        // more than once.
        mViewPager?.adapter = mBannerPagerAdapter
        // 先解绑
        mViewPager?.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        // 后绑定监听
        mViewPager?.registerOnPageChangeCallback(mOnPageChangeCallback)
        setCyclePosition()

        // 添加触摸监听器
        attachRecyclerViewTouchListener()
    }

    /**
     * Starts in the middle of the looped range on an index whose real position is 0, e.g. 4 pages
     * give 4000 positions and 2000 - 2000 % 4 = 2000; 3 pages give 1500 - 1500 % 3 = 1500. With
     * one page or none, it starts at 0.
     */
    private fun setCyclePosition() {
        if (mBannerPagerAdapter.listSize > 1) {
            val pageSize: Int = mBannerPagerAdapter.listSize
            val itemCount: Int = mBannerPagerAdapter.maxCount
            currentPosition =
                itemCount / 2 - itemCount / 2 % pageSize
            setCurrentItem(currentPosition, false)
        }else{
            currentPosition = 0
        }
    }

    private fun attachRecyclerViewTouchListener() {
        // 通过类型检查和安全转换来获取RecyclerView
        if (touchListenerAttached) return
        // The check relies on ViewPager2's first child being its internal RecyclerView; if it is
        // not, the flag stays false, so a later create() tries again.
        if (mViewPager?.getChildAt(0) !is RecyclerView) return
        val viewPager2RecyclerView = mViewPager?.getChildAt(0) as RecyclerView
        touchListenerAttached = true
        viewPager2RecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // The listener only watches gestures: it returns false so ViewPager2 still gets every
            // event for normal swiping.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val action = e.actionMasked
                // 当用户开始触摸、手指抬起或手势取消时，都优先停止自动滚动。
                if (action == MotionEvent.ACTION_DOWN ||
                    action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_CANCEL
                ) {
                    stopAutoScroll()
                }
                // 不拦截事件，让 ViewPager2 正常处理
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    private fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // Does nothing when the pager view was not found in the inflated layout.
        mViewPager?.setCurrentItem(item, smoothScroll)
    }

    /**
     * 启动自动滚动
     */
    private fun startAutoScroll() {
        autoScrollHelper?.start()
    }

    private fun stopAutoScroll() {
        autoScrollHelper?.stop()
    }

    override fun onDetachedFromWindow() {
        // Removes the pending scroll callback from the main-thread handler; the helper is kept and
        // is not restarted on reattach.
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    companion object {
        private const val KEY_SUPER_STATE = "SUPER_STATE"
        private const val KEY_CURRENT_POSITION = "CURRENT_POSITION"


        /**
         * A null view or null data is ignored; every non-null list rebuilds the banner through
         * create().
         */
        @BindingAdapter("setStaticGoalBannerData")
        @JvmStatic
        fun setStaticGoalBannerData(
            staticGoalBannerViewPager: StaticGoalBannerViewPager?,
            data: List<Int>?
        ) {
            if (data != null && staticGoalBannerViewPager != null) {
                staticGoalBannerViewPager.create(data)
            }
        }
    }
}
