/*
 * Hosts a ViewPager2 of period record pages that shows its side pages as a gallery. The pager's
 * inner RecyclerView gets horizontal padding with clipping turned off, and ScaleGalleryTransFormer
 * shrinks and shifts the pages that are off centre. Callers push the page list and the start page
 * through setVpData, and each page selection is forwarded to the one PageViewListener set by
 * setPageViewListener.
 */
package com.tormenix.module_ring.view.womanHealth

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.womanHealth.WomanHealthPeriodRecordAdapter
import com.tormenix.module_ring.bean.PeriodRecordPageBean

/**
 * Horizontal padding in pixels, converted from 32.5 dp. It is the inner RecyclerView's side
 * padding here and also the value ScaleGalleryTransFormer maps to its per-page shift.
 */
val mScaleGalleryPaddingValue = ConvertUtils.dp2px(32.5f)

class PeriodRecordPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var vp: ViewPager2? = null
    private val periodRecordAdapter = WomanHealthPeriodRecordAdapter()
    private var mPageViewListener: PageViewListener? = null

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Forwards only the selected index. Selections made before a listener is set are
            // dropped.
            mPageViewListener?.onPageSelected(position)
        }
    }

    init {
        val rootView = inflate(context, R.layout.page_period_record, this@PeriodRecordPageView)
        val mVp = rootView.findViewById<ViewPager2>(R.id.page_period_record_vp2)
        (mVp.getChildAt(0) as RecyclerView).apply {
            setPadding(
                mScaleGalleryPaddingValue,
                0,
                mScaleGalleryPaddingValue,
                0
            )
            // Without this the padding would clip the neighbouring pages, so only the centred page
            // would be visible.
            clipToPadding = false
        }
        mVp.adapter = periodRecordAdapter
        mVp.registerOnPageChangeCallback(onPageChangeCallback)
        mVp.setPageTransformer(ScaleGalleryTransFormer())
        vp = mVp
    }

    /**
     * 设置周期记录统计的数据
     */
    fun setVpData(data: List<PeriodRecordPageBean>, currentItem: Int) {
        periodRecordAdapter.setList(data)
        // The one-argument ViewPager2 setCurrentItem smooth-scrolls when the page changes, and
        // that selection also reaches the listener.
        vp?.setCurrentItem(currentItem)
    }

    /**
     * 设置页面滑动的监听
     */
    fun setPageViewListener(listener: PageViewListener) {
        mPageViewListener = listener
    }

    fun interface PageViewListener {
        fun onPageSelected(position: Int)
    }
}
