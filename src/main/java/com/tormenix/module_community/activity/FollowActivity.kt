/*
 * Shows the followers list, split into a new section and a previous section, with pull-to-refresh
 * and paged loading. Refresh and load-more both call the view model's getFollowInfo: refresh sends
 * a zero cursor, and load-more sends the time and user id of the last follow received. Results
 * come back through the followsList observer, which merges each batch into the adapter's grouped
 * data. isOnRefresh tells that observer whether a batch should replace the shown sections, and
 * isLoadFinish only stops the refresh and load animations. Without a network, loadNoNet puts up a
 * retry page as the empty view.
 */
package com.tormenix.module_community.activity

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.database.bean.FollowBean
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.adapter.FollowMsgAdapter
import com.tormenix.module_community.bean.FollowMsgBean
import com.tormenix.module_community.databinding.ActivityFollowBinding
import com.tormenix.module_community.util.CountUtils
import com.tormenix.module_community.viewmodel.NoticeMsgViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FollowActivity:BaseViewDataActivity<NoticeMsgViewModel>() {
    private lateinit var binding:ActivityFollowBinding
    /**
     * Paging cursor: the followTime of the last follow received, 0 until a non-empty batch
     * arrives, and sent with lastUserId on load-more.
     */
    private var lastTimeStampId=0L
    private var lastUserId=0L
    private val followMsgList= mutableListOf<FollowMsgBean>()
    /**
     * Created on first use with followMsgList as its data; the observer edits adapter.data in
     * place and then calls notifyDataSetChanged.
     */
    private val adapter by lazy {
        FollowMsgAdapter().apply {
            setNewInstance(followMsgList)
        }
    }
    /**
     * Set by onRefresh only while connected and cleared by the next followsList batch, which then
     * replaces the shown sections instead of appending to them.
     */
    var isOnRefresh=false
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_follow,0,null)
            .addBindingParam(BR.adapter,adapter)
    }

    override fun initObserve() {
        binding = getBinding<ActivityFollowBinding>()!!
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        binding.refresh.autoRefresh()
        stateViewModel?.followsList?.observe(this){
            if (binding.refresh.isRefreshing){
                binding.refresh.finishRefresh()
            }
            if (binding.refresh.isLoading){
                binding.refresh.finishLoadMore()
            }
            // Checked before the batch is merged, so the no-followers tip is installed whenever
            // the list was empty when this batch arrived, even if the batch then fills it.
            if (adapter.data.isEmpty()){
                adapter.setEmptyView(CountUtils.getTipsView(this,0,getString(R.string.key_no_followers),true))
            }
            it?.let {list->
                if (binding.refresh.isRefreshing){
                    binding.refresh.finishRefresh()
                }
                if (binding.refresh.isLoading){
                    binding.refresh.finishLoadMore()
                }
                // Split on previous: 0 goes to the new section and any other value to the previous
                // section. For example, previous values 0, 1, 1 on an empty list give a new
                // section of one at index 0 and a previous section of two after it.
                val newFollows= mutableListOf<FollowBean>()
                val previousFollows= mutableListOf<FollowBean>()
                list.forEach { follows->
                    if (follows.previous==0){
                        newFollows.add(follows)
                    }else{
                        previousFollows.add(follows)
                    }
                }
                if (isOnRefresh){
                    isOnRefresh=false
                   // The first follow of the first section, or null when nothing is shown; it is
                   // compared with equals against the first follow of the fresh batch.
                   val followTop= if (adapter.data.isEmpty()||adapter.data[0].followsList.isEmpty()){
                        null
                    }else {
                        adapter.data[0].followsList[0]
                    }
                    // Same first entry as already shown: keep the current list
                    if (list.isEmpty()||list[0]==followTop){
                        // Returning here also skips the cursor update, so load-more goes on from
                        // the existing cursor; an empty refresh batch likewise leaves the shown
                        // list untouched.
                        return@observe
                    }
                    // Clearing only after the comparison means a refresh that finds different data
                    // rebuilds the sections from this batch alone.
                    adapter.data.clear()
                }
                if (list.isNotEmpty()){
                    // The last follow of each batch becomes the paging cursor that onLoadMore
                    // sends; an empty batch, or a refresh that keeps the shown list, leaves it.
                    lastTimeStampId=list.last().followTime
                    lastUserId=list.last().userId
                }
                if (newFollows.isNotEmpty()){
                    val firstHead=if (adapter.data.isNotEmpty()){
                        adapter.data[0]
                    }else{
                        null
                    }
                    // New follows join the first section only if it is already the new section;
                    // otherwise a new section is inserted at index 0 so it stays above previous.
                    if (firstHead==null|| firstHead.headString!=getString(R.string.key_community_new)){
                        adapter.data.add(0, FollowMsgBean(getString(R.string.key_community_new),newFollows))
                    }else{
                        adapter.data[0].followsList.addAll(newFollows)
                    }
                }
                if (previousFollows.isNotEmpty()){
                    var head:FollowMsgBean?=null
                    var headIn=-1
                    // Scans every section and keeps the last one titled previous; if none exists,
                    // the batch becomes a new section appended at the end.
                    adapter.data.forEachIndexed { index, follow ->
                        if (follow.headString==getString(R.string.key_community_previous)){
                            head=follow
                            headIn=index
                        }
                    }
                    if (head!=null){
                        adapter.data[headIn].followsList.addAll(previousFollows)
                    }else{
                        adapter.data.add( FollowMsgBean(getString(R.string.key_community_previous),previousFollows))
                    }
                }
                if (newFollows.isNotEmpty()||previousFollows.isNotEmpty()){
                    adapter.notifyDataSetChanged()
                }
            }

        }
        // Only stops whichever animation is running; the list is left as it is.
        stateViewModel?.isLoadFinish?.observe(this){
            if (binding.refresh.isRefreshing){
                binding.refresh.finishRefresh()
            }
            if (binding.refresh.isLoading){
                binding.refresh.finishLoadMore()
            }
        }
        binding.refresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (NetworkUtils.isConnected()){
                    isOnRefresh=true
                }else{
                    if (binding.refresh.isRefreshing){
                        binding.refresh.finishRefresh()
                    }
                }
                // Runs even when offline; because isOnRefresh stays false then, any result is
                // merged rather than replacing the list.
                stateViewModel?.getFollowInfo(0,0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!NetworkUtils.isConnected()){
                    if (binding.refresh.isLoading){
                        binding.refresh.finishLoadMore()
                    }
                }
                // Sends the cursor from the last non-empty batch, or 0 and 0 if none has arrived
                // yet.
                stateViewModel?.getFollowInfo(lastTimeStampId,lastUserId)
            }

        })

        binding.ivBack.setOnClickListener {
            finish()
        }
        if (!NetworkUtils.isConnected()){
            loadNoNet()
        }
    }

    fun loadNoNet(){
        if (binding.refresh.isRefreshing){
            binding.refresh.finishRefresh()
        }
        if (binding.refresh.isLoading){
            binding.refresh.finishLoadMore()
        }
        // Retry page: its button starts a refresh and, if connected by then, restores the
        // no-followers tip as the empty view.
        val view=View.inflate(this,R.layout.layout_no_net,null)
        view.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
            binding.refresh.autoRefresh()
            if (NetworkUtils.isConnected()){
                adapter.removeEmptyView()
                adapter.setEmptyView(CountUtils.getTipsView(this,0,getString(R.string.key_no_followers),true))
            }
        }
        // Removing first makes this page replace whatever empty view was set before.
        adapter.removeEmptyView()
        adapter.setEmptyView(view)
    }

}
