/*
 * Shows the ranking for one period key, which newInstance stores under "data" and init reads into
 * data1. A horizontal selector picks the metric (mileage, time or calorie), and a vertical list
 * shows rows backed by rankList. Requests carry pageNum, data1 and a metric key, and results
 * arrive through view-model LiveData. They are applied only when mViewModel.dataType equals data1,
 * and rows are appended to rankList. Refreshing or changing the metric resets pageNum to 1 and
 * clears the list, while loading more increments pageNum.
 */
package com.example.module_running_machine.ui.home.rank.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.AdapterRankTypeSelect
import com.example.module_running_machine.adapter.RankDetailAdapter
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.data.RankListBean
import com.example.module_running_machine.data.RankTypeBean
import com.example.module_running_machine.databinding.FragmentDayBinding
import com.example.module_running_machine.ui.home.rank.viewmodel.DayViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.example.module_running_machine.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class DayFragment : BaseFragment<FragmentDayBinding,DayViewModel >() {
    private var data1: String?=null
    private lateinit var rankTypeSelectAdapter: AdapterRankTypeSelect
    /**
     * Index into rankTypeList that picks both the metric key sent (0 mileage, 1 duration, 2 cal)
     * and which field of the user's own rank is displayed.
     */
    private var selectedPosition:Int = 0
    private val rankDetailAdapter by lazy{RankDetailAdapter()}
    private val rankTypeList by lazy{
        val list = ArrayList<RankTypeBean>()
        list.add(RankTypeBean(getString(R.string.mileage),true))
        list.add(RankTypeBean(getString(R.string.time),false))
        list.add(RankTypeBean(getString(R.string.calorie),false))
        list
    }
    /**
     * This is the same list handed to rankDetailAdapter in init, so clearing or appending here and
     * then calling notifyDataSetChanged updates the rows.
     */
    private val rankList= ArrayList<RankListBean>()
    /**
     * One-based page counter; page 1 is the only page on which the empty placeholder is shown.
     */
    private var pageNum:Int = 1

    companion object{
        fun newInstance(data:String) :DayFragment{
            val fragment = DayFragment()
            val bundle = Bundle()
            bundle.putString("data",data)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun getLayoutId(): Int {
       return R.layout.fragment_day
    }

    override fun init() {
        // Without arguments data1 stays null, and every request path below is skipped.
        val args = this.arguments
        if (args != null) {
            data1 = args.getString("data")
        }
        rankTypeSelectAdapter = AdapterRankTypeSelect()
        rankTypeSelectAdapter.setNewInstance(rankTypeList)
        // For example, tapping the calorie item while on page 3 sets pageNum to 1, empties the
        // rows and requests (1, data1, "cal"). The keys used here must match those in request().
        rankTypeSelectAdapter.setOnItemClickListener { adapter, view, position ->
            rankTypeList.forEach {
                it.isSelected = false
            }
            rankTypeList[position].isSelected = true
            adapter.notifyDataSetChanged()
            selectedPosition = position
            // Tells the row adapter which metric each row should render.
            rankDetailAdapter.setSelected(position)
            pageNum = 1
            rankList.clear()
            rankDetailAdapter.notifyDataSetChanged()
            when(position){
                0->{
                    if (data1!=null){
                        mViewModel.requestData(pageNum,data1!!,"mileage")
                    }
                }
                1->{
                    if (data1!=null){
                        mViewModel.requestData(pageNum,data1!!,"duration")
                    }
                }
                2->{
                    if (data1!=null){
                        mViewModel.requestData(pageNum,data1!!,"cal")
                    }
                }
            }
        }
        binding.dayTypeRv.run {
            layoutManager = LinearLayoutManager(this@DayFragment.mContext, RecyclerView.HORIZONTAL,false)
            this.adapter = rankTypeSelectAdapter
            addItemDecoration(SpacesItemDecoration(-1,10))
        }
        binding.dayDetailRv.run {
            layoutManager =  LinearLayoutManager(this@DayFragment.mContext,RecyclerView.VERTICAL,false)
            rankDetailAdapter.setNewInstance(rankList)
            this.adapter = rankDetailAdapter
            addItemDecoration(SpacesItemDecoration(0,0,2,0,0))
        }



    }

    /**
     * The first load uses the default selection, so it asks for page 1 by mileage.
     */
    override fun lazyLoadData() {
        request()
    }

    override fun initListener() {
        binding.dayTypeSr.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum is incremented before the request so that the next page is fetched.
                // finishLoadMore(500) stops the footer after a 500 ms delay whether or not the
                // response has arrived.
                pageNum++
                request()
                binding.dayTypeSr.finishLoadMore(500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                // The rows are cleared before requesting so the new page 1 is not appended after
                // the old rows.
                rankList.clear()
                rankDetailAdapter.notifyDataSetChanged()
                request()
                binding.dayTypeSr.finishRefresh(500)
            }

        })
    }

    override fun observer() {

        // The view model is shared, so only handle results requested for this fragment's period
        mViewModel.oneselfRank.observe(viewLifecycleOwner){rank->
            if (data1 == mViewModel.dataType) {
                Log.e("TAG", "observer: $rank")
                binding.dayTypeOneself.visibility = View.VISIBLE
                Glide.with(mContext).load("").into(binding.itemRankDetailHeadIv)
                binding.itemRankDetailNicknameTv.text = rank.nickName
                // The unit follows selectedPosition at the time the result arrives;
                // showMileageByUnit returns the value at index 0 and the unit at index 1.
                when(selectedPosition){
                    0->{
                        val showMileageByUnit = Utils.showMileageByUnit(rank.mileage)
                        binding.itemRankDetailCountTv.text = showMileageByUnit[0]
                        binding.itemRankDetailUnitTv.text = showMileageByUnit[1]
                    }
                    1->{
                        binding.itemRankDetailCountTv.text = rank.duration.toString()
                        binding.itemRankDetailUnitTv.text = getString(R.string.minute)
                    }
                    2->{
                        binding.itemRankDetailCountTv.text = rank.cal.toString()
                        binding.itemRankDetailUnitTv.text = getString(R.string.CAL)
                    }
                }
            }
        }
        mViewModel.rankListLiveData.observe(viewLifecycleOwner){
            if (data1 == mViewModel.dataType){
                // Rows are appended rather than replaced, which is how paging accumulates; a fresh
                // page 1 relies on the earlier clear.
                rankList.addAll(it)
                rankDetailAdapter.notifyDataSetChanged()
                Utils.showNotData(binding.dayTypeNotData,false)
                binding.dayDetailCl.visibility = View.VISIBLE
            }
        }
    }

    override fun showNotData() {
        super.showNotData()
        if (data1 == mViewModel.dataType){
            // After a later page comes back empty, the existing rows stay and only the
            // no-more-data footer is set; the placeholder appears only when page 1 is empty.
            if (pageNum == 1){
                Utils.showNotData(binding.dayTypeNotData,true)
            }
            binding.dayTypeSr.finishLoadMoreWithNoMoreData()
        }

    }
    fun request(){
        // Position 0 and any other unmatched value fall back to mileage.
        val type = when (selectedPosition) {
            1 -> "duration"
            2 -> "cal"
            else -> "mileage"
        }
        if (data1!=null){
            mViewModel.requestData(pageNum,data1!!,type)
        }
    }
}
