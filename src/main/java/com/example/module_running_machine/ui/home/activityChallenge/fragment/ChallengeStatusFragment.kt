/*
 * Lists the challenges of one tab, whose type is passed in as a fragment argument. request() asks
 * the shared view model for pages of 10. Results are appended to listBean, which the adapter
 * displays; a refresh resets to page 1 and clears the list first. Data, join results and error
 * states are acted on only when mViewModel.dataType equals this tab's type, so responses for other
 * types are ignored. Tapping join on an item not yet joined records its position, calls
 * joinActivity, and marks that row as joined when joinLiveData emits.
 */
package com.example.module_running_machine.ui.home.activityChallenge.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.ChallengeListAdapter
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.data.ChallengeDesBean
import com.example.module_running_machine.databinding.FragmentChallengeBinding
import com.example.module_running_machine.ui.home.activityChallenge.activity.ChallengeDesActivity
import com.example.module_running_machine.ui.home.activityChallenge.viewmodel.ActivityChallengeViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.example.module_running_machine.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 挑战赛每个分类tab的列表fragment
 */
class ChallengeStatusFragment : BaseFragment<FragmentChallengeBinding, ActivityChallengeViewModel>() {
    /**
     * 数据类型
     */
    private var data1: Int? = null

    /**
     * 列表数据适配器
     */
    private val challengeListAdapter: ChallengeListAdapter by lazy { ChallengeListAdapter() }

    /**
     * 页码
     */
    private var pageNum = 1

    /**
     * 列表数据
     */
    private val listBean = java.util.ArrayList<ChallengeDesBean>()

    /**
     * 选中参加的位置
     */
    private var currentPosition = 0

    companion object {
        /**
         * The tab type is stored under "data", which init reads back into data1.
         */
        fun newInstance(data: Int): ChallengeStatusFragment {
            return ChallengeStatusFragment().apply {
                arguments = Bundle().apply {
                    putInt("data", data)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_challenge

    override fun init() {
        // Without arguments data1 stays null, and request() then sends nothing.
        arguments?.let { data1 = it.getInt("data") }
        binding.challengeStatusRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.challengeStatusRv.adapter = challengeListAdapter
        binding.challengeStatusRv.addItemDecoration(SpacesItemDecoration(15))
        // Later code changes listBean and calls notifyDataSetChanged, so the adapter is expected
        // to show this same list instance.
        challengeListAdapter.setNewInstance(listBean)
    }

    override fun initListener() {
        challengeListAdapter.setOnItemClickListener { _, _, position ->//查看详情
            val bundle = Bundle()
            // The item's id goes to ChallengeDesActivity as the "id" extra.
            bundle.putInt("id", challengeListAdapter.data[position].id)
            startActivity(ChallengeDesActivity::class.java, bundle)
        }
        binding.challengeSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {//加载更多
                // The page number goes up before the request; from page 2 this asks for page 3
                // with size 10.
                pageNum++
                request()
                // The footer is closed after a 500 ms delay without waiting for the response.
                binding.challengeSrl.finishLoadMore(500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                // Old rows are cleared before page 1 is fetched, so refreshed data replaces them
                // instead of being appended after them.
                listBean.clear()
                challengeListAdapter.notifyDataSetChanged()
                request()
                binding.challengeSrl.finishRefresh(500)
            }
        })
        challengeListAdapter.listen = {//参加
            if (listBean[it].whetherJoin == 0) {//未参加
                currentPosition = it
                mViewModel.joinActivity(listBean[it].id)
            }
        }
    }

    override fun observer() {
        mViewModel.challengeLiveData.observe(viewLifecycleOwner) {
            if (data1 == mViewModel.dataType) {
                // An empty page shows the no-more-data footer; pageNum is not moved back.
                if (it.size > 0) {
                    listBean.addAll(it)
                    challengeListAdapter.notifyDataSetChanged()
                } else {//没有更多数据
                    binding.challengeSrl.finishLoadMoreWithNoMoreData()
                }
            }
        }
        mViewModel.joinLiveData.observe(viewLifecycleOwner) {
            if (data1 == mViewModel.dataType) {
                // The row saved when join was tapped is marked as joined, so the observer relies
                // on currentPosition still pointing at it.
                listBean[currentPosition].whetherJoin = 1
                challengeListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 显示暂无数据
     */
    override fun showNotData() {
        super.showNotData()
        if (data1 == mViewModel.dataType) {
            // The empty placeholder is shown only for the first page; an empty later page is
            // handled by the no-more-data footer instead.
            if (pageNum == 1) {
                binding.challengeStatusNotData.let { stub ->
                    Utils.showNotData(stub, true)
                }
            }
        }
    }

    /**
     * 显示加载失败
     */
    override fun showLoadingFailed() {
        super.showLoadingFailed()
        if (data1 == mViewModel.dataType) {
            // The network-error stub is revealed through the same Utils.showNotData helper.
            binding.challengeStatusNetworkError.let { stub ->
                Utils.showNotData(stub, true)
            }
        }
    }

    override fun lazyLoadData() {
        // The first request uses pageNum's starting value of 1.
        request()
    }

    private fun request() {
        // The page size is fixed at 10 items per request.
        data1?.let { mViewModel.requestData(it, pageNum, 10) }
    }
}
