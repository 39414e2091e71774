/*
 * Shows a two-page ViewPager2 carousel: page 0 holds the weight circle and page 1 the body-fat
 * circle. Neighbouring pages peek in the side padding and are scaled by ScaleTransFormer.
 * setVpAdapterData must run first, because it gives the list to the adapter and keeps its own
 * list; until then every setter returns early on the empty list. Each setter writes a field on the
 * bean at index 0 or 1, then calls notifyItemChanged with a payload string that names what
 * changed. The connection status also locks swiping and hides the body-fat circle through a
 * delayed Runnable on the main thread.
 */
package com.tormenix.bodyscale.refactor.ui.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.adapter.ScaleMeasureGalleryAdapter
import com.tormenix.common.bind_adaper.TextViewBindingAdapter
import com.tormenix.common.refactor.bean.CircleContentBean
import com.tormenix.common.refactor.bean.GalleryInitBean
import com.tormenix.common.refactor.bean.ScaleMeasureGalleryBean
import com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter
import com.tormenix.common.ui.customize.LoopIndicatorView
import com.tormenix.module.entity.CircleGoalProgressBean
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.view.measureView.MeasureAnimationView

class ScaleMeasureGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val scaleMeasureGalleryAdapter: ScaleMeasureGalleryAdapter =
        ScaleMeasureGalleryAdapter()

    private var vp: ViewPager2? = null

    private var mIndicatorView: LoopIndicatorView? = null

    /**
     * Holds the same bean objects as bean.list, because toMutableList copies only the list, with
     * index 0 for weight and index 1 for body fat; each setVpAdapterData call replaces it.
     */
    private var dataList = mutableListOf<ScaleMeasureGalleryBean>()

    private var measureGalleryListener: MeasureGalleryListener? = null

    private var setGoalCl: ConstraintLayout? = null

    /**
     * Runs on the main looper, so the delayed hide runs on the UI thread, where views may be
     * changed.
     */
    private val mainHandler = Handler(context.mainLooper)

    /**
     * judgeCircleShow posts this 400 ms after a Connected status. It checks the size again because
     * the list may have been replaced while it waited, then hides the indicator and the page-1
     * circle.
     */
    private val hideBodyFatCircle = Runnable {
        if (dataList.size < 2) return@Runnable
        mIndicatorView?.visibility = View.INVISIBLE
        dataList[1].bodyFatCircleIsShow = false
        scaleMeasureGalleryAdapter.notifyItemChanged(1,"bodyFatCircleVisibility")
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Only pages 0 and 1 call the listener; any other position is ignored.
            when (position) {
                0 -> {
                    //体重圆环
                    measureGalleryListener?.selectedWeightCirque()
                }

                1 -> {
                    //体脂圆环
                    measureGalleryListener?.selectedBodyFatCirque()
                }
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Passes on the drag fraction so the indicator moves with the finger, not only when a
            // page is selected.
            mIndicatorView?.onPageScrolled(position, positionOffset)
        }
    }

    init {
        val headerView = inflate(context, R.layout.scale_measure_gallery_view, this)

        vp = headerView.findViewById(R.id.measure_trans_from_vp)
        vp?.adapter = scaleMeasureGalleryAdapter
        (vp?.getChildAt(0) as RecyclerView).apply {
            setPadding(paddingValue, 0, paddingValue, 0)
            clipToPadding = false
        }
        vp?.setPageTransformer(ScaleTransFormer())
        vp?.registerOnPageChangeCallback(onPageChangeCallback)

        setGoalCl = headerView.findViewById(R.id.measure_trans_from_set_goal_cl)
        setGoalCl?.apply {
            setOnClickListener {
                measureGalleryListener?.startSetGoalWithAll()
            }
        }

        mIndicatorView = headerView.findViewById(R.id.indicator)
        TextViewBindingAdapter.setUnderline(
            headerView.findViewById<TextView>(R.id.measure_trans_from_set_goal_tv),
            true
        )
        ImageViewBindingAdapter.setColorFilter(
            headerView.findViewById<ImageView>(R.id.measure_trans_from_set_goal_iv),
            R.color.color_0a79c3
        )
    }

    /** 设置适配器 */
    fun setVpAdapterData(bean: GalleryInitBean) {
        scaleMeasureGalleryAdapter.run {
            setList(bean.list)
        }
        this.dataList = bean.list.toMutableList()
        mIndicatorView?.apply {
            setIndicatorCount(bean.list.size)
        }
        // With no goal the set-goal row is always shown. With a goal it is hidden unless the list
        // has exactly one page, and then its visibility is left as it was: a goal with 2 pages
        // gives GONE, and a goal with 1 page changes nothing.
        if (!bean.isExitsGoal) {
            setGoalCl?.visibility = View.VISIBLE
        } else {
            if (bean.list.size != 1) {
                setGoalCl?.visibility = View.GONE
            }
        }
    }

    /** 设置圆内容为体重 */
    fun setWeightContent(circleContentBean: CircleContentBean?) {
        if (dataList.isEmpty()) return
        dataList[0].contentBean = circleContentBean
        scaleMeasureGalleryAdapter.notifyItemChanged(0, "indexContent")
    }

    /** 体重秤 - 设置连接状态 */
    fun setScaleMeasureState(connectStatus: ConnectStatus?) {
        if (dataList.isEmpty()) return
        dataList[0].scaleConnectStatus = connectStatus
        scaleMeasureGalleryAdapter.notifyItemChanged(0, "scaleConnectStatus")
        // A null status only refreshes page 0; swiping and the body-fat circle stay as they are.
        connectStatus?.run {
            judgeCircleShow(connectStatus)
        }
    }

    /** 已连接时回到体重页面，禁止滑动并隐藏体脂圆环；否则显示体脂圆环并允许滑动 */
    private fun judgeCircleShow(connectStatus: ConnectStatus) {
        // With fewer than two pages there is no body-fat page to hide or show.
        if (dataList.size < 2) return
        when (connectStatus) {
            ConnectStatus.Connected -> {
                // Connected jumps back to the weight page and blocks swiping. Removing any pending
                // hide first keeps only one hide queued, so repeated Connected calls restart the
                // 400 ms wait.
                vp?.setCurrentItem(0)
                vp?.isUserInputEnabled = false
                mainHandler.removeCallbacks(hideBodyFatCircle)
                mainHandler.postDelayed(hideBodyFatCircle, 400)
            }

            else -> {
                // Any other status cancels a pending hide, so a late Runnable cannot hide the
                // circle after it is shown again. It then restores the circle, swiping and the
                // indicator.
                mainHandler.removeCallbacks(hideBodyFatCircle)
                dataList[1].bodyFatCircleIsShow = true
                scaleMeasureGalleryAdapter.notifyItemChanged(1,"bodyFatCircleVisibility")
                vp?.isUserInputEnabled = true
                mIndicatorView?.visibility = View.VISIBLE
            }
        }
    }

    /** 体重秤 - 设置测量动画状态 */
    fun setScaleMeasureRotate(isRotate: Boolean?) {
        if (dataList.isEmpty()) return
        dataList[0].scaleAnimStatus = isRotate
        scaleMeasureGalleryAdapter.notifyItemChanged(0, "scaleAnimStatus")
    }

    /**
     * 设置体重目标的样式
     * @param circleGoalProgressBean CircleGoalProgressBean?
     * @return Unit
     */
    fun setWeightGoalCircleStyle(circleGoalProgressBean: CircleGoalProgressBean?) {
        if (dataList.isEmpty()) return
        dataList[0].circleGoalProgressBean = circleGoalProgressBean
        scaleMeasureGalleryAdapter.notifyItemChanged(0, "goalCircleStyle")

        // Only the GoalProgress and KeepWeightProgress states hide the set-goal row. Other states
        // leave its visibility as it is, so this method never shows the row.
        if (circleGoalProgressBean?.circleState == MeasureAnimationView.CircleState.GoalProgress||circleGoalProgressBean?.circleState == MeasureAnimationView.CircleState.KeepWeightProgress){
            setGoalCl?.visibility = View.GONE
        }
    }

    /**
     * 设置体脂率，dataList长度小于2时直接返回
     * 通过payload局部刷新RecyclerView中的第1条数据
     * @param value String?
     * @return Unit
     */
    fun setBodyFatValue(value: String?) {
        if (dataList.size < 2) return
        dataList[1].indexValue = value
        scaleMeasureGalleryAdapter.notifyItemChanged(1, "indexValue")
    }

    /**
     * 设置体脂单位，dataList长度小于2时直接返回
     * 通过payload局部刷新RecyclerView中的第1条数据
     * @param value String?
     * @return Unit
     */
    fun setBodyFatUnit(value: String?) {
        if (dataList.size < 2) return
        dataList[1].indexUnit = value
        scaleMeasureGalleryAdapter.notifyItemChanged(1, "indexUnit")
    }

    /**
     * 设置体脂时间，dataList长度小于2时直接返回
     * 通过payload局部刷新RecyclerView中的第1条数据
     * @param value Pair<String, String?>?
     * @return Unit
     */
    fun setBodyFatTime(value: Pair<String, String?>?) {
        if (dataList.size < 2) return
        @Suppress("UNCHECKED_CAST")
        dataList[1].indexDateTime = value as Pair<String, String>?
        scaleMeasureGalleryAdapter.notifyItemChanged(1, "indexTime")
    }

    /**
     * 设置体脂目标的样式
     * @param circleGoalProgressBean CircleGoalProgressBean?
     * @return Unit
     */
    fun setBodyFatCircleStyle(circleGoalProgressBean: CircleGoalProgressBean?) {
        if (dataList.size < 2) return
        dataList[1].circleGoalProgressBean = circleGoalProgressBean
        scaleMeasureGalleryAdapter.notifyItemChanged(1, "goalCircleStyle")
    }

    fun setMeasureGalleryListener(measureGalleryListener: MeasureGalleryListener) {
        this.measureGalleryListener = measureGalleryListener
    }

    interface MeasureGalleryListener {
        //查看体重圆环
        fun selectedWeightCirque()

        //查看体脂圆环
        fun selectedBodyFatCirque()

        //开始设置目标
        fun startSetGoalWithAll()
    }
}

/**
 * Holds 60 dp in pixels, computed once when the top-level values of this file load. It is used
 * both as the side padding of the pager and as the shift ScaleTransFormer applies for each page of
 * offset.
 */
val paddingValue = ConvertUtils.dp2px(60f)
