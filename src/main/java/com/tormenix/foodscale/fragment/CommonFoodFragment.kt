/*
 * Shows the user's common foods in a RecyclerView and sends each tap either to the activity-scoped
 * AddFoodViewModel's add dialog or to FoodDetailActivity. List data comes from
 * CommonFoodViewModel's viewEvents and goes into the adapter. Reloads are requested with
 * GotFoodList or RefreshList intents: once at start, whenever the activity switches its pager to
 * page 0, and on several EventBus events. initViewModel has to run before initObserve, because the
 * collectors and the device observer read activityViewModel and appViewModel. The fragment
 * registers with EventBus in initObserve and unregisters in onDestroy.
 */
package com.tormenix.foodscale.fragment

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.activity.FoodDetailActivity
import com.tormenix.foodscale.adapter.CommonFoodAdapter
import com.tormenix.foodscale.databinding.FragmentCommonFoodBinding
import com.tormenix.foodscale.entity.FoodWeightParamsBean
import com.tormenix.foodscale.entity.NatureScaleDetailPageType
import com.tormenix.foodscale.entity.NotifyServerData
import com.tormenix.foodscale.event.CustomFoodDeleteEvent
import com.tormenix.foodscale.event.CustomFoodListUpdateEvent
import com.tormenix.foodscale.event.FavoriteFoodListUpdateEvent
import com.tormenix.foodscale.event.FoodDetailRefreshRecentEvent
import com.tormenix.foodscale.event.RefreshCommonFoodListEvent
import com.tormenix.foodscale.utils.LogEventUtils
import com.tormenix.foodscale.view.NatureScaleDeviceBarState
import com.tormenix.foodscale.viewmodel.AddFoodAction
import com.tormenix.foodscale.viewmodel.AddFoodEvent
import com.tormenix.foodscale.viewmodel.AddFoodViewModel
import com.tormenix.foodscale.viewmodel.CommonFoodAction
import com.tormenix.foodscale.viewmodel.CommonFoodEvent
import com.tormenix.foodscale.viewmodel.CommonFoodViewModel
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonFoodFragment : BaseViewDataFragment<CommonFoodViewModel>() {

    /**
     * This is set in initViewModel and is null until then. Every use goes through ?., so any
     * intent sent before it is set is dropped.
     */
    var activityViewModel: AddFoodViewModel? = null
    /**
     * Only deviceBarState is read from this application-scoped model, to switch the adapter's
     * device-connected display.
     */
    private var appViewModel: FoodScaleAppViewModel? = null

    private fun getNoFavoriteFoodView(): View {
        return View.inflate(requireActivity(), R.layout.empty_no_recent_food, null)
    }

    /**
     * The adapter is created lazily on first access, from getDataBindingConfig or initObserve. The
     * empty view is inflated at that moment, so the fragment must already be attached to an
     * activity.
     */
    private val mAdapter: CommonFoodAdapter by lazy {
        CommonFoodAdapter().apply {
            setEmptyView(getNoFavoriteFoodView())
            onCommonFoodClickListener = object : CommonFoodAdapter.OnCommonFoodClickListener {
                // The analytics event is logged before the bounds check. A position outside the
                // current data, for example after the list was replaced, is ignored.
                override fun onRecentIntake(position: Int) {
                    LogEventUtils.analyticsPlusButton("recent-plus")
                    if (position < 0 || position >= data.size) {
                        return
                    }
                    val bean = data[position]
                    // A null energy or foodAmount becomes 0.0, and the string units are mapped
                    // through TuyaNatureScaleUnit. The activity's view model shows the dialog.
                    activityViewModel?.disposeIntent(arrayOf(AddFoodAction.ShowFoodAddDialog(FoodWeightParamsBean(
                        bean.foodId,
                        bean.foodName,
                        bean.energy ?: 0.0,
                        bean.amount,
                        TuyaNatureScaleUnit.getUnitByStrUnit(bean.unit).unit,
                        bean.foodAmount ?: 0.0,
                        TuyaNatureScaleUnit.getUnitByStrUnit(bean.foodUnit).unit,
                        bean.foodSearchVersion,
                        bean.countryCode,
                        bean.thumbnailUrl
                    ))))
                }

                override fun onItemClick(position: Int) {
                    if (position < 0 || position >= data.size) {
                        return
                    }
                    val bean = data[position]
                    // 1 = custom food, 2 = regular food
                    val foodType = if (bean.custom == true) {
                        FoodDetailActivity.FOOD_TYPE_CUSTOMER
                    } else {
                        FoodDetailActivity.FOOD_TYPE_OTHER
                    }
                    LogEventUtils.analyticsEnterFoodDetail("add-food-recent")
                    // The keyboard is hidden before the detail screen opens.
                    activityViewModel?.disposeIntent(arrayOf(AddFoodAction.HideKeyboard))
                    val foodInfo = FoodWeightParamsBean(
                        bean.foodId,
                        bean.foodName,
                        bean.energy ?: 0.0,
                        bean.amount,
                        TuyaNatureScaleUnit.getUnitByStrUnit(bean.unit).unit,
                        bean.foodAmount ?: 0.0,
                        TuyaNatureScaleUnit.getUnitByStrUnit(bean.foodUnit).unit,
                        bean.foodSearchVersion,
                        bean.countryCode,
                        bean.thumbnailUrl
                    )
                    LogUtils.d(GsonUtils.toJson(foodInfo))
                    // A null foodId is passed as an empty string. The same params bean used by the
                    // add dialog is passed along with NotifyServerData(0) and the activity's
                    // current meal type.
                    FoodDetailActivity.startActivity(
                        requireActivity(),
                        foodType,
                        bean.foodId ?: "",
                        bean.foodSearchVersion,
                        bean.countryCode,
                        NatureScaleDetailPageType.PAGE_TYPE_ADD_FOOD_LIST,
                        foodInfo,
                        NotifyServerData(0),
                        activityViewModel?.mealType
                    )
                }

            }
        }

    }


    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(AddFoodViewModel::class.java)
        appViewModel = getApplicationScopeViewModel(FoodScaleAppViewModel::class.java)
    }

    override fun initObserve() {
        // The isRegistered check stops a repeated initObserve from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            val viewModel = getStateViewModel() ?: return@launch
            viewModel.viewEvents?.collect { event ->
                when (event) {
                    is CommonFoodEvent.FoodListResult -> {
                        // The result is copied into a mutable list because the adapter later
                        // removes items from it in place (see onCustomFoodDelete).
                        mAdapter.setNewInstance(event.foodList.toMutableList())
                        try {
                            val binding = getBinding<FragmentCommonFoodBinding>()
                            // scroll back to the top of the refreshed list
                            binding?.rcyList?.smoothScrollToPosition(0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    is CommonFoodEvent.NetWorkError -> ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                }
            }
        }
        // Failures here are printed and swallowed, so the rest of the observer setup still runs.
        // The decoration is added again each time initObserve runs.
        val binding = getBinding<FragmentCommonFoodBinding>()
        if (binding != null) {
            try {
                binding.rcyList.addItemDecoration(
                    SpacesItemDecoration(requireActivity())
                        .setParam(R.color.color_eeeeee, 1, 20F, 20F)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Any time the activity reports its pager moved to page 0, the list is reloaded with
        // GotFoodList. Events for other pages are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            val viewModel = activityViewModel ?: return@launch
            viewModel.viewEvents?.collect { event ->
                if (event is AddFoodEvent.ChangeViewPagerSelect && event.page == 0) {
                    getStateViewModel()?.disposeIntent(arrayOf(CommonFoodAction.GotFoodList))
                }
            }
        }
        // deviceBarState holds a pair, and only its first element is compared. Any state other
        // than DeviceConnect shows the adapter as disconnected.
        appViewModel?.deviceBarState?.observe(viewLifecycleOwner){
            mAdapter.changeDeviceStatus(it.first == NatureScaleDeviceBarState.DeviceConnect)
        }
        // This is the initial load request, sent once the collectors above have been launched.
        getStateViewModel()?.disposeIntent(arrayOf(CommonFoodAction.GotFoodList))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The state view model is bound as BR.state and the adapter as BR.adapter. Reading
        // mAdapter here triggers its lazy creation.
        return DataBindingConfig(R.layout.fragment_common_food, BR.state, getStateViewModel())
            .addBindingParam(BR.adapter, mAdapter)
    }

    /**
     * Only the collect flag on matching rows is changed in place, and only those rows are redrawn.
     * The list is not reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteFoodListUpdate(event: FavoriteFoodListUpdateEvent) {
        mAdapter.data.forEachIndexed { index, data ->
            if (data.foodId == event.foodId) {
                data.collect = event.isCollect
                mAdapter.notifyItemChanged(index)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomFoodDelete(event: CustomFoodDeleteEvent) {
        // For each id, only the first matching row is removed. Ids not in the list are skipped.
        event.foodIdList.forEach { foodId ->
            mAdapter.data.firstOrNull { it.foodId == foodId }?.run {
                mAdapter.remove(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomFoodListUpdate(event: CustomFoodListUpdateEvent) {
        // This handler, and the two below, send the same RefreshList intent instead of
        // GotFoodList.
        getStateViewModel()?.disposeIntent(arrayOf(CommonFoodAction.RefreshList))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCommonFoodListEvent(event: RefreshCommonFoodListEvent) {
        getStateViewModel()?.disposeIntent(arrayOf(CommonFoodAction.RefreshList))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshPicUpdate(event: FoodDetailRefreshRecentEvent) {
        // The detail screen's recent-refresh event is handled with a full list refresh.
        LogUtils.d("RefreshFoodList recent")
        getStateViewModel()?.disposeIntent(arrayOf(CommonFoodAction.RefreshList))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering happens in onDestroy rather than with the view. The handlers call the
        // adapter and the state view model directly, not the binding.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }
}
