/*
 * Shows a daily ranking page: a horizontal row of three ranking types above a paged list of ranked
 * entries and the user's own row. init reads the "data" argument and wires both adapters.
 * lazyLoadData and the refresh layout's listener call request(), which asks DayViewModel for page
 * pageNum of the selected type. observer() appends each page to rankList and fills the personal
 * row, and showNotData handles an empty reply. selectedPosition, pageNum and rankList are shared
 * by all these paths, so a type switch or refresh resets them together before requesting again.
 */
package com.tormenix.module_running_machine.ui.home.rank.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.AdapterRankTypeSelect
import com.tormenix.module_running_machine.adapter.RankDetailAdapter
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.bean.RankListBean
import com.tormenix.module_running_machine.bean.RankTypeBean
import com.tormenix.module_running_machine.databinding.FragmentDayBinding
import com.tormenix.module_running_machine.ui.home.rank.viewmodel.DayViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class DayFragment :
    BaseFragment<FragmentDayBinding, DayViewModel>() {
    /**
     * Sent with every request and compared with mViewModel.dataType to decide whether view model
     * results belong to this fragment; while it is null, no request is made.
     */
    private var data: String? = null

    private val rankDetailAdapter: RankDetailAdapter by lazy {
        RankDetailAdapter()
    }

    /**
     * Assigned in init, so it must not be used before init runs.
     */
    private lateinit var rankTypeSelectAdapter: AdapterRankTypeSelect
    /**
     * Index into rankTypeList: 0 mileage, 1 time, 2 calories. It picks both the request key and
     * how the personal row is formatted.
     */
    private var selectedPosition = 0

    /**
     * The first entry starts selected, matching selectedPosition's initial 0.
     */
    private val rankTypeList: ArrayList<RankTypeBean> by lazy {
        ArrayList<RankTypeBean>().apply {
            add(RankTypeBean(getString(R.string.key_mileage), true))
            add(RankTypeBean(getString(R.string.key_time1), false))
            add(RankTypeBean(getString(R.string.key_Kcal), false))
        }
    }


    private val rankList = ArrayList<RankListBean>()

    /**
     * Next page to request, starting at 1.
     */
    private var pageNum = 1


    override fun getLayoutId(): Int {
        return R.layout.fragment_day
    }

    override fun init() {
        arguments?.let {
            data = it.getString("data")
        }
        rankTypeSelectAdapter = AdapterRankTypeSelect().apply {
            setNewInstance(rankTypeList)
            // A type switch restarts paging at page 1 with an empty list. resetNoMoreData lets
            // load-more work again after an earlier type ran out of pages. Keys follow the same
            // position mapping as request().
            setOnItemClickListener { _, _, position ->
                for (rankTypeBean: RankTypeBean in rankTypeList) {
                    rankTypeBean.isSelected = false
                }
                rankTypeList[position].isSelected = true
                this.notifyDataSetChanged()
                selectedPosition = position
                rankDetailAdapter.setSelected(position)
                pageNum = 1
                rankList.clear()
                rankDetailAdapter.notifyDataSetChanged()
                binding.dayTypeSr.resetNoMoreData()
                when (position) {
                    0 -> this@DayFragment.data?.let {
                        mViewModel.requestData(pageNum,
                            it,
                            "mileage")
                    }
                    1 -> this@DayFragment.data?.let {
                        mViewModel.requestData(pageNum,
                            it,
                            "duration")
                    }
                    2 -> this@DayFragment.data?.let {
                        mViewModel.requestData(pageNum,
                            it,
                            "cal")
                    }
                }
            }
        }
        binding.dayTypeRv.apply {
            layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = rankTypeSelectAdapter
            addItemDecoration(SpacesItemDecoration(-1, 10))
        }

        binding.dayDetailRv.run {
            layoutManager = LinearLayoutManager(mContext)
            // The adapter is given rankList itself, so later clear and addAll calls on rankList,
            // followed by notifyDataSetChanged, change what this list shows.
            rankDetailAdapter.setNewInstance(rankList)
            adapter = rankDetailAdapter
            addItemDecoration(SpacesItemDecoration(0, 0, 2, 0, 0))
        }

    }

    override fun lazyLoadData() {
        request()
    }

    override fun initListener() {
        binding.dayTypeSr.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The observer appends the next page to rankList. finishLoadMore(500) ends the
                // footer after a fixed 500 ms, not when the reply arrives.
                pageNum += 1
                request()
                binding.dayTypeSr.finishLoadMore(500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh drops every loaded row before asking for page 1 again.
                pageNum = 1
                rankList.clear()
                rankDetailAdapter.notifyDataSetChanged()
                request()
                binding.dayTypeSr.finishRefresh(500)
            }

        })
    }


    override fun observer() {
        mViewModel.oneselfRank.observe(viewLifecycleOwner) {
            // Skips updates unless the view model's dataType equals this fragment's data.
            if (data == mViewModel.dataType) {
                binding.dayTypeOneself.visibility = View.VISIBLE
                GlideUtils.loadPic(mContext, "", binding.itemRankDetailHeadIv)
                binding.itemRankDetailNicknameTv.text = it.nickName
                // Formatting follows the selected type; for mileage, index 0 of the returned list
                // is the value and index 1 is its unit.
                when (selectedPosition) {
                    0 -> {
                        val list = Utils.showMileageByUnit(it.mileage)
                        binding.itemRankDetailCountTv.text = list[0]
                        binding.itemRankDetailUnitTv.text = list[1]
                    }
                    1 -> {
                        binding.itemRankDetailCountTv.text = it.duration.toString()
                        binding.itemRankDetailUnitTv.text = getString(R.string.key_minute1)
                    }
                    2 -> {
                        binding.itemRankDetailCountTv.text = it.cal.toString()
                        binding.itemRankDetailUnitTv.text = getString(R.string.key_cal)
                    }
                }
            }
        }
        mViewModel.rankListLiveData.observe(viewLifecycleOwner) {
            if (data == mViewModel.dataType) {
                // Appends rather than replaces, so rankList must be cleared before page 1 is
                // requested.
                rankList.addAll(it)
                rankDetailAdapter.notifyDataSetChanged()
                Utils.showNotData(binding.dayTypeNotData, false)
                binding.dayDetailCl.visibility = View.VISIBLE
            }

        }
    }

    override fun showNotData() {
        super.showNotData()
        if (data == mViewModel.dataType) {
            // An empty first page shows the empty view. An empty later page, say page 3, keeps the
            // loaded rows and only stops further loading.
            if (pageNum == 1) {
                Utils.showNotData(binding.dayTypeNotData, true)
            }
            binding.dayTypeSr.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Any position other than 1 or 2 falls back to mileage.
     */
    fun request() {
        data?.let {
            // Request the ranking type of the currently selected tab
            mViewModel.requestData(pageNum,
                it,
                when (selectedPosition) {
                    1 -> "duration"
                    2 -> "cal"
                    else -> "mileage"
                })
        }
    }

    companion object {
        /**
         * Stores data under the "data" key that init reads back.
         */
        fun newInstance(data: String): DayFragment {
            val fragment = DayFragment()
            val args = Bundle()
            args.putString("data", data)
            fragment.arguments = args
            return fragment
        }
    }

}
