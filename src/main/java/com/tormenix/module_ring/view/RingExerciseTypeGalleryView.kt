/*
 * A compound view showing exercise types as a horizontally paged gallery. Wide padding on the
 * inner RecyclerView lets neighbouring pages show. HorizontalTransFormer moves the pages and
 * scales their icons. A page-change callback updates the title, the indicator and the "more" icon,
 * and reports the selection to the listener. setVpData fills the adapter and, after layout,
 * matches the pager height to the container and jumps to a requested type. The listener should be
 * set before data arrives, so that the first selection is reported.
 */
package com.tormenix.module_ring.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.ui.customize.LoopIndicatorView
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.RingExerciseTypeGalleryAdapter
import com.tormenix.module_ring.enums.RingExerciseType

class RingExerciseTypeGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var cl: ConstraintLayout? = null
    var vp: ViewPager2? = null
    private var typeTv: AppCompatTextView? = null
    private var mIndicatorView: LoopIndicatorView? = null
    private var moreIcon:AppCompatImageView? = null

    /**
     * Adapter item clicks switch the pager to the index the adapter passes, which scrolls
     * smoothly.
     */
    private val ringExerciseTypeGalleryAdapter = RingExerciseTypeGalleryAdapter {
        vp?.setCurrentItem(it)
    }

    /**
     * Kept in step with the adapter's list so page indexes from the callbacks can be mapped back
     * to exercise types.
     */
    private var dataList: List<RingExerciseTypeBean> = mutableListOf()
    private var mRingExerciseGalleryListener:RingExerciseGalleryListener?=null


    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Guards against positions reported before data is set, when the list is still empty.
            if(position in 0..(dataList.size - 1)) {
                dataList[position].let {
                    typeTv?.text=it.ringExerciseType.ringExerciseTitle
                    LogUtils.d("RingExerciseTypeGalleryView", "onPageSelected:${it.ringExerciseType}")
                    mRingExerciseGalleryListener?.selectedExerciseType(it.ringExerciseType)
                    // The "more" icon shows only on the last page.
                    moreIcon?.isVisible=(position == (dataList.size-1))
                }
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            mIndicatorView?.onPageScrolled(position, positionOffset)
            // Hidden during a scroll and shown only when the pager rests exactly on the last page
            // (offset 0).
            moreIcon?.isVisible=(position == (dataList.size-1) && positionOffset == 0f)
        }
    }


    init {
        val view=View.inflate(context, R.layout.ring_exercise_type_gallery_view, this)
        cl=view.findViewById(R.id.ring_exercise_gallery_cl)

        with(view.findViewById<ViewPager2>(R.id.ring_exercise_vp)){
            adapter=ringExerciseTypeGalleryAdapter

            // ViewPager2 holds its RecyclerView as its first child. A 135 dp padding on both sides
            // with clipToPadding off leaves the centre page narrow and the side pages partly
            // visible.
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.setPadding(paddingValue, 0, paddingValue, 0)
            recyclerView.clipToPadding = false

            setPageTransformer(HorizontalTransFormer())

            registerOnPageChangeCallback(onPageChangeCallback)

            vp=this
        }

        typeTv=view.findViewById(R.id.ring_exercise_type_tv)
        mIndicatorView=view.findViewById(R.id.ring_exercise_indicator)
        moreIcon=view.findViewById(R.id.ring_exercise_more_icon)
    }


    /**
     * Empty data leaves the current state untouched. Otherwise the gallery starts on page 0 unless
     * curExerciseTypePage matches an item.
     */
    fun setVpData(data:List<RingExerciseTypeBean>,curExerciseTypePage: RingExerciseType?){
        if(data.size <= 0) return

        ringExerciseTypeGalleryAdapter.setList(data)
        dataList=data
        mIndicatorView?.setIndicatorCount(data.size)
        typeTv?.text=data[0].ringExerciseType.ringExerciseTitle
        moreIcon?.isVisible=false
        cl?.let { layout ->
            layout.post {
                vp?.let { pager ->
                    val layoutParams=pager.layoutParams
                    layoutParams.height=layout.height
                    pager.layoutParams=layoutParams
                }

                // A null or unmatched type yields null or -1, and then no page change is made.
                curExerciseTypePage?.let { curType ->
                    data.indexOfFirst {
                        it.ringExerciseType ==curType
                    }

                }?.takeIf { it > -1 }?.let {
                    // Posted again so the jump runs after the height change has been laid out.
                    vp?.post {
                        LogUtils.d("RingExerciseTypeGalleryView", "setVpData:${it}")
                        vp?.setCurrentItem(it)
                    }
                }

            }

        }
    }

    fun setRingExerciseGalleryListener(ringExerciseGalleryListener:RingExerciseGalleryListener){
        mRingExerciseGalleryListener=ringExerciseGalleryListener
    }

    /**
     * Clicks on the "more" icon are debounced, so a second click within 2000 ms is ignored.
     */
    fun setMoreExerciseTypeListener(listener: OnClickListener){
        moreIcon?.let {
            ClickUtils.applySingleDebouncing(it, 2000L, listener)
        }
    }


}
