/*
 * Shows a sport record as a shareable report on two tabbed pages, one fragment each, and hands the
 * chosen page to the view model. The record arrives as a parcelable extra. Its chart JSON is
 * parsed into the view model before the pager is built. A page-change callback keeps currentSelect
 * in step with the pager. The title bar's right text then passes that index to continueShape.
 */
package com.example.module_running_machine.ui.home.statistics.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.MyViewPagerAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.data.TreadmillChartAllBean
import com.example.module_running_machine.database.entity.SportRecordBean
import com.example.module_running_machine.databinding.ActivityMovementReportShareBinding
import com.example.module_running_machine.ui.home.statistics.fragment.MovementReportLongFragment
import com.example.module_running_machine.ui.home.statistics.fragment.MovementReportShortFragment
import com.example.module_running_machine.ui.home.statistics.viewmodel.MovementReportShareViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

class MovementReportShareActivity :
    BaseActivity<ActivityMovementReportShareBinding, MovementReportShareViewModel>() {

    /**
     * Tab labels by position. Index 0 labels the long fragment and index 1 the short one, so this
     * order must follow the order of fragments.
     */
    private val tabList = listOf("长图","方图卡片")

    private val fragments by lazy {
        ArrayList<Fragment>().apply {
            add(MovementReportLongFragment())
            add(MovementReportShortFragment())
        }
    }

   /**
    * Index of the shown page: 0 for the long report, 1 for the short card. It starts at 0 to match
    * the pager's first page before any callback fires.
    */
   var currentSelect = 0

    private val viewPager2 by lazy {
        MyViewPagerAdapter(this, fragments)
    }

    override fun getLayoutId(): Int = R.layout.activity_movement_report_share

    override fun initView() {
        mViewModel.sportRecordBean =
            intent?.extras?.getParcelable<SportRecordBean?>("SportRecordBean")
        // The literal "[]" marks a record without chart points. In that case treadmillChartAllBean
        // is left unset, so readers of it must handle it being absent.
        if (mViewModel.sportRecordBean?.chartData != "[]") {
            mViewModel.treadmillChartAllBean = Gson().fromJson(mViewModel.sportRecordBean?.chartData,
                 TreadmillChartAllBean::class.java)
        }
        initFragment()
    }

    override fun initListener() {
        binding.apply {
            movementReportShareTitleBar.includeTitleLeftIv.setOnClickListener {
                finish()
            }
            movementReportShareTitleBar.includeTitleCenterTv.text =
                resources.getString(R.string.share)
            movementReportShareTitleBar.includeTitleRightTv.apply {
                text = resources.getString(R.string.continue_tv)
                setOnClickListener {
                    mViewModel.continueShape(currentSelect)
                }
            }

            // Looks up the same pager that initFragment bound. Tab taps also move the pager, so
            // currentSelect updates on either swipes or tab selection.
            findViewById<ViewPager2>(R.id.movement_report_share_vp2).registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentSelect = position
                }
            })
        }
    }

    override fun initObserver() {

    }


    private fun initFragment() {
        // The mediator reads the adapter's item count, so the adapter must be set before attach()
        // is called.
        binding.movementReportShareVp2.adapter = viewPager2
        TabLayoutMediator(
            binding.movementReportShareTb,
            binding.movementReportShareVp2
        ) { tab, position ->
            tab.text = tabList[position]
        }.attach()
    }
}
