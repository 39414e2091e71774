/*
 * Shows activity search results. Keyword events come from a view model shared at activity scope,
 * are relayed as actions to this fragment's SearchActViewModel, and that model's events are turned
 * into Search requests and list updates. Results arrive in pages: a result that is not load-more
 * replaces the list, a load-more result is appended, and hasNext sets the footer state of the
 * refresh layout. Reaching the list end sends a LoadMoreSearchData action. Tapping an item's add
 * icon opens a tracking dialog for that activity.
 */
package com.tormenix.health.act.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.bean.ActTypeBean
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.health.R
import com.tormenix.health.act.adapters.OnActAddClickListener
import com.tormenix.health.act.adapters.SearchActAdapter
import com.tormenix.health.act.dialog.showActTrackDialog
import com.tormenix.health.act.entity.SearchActClassifySelect
import com.tormenix.health.act.viewmodel.AddActEvent
import com.tormenix.health.act.viewmodel.AddActViewModel
import com.tormenix.health.act.viewmodel.SearchActAction
import com.tormenix.health.act.viewmodel.SearchActEvent
import com.tormenix.health.act.viewmodel.SearchActViewModel
import com.tormenix.health.databinding.FragmentSearchActBinding
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

class SearchActFragment : BaseViewDataFragment<SearchActViewModel>() {


    /**
     * Sent with every Search and LoadMoreSearchData action, so it filters both first pages and
     * later pages.
     */
    var searchClassify: SearchActClassifySelect? = null
    /**
     * Stays null until initViewModel runs; the collector in initObserve uses safe calls, so
     * without it keyword events are simply not received.
     */
    private var activityViewModel: AddActViewModel? = null

    /**
     * Built on first access, which is either getDataBindingConfig or a search result; it starts on
     * an empty mutable list because results are added to data in place.
     */
    private val searchAdapter by lazy {
        SearchActAdapter().apply {
            setNewInstance(ArrayList())
            addChildClickViewIds(R.id.icon_add_act)
            setEmptyView(noResultView)
            onActAddClickListener = object : OnActAddClickListener {
                override fun onItemAdd(position: Int) {
                    val actTypeBean = data[position] as ActTypeBean
                    // The item's position is used to read its ActTypeBean, which the dialog
                    // receives through the child fragment manager.
                    showActTrackDialog(childFragmentManager, actTypeBean)
                }

                override fun onDelete(position: Int) {

                }

                override fun onItemSelect(position: Int) {

                }

                override fun onLongClick(position: Int) {

                }

                override fun onItemClick(position: Int) {

                }
            }

        }
    }


    /**
     * Each read inflates a new view; it is read only once, when the adapter is first built.
     */
    private val noResultView: View
        get() = View.inflate(requireActivity(), R.layout.empty_no_search_act, null)

    override fun initViewModel() {
        super.initViewModel()
        // Activity scope means this fragment and its host share one AddActViewModel instance,
        // which is the source of the keyword events collected below.
        activityViewModel = getActivityScopeViewModel(AddActViewModel::class.java)
    }

    override fun initObserve() {
        arguments?.let {
            searchClassify = SearchActClassifySelect("", true, 0)
            LogUtils.d("initObserve params, ${searchClassify?.classifyType}, ${searchClassify?.type}, ${searchClassify?.isSelect}")
        }
        // Launched in the view lifecycle scope, so collection stops when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            activityViewModel?.viewEvents?.collect { state ->
                when (state) {
                    is AddActEvent.ChangeKeyWord -> {
                        //搜索框关键词变化
                        val text = state.keyWord
                        val isSearchAction = state.isSearchAction
                        // The keyword is not searched here. It is passed to this fragment's own
                        // view model, and a search starts only when that model emits
                        // OnKeyWordChange.
                        getStateViewModel()?.disposeIntent(
                            arrayOf(
                                SearchActAction.ChangeKeyWord(text, isSearchAction)
                            )
                        )
                    }

                    is AddActEvent.EmptySearchKW -> {
                        getStateViewModel()?.disposeIntent(
                            arrayOf(
                                SearchActAction.EmptySearchKW
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect { state ->
                when (state) {
                    is SearchActEvent.OnKeyWordChange -> {
                        LogUtils.d(
                            "OnKeyWordChange",
                            "$state, key:${state.keyNew}, isSA:${state.isSearchAction}"
                        )
                        // The Search action carries the new key, the search-action flag and the
                        // current classify selection.
                        getStateViewModel()?.disposeIntent(
                            arrayOf(
                                SearchActAction.Search(state.keyNew, state.isSearchAction, searchClassify)
                            )
                        )
                    }

                    is SearchActEvent.SearchResult -> {
                        // A fresh search drops the old rows and clears any no-more-data footer
                        // left by the previous query, so paging can start again.
                        if (!state.loadMore) {
                            searchAdapter.data.clear()
                            getBinding<FragmentSearchActBinding>()?.refresh?.let {
                                it.resetNoMoreData()
                                it.setEnableLoadMore(true)
                            }
                        }
                        state.result?.let {
                            searchAdapter.data.addAll(it)
                        }
                        // Footer state: if hasNext is true, the load-more spinner stops and paging
                        // stays on. If the first page is empty and hasNext is false, load-more is
                        // turned off and only the empty view shows. If there are rows and hasNext
                        // is false, the no-more-data footer is shown.
                        if (state.hasNext) {
                            getBinding<FragmentSearchActBinding>()?.refresh?.finishLoadMore()
                        } else {
                            if (searchAdapter.data.isEmpty()) {
                                getBinding<FragmentSearchActBinding>()?.refresh?.setEnableLoadMore(
                                    false
                                )
                            } else {
                                getBinding<FragmentSearchActBinding>()?.refresh?.finishLoadMoreWithNoMoreData()
                            }
                        }
                        // The adapter's data list was changed in place, so a full refresh is
                        // needed for the rows to show.
                        searchAdapter.notifyDataSetChanged()
                        LogUtils.d(
                            "SearchResult, sa:${state.isSearchAction}, s:${searchAdapter.data.size}, type:${searchClassify?.type}"
                        )
                    }

                    SearchActEvent.NetWorkError -> {
                        // Network errors only show a toast; the list and footer are not changed.
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }
                }
            }
        }
        getBinding<FragmentSearchActBinding>()?.let {
            it.rcySearch.addItemDecoration(
                SpacesItemDecoration(requireContext()).setParam(
                    R.color.color_eeeeee, 1, .0f, .0f
                )
            )
            it.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // This action carries only the load-more flag and the classify selection; it
                    // has no keyword.
                    getStateViewModel()?.disposeIntent(
                        arrayOf(
                            SearchActAction.LoadMoreSearchData(true, searchClassify)
                        )
                    )
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                }
            })
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // 92 and 82 are the generated binding variable ids for the view model and the adapter
        return DataBindingConfig(
            R.layout.fragment_search_act,
            92,
            getStateViewModel()
        ).addBindingParam(82, searchAdapter)
    }
}
