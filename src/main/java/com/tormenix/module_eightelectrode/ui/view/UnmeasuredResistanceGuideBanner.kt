/*
 * Hosts a ViewPager2 that fills the whole layout and is backed by one
 * UnmeasuredResistanceGuideAdapter created with the view. setVpData passes each new list of guide
 * beans to that same adapter.
 */
package com.tormenix.module_eightelectrode.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.tormenix.module_eightelectrode.entity.UnmeasuredResistanceGuideBean
import com.tormenix.module_eightelectrode.ui.adapter.UnmeasuredResistanceGuideAdapter

/**
 * The guide pages of the unmeasured-resistance dialog, one guide a page, swiped sideways.
 */
class UnmeasuredResistanceGuideBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created once and kept, so later data updates reach the pager that is already attached.
     */
    private val guideAdapter = UnmeasuredResistanceGuideAdapter()

    init {
        addView(ViewPager2(context).apply { adapter = guideAdapter }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Hands the list to the adapter's setList; nothing is copied or filtered here.
     */
    fun setVpData(data: List<UnmeasuredResistanceGuideBean>) {
        guideAdapter.setList(data)
    }
}
