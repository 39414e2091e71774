/*
 * Shows a paged list of community posts inside a pull-to-refresh layout, fed by
 * PostListViewModel's LiveData and event flow. initObserve wires the observers and EventBus, then
 * calls showNoNetView to start the first load. A first-page load sets isOnRefresh so the next
 * allPostList emission replaces the rows instead of appending them, and later pages are requested
 * with the lastId cursor. Taps on like, follow and delete change rows at once and call the view
 * model. Server confirmations and EventBus HttpResultBean events then patch rows found by post id
 * in postLists, the list handed to the adapter through setNewInstance.
 */
package com.tormenix.module_community.fragment.frontpage

import android.animation.AnimatorSet
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.view.DialogOnListener
import com.tormenix.common.view.DialogUtil
import com.tormenix.database.bean.PostBean
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.activity.CommunityUserActivity
import com.tormenix.module_community.adapter.PostAdapter
import com.tormenix.module_community.bean.HttpResultBean
import com.tormenix.module_community.databinding.FragmentPostListBinding
import com.tormenix.module_community.event.CommunityRefreshEvent
import com.tormenix.module_community.event.FirstRefreshEvent
import com.tormenix.module_community.viewmodel.PostDetailEvent
import com.tormenix.module_community.viewmodel.PostListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

public class PostListFragment : BaseViewDataFragment<PostListViewModel>(){
    /**
     * Read from the "postType" argument; value 3 gets the no-data empty view on an empty page and
     * the offline short-circuit in refreshData1.
     */
    var postType = 0
    var userID = 0L
    var isOnRefresh = false
    /**
     * Paging cursor: -1 means no page is loaded yet, and it is only overwritten by a positive
     * lastId from a response.
     */
    var lastId = -1L
    private var binding: FragmentPostListBinding? = null
    val postLists = mutableListOf<PostBean>()
    /**
     * Built on first access, which happens in getDataBindingConfig after postType and userID are
     * read from the arguments, so PostAdapter receives the argument value of userID.
     */
    private val adapter by lazy {
        PostAdapter(userID).apply {
            setNewInstance(postLists)
            // Animated header shown while the first load runs; hideStore removes it once loading
            // finishes or when offline at start.
            storeView = View.inflate(requireActivity(),
                R.layout.layout_store_community_post, null)
            storeView?.let {
                animatorSet = Optimization4Function.getStoreAnimation(it)
                animatorSet?.start()
                addHeaderView(it)
            }
            setOnItemClick(object : PostAdapter.OnItemViewClick() {
                // Anything other than liked == 1 counts as not liked, e.g. liked null and
                // likeCount 4 sends 1 and becomes liked 1 with count 5; a null likeCount stays
                // null.
                override fun likePost(item: PostBean, position: Int) {
                    item.id?.let {
                        if (item.liked == null || item.liked != 1){
                            stateViewModel?.likeOrNotPost(it, 1)
                            item.liked = 1
                            item.likeCount = item.likeCount?.plus(1)
                        }else{
                            stateViewModel?.likeOrNotPost(it, 0)
                            item.liked = 0
                            item.likeCount = item.likeCount?.minus(1)
                        }
                        notifyItemChanged(position, "COMMUNITY_LIKE")
                    }
                }

                // A null or any nonzero followed counts as following, so the tap unfollows;
                // updateFollowed then changes every row by the same author.
                override fun followPost(item: PostBean, position: Int) {
                    item.userId?.let {
                        if (item.followed == null || item.followed != 0){
                            stateViewModel?.cancelFollowPost(it)
                            updateFollowed(it, 0)
                        } else {
                            stateViewModel?.followPost(it)
                            updateFollowed(it, 1)
                        }
                    }
                }

                // The network is checked before the dialog opens and again on confirm, because the
                // connection can drop while the dialog is shown.
                override fun deletePost(item: PostBean, position: Int) {
                    if (!NetWorkUtils.isNetworkAvailable(requireContext())) {
                        ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
                    } else {
                        item.id?.let {
                            DialogUtil.showIconTitle(activity,
                                R.drawable.ic_delete_round,
                                getString(R.string.key_community_deletePost),
                                getString(R.string.key_community_deleteConfirmation),
                                getString(com.tormenix.common.R.string.key_cancel),
                                getString(com.tormenix.common.R.string.key_delete),
                                "",
                                object : DialogOnListener {
                                    override fun onConfirm() {
                                        if (!NetWorkUtils.isNetworkAvailable(requireContext())) {
                                            ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
                                        } else {
                                            stateViewModel?.deletePost(it)
                                            postLists.remove(item)
                                            // Uses the position captured when the row was tapped.
                                            notifyItemRemoved(position)
                                        }
                                    }

                                    override fun onCancel() {
                                    }
                                })
                        }
                    }


                }

                override fun postUserView(item: PostBean) {
                    jumpPostUser(item)
                }
            })
        }
    }

    /**
     * Assigned inside the adapter's lazy block together with storeView; hideStore cancels it and
     * sets it back to null.
     */
    var animatorSet: AnimatorSet? = null
    var storeView: View? = null
    /**
     * Registers this fragment on EventBus (undone in onDestroy), attaches the LiveData observers
     * and then calls showNoNetView, which starts the first load.
     */
    override fun initObserve() {
        EventBus.getDefault().register(this)
        binding = getBinding() as FragmentPostListBinding
        stateViewModel?.allPostList?.observe(this) {
            // Example: a refresh sets isOnRefresh, so a response with 20 posts and lastId 120
            // leaves exactly those 20 rows, and the next load-more requests with 120.
            if (isOnRefresh) {
                postLists.clear()
                lastId = -1L
                isOnRefresh = false
            }
            it?.list?.let { it1 ->
                postLists.addAll(it1)
            }
            // A null or non-positive lastId keeps the previous cursor, so the next load-more
            // repeats the last request.
            if (it?.lastId !=null && it.lastId > 0L) lastId = it.lastId
            // Only type 3 sets the empty view here; for other types it is set in showNoNetView.
            if (postType == 3 && it?.list.isNullOrEmpty()){
                adapter.setEmptyView(R.layout.layout_no_data)
            }
            adapter.notifyDataSetChanged()
        }
        stateViewModel?.finishLoad?.observe(this) {
            if (it) {
                if (binding?.refresh?.isRefreshing == true) binding?.refresh?.finishRefresh()
                if (binding?.refresh?.isLoading == true) binding?.refresh?.finishLoadMore()
                // Resetting to false makes the observer fire again with false, which it ignores,
                // so each true is handled once.
                stateViewModel?.finishLoad?.value = false
                hideStore()
            }
        }
        // requestType 0 to 3 mean like, unlike, unfollow and follow, and requestResult 1 means the
        // server applied it; for 2 and 3 the postId field is passed to updateFollowed as a user
        // id.
        stateViewModel?.resultLiveData?.observe(this){ resultBean ->
            when (resultBean.requestType) {
                0 -> { //LIKE
                    if (resultBean.requestResult == 1) {
                        var postChangePosition = -1
                        // The loop does not stop at the first match, so the last row with this id
                        // is the one changed.
                        postLists.forEachIndexed { index, postBean ->
                            if (postBean.id == resultBean.postId)
                                postChangePosition = index
                        }
                        if (postChangePosition > -1) {
                            postLists[postChangePosition].liked = 1
                            postLists[postChangePosition].likeCount = postLists[postChangePosition].likeCount?.plus(1)
                            adapter.notifyItemChanged(postChangePosition, "COMMUNITY_LIKE")
                        }
                    }
                }
                1 -> { //UNLIKE
                    if (resultBean.requestResult == 1) {
                        var postChangePosition = -1
                        postLists.forEachIndexed { index, postBean ->
                            if (postBean.id == resultBean.postId)
                                postChangePosition = index
                        }
                        if (postChangePosition > -1) {
                            postLists[postChangePosition].liked = 0
                            postLists[postChangePosition].likeCount = postLists[postChangePosition].likeCount?.minus(1)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                2 -> { //UNFOLLOW
                    if (resultBean.requestResult == 1) {
                        updateFollowed(resultBean.postId, 0)
                    }
                }
                3 -> { //FOLLOW
                    if (resultBean.requestResult == 1) {
                        updateFollowed(resultBean.postId, 1)
                    }
                }
            }
        }
        stateViewModel?.deletePostId?.observe(this){
            // A positive id removes that row, and the reset to 0 makes the follow-up emission
            // skip.
            if(it > 0) {
                changeOrRemovePost(it, 0)
                stateViewModel?.deletePostId?.value = 0L
            }
        }
        showNoNetView()
        // Pull-to-refresh reloads the first page and posts the string event "COMMUNITY_GET_MSG";
        // load-more goes through showNoNetView(true), which takes the lastId paging branch.
        binding?.refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData1()
                EventBus.getDefault().post("COMMUNITY_GET_MSG")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                showNoNetView(true)
            }
        })

        //监听服务器异常问题
        viewLifecycleOwner.lifecycleScope.launch {
            val events = stateViewModel?.viewEvents ?: return@launch
            events.collect { event ->
                when(event){
                    is PostDetailEvent.GetPostListError -> {
                        if (event.error == "post_service_error"){
                            loadNoNet()
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Stops the header animation, drops the AnimatorSet and removes every header, so the header
     * cannot come back for the life of this adapter.
     */
    private fun hideStore(){
        storeView?.clearAnimation()
        animatorSet?.cancel()
        animatorSet = null
        adapter.removeAllHeaderView()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Missing arguments fall back to type 0 and user 0; these reads must come before the
        // adapter is built on the next line.
        postType = arguments?.getInt("postType", 0) ?: 0
        userID = arguments?.getLong("userId", 0L) ?: 0L
        return DataBindingConfig(R.layout.fragment_post_list, 0, null)
            .addBindingParam(BR.adapter, adapter)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    
    /**
     * autoRefresh fires the refresh listener, which leads to refreshData1.
     */
    fun refreshData() {
        binding?.rvPost?.scrollToPosition(0)
        binding?.refresh?.autoRefresh()
    }

    fun refreshData1() {
        // Set before the offline check, so an offline return leaves the flag set and the next
        // successful page still replaces the list.
        isOnRefresh = true
        if (postType == 3 && !NetworkUtils.isConnected()) {
            loadNoNet()
            ToastUtil.showCenterMsg(R.string.key_internet_error)
            return
        }
        LogUtils.d(postType)
        // -1 requests the first page.
        stateViewModel?.getPostList(postType, -1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun httpResult(httpResultBean: HttpResultBean) {
        // "COMMUNITY_POST_IS_EXIST" removes the post, while "COMMUNITY_POST_CHANGE" either
        // replaces it with a PostBean payload or, with an Int payload, counts one more comment.
        if (httpResultBean.requestType == "COMMUNITY_POST_IS_EXIST") {
            changeOrRemovePost(httpResultBean.postId, 0)
        } else if (httpResultBean.requestType == "COMMUNITY_POST_CHANGE") {
            if (httpResultBean.postBean is PostBean) {
                changeOrRemovePost(httpResultBean.postId, 1, httpResultBean.postBean as PostBean)
            }
            if (httpResultBean.postBean is Int) {
                adapter.data.forEachIndexed { index, bean ->
                    if (bean.id == httpResultBean.postId) {
                        // A null count counts as 0, so null becomes 1 and 7 becomes 8; the redraw
                        // waits for onResume.
                        bean.commentCount = (bean.commentCount ?: 0) + 1
                        delayRefreshData.add(index)
                    }
                }
            }
        }
    }

    /**
     * Row positions waiting for a redraw; a set, so repeated changes to one row redraw it once.
     */
    private var delayRefreshData = mutableSetOf<Int>()
    override fun onResume() {
        super.onResume()
        delayRefreshData.forEach {
            // Positions past the current size are skipped because rows may have been removed after
            // they were queued.
            if (it < adapter.data.size) {
                adapter.notifyItemChanged(it, it)
            }
        }
        delayRefreshData.clear()
    }

    /**
     * handleType 0 removes the row; any other value replaces it with post, and a null post or an
     * id not in the list changes nothing.
     */
    fun changeOrRemovePost(handlerPostId: Long, handleType: Int, post: PostBean? = null) {
        val postChangePosition = postLists.indexOfFirst {
            it.id == handlerPostId
        }
        if (postChangePosition > -1) {
            if (handleType == 0) {
                postLists.removeAt(postChangePosition)
                adapter.notifyItemRemoved(postChangePosition)
            } else {
                var ifFollowChange = false
                if (post != null){
                    if (post.followed != postLists[postChangePosition].followed){
                        // A null followed counts as followed here. Two positive values count as the
                        // same followed state, so nothing spreads to other rows.
                        if ((post.followed ?: 1) > 0 && (postLists[postChangePosition].followed ?: 1) > 0){

                        } else
                            run breaking@{
                                // Copies followed to every row by that author, including the
                                // changed row; ifFollowChange turns true only when another row
                                // changed, and that forces a full redraw.
                                postLists.forEachIndexed { position, postBean ->
                                    if (postBean.userId == post.userId) {
                                        postBean.followed = post.followed
                                        if (position != postChangePosition) ifFollowChange = true
                                    }
                                }
                            }
                    }
                    // Example: if the author appears at rows 2 and 5 and row 2 flips from 1 to 0,
                    // row 5 also gets 0 and the whole list redraws.
                    postLists[postChangePosition] = post
                    adapter.data[postChangePosition] = post
                    if (ifFollowChange){
                        adapter.notifyDataSetChanged()
                    } else {
                        adapter.notifyItemChanged(postChangePosition, "COMMUNITY_LIKE")
                    }
                }
            }
        }
    }

    /**
     * Offline shows the no-net view and removes the header only on the initial path. Online sets
     * the no-data empty view, then auto-refreshes when nothing is loaded and this is not a
     * load-more. Otherwise it fetches the page after lastId, e.g. a load-more with lastId -1
     * requests getPostList(type, -1).
     */
    fun showNoNetView(isLoadMore: Boolean = false) {
        if (!NetworkUtils.isConnected()) {
            loadNoNet()
            if (!isLoadMore) hideStore()
        } else {
            adapter.setEmptyView(R.layout.layout_no_data)
            LogUtils.d(postType)
            if (lastId == -1L && !isLoadMore) {
                isOnRefresh = true
                binding?.refresh?.autoRefresh()
            } else {
                stateViewModel?.getPostList(postType, lastId)
            }
        }
    }

    /**
     * Stops any running spinner and installs a no-net empty view whose tv_refresh retries through
     * refreshData1; it is skipped while no activity is attached.
     */
    fun loadNoNet() {
        if (binding?.refresh?.isRefreshing == true) binding?.refresh?.finishRefresh()
        if (binding?.refresh?.isLoading == true) binding?.refresh?.finishLoadMore()
        val activity = activity
        if (activity != null) {
            val view =
                View.inflate(activity, R.layout.layout_no_net, null)
            val tvRefresh = view.findViewById<TextView>(R.id.tv_refresh)
            tvRefresh.setOnClickListener {
                refreshData1()
            }
            adapter.removeEmptyView()
            adapter.setEmptyView(view)
        }
    }

    /**
     * state 0 stores 0 and any other value stores 1, notifying each matching row with the
     * "COMMUNITY_FOLLOW" payload.
     */
    fun updateFollowed(userId: Long, state: Int) {
        postLists.forEachIndexed { index, postBean ->
            if (postBean.userId == userId) {
                if (state == 0) postLists[index].followed = 0
                else postLists[index].followed = 1
                adapter.notifyItemChanged(index, "COMMUNITY_FOLLOW")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refreshEvent: CommunityRefreshEvent) {
        //有多个社区主页帖子列表，刷新地表列表
        LogUtils.d(refreshEvent.type)
        // A null type or one that differs from this fragment's postType is ignored.
        if (refreshEvent.type != null && postType == refreshEvent.type) refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refreshEvent: FirstRefreshEvent) {
        // Every registered instance refreshes, whatever its postType.
        refreshData()
    }

    /**
     * Needs a network and a non-null author id; passes the viewer's userID plus the author's id,
     * name and avatar, with a null avatar sent as "".
     */
    fun jumpPostUser(post: PostBean) {
        if (!NetWorkUtils.isNetworkAvailable(requireContext())) {
            ToastUtil.showCenterMsg(R.string.key_internet_error)
            return
        }
        post.userId?.let {
            val intent = Intent(requireContext(), CommunityUserActivity::class.java)
            intent.putExtra("USER_ID", userID)
            intent.putExtra("POST_USER_ID", post.userId)
            intent.putExtra("POST_USER_NAME", post.accountName)
            intent.putExtra("POST_USER_AVATAR", post.userAvatar ?: "")
            startActivity(intent)
        }
    }
}
