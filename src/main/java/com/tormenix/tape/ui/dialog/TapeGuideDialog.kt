/*
 * Shows a centred dialog with a transparent background, holding nine guide pages
 * (TapeGuideFragment instances 0 to 8) in a ViewPager with a slider indicator and an optional
 * close button. onCreateView inflates the layout and looks up the views. onViewCreated fills the
 * fragment list and wires the pager, adapter and indicator, and onStart sets the window's
 * background, gravity and size. The dialog registers itself as the page-change listener, but its
 * three callbacks do nothing.
 */
package com.tormenix.tape.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener

import com.tormenix.module.base.BaseFragmentPagerAdapter
import com.tormenix.tape.R
import com.tormenix.tape.ui.fragment.TapeGuideFragment
import com.zhpan.indicator.IndicatorView

import me.jessyan.autosize.utils.AutoSizeUtils

internal class TapeGuideDialog : DialogFragment(), OnPageChangeListener {
    private lateinit var viewPager: ViewPager
    private lateinit var indicatorView: IndicatorView
    /**
     * Nullable because the layout may lack imgClose; the close listener is attached only when the
     * view is found.
     */
    private var imgClose: ImageView? = null
    private val fragments = java.util.ArrayList<Fragment>()
    /**
     * Pages are created together with the dialog instance and are only put into fragments in
     * onViewCreated, in index order 0 to 8.
     */
    private val fragment1 = TapeGuideFragment.newInstance(0)
    private val fragment2 = TapeGuideFragment.newInstance(1)
    private val fragment3 = TapeGuideFragment.newInstance(2)
    private val fragment4 = TapeGuideFragment.newInstance(3)
    private val fragment5 = TapeGuideFragment.newInstance(4)
    private val fragment6 = TapeGuideFragment.newInstance(5)
    private val fragment7 = TapeGuideFragment.newInstance(6)
    private val fragment8 = TapeGuideFragment.newInstance(7)
    private val fragment9 = TapeGuideFragment.newInstance(8)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.tape_dialog_tape_guide, container, false)
        viewPager = rootView.findViewById(R.id.viewPager)
        indicatorView = rootView.findViewById(R.id.indicatorView)
        imgClose = rootView.findViewById(R.id.imgClose)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow: Window? = dialog!!.window
        // The transparent background lets the layout's own shape show. WRAP_CONTENT on both axes
        // sizes the window to the inflated layout, and Gravity.CENTER centres it.
        dialogWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = DisplayMetrics()
        dialogWindow.windowManager.defaultDisplay.getMetrics(dm)
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.CENTER
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager.addOnPageChangeListener(this)
        fragments.add(fragment1)
        fragments.add(fragment2)
        fragments.add(fragment3)
        fragments.add(fragment4)
        fragments.add(fragment5)
        fragments.add(fragment6)
        fragments.add(fragment7)
        fragments.add(fragment8)
        fragments.add(fragment9)
        // A limit equal to the page count, here 9, keeps every guide page alive off screen instead
        // of rebuilding it on each swipe.
        viewPager.setOffscreenPageLimit(fragments.size)
        viewPager.adapter = BaseFragmentPagerAdapter(childFragmentManager, fragments)
        // Light grey marks the unselected slots and dark grey the current one. The 8 dp by 3 dp
        // slider size is converted to pixels for this screen's density.
        indicatorView.setSliderColor(Color.parseColor("#C1C1C1"), Color.parseColor("#333333"))
        indicatorView.setSliderWidth(AutoSizeUtils.dp2px(indicatorView.context, 8f).toFloat())
        indicatorView.setSliderHeight(AutoSizeUtils.dp2px(indicatorView.context, 3f).toFloat())
        indicatorView.setSlideMode(2)
        indicatorView.setIndicatorStyle(0)
        indicatorView.setupWithViewPager(viewPager)
        if (imgClose != null) {
            // Closing dismisses the whole dialog.
            imgClose!!.setOnClickListener { view -> dismiss() }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
