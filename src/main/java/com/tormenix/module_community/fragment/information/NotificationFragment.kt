/*
 * Shows the community notification feed as a list of sections, with a header row that summarizes
 * new followers. Each result from newsResultList is split by the item's previous flag into a "new"
 * section kept at the top and a "previous" section kept at the end, and later pages are merged
 * into those same sections. A pull-to-refresh sets isOnRefresh so that the next result replaces
 * the list, while load-more passes the createTimestamp of the last received item as a paging
 * cursor. The isLoadFinish signal stops the spinners, and without a network an offline empty view
 * with a retry button is shown.
 */
package com.tormenix.module_community.fragment.information

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.CommunityMsgBean
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.activity.CommunityUserActivity
import com.tormenix.module_community.activity.FollowActivity
import com.tormenix.module_community.adapter.NewsAdapter
import com.tormenix.module_community.adapter.NewsInfoAdapter
import com.tormenix.module_community.bean.NoticeMsgBean
import com.tormenix.module_community.databinding.FragmentAllNotificationBinding
import com.tormenix.module_community.dialog.FastReplyDialog
import com.tormenix.module_community.util.CountUtils
import com.tormenix.module_community.viewmodel.NoticeMsgViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable

class NotificationFragment : BaseViewDataFragment<NoticeMsgViewModel>() {
    /**
     * Paging cursor, taken from the last item of the latest non-empty batch; load-more sends it,
     * while refresh sends 0 instead.
     */
    private var lastTimeStampId = 0L
    private lateinit var binding: FragmentAllNotificationBinding
    /**
     * Section rows handed to the adapter through setNewInstance; each row holds a heading string
     * and its notifications.
     */
    private val noticeMsgList = mutableListOf<NoticeMsgBean>()
    /**
     * Set by onRefresh only when a connection exists, and cleared by the next news result, which
     * then replaces the list instead of appending to it.
     */
    var isOnRefresh = false

    /**
     * Built on first access, which getDataBindingConfig triggers when it binds the adapter; this
     * instance also holds the follow header and the empty views.
     */
    private val adapter: NewsAdapter
            by lazy {
                NewsAdapter(object : NewsInfoAdapter.OnCommentClickListener {
                    override fun clickHeader(item: CommunityMsgBean) {
                        val intent = Intent(requireContext(), CommunityUserActivity::class.java)
                        val loginUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                        // Falls back to 0 when no logged-in user is stored.
                        intent.putExtra("USER_ID", loginUser?.id ?: 0L)
                        // sendUserId becomes null when it is not numeric; the Serializable? cast
                        // lets the nullable value go through putExtra's Serializable overload.
                        intent.putExtra("POST_USER_ID", ((item.sendUserId).toLongOrNull() as Serializable?))
                        intent.putExtra("POST_USER_NAME", item.sendUserName)
                        intent.putExtra("POST_USER_AVATAR", item.sendUserAvatar)
                        startActivity(intent)
                    }

                    override fun clickReply(item: CommunityMsgBean) {
                        val replyFragment = FastReplyDialog()
                        // The clicked notification is passed to the dialog under the key "args".
                        replyFragment.arguments = bundleOf("args" to item)
                        replyFragment.show(childFragmentManager, FastReplyDialog::class.simpleName)
                    }

                    override fun itemClick(item: CommunityMsgBean) {
                    }
                }).also {
                    it.setNewInstance(noticeMsgList)
                    val headerView = View.inflate(activity, R.layout.layout_notice_follow, null)
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    // 15dp on the sides and 20dp above the header.
                    layoutParams.setMargins(ConvertUtils.dp2px(15f), ConvertUtils.dp2px(20f), ConvertUtils.dp2px(15f), ConvertUtils.dp2px(0f))
                    headerView.layoutParams = layoutParams
                    it.setHeaderView(headerView)
                    // Keeps the follow header visible while the empty view is shown, so the follow
                    // entry stays reachable on an empty feed.
                    it.headerWithEmptyEnable = true
                }
            }

    override fun initObserve() {
        binding = getBinding() as FragmentAllNotificationBinding
        binding.refresh.autoRefresh()
        stateViewModel?.newsResultList?.observe(this) {
            // The empty view is set only while the list is still empty when a result arrives; the
            // adapter shows it only if nothing gets added.
            if (adapter.data.isEmpty()) {
                adapter.setEmptyView(
                    CountUtils.getTipsView(
                        requireContext(),
                        0,
                        getString(R.string.key_no_notifications),
                        true
                    )
                )
            }
            val newsList = mutableListOf<CommunityMsgBean>()
            val previousList = mutableListOf<CommunityMsgBean>()
            // Items with previous == 0 go to the new section, and any other value goes to the
            // previous section.
            it.forEach {
                if (it.previous == 0) {
                    newsList.add(it)
                } else {
                    previousList.add(it)
                }
            }
            if (isOnRefresh){
                isOnRefresh = false
                // If the first fetched item equals the first item of the top row, the refresh
                // brings nothing new and the list is kept. This also returns when both are
                // missing, as with an empty result on an empty list. On this path the cursor is
                // left unchanged.
                if (it.getOrNull(0) == adapter.data.getOrNull(0)?.newsList?.getOrNull(0)){
                    //同一条
                    return@observe
                }
                // Clearing and notifying here means that an empty refresh result still shows as an
                // empty list.
                adapter.data.clear()
                adapter.notifyDataSetChanged()
            }
            if (!it.isNullOrEmpty()) {
                // Example: a batch whose last item has createTimestamp 1700 sets the cursor to
                // 1700, while an empty batch keeps the old cursor.
                lastTimeStampId = it.last().createTimestamp
            }

            if (newsList.isNotEmpty()) {
                var hasData: NoticeMsgBean? = null
                if (adapter.data.isNotEmpty()) {
                    hasData = adapter.data[0]
                }
                // New items merge into row 0 only when that row is the new section; otherwise a
                // new section is inserted at index 0, so it stays first.
                if (hasData != null && hasData.headString == getString(R.string.key_community_new)) {
                    adapter.data[0].newsList.addAll(newsList)
                } else {
                    adapter.data.add(
                        0,
                        NoticeMsgBean(getString(R.string.key_community_new), newsList)
                    )
                }
            }

            if (previousList.isNotEmpty()) {
                var pl: NoticeMsgBean? = null
                var plIndex = -1
                if (adapter.data.isNotEmpty()) {
                    // Scans every row, so if several previous sections existed, the last one would
                    // be chosen.
                    adapter.data.forEachIndexed { index, item ->
                        if (item.headString == getString(R.string.key_community_previous)) {
                            pl = item
                            plIndex = index
                        }
                    }
                }
                // Example: rows [New(3), Previous(5)] plus a batch of 2 new and 4 previous items
                // become [New(5), Previous(9)].
                if (pl != null) {
                    adapter.data[plIndex].newsList.addAll(previousList)
                } else {
                    adapter.data.add(
                        NoticeMsgBean(
                            getString(R.string.key_community_previous),
                            previousList
                        )
                    )
                }
            }

            // The adapter is notified only when items were added. An empty batch after a cleared
            // refresh relies on the notification made when the list was cleared.
            if (newsList.isNotEmpty() || previousList.isNotEmpty()) {
                adapter.notifyDataSetChanged()
            }
        }

        stateViewModel?.newFollowCount?.observe(this) { bean ->
            adapter.headerLayout?.let {
                // Example: a total of 150 shows "99+", and a total of 42 shows "42".
                it.findViewById<TextView>(R.id.tv_follow_count)?.text =
                    if (bean.total > 99) {
                        "99+"
                    } else {
                        bean.total.toString()
                    }
                // The badge shows only for a positive total and the arrow only for exactly 0, so a
                // negative total hides both.
                it.findViewById<TextView>(R.id.tv_follow_count)?.visibility =
                    if (bean.total > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                it.findViewById<ImageView>(R.id.iv_follow_arrow)?.visibility = if (bean.total == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Glide is tied to the activity, so the avatar loads only while the fragment is
                // attached; the placeholder shows until the image arrives.
                activity?.let {it2->
                    Glide.with(it2).load(bean.avatar)
                        .placeholder(com.tormenix.module_base.R.mipmap.avater)
                        .circleCrop()
                        .into(it.findViewById(R.id.iv_follow_head))
                }

            }
        }
        stateViewModel?.isLoadFinish?.observe(this) {
            // Stops whichever indicator is running, since the same signal ends both refresh and
            // load-more.
            if (binding.refresh.isRefreshing) {
                binding.refresh.finishRefresh()
            }
            if (binding.refresh.isLoading) {
                binding.refresh.finishLoadMore()
            }
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Offline, the spinner stops at once and isOnRefresh stays false, yet both
                // requests are still sent.
                if (NetworkUtils.isConnected()) {
                    isOnRefresh = true
                } else {
                    if (binding.refresh.isRefreshing) {
                        binding.refresh.finishRefresh()
                    }
                }
                stateViewModel?.getNewFollowCount_2()
                stateViewModel?.getNewsInformation(1, 0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!NetworkUtils.isConnected()) {
                    if (binding.refresh.isLoading) {
                        binding.refresh.finishLoadMore()
                    }
                }
                // Offline, the load-more indicator is stopped first, but the request with the
                // current cursor is still made.
                stateViewModel?.getNewsInformation(1, lastTimeStampId)
            }
        })

        // Reading adapter builds it if needed, and that step runs setHeaderView, so headerLayout
        // is present here.
        adapter.headerLayout?.findViewById<View>(R.id.ll_follow)?.setOnClickListener {
            startActivity(Intent(activity, FollowActivity::class.java))
        }
        // Runs after the listeners are set, so a fragment opened without a network shows the
        // offline view instead of the plain empty view.
        if (!NetworkUtils.isConnected()) {
            loadNoNet()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches the follow count on each resume, so the header badge is updated after
        // returning to this screen.
        stateViewModel?.getNewFollowCount_2()
    }

    /**
     * Binds the view model to BR.model and the adapter to BR.adapter; reading adapter here is what
     * creates it.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_all_notification,
            BR.model,
            stateViewModel
        ).addBindingParam(BR.adapter, adapter)
    }

    fun loadNoNet() {
        if (binding.refresh.isRefreshing) {
            binding.refresh.finishRefresh()
        }

        if (binding.refresh.isLoading) {
            binding.refresh.finishLoadMore()
        }
        val view = View.inflate(activity, R.layout.layout_no_net, null)
        // Retry fetches the follow count and calls autoRefresh, which runs onRefresh and so
        // requests the news again.
        view.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
            stateViewModel?.getNewFollowCount_2()
            binding.refresh.autoRefresh()
        }
        // The old empty view is removed before the offline view takes its place.
        adapter.removeEmptyView()
        adapter.setEmptyView(view)
    }
}
