/*
 * Shows one tab's page of food search results, fed by events from the activity-scoped
 * AddFoodViewModel that the host shares with every page. Keyword and tab events from that model
 * become intents on this page's own view model. That model's events then trigger searches, or fill
 * the adapter and the refresh footer. Each page compares its fixed fragmentPos with currFrgPos,
 * the tab last announced, to decide whether keyword events apply to it. Item taps and plus-button
 * taps send intents back to the activity model, which opens a detail page or an add dialog.
 */
package com.tormenix.foodscale.fragment

import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.bean.ResNatureScaleFoodBean
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.SearchFoodAdapter
import com.tormenix.foodscale.databinding.FragmentSearchFoodBinding
import com.tormenix.foodscale.entity.FoodWeightParamsBean
import com.tormenix.foodscale.entity.SearchClassifySelect
import com.tormenix.foodscale.utils.LogEventUtils
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.foodscale.viewmodel.AddFoodAction
import com.tormenix.foodscale.viewmodel.AddFoodEvent
import com.tormenix.foodscale.viewmodel.AddFoodViewModel
import com.tormenix.foodscale.viewmodel.SearchFoodAction
import com.tormenix.foodscale.viewmodel.SearchFoodEvent
import com.tormenix.foodscale.viewmodel.SearchFoodViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

class SearchFoodFragment : BaseViewDataFragment<SearchFoodViewModel>() {

    /**
     * Tab index of this page, read from the "params" argument; defaults to 0.
     */
    private var fragmentPos = 0
    /**
     * Tab last named by an OnFragmentTypeChange event. It starts at 0, so until such an event
     * arrives only the page with fragmentPos 0 answers keyword events.
     */
    private var currFrgPos = 0
    private var activityViewModel: AddFoodViewModel? = null

    /**
     * Sent with every search. type == 1 sets the boolean flag passed with food data, and type ==
     * -1 blocks the automatic tab change.
     */
    private var searchClassify: SearchClassifySelect? = null

    /**
     * Lazy, because building the empty view calls requireActivity, so first access must come after
     * the fragment is attached.
     */
    private val searchAdapter: SearchFoodAdapter by lazy {
        val adapter = SearchFoodAdapter()
        adapter.setNewInstance(arrayListOf())
        // Only taps on this child id reach the child click listener below.
        adapter.addChildClickViewIds(R.id.icon_add_food)
        adapter.setEmptyView(getNoResultFoodView())
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.icon_add_food -> {
                    LogEventUtils.analyticsPlusButton("search-result-plus")
                    // The item is read when the runnable fires 200 ms later, not at tap time, so
                    // it uses whatever list the adapter holds then.
                    Handler().postDelayed({
                        val food = adapter.data[position]
                        val data = food as ResNatureScaleFoodBean
                        // A null or empty energyDesc gives 0.0, "52" gives 52.0, and a non-numeric
                        // string throws NumberFormatException.
                        val kcal = if (TextUtils.isEmpty(data.energyDesc)) 0.0 else data.energyDesc?.toDouble() ?: 0.0
                        activityViewModel?.disposeIntent(
                            AddFoodAction.ShowFoodAddDialog(
                                FoodWeightParamsBean(
                                    data.thirdFoodId,
                                    data.name,
                                    kcal,
                                    100.0,
                                    TuyaNatureScaleUnit.getUnitByStrUnit(data.foodUnit).unit,
                                    null,
                                    null,
                                    NatureScaleUtils.getLocalFoodSearchVersion(),
                                    NatureScaleUtils.getCountryCode(),
                                    data.thumbnailUrl,
                                    searchClassify?.type == 1,
                                )
                            ))
                    },200)
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            if(position<0 || position >= adapter.data.size) return@setOnItemClickListener
            val data = adapter.data[position] as ResNatureScaleFoodBean
            // A null foodUnit falls back to grams here; the plus-button path passes foodUnit to
            // getUnitByStrUnit unchanged.
            val unit = (if(data.foodUnit == null) TuyaNatureScaleUnit.UNIT_G else TuyaNatureScaleUnit.getUnitByStrUnit(data.foodUnit!!)).unit
            activityViewModel?.disposeIntent(AddFoodAction.RouteToFoodDetailPage(
                data.thirdFoodId,
                data.name,
                unit,
                if (TextUtils.isEmpty(data.energyDesc)) 0.0
                        else data.energyDesc?.toDouble() ?: 0.0,
                100.0,
                searchClassify?.type == 1,
                data.thumbnailUrl,
            ))
        }
        adapter
    }

    fun getSearchClassify(): SearchClassifySelect? = searchClassify

    /**
     * Affects only searches started afterwards; the rows already shown stay as they are.
     */
    fun setSearchClassify(classify: SearchClassifySelect?) {
        searchClassify = classify
    }

    /**
     * Inflated without a parent; requireActivity throws if the fragment is detached.
     */
    private fun getNoResultFoodView(): View {
        return View.inflate(
            requireActivity(),
            R.layout.empty_no_search_result,
            null
        )
    }

    override fun initViewModel() {
        super.initViewModel()
        // The same instance is used by the host and by every search page, so they all receive the
        // same events.
        activityViewModel = getActivityScopeViewModel(AddFoodViewModel::class.java)
    }

    override fun initObserve() {
        arguments?.let {
            fragmentPos = it.getInt("params", 0)
            val pSearchClassify = it.getSerializable("params1") as? SearchClassifySelect
            // With no classify argument, the page uses the common-food label, false and type 0.
            searchClassify = pSearchClassify ?: SearchClassifySelect(getString(R.string.key_food_common), false, 0)
            val classifyType = searchClassify?.classifyType
            val type = searchClassify?.type
            val isSelect = searchClassify?.isSelect
            LogUtils.d("SearchFoodFragment params, $fragmentPos, $pSearchClassify, $classifyType, $type, $isSelect")
        }

        //监听搜索框输入
        viewLifecycleOwner.lifecycleScope.launch {
            // ChangeSearchResultFragment reaches every page, while keyword changes are handled
            // only by the page whose index matches the current tab.
            activityViewModel?.viewEvents?.collect {
                when(it) {
                    is AddFoodEvent.ChangeSearchResultFragment -> {
                        stateViewModel?.disposeIntent(SearchFoodAction.ChangeFragmentType(it.type, it.keyWord))
                    }
                    is AddFoodEvent.ChangeKeyWord -> {
                        if(currFrgPos == fragmentPos)
                            stateViewModel?.disposeIntent(SearchFoodAction.ChangeKeyWord(it.keyWord, it.isSearchAction))
                    }
                    is AddFoodEvent.EmptySearchKW -> {
                        if(currFrgPos == fragmentPos)
                            stateViewModel?.disposeIntent(SearchFoodAction.EmptySearchKW)
                    }
                    else -> {}
                }
            }
        }

        //监听viewmodel event
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when(it) {
                    //改变tab 或 改变关键字
                    is SearchFoodEvent.OnFragmentTypeChange -> {
                        // Always updates currFrgPos, even when this page does not search.
                        onFragmentTypeChange(it.type, it.keyNew, it.keyCurr)
                    }
                    //触发搜索
                    is SearchFoodEvent.OnKeyWordChange -> {
                        LogUtils.dTag("searchfood","$it, key:${it.keyNew}, isSA:${it.isSearchAction}")
                        // The page's classify is attached so the search covers this tab's
                        // category.
                        stateViewModel?.disposeIntent(SearchFoodAction.Search(it.keyNew, it.isSearchAction, searchClassify))
                    }
                    //搜索结果
                    is SearchFoodEvent.SearchResult -> {
                        // A fresh search replaces the list and re-arms load-more; a load-more
                        // result is appended instead.
                        if(!it.loadMore) {
                            searchAdapter.data.clear()
                            (getBinding() as FragmentSearchFoodBinding?)?.refresh?.apply {
                                resetNoMoreData()
                                setEnableLoadMore(true)
                            }
                        }
                        it.result?.let { list ->
                            searchAdapter.data.addAll(list)
                        }
                        // More pages just ends the spinner; an empty list disables load-more so
                        // the empty view stands alone; otherwise the footer shows that nothing
                        // more remains.
                        if (it.hasNext) {
                            (getBinding() as FragmentSearchFoodBinding?)?.refresh?.finishLoadMore()
                        } else if(searchAdapter.data.isEmpty()) {
                            (getBinding() as FragmentSearchFoodBinding?)?.refresh?.setEnableLoadMore(false)
                        } else {
                            (getBinding() as FragmentSearchFoodBinding?)?.refresh?.finishLoadMoreWithNoMoreData()
                        }
                        // The list is changed in place, so the whole adapter is refreshed.
                        searchAdapter.notifyDataSetChanged()
                        //条目为0的情况，切换tab
                        LogUtils.d("SearchResult, sa:${it.isSearchAction}, s:${searchAdapter.data.size}, cPos:$currFrgPos, type:${searchClassify?.type}")
                        // Example: a typed search on tab 0 returns nothing, so the activity is
                        // asked to switch tab; pages on other tabs never trigger this.
                        if(it.isSearchAction && searchAdapter.data.size < 1 && currFrgPos == 0) {
                            // Leaves only this event's handling; collection continues for later
                            // events.
                            if(searchClassify?.type == -1) return@collect

                            activityViewModel?.disposeIntent(AddFoodAction.AutoChangeTab)
                        }
                    }
                    SearchFoodEvent.NetWorkError -> {
                        // The list is left unchanged on a network error.
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }
                }
            }
        }
        // A page is made when it is first shown, which may come after the keyword's one-off event
        // (sent 100 ms on) has passed with no one to take it, so the new page searches the keyword.
        activityViewModel?.keyWord?.takeIf { it.isNotEmpty() }?.let { stateViewModel?.disposeIntent(SearchFoodAction.ChangeFragmentType(fragmentPos, it)) }
        (getBinding() as FragmentSearchFoodBinding?)?.rcySearch?.run {
            // Adds a row divider drawn in color_eeeeee, with the given size values.
            addItemDecoration(
                SpacesItemDecoration(requireContext())
                    .setParam(
                        R.color.color_eeeeee,
                        1,
                        20f,
                        20f
                    )
            )
        }
        (getBinding() as FragmentSearchFoodBinding?)?.refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            // Pull-to-refresh does nothing; new results come only from keyword events.
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests the next page for this page's classify; the result arrives as
                // SearchResult with loadMore set.
                stateViewModel?.disposeIntent(SearchFoodAction.LoadMoreSearchData(true, searchClassify))
            }

        })
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Exposes the view model as BR.state and the adapter as BR.searchAdapter to the layout;
        // touching searchAdapter here creates it.
        return DataBindingConfig(R.layout.fragment_search_food,BR.state,stateViewModel)
            .addBindingParam(BR.searchAdapter,searchAdapter)
    }

    /**
     * Searches only when this page is the target tab and the keyword changed or the list is empty.
     * Example: page 1 showing "apple" gets type 1 with "apple" twice and skips the search; with
     * "rice" it searches. keyNew!! throws if keyNew is null when that holds.
     */
    private fun onFragmentTypeChange(type: Int, keyNew: String?, keyCurr: String?) {
        LogUtils.dTag("searchfood","frg type:$fragmentPos, in type:$type, kcurr:$keyCurr, kn:$keyNew")
        if(fragmentPos == type
            && (keyNew != keyCurr || searchAdapter.data.size < 1)
        ) {
            stateViewModel?.disposeIntent(SearchFoodAction.Search(keyNew!!, false, searchClassify))

        }
        // Every page records the new current tab, which gates the keyword handlers above.
        currFrgPos = type
    }

    override fun onPause() {
        // Adds no behaviour beyond the base class.
        super.onPause()
    }
}
