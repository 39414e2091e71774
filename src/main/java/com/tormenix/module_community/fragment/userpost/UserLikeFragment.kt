/*
 * getDataBindingConfig copies the user ids from the arguments into the shared view model and binds
 * the adapter. initObserve then wires the view model's LiveData to the list and starts the first
 * refresh. Pages arrive through userPostList, where isOnRefresh decides whether the list is
 * replaced or extended and lastId is carried to the next load more. postLists is the list the
 * adapter shows, so each change to it is followed by a notify call.
 */
package com.tormenix.module_community.fragment.userpost

import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.database.bean.PostBean
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.adapter.LikePostAdapter
import com.tormenix.module_community.databinding.FragmentUserLikeBinding
import com.tormenix.module_community.event.LikeEvent
import com.tormenix.module_community.util.CountUtils
import com.tormenix.module_community.viewmodel.CommunityUserViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The "liked" tab of a community user's page: the posts the user liked, paged by lastId, with the
 * like toggled in place. A like the server refuses is undone through the view model's LikeEvent.
 */
class UserLikeFragment : BaseViewDataFragment<CommunityUserViewModel>() {
    val postLists = mutableListOf<PostBean>()

    /**
     * True from a refresh request until its first page arrives; that page clears the list instead
     * of appending to it.
     */
    private var isOnRefresh = false
    /**
     * The load-more cursor, which stays -1 until a page supplies a positive lastId.
     */
    private var lastId: Long = -1L

    private val adapter: LikePostAdapter by lazy {
        LikePostAdapter(stateViewModel?.currentUserId?.value ?: 0).apply {
            setNewInstance(postLists)
            setOnItemClick(object : LikePostAdapter.OnItemViewClick() {
                override fun likePost(item: PostBean, position: Int) {
                    item.id?.let { postId ->
                        val like = if (item.liked == 1) 0 else 1
                        stateViewModel?.likeOrNotPost(postId, like, position)
                        // The row changes at once, before the server answers; onLikeEvent turns it
                        // back if the change is refused.
                        setLiked(position, like)
                    }
                }
            })
            setOnItemClickListener { _, _, position ->
                val item = postLists[position]
                ARouter.getInstance()
                    .build("/module_community/activity/PostDetailActivity")
                    .withLong("postId", item.id ?: 0)
                    .withLong("userId", stateViewModel?.currentUserId?.value ?: 0)
                    .withSerializable("postDetail", item as Serializable)
                    .navigation()
            }
        }
    }

    private lateinit var binding: FragmentUserLikeBinding

    override fun getDataBindingConfig(): DataBindingConfig {
        // These writes run before addBindingParam below reads adapter, which builds the lazy
        // adapter with currentUserId. A missing argument gives 0.
        stateViewModel?.currentUserId?.value = arguments?.getLong("USER_ID") ?: 0
        stateViewModel?.postUserId?.value = arguments?.getLong("POST_USER_ID") ?: 0
        return DataBindingConfig(R.layout.fragment_user_like, 0, null)
            .addBindingParam(BR.adapter, adapter)
    }

    override fun initObserve() {
        EventBus.getDefault().register(this)
        binding = getBinding() as FragmentUserLikeBinding
        // Set before autoRefresh, so the first page replaces the list.
        isOnRefresh = true
        binding.refresh.autoRefresh()
        stateViewModel?.userPostList?.observe(viewLifecycleOwner) {
            if (isOnRefresh) {
                // For example, a refresh page with lastId 57 empties the list, adds its posts and
                // sets the cursor to 57, so the next load more asks with 57. A page whose lastId
                // is 0 or below leaves the cursor as it was.
                lastId = -1L
                postLists.clear()
                isOnRefresh = false
            }
            it?.list?.let { list -> postLists.addAll(list) }
            if (it != null && it.lastId > 0) {
                lastId = it.lastId
            }
            adapter.notifyDataSetChanged()
        }
        stateViewModel?.finishLoad?.observe(viewLifecycleOwner) {
            if (it) {
                if (binding.refresh.isRefreshing) binding.refresh.finishRefresh()
                if (binding.refresh.isLoading) binding.refresh.finishLoadMore()
                // Reset, so that one signal ends the spinners only once.
                stateViewModel?.finishLoad?.value = false
            }
        }
        stateViewModel?.noDataState?.observe(viewLifecycleOwner) {
            // A value of -1 or below means there is no empty state to show; any other value picks
            // the tip view.
            if (it > -1) {
                activity?.let { activity -> adapter.setEmptyView(CountUtils.getUserTipView(activity, it)) }
            }
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isOnRefresh = true
                stateViewModel?.getUserPost(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                stateViewModel?.getUserPost(1, lastId)
            }
        })
    }

    private fun setLiked(position: Int, like: Int) {
        postLists.getOrNull(position)?.let {
            it.liked = like
            // For example, likeCount 5 becomes 6 on a like and 4 on an unlike, and a null count
            // stays null.
            it.likeCount = if (like == 1) it.likeCount?.plus(1) else it.likeCount?.minus(1)
            // A payload on notifyItemChanged lets the adapter redraw part of the row rather than
            // the whole row.
            adapter.notifyItemChanged(position, "COMMUNITY_LIKE")
        }
    }

    /** A post gone from the server leaves the list; a failed like or unlike is turned back. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeEvent(event: LikeEvent) {
        // The list may have been refreshed or shortened since the request, so an event whose
        // position no longer holds that post is dropped.
        if (postLists.getOrNull(event.position)?.id != event.postId) return
        when (event.result) {
            "POST_NOT_EXIST" -> {
                postLists.removeAt(event.position)
                adapter.notifyItemRemoved(event.position)
            }
            "POST_LIKE_FAIL" -> setLiked(event.position, 0)
            "POST_UNLIKE_FAIL" -> setLiked(event.position, 1)
        }
    }

    override fun onDestroyView() {
        // Pairs with the register call in initObserve, so no event reaches a fragment that has no
        // view.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
