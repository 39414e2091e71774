/*
 * Shows the user's notifications in a pull-to-refresh list, and for tourist users shows only an
 * empty-state view with no network requests. init builds the adapter and the refresh and load-more
 * handlers, lazyLoadData asks the view model for the current page, and observer turns each
 * delivered page and each bus event into changes on dataList and the adapter. pageNum is shared by
 * refresh, load-more and the lifecycle resets. Because adapter is lateinit, init must run before
 * lazyLoadData or observer touch it.
 */
package com.tormenix.modulefeedback.fragment

import android.view.LayoutInflater
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyBean
import com.tormenix.health.getNetStateEmpty
import com.tormenix.module.base.BaseFragment
import com.tormenix.module.event.RefreshEvent
import com.tormenix.module.view.LoadingDialog
import com.tormenix.modulefeedback.activity.NotifyDetailActivity
import com.tormenix.modulefeedback.adapter.NotifyAdapter
import com.tormenix.modulefeedback.databinding.FragmentNotifyBinding
import com.tormenix.modulefeedback.viewmodel.NotifyViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class NotifyFragment : BaseFragment<FragmentNotifyBinding, NotifyViewModel>() {
    lateinit var adapter: NotifyAdapter
    /**
     * The adapter, the click handler and the bus handlers all work on this list. It is swapped for
     * a new list whenever a page arrives, and each swap is passed back to the adapter through
     * setNewInstance.
     */
    private var dataList: MutableList<NotifyBean> = mutableListOf()
    private var isDeleteStatus = false

    companion object {
        fun newInstance(): NotifyFragment = NotifyFragment()
    }

    override fun getBinding(inflater: LayoutInflater?): FragmentNotifyBinding =
        FragmentNotifyBinding.inflate(inflater!!)

    /**
     * Built on first use; stays null if the fragment has no activity at that moment.
     */
    private val loadingDialog: LoadingDialog? by lazy {
        activity?.let { LoadingDialog(it) }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        if (isTourist()) {
            // 游客模式逻辑
            adapter.setEmptyView(adapter.getNetStateEmpty(requireActivity()))
            adapter.setNewInstance(dataList)
            adapter.notifyDataSetChanged()
        } else {
            // 正常模式逻辑
            mViewModel.getNotifyList(pageNum) { adapter.setEmptyView(adapter.getNetStateEmpty(requireActivity())) }
        }
    }

    private var pageNum: Int = 1

    override fun onResume() {
        super.onResume()
        // Every return to the foreground restarts paging from the first page.
        pageNum = 1
    }

    override fun onDestroy() {
        super.onDestroy()
        pageNum = 1
    }

    override fun init() {
        adapter = NotifyAdapter()
        adapter.setNewInstance(dataList)
        adapter.setOnItemClickListener { adapter, view, position ->
            mViewModel.setOrderReading(this@NotifyFragment.adapter.data[position].orderNo)
            dataList[position].isRead = 1
            adapter.notifyDataSetChanged()
            NotifyDetailActivity.start(
                requireContext(),
                dataList[position].orderNo,
                dataList[position].isExpired
            )
        }
        binding.recycleView.adapter = adapter
        // Load-more stays off until a non-empty page arrives; see the observer.
        binding.refreshNotify.setEnableLoadMore(false)
        binding.refreshNotify.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (isTourist()) {
                    // 游客模式刷新逻辑
                    binding.refreshNotify.finishRefresh(100)
                } else {
                    // 正常模式刷新逻辑
                    pageNum = 1
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    // Tells other subscribers on the default EventBus that a refresh happened.
                    EventBus.getDefault().post(RefreshEvent())
                    mViewModel.getNotifyList(pageNum) {
                        adapter.setEmptyView(
                            adapter.getNetStateEmpty(
                                requireActivity()
                            )
                        )
                    }
                    // Ends the refresh animation after 500 ms, whether or not the request has
                    // finished.
                    binding.refreshNotify.finishRefresh(500)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (isTourist()) {
                    // 游客模式加载更多逻辑
                    binding.refreshNotify.finishLoadMore(100)
                } else {
                    // 正常模式加载更多逻辑
                    if (mViewModel.notifyListLiveData.value != null) {
                        pageNum++
                        mViewModel.getNotifyList(pageNum) {
                            // Rolls back the increment made just before, so the next attempt asks
                            // for the same page again.
                            pageNum--
                            adapter.setEmptyView(
                                adapter.getNetStateEmpty(
                                    requireActivity()
                                )
                            )
                        }
                        binding.refreshNotify.finishLoadMore(500)
                    }
                }
            }
        })
    }

    // 游客模式判断方法
    private fun isTourist(): Boolean {
        // With no stored user, the user counts as a normal user; a null tourist flag also counts
        // as false.
        val userInfo =
            AppDataBase.getInstance(mContext).userInfoDao().findUserThatMayNull() ?: return false
        return userInfo.isTourists ?: false
    }

    override fun observer() {
        super.observer()
        // Code 0 toggles delete mode on every row. Code 3 leaves delete mode and clears all
        // checks. Other codes are ignored.
        LiveEventBus.get("MULTI_DELETE", Int::class.javaObjectType).observe(viewLifecycleOwner) {
            when (it) {
                0 -> {
                    isDeleteStatus = !isDeleteStatus
                    dataList.forEach {
                        it.isDelete = isDeleteStatus
                    }
                    adapter.setEmptyView(adapter.getNetStateEmpty(requireActivity()))
                    adapter.setNewInstance(dataList)
                    adapter.notifyDataSetChanged()
                }

                3 -> {
                    isDeleteStatus = false
                    dataList.forEach {
                        it.isDelete = isDeleteStatus
                        it.isChecked = false
                    }
                    adapter.setEmptyView(adapter.getNetStateEmpty(requireActivity()))
                    adapter.setNewInstance(dataList)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        LiveEventBus.get("SET_READING", Boolean::class.javaObjectType).observe(this) {
            // Marks every loaded row as read after a read-all event.
            dataList.forEach {
                it.isRead = 1
            }
            adapter.notifyDataSetChanged()
        }
        mViewModel.notifyListLiveData.observe(viewLifecycleOwner) {

            binding.refreshNotify.finishLoadMore()
            // The delivered page replaces the list rather than being appended. For example, after
            // a load-more for page 2, only page 2's rows are shown.
            dataList = it.list as MutableList<NotifyBean>
            adapter.setEmptyView(adapter.getNetStateEmpty(requireActivity()))
            adapter.setNewInstance(dataList)
            // "N" means the server has no next page, so the footer switches to its no-more-data
            // state.
            if (it.isNextPage == "N") {
                binding.refreshNotify.finishLoadMoreWithNoMoreData()
            }
            // An empty page turns load-more off, so an empty list cannot be paged further.
            if (dataList.isNotEmpty()) {
                binding.refreshNotify.setEnableLoadMore(true)
            } else {
                binding.refreshNotify.setEnableLoadMore(false)
            }
        }
        mViewModel.isShowLoading().observe(this) {
            // The dialog is skipped silently when it could not be created.
            if (it) loadingDialog?.showLoading() else loadingDialog?.dismissLoading()
        }
    }
}
