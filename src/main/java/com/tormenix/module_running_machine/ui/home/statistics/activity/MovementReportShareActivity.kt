/*
 * Builds a share screen for one running record, with two pages, a long image and a square card, in
 * a ViewPager2 linked to a TabLayout. initView reads the record from the intent extras and parses
 * its JSON chart arrays into the view model unless the record is offline data. It then builds the
 * pager and tabs. A page callback keeps currentSelect equal to the visible page, and the continue
 * button passes that index to the view model. Before that, the button checks permission code 5
 * and, if it is not granted, requests it and may show an explanation dialog, which onResume closes
 * once checkCameraOrPhoto(5) reports true.
 */
package com.tormenix.module_running_machine.ui.home.statistics.activity

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.database.daoEntity.RunningSportRecord
import com.tormenix.module.utils.setFontStyle
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.MyViewPagerAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.bean.SpeedAllocationChartBean
import com.tormenix.module_running_machine.bean.TreadmillChartAllBean
import com.tormenix.module_running_machine.bean.TreadmillChartBean
import com.tormenix.module_running_machine.databinding.ActivityMovementReportShareBinding
import com.tormenix.module_running_machine.ui.home.statistics.fragment.MovementReportLongFragment
import com.tormenix.module_running_machine.ui.home.statistics.fragment.MovementReportShortFragment
import com.tormenix.module_running_machine.ui.home.statistics.viewmodel.MovementReportShareViewModel
import com.tormenix.module_running_machine.utils.DatabaseUtils

class MovementReportShareActivity :
    BaseActivity<ActivityMovementReportShareBinding, MovementReportShareViewModel>() {
    /**
     * Order matters: index 0 is the long fragment and index 1 the short one, matching titleArray
     * in initFragment and the index later given to continueShape.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        ArrayList<Fragment>().apply {
            add(MovementReportLongFragment())
            add(MovementReportShortFragment())
        }
    }

    private val viewPager2: MyViewPagerAdapter by lazy {
        MyViewPagerAdapter(this, fragments)
    }

    /**
     * Holds the pager index, 0 or 1. It starts at 0 to match the pager's first page and is changed
     * only by the page-change callback.
     */
    var currentSelect = 0

    /**
     * Created on first need in initDialog, reused for later shows, and set back to null in
     * dialogDismiss.
     */
    var permissionDialog: PermissionDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_movement_report_share
    }

    override fun initView() {
        // The extra may be absent, in which case this is null and the !! on the next line throws.
        mViewModel.sportRecordBean =
            intent.extras?.getParcelable<RunningSportRecord>("SportRecordBean")
        // Offline records skip parsing and leave treadmillChartAllBean as the view model holds it.
        // The six values are passed in this order: pace, paceMi, speed, slope, cadence and heart
        // rate. The order must match TreadmillChartAllBean's constructor.
        if (!DatabaseUtils.sportRecordIsOfflineData(mViewModel.sportRecordBean!!)) {
            mViewModel.treadmillChartAllBean = TreadmillChartAllBean(
                GsonUtils.fromJson<SpeedAllocationChartBean>(
                    mViewModel.sportRecordBean?.paceArray,
                    SpeedAllocationChartBean::class.java
                ),
                GsonUtils.fromJson<SpeedAllocationChartBean>(
                    mViewModel.sportRecordBean?.paceMiArray,
                    SpeedAllocationChartBean::class.java
                ),
                GsonUtils.fromJson<TreadmillChartBean>(
                    mViewModel.sportRecordBean?.speedArray,
                    TreadmillChartBean::class.java
                ),
                GsonUtils.fromJson<TreadmillChartBean>(
                    mViewModel.sportRecordBean?.slopeArray,
                    TreadmillChartBean::class.java
                ),
                GsonUtils.fromJson<TreadmillChartBean>(
                    mViewModel.sportRecordBean?.cadenceArray,
                    TreadmillChartBean::class.java
                ),
                GsonUtils.fromJson<TreadmillChartBean>(
                    mViewModel.sportRecordBean?.heartRateArray,
                    TreadmillChartBean::class.java
                )
            )

        }
        // Runs last, so the pager and tabs are built after the record and chart data are stored in
        // the view model.
        initFragment()
    }

    override fun initListener() {

        binding.movementReportShareTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }
        binding.movementReportShareTitleBar.includeTitleCenterTv.text = resources.getString(R.string.key_share1)
        binding.movementReportShareTitleBar.includeTitleRightTv.apply {
            text = resources.getString(R.string.key_continue)
            setTextColor(resources.getColor(R.color.color0A79C3, null))
            setOnClickListener {
                // The same code, 5, is used here, in verifyPermission and in dialogDismiss's
                // checkCameraOrPhoto, so all three calls refer to one permission group.
                if (!Optimization4Function.checkPermissionIsOk(
                        this@MovementReportShareActivity,
                        5
                    )
                ) {
                    Optimization4Function.verifyPermission(
                        this@MovementReportShareActivity,
                        5
                    ) { type, flag, isPower ->
                        if (isPower == true)
                            Optimization4Function.getPermissionInfo(type)?.let {
                                initDialog(it)
                            }
                    }
                    // Stops this tap, so continueShape runs only on a later tap after the check
                    // passes.
                    return@setOnClickListener
                }
                // Passes 0 for the long image or 1 for the square card, following the fragments
                // order.
                mViewModel.continueShape(currentSelect)
            }
        }
        // Both swipes and tab clicks change the page, so both paths update currentSelect here.
        findViewById<ViewPager2>(R.id.movement_report_share_vp2).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentSelect = position
            }
        })
        binding.movementReportShareTb.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The custom view is attached in initFragment. The null check skips any tab that
                // lacks it.
                val title = tab?.customView?.findViewById<TextView?>(R.id.tv_top_item)
                if (title != null) {
                    title.isSelected = true
                    // Copies the tab's text into the custom TextView so the label stays the same
                    // while the styling changes.
                    title.text = tab.text
                    title.setFontStyle(this@MovementReportShareActivity, Typeface.BOLD)
                    title.setTextColor(resources.getColor(R.color.color0A79C3, null))
                    title.invalidate()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //未选中时
                val title = tab?.customView?.findViewById<TextView>(R.id.tv_top_item)
                // Mirrors onTabSelected with grey color and normal weight, so only one tab looks
                // active.
                if (title != null) {
                    title.isSelected = false
                    title.text = tab.text
                    title.setTextColor(resources.getColor(R.color.color999999, null))
                    title.setFontStyle(this@MovementReportShareActivity, Typeface.NORMAL)
                    title.invalidate()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

    }

    override fun initObserver() {

    }

    private fun initFragment() {
        // The adapter must be set before attach. TabLayoutMediator builds one tab per adapter
        // item, so the loop below finds 2 tabs.
        binding.movementReportShareVp2.adapter = viewPager2
        val titleArray: List<String> = listOf(
            resources.getString(R.string.key_longimage),
            resources.getString(R.string.key_card_square)
        )
        TabLayoutMediator(
            binding.movementReportShareTb,
            binding.movementReportShareVp2
        ) { tab, position ->
            tab.text = titleArray[position]
        }.attach()
        // For each tab: swap in the custom layout, consume long clicks on its parent by returning
        // true, and start the label grey.
        for (i in 0 until binding.movementReportShareTb.tabCount) {
            binding.movementReportShareTb.getTabAt(i)
                ?.setCustomView(R.layout.assets_tab_item_view)
            //禁止tab长按响应
            (binding.movementReportShareTb.getTabAt(i)?.customView?.parent as View)
                .setOnLongClickListener { true }
            val title =
                binding.movementReportShareTb.getTabAt(i)?.customView?.findViewById<TextView>(
                    R.id.tv_top_item
                )
            if (title != null) {
                title.text = binding.movementReportShareTb.getTabAt(i)?.text
            }
            if (title != null) {
                title.setTextColor(resources.getColor(R.color.color999999, null))
            }
        }
        // Styles tab 0 as active, bold and blue, to match the pager's starting page 0, since the
        // loop above made every label grey.
        binding.movementReportShareTb.getTabAt(0)
            ?.customView?.findViewById<TextView>(R.id.tv_top_item)?.apply {
                this.setFontStyle(this@MovementReportShareActivity, Typeface.BOLD)
            }?.setTextColor(resources.getColor(R.color.color0A79C3, null))
    }

    override fun onResume() {
        super.onResume()
        // On return to this screen, for example from a permission prompt, a leftover explanation
        // dialog is closed if the permission is now granted.
        dialogDismiss()
    }

    /**
     * dialog消失
     */
    private fun dialogDismiss() {
        // The dialog is dismissed and the reference cleared only when the check passes. A later
        // denial then creates a new dialog in initDialog.
        if (Optimization4Function.checkCameraOrPhoto(5)) {
            if (this.permissionDialog != null && this.permissionDialog!!.isVisible) {
                permissionDialog?.dismissDialog()
            }
            this.permissionDialog = null
        }
    }

    /**
     * 显示权限说明Dialog
     */
    private fun initDialog(bean: PermissionBean) {
        // Shows the dialog only while this activity is on top, so a permission callback that
        // arrives while another screen is in front does nothing.
        if (ActivityUtils.getTopActivity() is MovementReportShareActivity) {
            if (permissionDialog == null) {
                permissionDialog = PermissionDialog(bean)
            }
            permissionDialog?.showDialog(supportFragmentManager)
        }
    }

}
