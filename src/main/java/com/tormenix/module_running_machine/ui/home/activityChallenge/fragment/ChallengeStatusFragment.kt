/*
 * Shows a paged list of challenges for one activity state, given at creation, and lets the user
 * open a challenge or join it. The state goes from newInstance into the arguments, then into
 * data1, and every request and every result check uses it. Rows gather in listBean, which the
 * adapter displays. Refresh and load-more change pageNum before calling request(). Results come
 * back through the view model's LiveData and its empty and failure callbacks. Each is applied only
 * when the view model's dataType equals data1.
 */
package com.tormenix.module_running_machine.ui.home.activityChallenge.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.ChallengeListAdapter
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.bean.ChallengeDesBean
import com.tormenix.module_running_machine.databinding.FragmentChallengeBinding
import com.tormenix.module_running_machine.ui.home.activityChallenge.activity.ChallengeDesActivity
import com.tormenix.module_running_machine.ui.home.activityChallenge.viewmodel.ActivityChallengeViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * ================================================
 *
 *模块：活动挑战列表
 *
 * 状态：活动信息的状态
 * ================================================
 */


class ChallengeStatusFragment :
    BaseFragment<FragmentChallengeBinding, ActivityChallengeViewModel>() {
    private val challengeListAdapter: ChallengeListAdapter by lazy { ChallengeListAdapter() }
    /**
     * Page number sent with each request, counted from 1; refresh resets it to 1, and the empty
     * view is shown only while it is 1.
     */
    private var pageNum = 1
    /**
     * Rows shown by the adapter, appended one page at a time and cleared on refresh; adapter click
     * positions index into this list.
     */
    private val listBean = arrayListOf<ChallengeDesBean>()
    /**
     * Activity state read from the arguments; it stays null without arguments, and then request()
     * sends nothing and every result check fails.
     */
    private var data1: Int? = null

    override fun getLayoutId(): Int = R.layout.fragment_challenge

    override fun init() {
        arguments?.let {
            data1 = it.getInt("data")
        }
        binding.challengeStatusRv.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.challengeStatusRv.adapter = challengeListAdapter
        binding.challengeStatusRv.addItemDecoration(SpacesItemDecoration(0, 15))
        // The adapter is given this list, so each change to listBean is followed by
        // notifyDataSetChanged to update the screen.
        challengeListAdapter.setNewInstance(listBean)

    }

    override fun initListener() {
        challengeListAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putInt("id", challengeListAdapter.data[position].id)
            startActivity(ChallengeDesActivity::class.java, bundle)
        }
        binding.challengeSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number goes up before the request, so the first load-more after the
                // first page asks for page 2.
                pageNum += 1
                request()
                // Ends the load-more animation after 500 ms without waiting for the response;
                // refresh does the same.
                binding.challengeSrl.finishLoadMore(500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                // Clearing before the request makes the new page 1 replace the old rows instead of
                // being added to them.
                listBean.clear()
                challengeListAdapter.notifyDataSetChanged()
                request()
                binding.challengeSrl.finishRefresh(500)

            }
        })
        challengeListAdapter.setListen {
            // Only a row with whetherJoin 0 starts a join; a click on any other row does nothing.
            if (listBean[it].whetherJoin == 0) {
                // Remembers which row the pending join is for, by id. Only the latest click is
                // kept, so the join result marks that row if it is still listed.
                currentJoinId = listBean[it].id
                mViewModel.joinActivity(listBean[it].id)
            }

        }


    }

    private var currentJoinId: Int? = null


    override fun observer() {
        mViewModel.challengeLiveData.observe(viewLifecycleOwner) {
            val type1 = data1
            val type2 = mViewModel.dataType
            // Results are used only when the latest request was for this fragment's state, so
            // responses for another state are ignored.
            if (type1 != null && type1 == type2) {
                if (it.size > 0) {
                    Utils.showNotData(binding.challengeStatusNotData, false)
                    Utils.showNotData(binding.challengeStatusNetworkError, false)
                    listBean.addAll(it)
                    challengeListAdapter.notifyDataSetChanged()
                } else {
                    // An empty page ends paging: load-more shows no-more-data instead of asking
                    // again.
                    binding.challengeSrl.finishLoadMoreWithNoMoreData()
                }
            }
        }

        mViewModel.joinLiveData.observe(viewLifecycleOwner) {
            val type1 = data1
            val type2 = mViewModel.dataType
            if (type1 != null && type1 == type2) {
                // Marks the pending row as joined; if no listed row has currentJoinId, only the
                // redraw happens.
                listBean.firstOrNull { row -> row.id == currentJoinId }?.whetherJoin = 1
                challengeListAdapter.notifyDataSetChanged()
            }

        }


    }

    override fun showNotData() {
        super.showNotData()
        val type1 = data1
        val type2 = mViewModel.dataType
        if (type1 != null && type1 == type2) {
            // An empty later page does not replace rows already shown.
            if (pageNum == 1) {
                Utils.showNotData(binding.challengeStatusNotData, true)
            }

        }

    }

    override fun showLoadingFailed() {
        super.showLoadingFailed()
        val type1 = data1
        val type2 = mViewModel.dataType
        if (type1 != null && type1 == type2) {
            Utils.showNotData(binding.challengeStatusNetworkError, true)
        }
    }

    override fun lazyLoadData() {
        // The first load uses pageNum 1.
        request()
    }

    private fun request() {
        // Asks for pages of 10 rows for this fragment's state; nothing is sent while data1 is
        // null.
        data1?.let { mViewModel.requestData(it, pageNum, 10) }

    }

    companion object {

        /**
         * Stores the state under "data", where init reads it back.
         */
        fun newInstance(data: Int): ChallengeStatusFragment {
            val f = ChallengeStatusFragment()
            val bundle = Bundle()
            bundle.putInt("data", data)
            f.arguments = bundle
            return f
        }
    }
}
