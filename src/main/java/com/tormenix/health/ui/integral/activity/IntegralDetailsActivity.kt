/*
 * Shows two fragment pages, income and conversion, in a ViewPager2 with a tab strip linked to it,
 * all inside a nested scroll view. After layout, initViewPagerHeight measures the toolbar into
 * tbHeight and sizes the pager so that the pager and the tabs fill the screen below the toolbar.
 * The scroll listener set in initView reads tbHeight and the status bar height. It calls
 * setNeedScroll(false) once the tab strip reaches the bottom of the toolbar, and
 * setNeedScroll(true) otherwise.
 */
package com.tormenix.health.ui.integral.activity

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.tormenix.health.R
import com.tormenix.health.databinding.ActivityIntegralDetailsBinding
import com.tormenix.health.ui.integral.fragment.ConversionFragment
import com.tormenix.health.ui.integral.fragment.IncomeFragment
import com.tormenix.health.ui.integral.viewmodel.IntegralDetailsViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_running_machine.adapter.MyViewPagerAdapter

class IntegralDetailsActivity :
    BaseViewDataActivity<IntegralDetailsViewModel>() {
    /**
     * Stays 0 until the posted layout callback measures the toolbar, so scroll events before that
     * compare against the status bar height alone.
     */
    private var tbHeight = 0
    /**
     * The page order here must match the tab title order in initView: first income, then
     * conversion.
     */
    private val fragments by lazy {
        val list = ArrayList<Fragment>()
        list.add(IncomeFragment())
        list.add(ConversionFragment())
        list
    }

    private val viewPager2 by lazy {
        MyViewPagerAdapter(this, fragments)
    }


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, IntegralDetailsActivity::class.java))
        }
    }

    // 92 and 15 are the generated binding variable ids for the view model and the click handler
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(
            R.layout.activity_integral_details,
            92,
            this.getStateViewModel()
        ).addBindingParam(15, IntegralDetailsConfig())

    override fun initObserve() {
        // The binding may be null, so every access below is null-safe and does nothing without a
        // binding.
        val binding = getBinding() as ActivityIntegralDetailsBinding?

        initView(binding)
        // Runs after initView has registered the scroll listener. Its sizing work is deferred
        // until the toolbar has been laid out.
        initViewPagerHeight(binding)
    }

    private fun initView(binding: ActivityIntegralDetailsBinding?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // The first title is for the income page and the second for the conversion page, matching
        // the fragments list index by index.
        val tabs = mutableListOf(resources.getString(R.string.key_next), "gift history")
        binding?.integralDetailsVp2?.adapter = viewPager2
        binding?.integralDetailsZtb?.setTabLayoutMediator(tabs, binding.integralDetailsVp2)

        // Read once here and reused by every scroll event.
        val statusBarHeight = BarUtils.getStatusBarHeight()
        binding?.integralDetailsNsv?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val location = IntArray(2)
            // Example: a status bar of 60 and tbHeight of 150 give a threshold of 210. A tab strip
            // top at y=200 disables scrolling, and one at y=400 enables it.
            binding.integralDetailsZtb.getLocationOnScreen(location)
            val x = location[0] //控件在屏幕中的X坐标
            val y = location[1] //控件在屏幕中的Y坐标
            LogUtils.e("needScroll", y, tbHeight)
            if (y < statusBarHeight + tbHeight) {
                LogUtils.e("needScroll", "false")
                binding.integralDetailsNsv.setNeedScroll(false)
            } else {
                LogUtils.e("needScroll", "true")
                binding.integralDetailsNsv.setNeedScroll(true)
            }
        }
    }

    private fun initViewPagerHeight(binding: ActivityIntegralDetailsBinding?) {
        // Posting waits for layout, so the toolbar and tab strip heights read inside are measured
        // values rather than 0.
        binding?.integralDetailsTb?.post {
            tbHeight = binding.integralDetailsTb.height

            val lp = binding.integralDetailsVp2.layoutParams
            // Example: a screen height of 2000, a toolbar of 150 and a tab strip of 120 give
            // 2000-150-120+1=1731 pixels.
            lp.height =
                ScreenUtils.getAppScreenHeight() - tbHeight - binding.integralDetailsZtb.height + 1

            binding.integralDetailsVp2.layoutParams = lp
        }
    }

    /**
     * The only action bound to this layout closes the screen.
     */
    inner class IntegralDetailsConfig {
        fun back() {
            popBackStack()
        }
    }
}
