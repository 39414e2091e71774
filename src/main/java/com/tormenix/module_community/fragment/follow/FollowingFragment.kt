/*
 * Shows one user's follow list, paged, with pull-to-refresh and load-more driven by a
 * SmartRefreshLayout listener that calls CommunityUserViewModel.userFollow. getDataBindingConfig
 * reads the list type and two user IDs from the arguments. initObserve then wires the observers
 * and the listener. Each result arrives through the userFollowList LiveData. The isOnRefresh flag
 * set by onRefresh tells the observer whether to replace or append. The last item's followerTime
 * and userId become the cursor for the next page. finishLoad stops the spinners, noDataState sets
 * the empty view, and the first onResume starts an automatic refresh.
 */
package com.tormenix.module_community.fragment.follow

import android.content.Intent
import com.tormenix.database.bean.UserFollowBean
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.activity.CommunityUserActivity
import com.tormenix.module_community.adapter.UserFollowAdapter
import com.tormenix.module_community.databinding.FragmentFollowingBinding
import com.tormenix.module_community.util.CountUtils
import com.tormenix.module_community.viewmodel.CommunityUserViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FollowingFragment : BaseViewDataFragment<CommunityUserViewModel>() {

    private lateinit var binding: FragmentFollowingBinding
    /**
     * Read from the FOLLOW_STATE argument and passed unchanged as the first argument of every
     * userFollow request.
     */
    private var followState = 0
    var isOnRefresh = false
    /**
     * Paging cursor taken from the last loaded item; 0 and 0 request the first page, as onRefresh
     * does.
     */
    private var lastTimeStampId = 0L
    private var lastUserId = 0L
    /**
     * Handed to the adapter by setNewInstance, so changes made here show after
     * notifyDataSetChanged.
     */
    private val userFollowList = mutableListOf<UserFollowBean>()
    private var isFirst = true

    /**
     * 获取adapter
     */
    private val adapter by lazy {
        UserFollowAdapter().apply {
            setNewInstance(userFollowList)
            setOnImageClick(object : UserFollowAdapter.OnHeadClick() {
                override fun openUserView(item: UserFollowBean) {
                    val intent = Intent(requireActivity(), CommunityUserActivity::class.java)
                    // USER_ID carries this screen's viewer, or 0 when the argument is absent,
                    // while the POST_USER_ extras describe the tapped row.
                    intent.putExtra(
                        "USER_ID",
                        arguments?.getLong("USER_ID") ?: 0L
                    )
                    intent.putExtra("POST_USER_ID", item.userId)
                    intent.putExtra("POST_USER_NAME", item.followerUserName)
                    intent.putExtra("POST_USER_AVATAR", item.followerUserAvatar.orEmpty())
                    startActivity(intent)
                }
            })
        }
    }

    override fun initObserve() {
        binding = getBinding() as FragmentFollowingBinding
        stateViewModel?.userFollowList?.observe(this) {
            if (!it.isNullOrEmpty()) {
                if (isOnRefresh) {
                    // 下拉刷新 请求完成
                    isOnRefresh = false
                    // A refresh replaces the list only when it differs. If the new page has the
                    // same size and contains every current item, both the list and the cursor stay
                    // as they are.
                    if (userFollowList.isEmpty() || it.size != userFollowList.size || !it.containsAll(
                            userFollowList
                        )
                    ) {
                        userFollowList.clear()
                        userFollowList.addAll(it)
                        lastTimeStampId = it.last().followerTime
                        lastUserId = it.last().userId
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    // 上拉加载 请求完成
                    userFollowList.addAll(it)
                    lastTimeStampId = it.last().followerTime
                    lastUserId = it.last().userId
                    adapter.notifyDataSetChanged()
                }
            } else if (isOnRefresh) {
                // 下拉刷新 空数据
                isOnRefresh = false
                // A refresh that returns nothing clears the rows and resets the cursor so the next
                // load-more starts from the beginning.
                lastTimeStampId = 0L
                lastUserId = 0L
                userFollowList.clear()
                adapter.notifyDataSetChanged()
            }
        }
        stateViewModel?.finishLoad?.observe(this) {
            if (it) {
                if (binding.refresh.isRefreshing) {
                    binding.refresh.finishRefresh()
                }
                if (binding.refresh.isLoading) {
                    binding.refresh.finishLoadMore()
                }
                // Set back to false after handling, since the observer ignores false, so the next
                // true from the view model is acted on again.
                stateViewModel?.finishLoad?.value = false
            }
        }
        stateViewModel?.noDataState?.observe(this) {
            // Values of -1 or below leave the empty view untouched; any other value is passed to
            // CountUtils.getUserTipView.
            if (it > -1) {
                activity?.let { it1 -> adapter.setEmptyView(CountUtils.getUserTipView(it1, it)) }
            }
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isOnRefresh = true
                stateViewModel?.userFollow(followState, 0, 0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                stateViewModel?.userFollow(followState, lastTimeStampId, lastUserId)
            }
        })
    }

    /**
     * 获取布局类
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // Missing arguments fall back to 0 for the list type and both user IDs.
        followState = arguments?.getInt("FOLLOW_STATE", 0) ?: 0
        stateViewModel?.postUserId?.value = arguments?.getLong("POST_USER_ID") ?: 0L
        stateViewModel?.currentUserId?.value = arguments?.getLong("USER_ID") ?: 0L
        return DataBindingConfig(R.layout.fragment_following, 0, null)
            .addBindingParam(BR.adapter, adapter)
    }

    override fun onResume() {
        super.onResume()
        // Auto-refresh runs only on the first resume, so returning to the screen keeps the loaded
        // pages. It relies on initObserve having already set binding.
        if (isFirst) {
            isFirst = false
            binding.refresh.autoRefresh()
        }
    }
}
