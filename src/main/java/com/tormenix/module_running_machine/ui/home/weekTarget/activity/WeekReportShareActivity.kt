/*
 * Shows a two-page pager of weekly report share layouts (a long one and a short one) with matching
 * tabs, and styles the title bar. The page-change callback keeps currentSelect in step with the
 * visible page, and the right title button reads it. Tapping that button either hands
 * currentSelect to the view model's continueShape, or starts a permission request that may open a
 * PermissionDialog. The dialog is kept in permissionDialog and, on resume, is closed and dropped
 * once the permission check passes.
 */
package com.tormenix.module_running_machine.ui.home.weekTarget.activity

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.module.utils.setFontStyle
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.MyViewPagerAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityWeekReportShareBinding
import com.tormenix.module_running_machine.ui.home.weekTarget.fragment.WeeklyReportShareLongFragment
import com.tormenix.module_running_machine.ui.home.weekTarget.fragment.WeeklyReportShareShortFragment
import com.tormenix.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportShareViewModel

class WeekReportShareActivity : BaseActivity<ActivityWeekReportShareBinding, WeeklyReportShareViewModel>() {
    /**
     * Visible page index: 0 is the long fragment and 1 the short one, following the list order in
     * fragments.
     */
    var currentSelect=0
    /**
     * Order matters, because positions 0 and 1 must line up with the two tab titles built in
     * initFragment.
     */
    private val fragments by lazy {
        ArrayList<Fragment>().apply {
            add(WeeklyReportShareLongFragment())
            add(WeeklyReportShareShortFragment())
        }
    }
    private val viewPager2 by lazy { MyViewPagerAdapter(this, fragments) }
    /**
     * One dialog is reused across taps; dialogDismiss clears it so that a later request builds a
     * new one.
     */
    var permissionDialog: PermissionDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_week_report_share
    }

    override fun initView() {
        initFragment()
    }

    override fun initListener() = binding.run {
        reportShareTitleBar.includeTitleLeftIv.run {
            this .setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }
        reportShareTitleBar.includeTitleRightTv.run {
            text = getString(R.string.key_continue)
            setTextColor(resources.getColor(R.color.color0A79C3,null))
        }
        reportShareTitleBar.includeTitleRightTv.setOnClickListener {
            // When the check for type 5 already passes, the request flow is skipped and the
            // current page goes straight to the view model.
            if (Optimization4Function.checkPermissionIsOk(this@WeekReportShareActivity, 5)){
                mViewModel.continueShape(currentSelect)
                return@setOnClickListener
            }
            // The dialog opens only when isSuccess is exactly true and getPermissionInfo returns a
            // bean for the type; null or false does nothing.
            Optimization4Function.verifyPermission(this@WeekReportShareActivity, 5
            ){ type, _, isSuccess ->
                if (isSuccess == true){
                    Optimization4Function.getPermissionInfo(type)?.let {
                        initDialog(it)
                    }
                }
            }
        }
        reportShareTitleBar.includeTitleCenterTv.run {
            text = getString(R.string.key_share1)
            setTextColor(resources.getColor(R.color.color333333,null))
            setFontStyle(this@WeekReportShareActivity, Typeface.BOLD)
        }
        // Swipes and tab taps both move the pager, so this one callback is enough to keep
        // currentSelect current.
        reportShareVp2.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentSelect=position
            }

        })
        reportShareTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs that lack the custom tv_top_item view return early and keep their default
                // look.
                val tabView: TextView = tab?.customView?.findViewById(R.id.tv_top_item)?: return
                tabView.isSelected = true
                tabView.text = tab.text
                tabView.setFontStyle(this@WeekReportShareActivity, Typeface.BOLD)
                tabView.setTextColor(resources.getColor(R.color.color0A79C3,null))
                tabView.invalidate()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView: TextView = tab?.customView?.findViewById(R.id.tv_top_item)?: return
                tabView.isSelected = false
                tabView.text = tab.text
                tabView.setTextColor(resources.getColor(R.color.color999999,null))
                tabView.setFontStyle(this@WeekReportShareActivity, Typeface.NORMAL)
                tabView.invalidate()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    override fun initObserver() {

    }
    private fun initFragment(): Unit = binding.run {
        reportShareVp2.adapter = viewPager2
        // The mediator creates one tab per adapter item and picks its title by position from this
        // two-item list, so a third fragment would index past the end.
        TabLayoutMediator(reportShareTl, reportShareVp2) { tab, position ->
            tab.text = listOf(
                resources.getString(R.string.key_longimage),
                resources.getString(R.string.key_card_square),
            )[position]
        }.attach()
        val layout = reportShareTl
        // After attach, each tab gets the custom layout, its title is copied into tv_top_item, and
        // it starts in the unselected grey.
        for (i in 0 until layout.tabCount) {
            val tab = layout.getTabAt(i)
            tab?.setCustomView(R.layout.assets_tab_item_view)
            // Swallow long presses on the tab view
            (layout.getTabAt(i)?.customView?.parent as View).setOnLongClickListener {
                true
            }
            val tabView: TextView? = layout.getTabAt(i)?.customView?.findViewById(R.id.tv_top_item)
            if (tabView != null) {
                tabView.text = layout.getTabAt(i)?.text
            }
            tabView?.setTextColor(resources.getColor(R.color.color999999,null))
        }
        // The first tab is styled as selected by hand, to match the pager's starting page 0.
        layout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_top_item)
            ?.apply {
                this.setFontStyle(this@WeekReportShareActivity, Typeface.BOLD)
                setTextColor(resources.getColor(R.color.color0A79C3,null))
            }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the permission each time the screen returns to the foreground, so a dialog
        // left open is closed once the check passes.
        dialogDismiss()
    }

    private fun dialogDismiss() {
        // While the check fails, the dialog and its reference are kept; once it passes, a visible
        // dialog is dismissed and the reference is cleared.
        if (Optimization4Function.checkCameraOrPhoto(5)) {
            if (permissionDialog != null && permissionDialog!!.isVisible) {
                permissionDialog?.dismissDialog()
            }
            permissionDialog = null
        }
    }
    private fun initDialog(permissionBean: PermissionBean) {
        // The dialog is shown only if this activity is the top one, so a late callback does not
        // show it over another screen.
        if (ActivityUtils.getTopActivity() is WeekReportShareActivity) {
            // If a dialog already exists, the permissionBean passed in this time is not used.
            if (permissionDialog == null) {
                permissionDialog = PermissionDialog(permissionBean)
            }
            permissionDialog?.showDialog(supportFragmentManager)
        }
    }
}
