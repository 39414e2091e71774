/*
 * Shows the user's favorite foods as a list on the add-food screen, with a header for select-all
 * and sort order and an empty view when there are none. Row taps open a food's detail page or ask
 * the host screen to show its add dialog, and long presses start a multi-select delete mode. User
 * actions go as intents to two view models: this fragment's own FavoriteFoodViewModel (list,
 * selection, sort, deletion) and the activity-scoped AddFoodViewModel (keyboard, delete mode, page
 * switching). The fragment reacts to the events each one emits. EventBus events and the sort-mode
 * LiveData keep the list and header label current.
 */
package com.tormenix.foodscale.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.view.CommonDialog
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.activity.FoodDetailActivity
import com.tormenix.foodscale.adapter.FavoriteFoodAdapter
import com.tormenix.foodscale.databinding.FragmentFavoriteFoodBinding
import com.tormenix.foodscale.databinding.HeaderFavoriteFoodBinding
import com.tormenix.foodscale.dialog.FoodSortDialog
import com.tormenix.foodscale.entity.FoodWeightParamsBean
import com.tormenix.foodscale.entity.NatureScaleDetailPageType
import com.tormenix.foodscale.entity.NotifyServerData
import com.tormenix.foodscale.event.FavoriteFoodListUpdateEvent
import com.tormenix.foodscale.event.FoodDetailRefreshFavoriteEvent
import com.tormenix.foodscale.event.RefreshCommonFoodListEvent
import com.tormenix.foodscale.utils.LogEventUtils
import com.tormenix.foodscale.viewmodel.AddFoodAction
import com.tormenix.foodscale.viewmodel.AddFoodEvent
import com.tormenix.foodscale.viewmodel.AddFoodViewModel
import com.tormenix.foodscale.viewmodel.FavoriteFoodAction
import com.tormenix.foodscale.viewmodel.FavoriteFoodEvent
import com.tormenix.foodscale.viewmodel.FavoriteFoodViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.naturescale.NatureScaleFoodSortMode
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 收藏食物
 */
class FavoriteFoodFragment : BaseViewDataFragment<FavoriteFoodViewModel>() {

    /**
     * Activity-scoped model shared with the host screen. It is null until initViewModel runs, and
     * every use goes through a null-safe call, so actions sent before then are silently skipped.
     */
    private var activityViewModel: AddFoodViewModel? = null
    /**
     * Null when inflation failed in getFavoriteHeaderView; every header update then does nothing.
     */
    private var favoriteHeadBinding: HeaderFavoriteFoodBinding? = null
    private var favoriteFoodSortDialog: FoodSortDialog? = null
    /**
     * Built lazily on first access, which getDataBindingConfig triggers. The empty view and header
     * are inflated at that point, so the fragment must already be attached to an activity.
     */
    private val mAdapter by lazy {
        FavoriteFoodAdapter().apply {
            setEmptyView(getNoFavoriteFoodView())
            val favoriteHeaderView = getFavoriteHeaderView()
            favoriteHeaderView?.let {
                addHeaderView(it)
            }
            headerWithEmptyEnable = false
            onFavoriteFoodClickListener = object : FavoriteFoodAdapter.OnFavoriteFoodClickListener {
                override fun onItemClick(position: Int) {
                    // The listener receives data indices, not adapter positions (onItemSelect adds
                    // headerLayoutCount itself), so out-of-range indices are ignored.
                    if (position >= 0 && position < data.size) {
                        val item = data[position]
                        LogEventUtils.analyticsEnterFoodDetail("add-food-favorite")
                        activityViewModel?.disposeIntent(AddFoodAction.HideKeyboard)
                        // The detail page opens at a 100 g reference amount with the item's
                        // energy, or 0.0 when the energy is missing.
                        val paramsBean = FoodWeightParamsBean(
                            item.thirdFoodId ?: "",
                            item.foodName,
                            item.energy ?: 0.0,
                            100.0,
                            TuyaNatureScaleUnit.UNIT_G.unit,
                            null,
                            null,
                            item.foodSearchVersion,
                            item.countryCode,
                            item.thumbnailUrl
                        )
                        // The meal type comes from the activity model and is null when that model
                        // is absent.
                        FoodDetailActivity.startActivity(
                            requireActivity(),
                            FoodDetailActivity.FOOD_TYPE_OTHER,
                            item.thirdFoodId ?: "",
                            item.foodSearchVersion,
                            item.countryCode,
                            NatureScaleDetailPageType.PAGE_TYPE_ADD_FOOD_LIST,
                            paramsBean,
                            NotifyServerData(1),
                            activityViewModel?.mealType
                        )
                    }
                }

                override fun onLongClick(position: Int) {
                    setIsLong(true)
                    activityViewModel?.disposeIntent(AddFoodAction.EnterDeleteModel)
                }

                // Flips one row's selection, then recomputes select-all and the delete button's
                // state.
                override fun onItemSelect(position: Int) {
                    LogUtils.d("payloadfresh",position,data.size,itemCount,headerLayoutCount,footerLayoutCount)
                    val bean = data[position]
                    bean.isSelect = !bean.isSelect
                    // Adapter positions count the header rows, so the data index is shifted by
                    // headerLayoutCount. The PL_CB_SELECT_ONLY payload asks for only the checkbox
                    // to be rebound instead of the whole row.
                    notifyItemChanged(position+headerLayoutCount, PL_CB_SELECT_ONLY)
                    // Select-all is true only when no row is unselected. For example, 3 rows with
                    // 2 selected leaves one unselected, giving false; selecting the third gives
                    // true.
                    val filter = data.filter { !it.isSelect }
                    stateViewModel?.disposeIntent(FavoriteFoodAction.ChangeSelectAllStatus(filter.isEmpty()))
                    checkDeleteEnable()
                }

                // Does not open the detail page; the activity model shows its add dialog with the
                // same 100 g parameters. Unlike onItemClick, a null thirdFoodId is passed through
                // as is.
                override fun onItemAdd(position: Int) {
                    LogEventUtils.analyticsPlusButton("favorite-plus")
                    if (position < 0 || position >= data.size) return
                    val item = data[position]
                    activityViewModel?.disposeIntent(
                        AddFoodAction.ShowFoodAddDialog(FoodWeightParamsBean(
                            item.thirdFoodId,
                            item.foodName,
                            item.energy ?: 0.0,
                            100.0,
                            TuyaNatureScaleUnit.UNIT_G.unit,
                            null,
                            null,
                            item.foodSearchVersion,
                            item.countryCode,
                            item.thumbnailUrl
                        ))
                    )
                }

                // Deletes a single favorite; a null thirdFoodId sends nothing. The row leaves the
                // adapter only when CancelCollectFoodSuccess arrives.
                override fun onDelete(position: Int) {
                    val foodId = data[position].thirdFoodId
                    foodId?.let {
                        stateViewModel?.disposeIntent(FavoriteFoodAction.DeleteFavoriteFood(mutableListOf(it)))
                    }
                }

            }
        }
    }

    /**
     * The delete button is enabled only while at least one row is selected. It runs after every
     * selection change.
     */
    private fun checkDeleteEnable() {
        val viewDataBinding = getBinding<ViewDataBinding>() as? FragmentFavoriteFoodBinding
        val filter = mAdapter.data.filter { it.isSelect }
        viewDataBinding?.tvDelete?.isEnabled = filter.isNotEmpty()
    }

    private fun getNoFavoriteFoodView(): View {
        return View.inflate(requireActivity(), R.layout.empty_no_favorite_food, null)
    }

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(AddFoodViewModel::class.java)
    }

    /**
     * Inflation errors are caught and printed, so the list still works without a header. The
     * header binds stateViewModel as BR.state and observes LiveData with this fragment as
     * lifecycle owner. The select-all tap sends ChangeSelectStatus, and the resulting
     * SelectStatusChange event updates the rows.
     */
    private fun getFavoriteHeaderView(): View? {
        try {
            favoriteHeadBinding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.header_favorite_food, null, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        favoriteHeadBinding?.let {
            it.lifecycleOwner = this
            it.setVariable(BR.state, stateViewModel)
            it.cslSelectAll.setOnClickListener {
                stateViewModel?.disposeIntent(FavoriteFoodAction.ChangeSelectStatus)
            }
            it.cslSortBy.setOnClickListener { showFavoriteSortDialog() }
        }
        return favoriteHeadBinding?.root
    }

    /**
     * Searches the activity's fragments for the tag favoriteFoodSortDialog and builds a new dialog
     * only when none is found; otherwise the held instance is shown again. A chosen sort goes to
     * the model as ChangeSort, and sortModeLive then updates the header label. Exceptions are
     * printed, not rethrown.
     */
    private fun showFavoriteSortDialog() {
        try {
            activityViewModel?.disposeIntent(AddFoodAction.HideKeyboard)
            val supportFragments = requireActivity().supportFragmentManager.fragments
            var dialog: Fragment? = null
            for (fragment in supportFragments) {
                if (fragment.tag == "favoriteFoodSortDialog") {
                    dialog = fragment
                }
            }
            if (dialog == null) {
                favoriteFoodSortDialog = FoodSortDialog().also {
                    it.onFavoriteSortCheck = {sort->
                        stateViewModel?.disposeIntent(FavoriteFoodAction.ChangeSort(sort))
                    }
                }
            }
            favoriteFoodSortDialog?.showDialog(requireActivity().supportFragmentManager, "favoriteFoodSortDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The guard prevents double registration when the view is recreated. Unregistering happens in
     * onDestroy, so subscriptions stay active while the view is gone.
     */
    override fun initObserve() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        // Collects this fragment's model events for the view's lifetime; if the model is null, the
        // coroutine ends at once.
        viewLifecycleOwner.lifecycleScope.launch {
            val viewEvents = stateViewModel?.viewEvents ?: return@launch
            viewEvents.collect {
                when (it) {
                    is FavoriteFoodEvent.FoodListResult -> {
                        mAdapter.setList(it.foodList)
                        favoriteHeadBinding?.cslContent?.visibility = if (it.foodList.isEmpty()) View.GONE else View.VISIBLE
                    }
                    is FavoriteFoodEvent.SelectStatusChange -> {
                        for (d in mAdapter.data) {
                            d.isSelect = it.isSelectAll
                        }
                        // Rebinds only the checkboxes of every data row, starting after the header
                        // rows. For example, with 1 header and 5 foods, adapter positions 1 to 5
                        // are refreshed.
                        mAdapter.notifyItemRangeChanged(mAdapter.headerLayoutCount, mAdapter.data.size, mAdapter.PL_CB_SELECT_ONLY)
                        checkDeleteEnable()
                    }
                    is FavoriteFoodEvent.ExitDeleteModel -> {
                        // Leaving delete mode clears every selection and the adapter's long-press
                        // state, and disables the delete button.
                        mAdapter.data.forEach { bean->
                            bean.isSelect = false
                        }
                        mAdapter.setIsLong(false)
                        checkDeleteEnable()
                    }
                    is FavoriteFoodEvent.CancelCollectFoodSuccess -> {
                        // For each confirmed id, removes the first row with a matching
                        // thirdFoodId; ids not in the list are skipped.
                        it.foodIdList.forEach { id->
                            mAdapter.data.firstOrNull { data -> data.thirdFoodId == id }?.let {bean->
                                mAdapter.remove(bean)
                            }

                        }
                        // Once the list is empty, delete mode is ended through the activity model,
                        // which echoes it back to this fragment's model.
                        if(mAdapter.data.isEmpty()) {
                            activityViewModel?.disposeIntent(AddFoodAction.ExitDeleteModel)
                        }
                        EventBus.getDefault().post(RefreshCommonFoodListEvent())
                    }
                    is FavoriteFoodEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(it.msg)
                    }
                    is FavoriteFoodEvent.NetWorkError -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }
                    else -> {}
                }
            }
        }
        // Mirrors activity-level delete-mode changes into this fragment's model, and reloads
        // favorites whenever the pager selects page index 1.
        viewLifecycleOwner.lifecycleScope.launch {
            val viewEvents = activityViewModel?.viewEvents ?: return@launch
            viewEvents.collect {
                when(it){
                    is AddFoodEvent.ExitDeleteModel->{
                       stateViewModel?.disposeIntent(FavoriteFoodAction.ExitDeleteModel)
                    }
                    is AddFoodEvent.EnterDeleteModel -> {
                        stateViewModel?.disposeIntent(FavoriteFoodAction.EnterDeleteModel)
                    }
                    is AddFoodEvent.ChangeViewPagerSelect -> {
                        if (it.page == 1) {
                            stateViewModel?.disposeIntent(FavoriteFoodAction.GotFoodList)
                        }
                    }
                    else->{}
                }
            }
        }
        val viewDataBinding = getBinding<ViewDataBinding>() as? FragmentFavoriteFoodBinding
        try {
            // Any failure while adding the row divider is caught and printed, so the list still
            // shows without dividers.
            viewDataBinding?.rcyList?.addItemDecoration(
                SpacesItemDecoration(requireActivity()).setParam(
                    R.color.color_eeeeee,
                    1,
                    0f,
                    0f
                ).setNoShowDivider(1, 0)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The header label follows the model's sort mode, resolved to a string resource by
        // NatureScaleFoodSortMode.
        stateViewModel?.sortModeLive?.observe(viewLifecycleOwner){
            favoriteHeadBinding?.tvFavoriteSortBy?.text = getString(NatureScaleFoodSortMode.getSortNameByType(it))
        }
        // Requests the first load; later loads come from page switches and EventBus refreshes.
        stateViewModel?.disposeIntent(FavoriteFoodAction.GotFoodList)
    }

    /**
     * Passes the adapter and a FavoriteFoodConfig to the layout as binding variables; reading
     * mAdapter here triggers its lazy build.
     */
    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.fragment_favorite_food, BR.state, stateViewModel)
            .addBindingParam(BR.adapter, mAdapter)
            .addBindingParam(BR.config,FavoriteFoodConfig())

    /**
     * Both EventBus events lead to RefreshFoodList, which is separate from the GotFoodList action
     * used for the first load and page switches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteFoodListUpdate(event: FavoriteFoodListUpdateEvent) {
        stateViewModel?.disposeIntent(FavoriteFoodAction.RefreshFoodList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshPicUpdate(event: FoodDetailRefreshFavoriteEvent) {
        LogUtils.d("RefreshFoodList favorite")
        stateViewModel?.disposeIntent(FavoriteFoodAction.RefreshFoodList)
    }

    /**
     * Inner class so the layout's bound handlers can reach this fragment's adapter, models and
     * string resources.
     */
    inner class FavoriteFoodConfig{
        fun deleteSelect(){
            val commonDialog = CommonDialog(
                requireActivity(),
                getString(R.string.key_remove_from_favorites),
                true,
                getString(R.string.key_confirm),
                getString(R.string.key_cancel)
            )
            // On confirm, collects the ids of all selected rows, drops nulls and sends them in a
            // single DeleteFavoriteFood. Rows are removed only when CancelCollectFoodSuccess
            // arrives.
            commonDialog.setRightInvoke {
                commonDialog.dismiss()
                val foodIdList = mutableListOf<String>()
                val map = mAdapter.data.filter { it.isSelect }.map { it.thirdFoodId }
                map.forEach {
                    if(it!=null) foodIdList.add(it)
                }
                stateViewModel?.disposeIntent(FavoriteFoodAction.DeleteFavoriteFood(foodIdList))
            }
            commonDialog.setLeftInvoke { commonDialog.dismiss() }
            commonDialog.show()
        }
        fun cancelDelete(){
            activityViewModel?.disposeIntent(AddFoodAction.ExitDeleteModel)
        }
    }

    /**
     * Undoes the EventBus registration made in initObserve.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }
}
