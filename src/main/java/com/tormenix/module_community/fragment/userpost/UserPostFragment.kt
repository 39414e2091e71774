/*
 * Shows one user's community posts in a pull-to-refresh list that pages by the id of the last
 * loaded post, and keeps postLists in step with the adapter. CommunityUserViewModel supplies
 * pages, load-finished signals and empty states. PostListViewModel sends like, follow and delete
 * requests, and their results come back through resultLiveData and deletePostId. Item clicks
 * change postLists at once and rebind single rows with payload strings, while changeOrRemovePost
 * removes a post by id or replaces it with an edited copy. getDataBindingConfig must run before
 * the adapter is first read, and initObserve registers with EventBus so a POST_SUCCESS string
 * reloads the list until onDestroy unregisters it.
 */
package com.tormenix.module_community.fragment.userpost

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.view.DialogOnListener
import com.tormenix.common.view.DialogUtil
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.PostBean
import com.tormenix.database.daoEntity.User
import com.tormenix.health.fragmentGetFragmentScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.activity.startCreatePost
import com.tormenix.module_community.adapter.PostAdapter
import com.tormenix.module_community.bean.HttpResultBean
import com.tormenix.module_community.databinding.FragmentUserPostBinding
import com.tormenix.module_community.util.CountUtils
import com.tormenix.module_community.viewmodel.CommunityUserViewModel
import com.tormenix.module_community.viewmodel.PostListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserPostFragment : BaseViewDataFragment<CommunityUserViewModel>() {
    /**
     * The adapter is given this same list through setNewInstance, so each add, remove or replace
     * here must be followed by a notify call on the adapter.
     */
    val postLists = mutableListOf<PostBean>()

    /**
     * Set by onRefresh and used by the next page that reaches the userPostList observer, which
     * then drops the old rows before appending the new ones.
     */
    private var isOnRefresh = false

    lateinit var postViewModel: PostListViewModel

    private lateinit var user: User
    /**
     * Paging cursor, -1 until a page brings one. The observer stores a response's lastId only when
     * it is above zero, and onLoadMore passes it back, so a page ending with lastId 57 makes the
     * next load-more call getUserPost(0, 57).
     */
    private var lastId: Long = -1L

    private val adapter: PostAdapter by lazy {
        // Built lazily, so the current user id is read on first access. getDataBindingConfig
        // stores that id before it touches the adapter, and a missing id gives 0.
        PostAdapter(stateViewModel?.currentUserId?.value ?: 0).apply postAdapter@{
            setNewInstance(postLists)
            setOnItemClick(object : PostAdapter.OnItemViewClick() {
                override fun followPost(item: PostBean, position: Int) {
                    // Nothing happens for a post with no author id. Otherwise the request is sent
                    // and every row by the same author is flipped at once, before the server
                    // answers.
                    item.userId?.apply {
                        val userId = this
                        if (item.followed == 0) {//不关注
                            postViewModel.followPost(this)
                            updateFollowed(userId, 1)
                        } else {//关注
                            postViewModel.cancelFollowPost(this)
                            updateFollowed(userId, 0)
                        }
                    }
                }

                override fun likePost(item: PostBean, position: Int) {
                    item.id?.apply {
                        // A null liked value counts as not liked. The count changes only when
                        // likeCount is non-null, and the payload lets the adapter rebind just the
                        // like part of the row.
                        if (item.liked == null || item.liked != 1) {
                            postViewModel.likeOrNotPost(this, 1)
                            item.liked = 1
                            item.likeCount = item.likeCount?.plus(1)
                        } else {
                            postViewModel.likeOrNotPost(this, 0)
                            item.liked = 0
                            item.likeCount = item.likeCount?.minus(1)
                        }
                        this@postAdapter.notifyItemChanged(position, "COMMUNITY_LIKE")
                    }
                }

                override fun deletePost(item: PostBean, position: Int) {
                    // Checked here so no dialog opens while offline, and again in onConfirm
                    // because the connection can drop while the dialog is open.
                    if (!NetWorkUtils.isNetworkAvailable(requireContext())) {
                        ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
                        return
                    }
                    item.id?.apply {
                        val postId = this
                        DialogUtil.showIconTitle(
                            activity,
                            R.drawable.ic_delete_round,
                            getString(R.string.key_community_deletePost),
                            getString(R.string.key_community_deleteConfirmation),
                            getString(com.tormenix.common.R.string.key_cancel),
                            getString(com.tormenix.common.R.string.key_delete),
                            "",
                            object : DialogOnListener {
                                override fun onCancel() {

                                }

                                override fun onConfirm() {
                                    if (!NetWorkUtils.isNetworkAvailable(requireContext())) {
                                        ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
                                        return
                                    }
                                    postViewModel.deletePost(postId)
                                    // The post is removed from the list once the deleted id
                                    // arrives in the deletePostId observer.
                                }
                            }
                        )
                    }
                }

                override fun postUserView(item: PostBean) {
                    // Opens the detail screen with the post id, the viewing user and the whole
                    // bean. The cast throws ClassCastException if PostBean is not Serializable.
                    ARouter.getInstance()
                        .build("/module_community/activity/PostDetailActivity")
                        .withLong("postId", item.id ?: 0)
                        .withLong("userId", stateViewModel?.currentUserId?.value ?: 0)
                        .withSerializable("postDetail", item as Serializable)
                        .navigation()
                }
            })
        }
    }

    private lateinit var binding: FragmentUserPostBinding
    override fun initViewModel() {
        super.initViewModel()
        postViewModel = fragmentGetFragmentScopeViewModel(PostListViewModel::class.java)
        // findUser must return a stored user here, because a null result throws
        // NullPointerException and stops view model setup.
        user = AppDataBase.getInstance(requireContext()).userInfoDao().findUser()!!
    }

    override fun initObserve() {
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        binding = getBinding() as FragmentUserPostBinding
        // Requests the first page by starting the refresh animation, which leads to the onRefresh
        // callback set below.
        binding.refresh.autoRefresh()
        stateViewModel?.userPostList?.observe(this) {
            // On a refresh the cursor and the rows are reset before the new page is appended. On
            // load-more the page is added after the existing rows.
            if (isOnRefresh) {
                lastId = -1L
                postLists.clear()
                isOnRefresh = false
            }
            it?.list?.apply {
                postLists.addAll(this)
            }
            if (it != null && it.lastId > 0) {
                lastId = it.lastId
            }
            adapter.notifyDataSetChanged()
        }

        // Ends whichever indicator is running, then writes false back so the same LiveData can
        // signal true again for the next load.
        stateViewModel?.finishLoad?.observe(this) {
            if (it) {
                if (binding.refresh.isRefreshing) {
                    binding.refresh.finishRefresh()
                }
                if (binding.refresh.isLoading) {
                    binding.refresh.finishLoadMore()
                }
                stateViewModel?.finishLoad?.value = false
            }
        }
        stateViewModel?.noDataState?.observe(this) {
            // -1 means no empty state. Other values are passed to CountUtils to build the empty
            // view, and its goPost button opens the post editor.
            if (it > -1) {
                activity?.apply {
                    val view =
                        CountUtils.getUserTipView(this, it)
                    view.findViewById<TextView>(R.id.goPost).setOnClickListener {
                        startCreatePost(requireActivity(), 2)
                    }
                    adapter.setEmptyView(view)
                }
            }
        }

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Both calls pass 0 as the first argument, and only load-more adds the cursor.
                isOnRefresh = true
                stateViewModel?.getUserPost(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                stateViewModel?.getUserPost(0, lastId)
            }

        })

        postViewModel.resultLiveData?.observe(this) {
            // Type 0 marks the matching post liked and adds one to its count, and type 1 marks it
            // not liked and subtracts one. Each acts only when requestResult is 1 and the post is
            // still in the list.
            when (it.requestType) {
                0 -> {
                    if (it.requestResult == 1) {
                        var findIndex = -1
                        postLists.forEachIndexed { index, postBean ->
                            if (postBean.id == it.postId) {
                                findIndex = index
                                return@forEachIndexed
                            }
                        }
                        if (findIndex > -1) {
                            postLists[findIndex].liked = 1
                            postLists[findIndex].likeCount =
                                postLists[findIndex].likeCount?.plus(1)
                            adapter.notifyItemChanged(findIndex, "COMMUNITY_LIKE")
                        }
                    }
                }
                1 -> {
                    if (it.requestResult == 1) {
                        var findIndex = -1
                        postLists.forEachIndexed { index, postBean ->
                            if (postBean.id == it.postId) {
                                findIndex = index
                                return@forEachIndexed
                            }
                        }
                        if (findIndex > -1) {
                            postLists[findIndex].liked = 0
                            postLists[findIndex].likeCount =
                                postLists[findIndex].likeCount?.minus(1)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                // Here postId is used as an author id: type 2 sets followed to 0 and type 3 sets
                // it to 1 for every post by that author.
                2, 3 -> {
                    if (it.requestResult == 1) {
                        updateFollowed(
                            it.postId,
                            if (it.requestType == 2) 0 else 1
                        )
                    }
                }
            }
        }

        postViewModel.deletePostId?.observe(this) {
            // Zero means no deletion is pending. Writing 0 back keeps a later re-observe from
            // removing the same post again.
            if (it > 0) {
                changeOrRemovePost(it, 0)
                postViewModel.deletePostId?.value = 0
            }
        }
    }

    /**
     * Sets followed on every post by the given author, so one follow click updates all of that
     * author's rows. Any state other than 0 is stored as 1.
     */
    fun updateFollowed(postUserId: Long, state: Int) {
        postLists.forEachIndexed { index, postBean ->
            if (postBean.userId == postUserId) {
                if (state == 0) {
                    postLists[index].followed = 0
                } else {
                    postLists[index].followed = 1
                }
                this@UserPostFragment.adapter.notifyItemChanged(index, "COMMUNITY_FOLLOW")
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Runs before the adapter is first read below, so the lazy adapter receives this user id.
        // Bundle.getLong returns 0 when the key is missing.
        stateViewModel?.currentUserId?.value =
            arguments?.getLong("USER_ID") ?: 0
        stateViewModel?.postUserId?.value = arguments?.getLong("POST_USER_ID") ?: 0

        return DataBindingConfig(R.layout.fragment_user_post, 0, null)
            .addBindingParam(BR.adapter, adapter)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postSuccessListener(typeStr: String) {
        if (typeStr == "POST_SUCCESS") {
            binding.refresh.autoRefresh()
        }
    }

    /**
     * handleType 0 removes the post with this id. Any other type replaces it with postBean, and
     * does nothing when postBean is null.
     */
    fun changeOrRemovePost(
        handlerPostId: Long,
        handleType: Int,
        postBean: PostBean? = null
    ) {

        val findIndex = postLists.indexOfFirst { it.id == handlerPostId }
        // A removal on an empty list reloads from the server, and the search that follows finds
        // nothing.
        if (handleType == 0 && postLists.size == 0) {
            binding.refresh.autoRefresh()
        }
        if (findIndex > -1) {
            if (handleType == 0) {
                // Posts the removed id to EventBus subscribers before the row is dropped.
                EventBus.getDefault()
                    .post(
                        HttpResultBean(
                            "COMMUNITY_POST_IS_EXIST",
                            handlerPostId, 0, 0
                        )
                    )
                // Removing the last row switches to the empty view. The state is 1 when the
                // viewer's id equals the list owner's id and 2 otherwise, and the noDataState
                // observer turns it into the tip view.
                if (postLists.size == 1) {
                    postLists.removeAt(findIndex)
                    adapter.notifyDataSetChanged()
                    stateViewModel?.noDataState?.value =
                        if (stateViewModel?.currentUserId?.value == stateViewModel?.postUserId?.value) 1 else 2
                } else {
                    postLists.removeAt(findIndex)
                    adapter.notifyItemRemoved(findIndex)
                }
            } else if (postBean != null) {
                var shouldUpdate = false

                if (postBean.followed != postLists[findIndex].followed) {//关注状态不一致，遍历全部修改
                    // A difference between two followed values that are both above zero (a null
                    // counts as followed) is not a real change, so the list-wide update is skipped.
                    if (!((postBean.followed ?: 1) > 0 && (postLists[findIndex].followed ?: 1) > 0)//过滤掉都为已关注的
                    ) {
                        // Copies the new follow state onto every post by the same author.
                        // shouldUpdate becomes true only if some other row changed, which then
                        // needs a full rebind.
                        postLists.forEachIndexed { index, mPostBean ->
                            if (mPostBean.userId == postBean.userId) {
                                mPostBean.followed = postBean.followed
                                if (index != findIndex) {
                                    shouldUpdate = true
                                }
                            }
                        }
                    }
                }
                postLists[findIndex] = postBean
                adapter.data[findIndex] = postBean
                // A change to one row gets a payload rebind, and changes spread over other rows by
                // the same author rebind the whole list.
                if (shouldUpdate) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemChanged(findIndex, "COMMUNITY_LIKE")
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops postSuccessListener from getting events after the fragment is destroyed.
        EventBus.getDefault().unregister(this)

    }

}
