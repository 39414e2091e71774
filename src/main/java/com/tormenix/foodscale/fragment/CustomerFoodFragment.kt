/*
 * Shows the user's custom foods in a list with a header and an empty view, and lets the user open,
 * edit, add to a meal, sort or delete them. Taps in the adapter and header become intents on two
 * view models: the fragment's own CustomerFoodViewModel for list, selection, sort and delete
 * state, and the activity-scoped AddFoodViewModel for keyboard, delete mode and the add dialog.
 * Results come back as events collected in initObserve, which change adapter data in place and the
 * delete button's enabled state. Delete-mode events from the activity view model are forwarded to
 * the fragment's view model. EventBus carries deletions out and in, and a list-update event
 * triggers a refresh.
 */
package com.tormenix.foodscale.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.view.CommonDialog
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.activity.AddCustomerFoodActivity
import com.tormenix.foodscale.activity.FoodDetailActivity
import com.tormenix.foodscale.adapter.CustomFoodAdapter
import com.tormenix.foodscale.databinding.FragmentCustomerFoodBinding
import com.tormenix.foodscale.databinding.HeaderCustomerFoodBinding
import com.tormenix.foodscale.dialog.FoodSortDialog
import com.tormenix.foodscale.entity.FoodWeightParamsBean
import com.tormenix.foodscale.entity.NatureScaleDetailPageType
import com.tormenix.foodscale.event.CustomFoodDeleteEvent
import com.tormenix.foodscale.event.CustomFoodListUpdateEvent
import com.tormenix.foodscale.utils.LogEventUtils
import com.tormenix.foodscale.viewmodel.AddFoodAction
import com.tormenix.foodscale.viewmodel.AddFoodEvent
import com.tormenix.foodscale.viewmodel.AddFoodViewModel
import com.tormenix.foodscale.viewmodel.CustomerFoodAction
import com.tormenix.foodscale.viewmodel.CustomerFoodEvent
import com.tormenix.foodscale.viewmodel.CustomerFoodViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.naturescale.NatureScaleFoodSortMode
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomerFoodFragment :
    BaseViewDataFragment<CustomerFoodViewModel>() {
    /**
     * Null until initViewModel runs; every use goes through a safe call, so actions sent before
     * then do nothing.
     */
    var activityViewModel: AddFoodViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        // Taken from activity scope, so this is the same instance the host activity holds.
        activityViewModel = this.getActivityScopeViewModel(AddFoodViewModel::class.java)
    }

    /**
     * Built lazily on first access, which happens in getDataBindingConfig at the latest. Creating
     * it inflates the header, which also sets commonHeadBinding, so that field stays null until
     * the adapter is first touched. Both inflations call requireActivity, so first access needs an
     * attached fragment.
     */
    private val customerFoodAdapter: CustomFoodAdapter by lazy {
        CustomFoodAdapter().apply {
            this.setEmptyView(getNoCustomerFoodView())
            val header = getCustomerHeaderView()
            if (header != null) {
                this.addHeaderView(header)
            }
            this.onCustomerFoodClickListener = object : CustomFoodAdapter.OnCustomerFoodClickListener {
                override fun onItemSelect(position: Int) {
                    LogUtils.d("payloadfresh",position,data.size,itemCount,headerLayoutCount,footerLayoutCount)
                    val item = data[position]
                    item.isSelect = !item.isSelect
                    // Adapter rows count the header, so data index 0 is row 1 when there is one
                    // header. The payload asks RecyclerView for a partial bind of that row.
                    notifyItemChanged(position + headerLayoutCount, PL_CB_SELECT_ONLY)
                    // Select-all becomes true exactly when no unselected item is left: with three
                    // items all selected the filter is empty and true is sent. An empty list also
                    // gives true.
                    val unSelectList = data.filter { !it.isSelect }
                    getStateViewModel()?.disposeIntent(
                        CustomerFoodAction.ChangeSelectAllStatus(unSelectList.isEmpty())
                    )
                    checkDeleteEnable()
                }

                override fun onDelete(position: Int) {
                    // If position is outside data, the lookup throws, the exception is printed and
                    // no dialog appears.
                    try {
                        val deleteItem = data[position]
                        val customerFoodDeleteDialog = CommonDialog(
                            requireActivity(), getString(R.string.key_delete_this_food), true,
                            getString(R.string.key_confirm), getString(R.string.key_cancel)
                        )
                        customerFoodDeleteDialog.setRightInvoke {
                            customerFoodDeleteDialog.dismiss()
                            // The item is looked up by index when the dialog opens, not when the
                            // user confirms.
                            val deleteId = deleteItem.thirdFoodId
                            // An item with a null thirdFoodId sends no delete intent, though the
                            // dialog still closes.
                            deleteId?.let {
                                getStateViewModel()?.disposeIntent(
                                    CustomerFoodAction.DeleteCustomerFood(
                                        mutableListOf(deleteId)
                                    )
                                )
                            }
                        }
                        customerFoodDeleteDialog.setLeftInvoke {
                            customerFoodDeleteDialog.dismiss()
                        }
                        customerFoodDeleteDialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onItemClick(position: Int) {
                    // Positions outside the data range are ignored; with an empty list every tap
                    // does nothing.
                    if(position in 0..<data.size){
                        val item = data[position]
                        val name = item.foodName
                        LogEventUtils.analyticsEnterFoodDetail("add-food-custom")
                        activityViewModel?.disposeIntent(AddFoodAction.HideKeyboard)
                        // A null energy is passed as 0.0, and the item's unit string is mapped
                        // through TuyaNatureScaleUnit.getUnitByStrUnit to its unit value.
                        val foodWeightFoodBean = FoodWeightParamsBean(
                            item.thirdFoodId,
                            name,
                            item.energy ?: 0.0,
                            item.amount,
                            TuyaNatureScaleUnit.getUnitByStrUnit(item.unit).unit,
                            null,
                            null,
                            foodSearchVersion = item.foodSearchVersion,
                            countryCode = item.countryCode,
                            foodImage = item.thumbnailUrl
                        )
                        // A null thirdFoodId is passed as an empty string here, while the bean
                        // above keeps it as is.
                        FoodDetailActivity.startActivity(
                            requireActivity(),
                            FoodDetailActivity.FOOD_TYPE_CUSTOMER,
                            item.thirdFoodId ?: "",
                            item.foodSearchVersion,
                            item.countryCode,
                            NatureScaleDetailPageType.PAGE_TYPE_ADD_FOOD_LIST,
                            foodWeightFoodBean,
                            mealType = activityViewModel?.mealType
                        )
                    }
                }

                override fun onLongClick(position: Int) {

                    // this@apply is the adapter, not the listener object. The long press hides the
                    // header's add-custom row and asks the activity view model to enter delete
                    // mode.
                    this@apply.setIsLong(true)
                    commonHeadBinding?.cslAddCustom?.visibility = View.GONE
                    activityViewModel?.disposeIntent(AddFoodAction.EnterDeleteModel)
                }

                override fun onItemEdit(position: Int) {
                    if(position in 0..<data.size){
                        val item = data[position]
                        AddCustomerFoodActivity.startActivity(
                            requireActivity(),
                            foodType = AddCustomerFoodActivity.FOOD_TYPE_EDIT,
                            thirdFoodId = item.thirdFoodId,
                            foodSearchVersion = item.foodSearchVersion, countryCode = item.countryCode
                        )
                    }

                }

                override fun onItemAdd(position: Int) {
                    LogEventUtils.analyticsPlusButton("custom-plus")
                    // The analytics call above runs even when the position is out of range.
                    if (position !in 0..<data.size) return
                    val item = data[position]
                    // Without an activity view model no add dialog is requested.
                    activityViewModel?.let {vm->
                        val foodWeightFoodBean = FoodWeightParamsBean(
                            item.thirdFoodId,
                            item.foodName,
                            item.energy ?: 0.0,
                            item.amount,
                            TuyaNatureScaleUnit.getUnitByStrUnit(item.unit).unit,
                            null,
                            null,
                            foodSearchVersion = item.foodSearchVersion,
                            countryCode = item.countryCode,
                            foodImage = item.thumbnailUrl
                        )
                        vm.disposeIntent(AddFoodAction.ShowFoodAddDialog(foodWeightFoodBean))
                    }

                }

            }
        }
    }

    /**
     * The delete button is enabled only while at least one item is selected; if the binding is not
     * available nothing changes.
     */
    private fun checkDeleteEnable() {
        getBinding<FragmentCustomerFoodBinding>()?.tvDelete?.let {tvDelete->
            val select = customerFoodAdapter.data.filter { it.isSelect }
            tvDelete.isEnabled = select.isNotEmpty()
        }

    }

    private fun getNoCustomerFoodView(): View {
        val inflate = View.inflate(requireActivity(), R.layout.empty_no_customer_food, null)
        // Debounced so a quick double tap triggers one add request; it sends the same action as
        // the header's add button.
        ClickUtils.applySingleDebouncing(inflate.findViewById<View>(R.id.csl_add_custom)) {
            LogEventUtils.analyticsCreateCustomerFood("add-food-custom")
            activityViewModel?.disposeIntent(AddFoodAction.AddCustomerFood)
        }
        return inflate
    }

    /**
     * Set by getCustomerHeaderView; it stays null if inflation failed or the adapter has not been
     * built yet.
     */
    var commonHeadBinding: HeaderCustomerFoodBinding? = null


    private fun getCustomerHeaderView(): View? {
        // An inflation failure is caught, leaving commonHeadBinding null, so the function returns
        // null and the adapter gets no header.
        try {
            commonHeadBinding = DataBindingUtil.inflate(
                LayoutInflater.from(requireActivity()), R.layout.header_customer_food, null, false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        commonHeadBinding?.let { binding ->
            binding.setLifecycleOwner(this)
            binding.setVariable(BR.state, getStateViewModel())
            binding.cslSelectAll.setOnClickListener {
                // The view model decides the new select-all state and replies with
                // SelectStatusChange, which updates the rows.
                getStateViewModel()?.disposeIntent(CustomerFoodAction.ChangeSelectStatus)
            }
            binding.cslSortBy.setOnClickListener {
                showCustomerSortDialog()
            }
            binding.cslAddCustom.setOnClickListener {
                LogEventUtils.analyticsCreateCustomerFood("add-food-custom")
                activityViewModel?.disposeIntent(AddFoodAction.AddCustomerFood)
            }
        }
        return commonHeadBinding?.root
    }

    /**
     * Kept between calls so an open sort dialog can be shown again without building a new one.
     */
    private var customerFoodSortDialog: FoodSortDialog? = null

    private fun showCustomerSortDialog() {
        try {
            activityViewModel?.disposeIntent(AddFoodAction.HideKeyboard)
            // A new dialog and callback are made only when no fragment tagged "customerSortDialog"
            // exists in the activity's fragment manager; otherwise the stored instance is reused.
            val last =
                requireActivity().supportFragmentManager.fragments.firstOrNull { it.tag == "customerSortDialog"
                }
            if (last == null) {
                customerFoodSortDialog = FoodSortDialog()
                customerFoodSortDialog?.onFavoriteSortCheck = { sortId ->
                    getStateViewModel()?.disposeIntent(CustomerFoodAction.ChangeSortMode(sortId))
                }
            }
            // The tag must match the one searched for above, or every call creates a fresh dialog.
            customerFoodSortDialog?.showDialog(requireActivity().supportFragmentManager, "customerSortDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initObserve() {
        // initObserve can run again when the view is recreated while the fragment lives on; the
        // check stops EventBus from throwing on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Collection is tied to the view's lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents
                ?.collect {event->
                    when (event) {
                        is CustomerFoodEvent.FoodListResult -> {
                            // setList replaces the whole adapter data with the loaded list.
                            customerFoodAdapter.setList(event.customerFoodList)
                        }
                        is CustomerFoodEvent.SelectStatusChange -> {
                            customerFoodAdapter.data.forEach { item ->
                                item.isSelect = event.isSelectAll
                            }
                            // Starts after the header and covers every data row: with one header
                            // and five items, rows 1 to 5 are rebound.
                            customerFoodAdapter.notifyItemRangeChanged(
                                customerFoodAdapter.headerLayoutCount, customerFoodAdapter.data.size, customerFoodAdapter.PL_CB_SELECT_ONLY
                            )
                            checkDeleteEnable()
                        }
                        is CustomerFoodEvent.ExitDeleteModel -> {
                            // Undoes the long-press state: the add row reappears, every selection
                            // is cleared and the adapter leaves long mode.
                            commonHeadBinding?.cslAddCustom?.visibility = View.VISIBLE
                            customerFoodAdapter.data.forEach { item ->
                                item.isSelect = false
                            }
                            customerFoodAdapter.setIsLong(false)
                            checkDeleteEnable()
                        }

                        is CustomerFoodEvent.DeleteCustomFoodFailed -> {
                            ToastUtil.showCenterMsg(getString(R.string.key_delete_failed))
                        }

                        is CustomerFoodEvent.DeleteCustomFoodSuccess -> {
                            // Ids with no matching item are skipped. The posted
                            // CustomFoodDeleteEvent also reaches this fragment's own subscriber,
                            // but those items are already gone, so nothing is removed twice.
                            event.foodIdList.forEach { foodId ->
                                val find = customerFoodAdapter.data.find { item ->
                                    item.thirdFoodId == foodId
                                }
                                find?.let {
                                    customerFoodAdapter.remove(it)
                                }
                            }
                            activityViewModel?.disposeIntent(AddFoodAction.ExitDeleteModel)
                            EventBus.getDefault().post(
                                CustomFoodDeleteEvent(
                                    event.foodIdList
                                )
                            )
                        }

                        is CustomerFoodEvent.ShowToast -> {
                            ToastUtil.showCenterMsg(event.msg)
                        }

                        is CustomerFoodEvent.NetWorkError -> {
                            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Relays delete-mode and page changes from the activity view model into this
            // fragment's view model; other events are ignored.
            activityViewModel?.viewEvents?.collect {
                when (it) {
                    is AddFoodEvent.ExitDeleteModel -> {
                        getStateViewModel()?.disposeIntent(CustomerFoodAction.ExitDeleteModel)
                    }

                    is AddFoodEvent.EnterDeleteModel -> {
                        getStateViewModel()?.disposeIntent(CustomerFoodAction.EnterDeleteModel)
                    }

                    is AddFoodEvent.ChangeViewPagerSelect -> {
                        // The list is reloaded each time the pager reports page 2.
                        if (it.page == 2) {
                            getStateViewModel()?.disposeIntent(CustomerFoodAction.GotFoodList)
                        }
                    }
                    else -> {

                    }
                }
            }
        }
        getBinding<FragmentCustomerFoodBinding>()?.let {binding->
            try {
                // Errors while building the decoration are caught so the sort observer and first
                // load below still run.
                binding.rcyList.addItemDecoration(
                    SpacesItemDecoration(requireActivity()).setParam(
                        R.color.color_eeeeee, 1, 0f, 0f
                    ).setNoShowDivider(1, 0)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The header's sort label follows sortModeLive; without a header binding the update is
        // skipped.
        getStateViewModel()?.sortModeLive?.observe(viewLifecycleOwner) {
            commonHeadBinding?.let { binding ->
                binding.tvFavoriteSortBy.text = getString(NatureScaleFoodSortMode.getSortNameByType(it))
            }
        }
        // The first load is requested after the collectors above are launched, so its
        // FoodListResult has a collector waiting.
        getStateViewModel()?.disposeIntent(CustomerFoodAction.GotFoodList)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Reading customerFoodAdapter here builds it if needed, and each call passes a new
        // CustomerFoodConfig to the layout.
        return DataBindingConfig(
            R.layout.fragment_customer_food, BR.state, getStateViewModel()
        ).addBindingParam(BR.adapter, customerFoodAdapter).addBindingParam(BR.config, CustomerFoodConfig())
    }

    /**
     * Inner so the layout's button handlers can reach the fragment's adapter, view models and
     * resources.
     */
    inner class CustomerFoodConfig {
        fun deleteSelect() {
            val customerFoodDeleteDialog = CommonDialog(
                requireActivity(), getString(R.string.key_delete_selected_food), true,
                getString(R.string.key_confirm), getString(R.string.key_cancel)
            )
            customerFoodDeleteDialog.setRightInvoke {
                customerFoodDeleteDialog.dismiss()
                // Ids are gathered when the user confirms, from items that are selected and have a
                // non-null id: A(selected, "1"), B(unselected), C(selected, null) gives ["1"].
                // With nothing selected an empty list is sent.
                getStateViewModel()?.disposeIntent(CustomerFoodAction.DeleteCustomerFood(ArrayList<String>().apply {
                    customerFoodAdapter.data.forEach { data ->
                        if (data.isSelect) {
                            data.thirdFoodId?.let {id->
                                this@apply.add(id)
                            }
                        }
                    }
                }))
            }
            customerFoodDeleteDialog.setLeftInvoke {
                customerFoodDeleteDialog.dismiss()
            }
            customerFoodDeleteDialog.show()
        }

        fun cancelDelete() {
            // Cancelling takes the same path as a successful delete, through the activity view
            // model, which leads back to this fragment's ExitDeleteModel handling.
            activityViewModel?.disposeIntent(AddFoodAction.ExitDeleteModel)
        }
    }


    /**
     * Runs on the main thread because it changes adapter data; it handles deletions from any
     * poster, this fragment included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomFoodDelete(event: CustomFoodDeleteEvent) {
        event.foodIdList.forEach { foodId ->
            val find = customerFoodAdapter.data.find { item ->
                item.thirdFoodId == foodId
            }
            find?.let {
                customerFoodAdapter.remove(find)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomFoodListUpdate(event: CustomFoodListUpdateEvent) {
        // Another screen changed the custom foods, so the list is requested again.
        getStateViewModel()?.disposeIntent(CustomerFoodAction.RefreshCustomerFoodList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered in onDestroy rather than when the view goes, matching the guarded
        // registration in initObserve.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


}
