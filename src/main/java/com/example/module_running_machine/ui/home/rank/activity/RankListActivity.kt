/*
 * Hosts a four-page ranking screen plus a region picker and a stop action. initFragment fills
 * fragments with one DayFragment per period key, hands that list to the ViewPager2 through
 * MyViewPagerAdapter, and labels each tab from tabList by the same position. Tapping the region
 * row builds a popup list over menuList, and choosing an item marks only that entry selected,
 * closes the popup and copies its place into the title. The stop button opens a confirmation
 * dialog whose listener calls stopRankList; when stopRankListLiveData emits a message, it is
 * toasted and the activity finishes.
 */
package com.example.module_running_machine.ui.home.rank.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.MyViewPagerAdapter
import com.example.module_running_machine.adapter.RankMenuAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.data.RankMenuBean
import com.example.module_running_machine.databinding.ActivityRankListBinding
import com.example.module_running_machine.dialog.DialogStopRankList
import com.example.module_running_machine.ui.home.rank.fragment.DayFragment
import com.example.module_running_machine.ui.home.rank.viewmodel.RankListViewModel
import com.example.zhouwei.library.CustomPopWindow
import com.google.android.material.tabs.TabLayoutMediator

class RankListActivity : BaseActivity<ActivityRankListBinding, RankListViewModel>() {
    private val tabList = listOf("天", "周", "月", "年")
    private val menuList= arrayListOf(
        RankMenuBean("全部",true),
        RankMenuBean("本国",false),
    )
     /**
      * The lazy adapter captures this list, so it must be filled before viewPager2 is first read;
      * initFragment adds all four pages before assigning the adapter.
      */
     private val fragments = ArrayList<Fragment>()
    private val viewPager2: MyViewPagerAdapter by lazy{  MyViewPagerAdapter(this, fragments) }
    /**
     * Reassigned on every tap of the region row; the item click in initPopRv dismisses it, which
     * can only happen after the window from that same tap exists.
     */
    private lateinit var popWindow:CustomPopWindow

    override fun getLayoutId(): Int {
        return R.layout.activity_rank_list
    }

    override fun initView() {
        initFragment()
        initPop()

    }

    override fun initListener() {
        binding.rankListTitleBackIv.setOnClickListener { finish() }
        binding.rankListStop.setOnClickListener {
            val stopRankList = DialogStopRankList(this)
            stopRankList.show()
            stopRankList.setListen {
                mViewModel.stopRankList()
            }
        }
        // Bound to the activity's lifecycle, so a message that arrives after the activity is
        // destroyed is not delivered.
        mViewModel.stopRankListLiveData.observe(this){
            mViewModel.showToast(it)
            finish()
        }
    }

    override fun initObserver() {

    }

    private fun initPop() {
        binding.rankListCountryCl.setOnClickListener {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_select_menu,null)
            initPopRv(view)
            popWindow = CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
            popWindow.showAsDropDown(binding.rankListCountryCl,0,30)
        }
    }

    private fun initPopRv(view: View) {
        val rv = view.findViewById<RecyclerView>(R.id.rvMenu)
        val adapter = RankMenuAdapter()
        adapter.setNewInstance(menuList)
        // Clearing every flag before setting one keeps exactly one entry selected; the flags live
        // on the beans in menuList, so the choice is still shown the next time the popup is built.
        adapter.setOnItemClickListener { adapter, view, position ->
            menuList.forEach {
                it.isSelected = false
            }
            menuList[position].isSelected = true
            adapter.notifyDataSetChanged()
            popWindow.dissmiss()
            binding.rankListTv.text = menuList[position].place

        }
        rv.adapter = adapter

    }

    private fun initFragment() {
        fragments.add(DayFragment.newInstance("day"))
        fragments.add(DayFragment.newInstance("week"))
        fragments.add(DayFragment.newInstance("mouth"))
        fragments.add(DayFragment.newInstance("year"))
        binding.rankListVp2.adapter =viewPager2
        // A tab position indexes both tabList and fragments, so the two lists must keep the same
        // length and order.
        TabLayoutMediator(binding.rankListTl,binding.rankListVp2){ tab, position ->
            tab.text = tabList[position]
        }.attach()
        // Swiping is turned off, so pages change only when a tab is tapped.
        binding.rankListVp2.isUserInputEnabled = false
    }

}
