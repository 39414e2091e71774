/*
 * Shows the running-machine ranking screen, with four DayFragment pages linked to a tab strip, a
 * drop-down country menu and a stop action. Page order and tab titles both follow position 0 to 3.
 * The country menu list is held by the activity, so a selection survives each time the popup is
 * rebuilt. A value posted by the view model after stopping closes the screen.
 */
package com.tormenix.module_running_machine.ui.home.rank.activity

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.example.zhouwei.library.CustomPopWindow
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.MyViewPagerAdapter
import com.tormenix.module_running_machine.adapter.RankMenuAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.bean.RankMenuBean
import com.tormenix.module_running_machine.databinding.ActivityRankListBinding
import com.tormenix.module_running_machine.dialog.DialogStopRankList
import com.tormenix.module_running_machine.ui.home.rank.fragment.DayFragment
import com.tormenix.module_running_machine.ui.home.rank.viewmodel.RankListViewModel

class RankListActivity : BaseActivity<ActivityRankListBinding, RankListViewModel>() {
    /**
     * This is assigned again on every click of the country row. Item clicks read it only after the
     * window built by that click is showing, so it is set by then.
     */
    private lateinit var popWindow: CustomPopWindow
    /**
     * Selection state lives here rather than in the adapter, so each new popup shows the last
     * choice. The first entry starts selected.
     */
    private val menuList: ArrayList<RankMenuBean> by lazy { arrayListOf(
        RankMenuBean(getString(R.string.key_all), true),
        RankMenuBean(getString(R.string.key_homeland), false)
    ) }
    private var fragments = ArrayList<Fragment>()
    /**
     * This is built lazily on first use in initFragment, after the four pages have been added, and
     * it is given the same list object.
     */
    private val viewPager2: MyViewPagerAdapter by lazy { MyViewPagerAdapter(this, fragments) }


    override fun getLayoutId(): Int = R.layout.activity_rank_list

    override fun initView() {
        initFragment()
        initPop()
    }

    override fun initObserver() {
    }

    override fun initListener() {
        binding.rankListTitleBackIv.setOnClickListener {
            finish()
        }
        binding.rankListStop.setOnClickListener {
            val dialog = DialogStopRankList(this)
            dialog.show()
            // The view model call runs only when the dialog's listener fires, so just opening the
            // dialog stops nothing.
            dialog.setListen {
                mViewModel.stopRankList()
            }
        }
        // Each value the view model posts is shown as a toast, and then the screen closes. The
        // observer follows this activity's lifecycle.
        mViewModel.stopRankListLiveData.observe(this,{
            mViewModel.showToast(it)
            finish()
        })
    }

    private fun initPop() {
        binding.rankListCountryCl.setOnClickListener {
            // A new view and adapter are built on every click, all backed by the same menuList.
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_select_menu, null)
            initPopRv(view)
            // A size of -1 by -2 gives full width by content height. The menu drops 30 pixels
            // below the country row.
            popWindow = CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(-1, -2)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)// 控制亮度
                .create()
                .showAsDropDown(binding.rankListCountryCl, 0, 30)
        }
    }

    private fun initPopRv(view: View) {
        val recyclerview = view.findViewById<RecyclerView>(R.id.rvMenu)
        val mAdapter = RankMenuAdapter()
        mAdapter.setNewInstance(menuList)
        // Clearing every flag before setting the tapped one leaves a single selection. For
        // example, tapping position 1 leaves only the second entry selected, and the full refresh
        // redraws both rows.
        mAdapter.setOnItemClickListener { _, _, position ->
            for (data in menuList) {
                data.isSelected = false
            }
            menuList[position].isSelected = true
            mAdapter.notifyDataSetChanged()
            popWindow.dissmiss()
            binding.rankListTv.text = menuList[position].place
        }
        recyclerview.adapter = mAdapter
    }

    private fun initFragment() {
        // Positions 0 to 3 must match the title list below. The keys are passed exactly as
        // written.
        fragments.add(DayFragment.newInstance("day"))
        fragments.add(DayFragment.newInstance("week"))
        fragments.add(DayFragment.newInstance("mouth"))
        fragments.add(DayFragment.newInstance("year"))
        binding.rankListVp2.adapter = viewPager2
        TabLayoutMediator(
            binding.rankListTl, binding.rankListVp2
        ) { tab, position -> tab.text = listOf(getString(R.string.key_days), getString(R.string.key_week), getString(R.string.key_month), getString(R.string.key_year))[position] }.attach()
        // Swiping is turned off, so the page changes only when a tab is tapped.
        binding.rankListVp2.isUserInputEnabled = false
    }
}
