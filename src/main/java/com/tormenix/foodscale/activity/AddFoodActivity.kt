/*
 * Runs the screen where a user picks foods for a meal. A category tab row switches a non-swipeable
 * pager of common, favorite and custom food lists, and a second tab row switches the search result
 * pages. Taps, search text and dialog results go to the AddFoodViewModel as AddFoodAction intents.
 * Its AddFoodEvent stream comes back into initObserve, which updates the adapters, the plate
 * bottom sheet, dialogs and navigation. The plate sheet, its dimming overlay and the shared alpha
 * field are kept in step by the sheet callbacks. EventBus delivers results from the detail and
 * custom-food screens, and the screen registers in initObserve and unregisters in onDestroy.
 */
package com.tormenix.foodscale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ContentFrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tormenix.common.dialog.GeneralDialog
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.databinding.ActivityAddFoodBinding
import com.tormenix.foodscale.adapter.FoodClassifyAdapter
import com.tormenix.foodscale.adapter.FoodMealAdapter
import com.tormenix.foodscale.adapter.FoodScaleListType
import com.tormenix.foodscale.adapter.SearchClassifyAdapter
import com.tormenix.foodscale.common.FoodSearchVersion
import com.tormenix.foodscale.dialog.FoodScaleMeasureDialog
import com.tormenix.foodscale.dialog.FoodScaleMeasureResult
import com.tormenix.foodscale.entity.FoodClassifySelect
import com.tormenix.foodscale.entity.FoodMealItemBean
import com.tormenix.foodscale.entity.FoodMealTypeBean
import com.tormenix.foodscale.entity.FoodWeightParamsBean
import com.tormenix.foodscale.entity.SearchClassifySelect
import com.tormenix.foodscale.event.AddFoodInDetailEvent
import com.tormenix.foodscale.event.CustomFoodListUpdateEvent
import com.tormenix.foodscale.event.FoodAddSuccessEvent
import com.tormenix.foodscale.fragment.CommonFoodFragment
import com.tormenix.foodscale.fragment.CustomerFoodFragment
import com.tormenix.foodscale.fragment.FavoriteFoodFragment
import com.tormenix.foodscale.fragment.SearchFoodFragment
import com.tormenix.foodscale.utils.LogEventUtils
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.foodscale.view.ParabolaView
import com.tormenix.foodscale.viewmodel.AddFoodAction
import com.tormenix.foodscale.viewmodel.AddFoodEvent
import com.tormenix.foodscale.viewmodel.AddFoodViewModel
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.ToastUtil
import com.tormenix.common.event.HomeChangeDashboardTab
import com.tormenix.common.event.HomeSetCardVisibleAndSort
import com.tormenix.database.api.bean.CardTypes
import com.tormenix.foodscale.entity.NatureScaleDetailPageType
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as the DialogClickEventListener for the weighing dialog, whose confirm and cancel
 * results arrive in onClick.
 */
class AddFoodActivity : BaseViewDataActivity<AddFoodViewModel>(), DialogClickEventListener {

    /**
     * Reads the binding from the base class on each access, so it is null whenever the base has no
     * binding yet; every use below goes through a safe call.
     */
    internal val binding: ActivityAddFoodBinding? get() = getBinding()

    companion object {
        // Packs the launch options into extras under fixed keys that InitParams and getSelectPage
        // read back. For example, startActivity(ctx, 1, true, 2) puts params2=1, params1=true and
        // params3=2.
        fun startActivity(
            context: Context,
            mealType: Int?,
            focus: Boolean?=false,
            currentItem:Int?=null
        ) {
            val intent = Intent(context, AddFoodActivity::class.java)
            val bundle = Bundle()
            // params2 is written only when a meal type is given, so its absence in the extras is
            // how a missing meal type reaches the view model.
            mealType?.let {
                bundle.putInt("params2", mealType)
            }
            // A null focus or currentItem falls back to false or 0, so params1 and params3 are
            // always present.
            bundle.putBoolean("params1", focus?:false)
            bundle.putInt("params3", currentItem?:0)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Handed to the layout as the config binding variable. Its methods run from the bound views
     * and mostly turn into view model intents or calls on the activity.
     */
    inner class AddFoodConfig {
        fun back() {
            // Leaving takes the same path as the hardware back key, so a non-empty plate asks
            // whether to save first.
            checkHasAddFoodToMeal()
        }

        fun goQrCode() {
            checkHasCameraPermission()
        }

        fun clearSearchContent() {
            // Emptying the field runs the text watcher, which sends an empty keyword to the view
            // model.
            binding?.etFoodSearch?.setText("")
        }

        fun addCustomerFood() {
            LogEventUtils.analyticsCreateCustomerFood("add-food-search")
            stateViewModel?.disposeIntent(AddFoodAction.AddCustomerFood)
        }

        /**
         * Toggles the plate sheet only when the plate has items. A collapsed sheet expands, and
         * any other state, including dragging or settling, collapses.
         */
        fun showBottomSheet() {
            if(foodMealAdapter.data.isNotEmpty()){
                val targetState: Int?
                // 获取当前状态
                val currentState = bottomBehavior?.state
                if (currentState == BottomSheetBehavior.STATE_COLLAPSED) {
                    targetState = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    targetState = BottomSheetBehavior.STATE_COLLAPSED
                }
                // Shows the overlay at full opacity before expanding. currentAlpha is set too, so
                // onSlide does not rewrite the same value while the sheet animates.
                if (targetState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding?.viewHover?.apply {
                        visibility=View.VISIBLE
                        alpha=1f
                        currentAlpha=1f
                    }
                }
                // 设置BottomSheet状态
                bottomBehavior?.state = targetState
            }
        }

        fun finishAdd() {
            // Sends the whole plate list and the app-level fromType, or an empty string when it is
            // unset, so the view model can save the meal.
            stateViewModel?.disposeIntent(AddFoodAction.FinishAddFood(foodMealAdapter.data,appViewModel?.fromType?:""))
        }
    }

    /**
     * Shared with other screens through the application-scope store. Its fromType decides how
     * finishAllActivity closes the flow.
     */
    private var appViewModel: FoodScaleAppViewModel? = null

    private val loading: BlackLoadingDialog by lazy {
        BlackLoadingDialog(this)
    }

    override fun initViewModel() {
        super.initViewModel()
        // Fetched right after the base view model setup, so appViewModel is already set when
        // getDataBindingConfig passes it as avm.
        appViewModel = getApplicationScopeViewModel(FoodScaleAppViewModel::class.java)
    }

    /**
     * One instance per tab in a fixed order. Index 2 is the custom food page that getSelectPage
     * and addCustomerFoodSuccess jump to.
     */
    private val fragments by lazy {
        arrayListOf<Fragment>().apply {
            add(CommonFoodFragment())
            add(FavoriteFoodFragment())
            add(CustomerFoodFragment())
        }
    }

    /**
     * Binds the state view model, the config handlers, the three adapters and the app view model
     * into the layout. Reading the lazy adapters here creates them before the layout uses them.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_add_food,
            BR.state, getStateViewModel()
        ).addBindingParam(BR.config, AddFoodConfig())
            .addBindingParam(BR.aAdapter, foodClassifyAdapter)
            .addBindingParam(BR.foodMealAdapter, foodMealAdapter)
            .addBindingParam(BR.sclyAdapter, searchClassifyAdapter)
            .addBindingParam(BR.avm, appViewModel)
    }

    private val foodClassifyAdapter: FoodClassifyAdapter by lazy {
        FoodClassifyAdapter().apply {
            // A tap always hides the keyboard and reports the tapped type. Selection is redrawn
            // and delete mode is left only when the tapped item was not already selected.
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position) as FoodClassifySelect
                stateViewModel?.disposeIntent(AddFoodAction.HideKeyboard)
                stateViewModel?.disposeIntent(AddFoodAction.ChangeFoodClassifySelect(item.type))
                if (!item.isSelect){
                    stateViewModel?.disposeIntent(AddFoodAction.ExitDeleteModel)
                    // Clears every flag before setting the tapped one, so exactly one category
                    // stays selected.
                    this.data.forEach {
                        it.isSelect=false
                    }
                    item.isSelect=true
                    notifyDataSetChanged()

                }
            }
        }
    }

    private val foodMealAdapter: FoodMealAdapter by lazy {
        FoodMealAdapter().apply {
            // The footer is inflated with a null parent, so it takes default layout params and
            // always sits after the last plate row.
            val view = LayoutInflater.from(this@AddFoodActivity)
                .inflate(R.layout.foot_fill_page_24, null)
            addFooterView(view)

            // Runs when a plate row is deleted. The bounds check skips positions already out of
            // range, and any exception is only printed, so a failed removal leaves the list as it
            // was at that point.
            onItemDelete = { item, position ->
                val p=position.toInt()
                if (p>=0&&p<data.size) {
                    try {
                        // Counts every entry with this meal type, the meal's title row included.
                        // This decides between removing one row and dropping the whole meal group.
                        val currentMealDatas = data.filter { it.mealType == item.mealType }
                        val count = currentMealDatas.size.also { LogUtils.d(it) }
                        // With more than three entries, only the tapped row goes and the title
                        // total is recomputed. With three or fewer, every entry of that meal type,
                        // title included, is removed through setList.
                        if(count > 3){
                            // 找到对应的title
                            val titleIndex = data.indexOfFirst { it.itemType==FoodScaleListType.LIST_TYPE_MEAL.type&&it is FoodMealTypeBean&&it.mealType==item.mealType }
                            // The title index is looked up before removeAt, and the remaining food
                            // rows are collected after it, so the deleted row is no longer in the
                            // sum.
                            removeAt(p)
                            val titleItem = data.filter { it.itemType==FoodScaleListType.LIST_TYPE_FOOD.type&&it is FoodMealItemBean&&it.mealType==item.mealType }
                            if(titleIndex!=-1) {
                                // 更新卡片总计
                                var mealCal = 0.0
                                // Sums the foodCal of the remaining rows and counts a null as 0.0.
                                // For example, rows of 120.5 and 80.0 give 200.5 before
                                // getOneScale and numberFormat turn it into the title text, with
                                // "0" when formatting yields null.
                                titleItem.forEach { i ->
                                    if (i is FoodMealItemBean) {
                                        mealCal += (i.foodCal ?: 0.0)
                                    }
                                }
                                (data[titleIndex]).let { tmp ->
                                    if (tmp is FoodMealTypeBean) {
                                        tmp.mealCal = NatureScaleConstant.numberFormat.format(
                                            BigDecimalUtil.getOneScale(mealCal)
                                        ) ?: "0"
                                    }
                                }
                                // Only the title row is redrawn, because the removed row was
                                // already animated out by removeAt.
                                notifyItemChanged(titleIndex)
                            }
                        }else{
                            val tmpData = data.filterNot { it.mealType == item.mealType }
                            setList(tmpData.toMutableList())
                        }

                        // The view model is told about the removal in every case, keyed by the
                        // item's order and not by its adapter position.
                        stateViewModel?.disposeIntent(
                            AddFoodAction.RemoveFoodInMeal(
                                item.order
                            )
                        )
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Holds two tabs, common then branded, only when the stored search version is V2. Otherwise
     * the list is empty.
     */
    private val searchClassifyList by lazy {
        val showV2 = NatureScaleUtils.getLocalFoodSearchVersion()==FoodSearchVersion.V2.ver
        ArrayList<SearchClassifySelect>().apply {
            if (showV2) {
                // The third argument is the tab type later sent in ChangeSearchClassifySelect, and
                // the first tab starts selected.
                add(SearchClassifySelect(getString(R.string.key_food_common), true, 0))
                add(SearchClassifySelect(getString(R.string.key_food_branded), false, 1))
            }
        }
    }

    private val searchClassifyAdapter: SearchClassifyAdapter by lazy {
        SearchClassifyAdapter().apply {
            val showV2 = NatureScaleUtils.getLocalFoodSearchVersion()==FoodSearchVersion.V2.ver
            if (showV2) {
                // The click handler is attached only for V2, the only case where the list holds
                // tabs.
                setOnItemClickListener { adapter, view, position ->
                    val item = getItem(position) as SearchClassifySelect
                    stateViewModel?.disposeIntent(AddFoodAction.HideKeyboard)
                    // Tapping the tab that is already selected only hides the keyboard, without
                    // switching pages again.
                    if (!item.isSelect) {
                        stateViewModel?.disposeIntent(AddFoodAction.ChangeSearchClassifySelect(item.type))
                        this.data.forEach {
                            it.isSelect = false
                        }
                        item.isSelect = true
                        notifyDataSetChanged()
                        LogUtils.dTag("searchfood", "classify:${item.type}")
                    }
                }
            }
        }
    }

    /**
     * Builds one search result page per tab, each told its index and its classify entry, all read
     * from the same arguments keys.
     */
    private val searchFoodResultFragments by lazy {
        if (searchClassifyList.isNotEmpty()) {
            val tmp = ArrayList<SearchFoodFragment>()
            searchClassifyList.forEachIndexed { index, classify ->
                tmp.add(
                    SearchFoodFragment().apply {
                        arguments = Bundle().apply {
                            putInt("params", index)
                            putSerializable("params1", classify)
                        }
                    }
                )
            }
            tmp
        } else {
            // Without tabs, a single page is created with index 0 and a classify of type -1.
            arrayListOf<SearchFoodFragment>().apply {
                add(SearchFoodFragment().apply {
                    this.arguments = Bundle().apply {
                        putInt("params", 0)
                        putSerializable(
                            "params1",
                            SearchClassifySelect(type = -1)
                        )
                    }
                })
            }

        }

    }

    /**
     * Serves the pre-built category pages by position, so its size always matches fragments.
     */
    private val viewPagerAdapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

    }

    /**
     * Serves the search result pages. Its count is 2 under V2 and 1 otherwise.
     */
    private val searchFoodResultVPAdapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return searchFoodResultFragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return searchFoodResultFragments[position]
        }

    }

    /**
     * Last alpha written to the overlay, shared by showBottomSheet, the state callback and
     * onSlide. It is 0 when collapsed and 1 when expanded.
     */
    var currentAlpha = 0F

    override fun initObserve() {
        // Makes the status bar transparent with dark icons, because the content draws under it.
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Collects the view model's event stream for as long as lifecycleScope lives. Each branch
        // reacts to one AddFoodEvent.
        lifecycleScope.launch {
            stateViewModel?.viewEvents
                ?.collect {
                    when (it) {
                        is AddFoodEvent.FoodClassifyList -> {
                            foodClassifyAdapter.setList(it.foodClassifyList)
                            // The initial tab from params3 is applied only once the category list
                            // has arrived, so its selection flags can be set on real items.
                            getSelectPage()
                        }
                        is AddFoodEvent.ChangeViewPagerSelect -> {
                            // An index of fragments.size or more is ignored, so no nonexistent
                            // page is requested.
                            binding?.viewpager?.let { page ->
                                if (it.page < fragments.size) page.setCurrentItem(it.page)
                            }
                        }
                        is AddFoodEvent.EnterDeleteModel -> {
                            // Delete mode hides the plate sheet and the bottom bar, and
                            // ExitDeleteModel shows them again.
                            binding?.cslBottomSheet?.visibility = View.GONE
                            binding?.cslBottom?.visibility = View.GONE
                        }
                        is AddFoodEvent.ExitDeleteModel -> {
                            binding?.cslBottomSheet?.visibility = View.VISIBLE
                            binding?.cslBottom?.visibility = View.VISIBLE
                        }
                        is AddFoodEvent.MealFoodChange -> {
                            // Replaces the adapter's list in place and redraws everything. The
                            // drag handle is visible only while the plate is non-empty.
                            foodMealAdapter.data.clear()
                            foodMealAdapter.data.addAll(it.foodMealList)
                            binding?.viewDrag?.visibility =
                                if (it.foodMealList.size > 0) View.VISIBLE else View.GONE
                            foodMealAdapter.notifyDataSetChanged()
                            // An emptied plate collapses the sheet, because a toggle on an empty
                            // plate does nothing and could not close it.
                            if (it.foodMealList.size == 0) {
                                bottomBehavior?.let { behavior ->
                                    if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                                    }
                                }
                            }
                        }
                        is AddFoodEvent.RouteToCustomerFoodAdd->{
                            // The keyboard is hidden before leaving for the custom food editor, so
                            // it does not stay open over the next screen.
                            stateViewModel?.disposeIntent(AddFoodAction.HideKeyboard)
                            AddCustomerFoodActivity.startActivity(
                                this@AddFoodActivity,
                                AddCustomerFoodActivity.FOOD_TYPE_ADD,
                                null,
                                null,
                                null,
                            )
                        }
                        is AddFoodEvent.FoodPlateIsFull->{
                            ToastUtil.showCenterMsg(getString(R.string.key_count_100_limit))
                        }
                        is AddFoodEvent.PartDataAddFailed->{
                            ToastUtil.showCenterMsg(getString(R.string.key_add_food_failed_toast))
                        }
                        is AddFoodEvent.ShowFoodAddDialog->{
                            showFoodAddDialog(it.foodWeightParamsBean)
                        }
                        is AddFoodEvent.StartFoodAddAnimation->{
                            showAddFoodToPlateAnimation(it.startX,it.startY)
                        }
                        is AddFoodEvent.FinishAdd->{
                            // Logs whether the user changed the meal type from the initial one,
                            // then broadcasts the successful add before closing.
                            LogEventUtils.analyticsSwitchMeal(stateViewModel?.mealType!=stateViewModel?.initMealType)
                            EventBus.getDefault().post(FoodAddSuccessEvent())
                            finishAllActivity()
                        }
                        is AddFoodEvent.RouteToFoodDetailPage->{
                            LogEventUtils.analyticsEnterFoodDetail("add-food-search")
                            stateViewModel?.disposeIntent(AddFoodAction.HideKeyboard)
                            // Carries the search hit into the detail page as its initial weighing
                            // parameters. The two nulls are left empty on purpose by this caller.
                            val bean=FoodWeightParamsBean(it.thirdFoodId, it.name, it.unitCal, it.amount, it.unit, null, null, it.foodSearchVersion, it.countryCode, it.foodImage, it.autoSetDevUnit)
                            FoodDetailActivity.startActivity(
                                this@AddFoodActivity,
                                FoodDetailActivity.FOOD_TYPE_OTHER,
                                it.thirdFoodId,
                                it.foodSearchVersion,
                                it.countryCode,
                                NatureScaleDetailPageType.PAGE_TYPE_ADD_FOOD_LIST,initFoodWeightParams = bean, mealType = stateViewModel?.mealType
                            )
                        }
                        is AddFoodEvent.NetWorkError->{
                            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                        }
                        is AddFoodEvent.HideKeyboard->{
                            hideKeyboard()
                        }
                        is AddFoodEvent.HideLoading->{
                            // Both loading branches check isShowing first, so repeated events
                            // neither stack nor re-dismiss the dialog.
                            if(loading.isShowing){
                                loading.checkDismiss()
                            }
                        }
                        is AddFoodEvent.ShowLoading->{
                            if(!loading.isShowing){
                                loading.showLoading()
                            }
                        }
                        is AddFoodEvent.ChangeSearchClassifySelect->{
                            // Moves the search pager and confirms the page to the view model, but
                            // only when that index exists.
                            binding?.viewpagerSearchResult?.let { pager ->
                                if (it.page < searchFoodResultFragments.size) {
                                    pager.setCurrentItem(it.page)
                                    stateViewModel?.disposeIntent(AddFoodAction.ChangeSearchResultFragment(it.page))
                                }
                            }
                        }
                        is AddFoodEvent.OnAutoChangeTab->{
                            LogUtils.d("OnAutoChangeTab, s:${searchFoodResultFragments.size}")
                            // With more than one search page, clicks the second tab's item view as
                            // a user tap would. If that row is not laid out,
                            // findViewHolderForLayoutPosition returns null and nothing happens.
                            if (searchFoodResultFragments.size>1){
                                binding?.rcySearchClassify?.findViewHolderForLayoutPosition(1)?.itemView?.performClick()
                            }
                        }
                        is AddFoodEvent.EmptySearchKW->{
                            // An emptied keyword returns to the first search tab, and only when
                            // there are tabs and the first is not already selected.
                            if (searchClassifyAdapter.data.size>1){
                                if (!searchClassifyAdapter.data[0].isSelect){
                                    binding?.rcySearchClassify?.findViewHolderForLayoutPosition(0)?.itemView?.performClick()
                                }
                            }
                        }
                        is AddFoodEvent.ChangeHomeIntakeCard->{
                            // Asks the home screen to show the nutrition card and switch its
                            // dashboard tab to it.
                            EventBus.getDefault().post(HomeSetCardVisibleAndSort("nutritionScale"))
                            EventBus.getDefault().post(HomeChangeDashboardTab(CardTypes.Nutrition, "nutritionScale"))
                        }
                        else -> {}
                    }
                }
        }
        // A second collapse path driven by the plate size LiveData. Any count of zero or below
        // closes the sheet if it is open.
        stateViewModel?.mealFoodSize?.observe(this@AddFoodActivity) {
            if (it <= 0) {
                bottomBehavior?.let {
                    if (it.state != BottomSheetBehavior.STATE_COLLAPSED) {
                        it.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
        }
        // The guard avoids a double registration. Because addFoodInDetail is sticky, registering
        // here also delivers a pending AddFoodInDetailEvent right away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding?.run {
            viewpager.adapter = viewPagerAdapter
            // Category pages change only through the tab row, never by swiping.
            viewpager.isUserInputEnabled = false
            // bottomBehavior stays null until this point, which is why every use elsewhere is a
            // safe call.
            bottomBehavior = BottomSheetBehavior.from(cslBottomSheet).apply {
                // Posted so peek height and state are set after the sheet is laid out. A peek
                // height of 0 means the collapsed sheet shows nothing.
                cslBottomSheet.post {
                    peekHeight = 0
                    state = BottomSheetBehavior.STATE_COLLAPSED
                }
                // With hiding turned off, the sheet moves only between collapsed and expanded.
                isHideable = false
            }

            // The sheet may reach the screen height minus the status bar and 88dp. For example,
            // 2400 − 80 − 264 px at density 3 gives 2056.
            val maxHeight = ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - AutoSizeUtils.dp2px(this@AddFoodActivity,88f)
            cslBottomSheet.maxHeight = maxHeight
            // Delayed so cslDrag has been laid out. Before layout its height reads 0, and the list
            // would be capped too high.
            cslDrag.postDelayed({
                val constraintSet = ConstraintSet()
                constraintSet.clone(cslBottomSheet)
                // Caps the plate list so it fits under the drag bar. With 2056, a drag bar of 120
                // and a bottom margin of 24, the cap is 1912.
                constraintSet.constrainMaxHeight(
                    R.id.rcy_customer_meal,
                    maxHeight - (cslDrag.height + ((rcyCustomerMeal.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0))
                )
                TransitionManager.beginDelayedTransition(cslBottomSheet)
                constraintSet.applyTo(cslBottomSheet)
            }, 200)

            // While the sheet is expanded, each scroll sets whether the sheet can be dragged from
            // the list's top position. Other states leave isDraggable as it is.
            rcyCustomerMeal.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    bottomBehavior?.let {
                        if (it.state == BottomSheetBehavior.STATE_EXPANDED) {
                            // canScrollVertically(-1) is false when the list is at its top. In
                            // that case dragging is turned off, and it is turned on otherwise.
                            if (!recyclerView.canScrollVertically(-1)) {
                                it.isDraggable = false
                            } else {
                                it.isDraggable = true
                            }
                        }
                    }
                }
            })

            // On every finger lift, dragging is enabled again, so a false left by the scroll
            // listener does not outlast the gesture.
            rcyCustomerMeal.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // 当手指抬起时
                    if (e.action == MotionEvent.ACTION_UP) {
                        // 允许BottomSheetBehavior再次接管滑动
                        bottomBehavior?.isDraggable = true
                    }
                    // Returns false so touches still reach the list items.
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
            // Keeps the overlay in line with the final sheet state, and blocks drags that start
            // while the plate is empty.
            bottomBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when(newState){
                        BottomSheetBehavior.STATE_COLLAPSED->{
                            viewHover.visibility=View.GONE
                            currentAlpha=0F
                            viewHover.alpha=0F
                        }
                        BottomSheetBehavior.STATE_EXPANDED->{
                            viewHover.visibility=View.VISIBLE
                            viewHover.alpha=1F
                            currentAlpha=1f
                        }
                        BottomSheetBehavior.STATE_DRAGGING->{
                            // A drag on an empty plate is snapped back to collapsed. Otherwise the
                            // overlay becomes visible so onSlide can fade it.
                            if(this@AddFoodActivity.foodMealAdapter.data.size==0){
                                bottomBehavior?.state=BottomSheetBehavior.STATE_COLLAPSED
                            }else{
                                viewHover.visibility=View.VISIBLE
                            }
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Rounds the slide offset to two decimals, half up, through a string so no
                    // float noise creeps in. For example, 0.456 becomes 0.46, and the overlay is
                    // written only when the value actually changes.
                    val alpha=BigDecimal(slideOffset.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
                    if(alpha!=currentAlpha){
                        currentAlpha=alpha
                        viewHover.alpha=currentAlpha
                    }
                }
            })

            etFoodSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit, including programmatic setText(""), sends the current text as a
                    // keyword to the view model.
                    stateViewModel?.disposeIntent(AddFoodAction.SearchKeyWordChange(s.toString()))
                }
            })

            // Tapping the dim overlay closes the sheet.
            viewHover.setOnClickListener {
                bottomBehavior?.state=BottomSheetBehavior.STATE_COLLAPSED
            }

            // The IME action sends the text again with the second flag true and hides the
            // keyboard. Returning true consumes the action.
            etFoodSearch.setOnEditorActionListener { v, actionId, event ->
                LogUtils.dTag("searchfood","oneditaction:$actionId")
                stateViewModel?.disposeIntent(AddFoodAction.SearchKeyWordChange(etFoodSearch.text.toString(),true))
                hideKeyBoard()
                true
            }

            viewpagerSearchResult.adapter = searchFoodResultVPAdapter
            // Search result pages change only through the search tab row.
            viewpagerSearchResult.isUserInputEnabled = false
            // Posted so the elevation is applied after the view is attached and laid out.
            cslBottom.post { cslBottom.elevation = 16f }
        }

        // params1 opens the screen with the search field focused and the keyboard shown.
        intent?.extras?.getBoolean("params1",false)?.let {
            if(it){
                binding?.etFoodSearch?.run {
                    this.requestFocus()
                    KeyboardUtils.showSoftInput(this)
                }
            }
        }
        // Initial params are handled before the category request, so the view model knows its meal
        // type when the category list event comes back.
        stateViewModel?.disposeIntent(AddFoodAction.InitParams(intent?.extras), AddFoodAction.GotFoodClassify)
        stateViewModel?.disposeIntent(AddFoodAction.GetHasSearchClassify)
        // Fills the search tabs from the same list that sized searchFoodResultFragments, so tab
        // positions match page indexes.
        searchClassifyAdapter.setList(searchClassifyList)
    }

    /**
     * Set in initObserve and read by the config handlers, the adapter callbacks and the event
     * handlers.
     */
    internal var bottomBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    /**
     * Acts only while the keyboard is visible. It clears the search focus and hides the keyboard
     * through that field, and is used for the IME action.
     */
    fun hideKeyBoard(){
        if (KeyboardUtils.isSoftInputVisible(this)) {
            binding?.etFoodSearch?.run {
                this.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
        }
    }

    /**
     * Only params3 == 2 has an effect, opening the custom food page and marking its category. Any
     * other value keeps the pager's default page.
     */
    private fun getSelectPage() {
        intent?.extras?.let {
            val index = it.getInt("params3", 0)
            if (index == 2) {
                binding?.viewpager?.setCurrentItem(index)
                changeClassifySelectToCustom()
                return
            }
        }

    }

    /**
     * Leaves delete mode and marks as selected only the categories whose type is 2. A null type
     * counts as not selected.
     */
    private fun changeClassifySelectToCustom() {
        stateViewModel?.disposeIntent(AddFoodAction.ExitDeleteModel)

        foodClassifyAdapter?.run {
            this.data.forEach {
                it.isSelect = it.type?.run { this == 2 } ?: false
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Measures the view with unbounded specs, so the returned height is its natural height and
     * ignores any parent limits.
     */
    private fun measureViewHeight(view: View): Int {
        return view.run {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            this.measure(widthSpec, heightSpec)
            measuredHeight
        }
    }

    /**
     * Removes any weighing dialog already attached under the class tag, so at most one is shown.
     * State-loss commits keep this working after onSaveInstanceState.
     */
    internal fun showFoodAddDialog(foodWeightParamsBean: FoodWeightParamsBean) {
        val fragmentTransaction = supportFragmentManager
        fragmentTransaction.findFragmentByTag(FoodScaleMeasureDialog::class.simpleName)?.run {
            fragmentTransaction.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        if (KeyboardUtils.isSoftInputVisible(this)) {
            binding?.etFoodSearch?.run {
                this.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
        }

        // The dialog gets the food parameters and the current meal type, or -1 when the view model
        // has none. Its result comes back through onClick.
        foodWeightDialog = FoodScaleMeasureDialog().apply {
            arguments= Bundle().apply {
                putSerializable("params",foodWeightParamsBean)
                putInt("params1",this@AddFoodActivity.stateViewModel?.mealType?:-1)
            }
        }
        LogEventUtils.analyticsViewWeighPopup()
        foodWeightDialog?.showDialogLossState(supportFragmentManager)
    }

    /**
     * Holds the last weighing dialog created. Each showFoodAddDialog replaces it.
     */
    private var foodWeightDialog: FoodScaleMeasureDialog? = null
    var permissionDialog: PermissionDialog? = null

    /**
     * On return to the screen, a permission dialog that is still open is dismissed once permission
     * 4 reports granted.
     */
    override fun onResume() {
        super.onResume()
        permissionDialog?.run {
            if (Optimization4Function.checkPermissionIsOk(
                    this@AddFoodActivity,
                    4
                )
            ) {
                this.dismissDialog()
            }
        }
    }

    /**
     * Flies a marker from the tapped point to the top centre of the plate icon, in screen
     * coordinates. It returns early if the plate or the content root is missing.
     */
    internal fun showAddFoodToPlateAnimation(startX: Int, startY: Int) {
        val location = IntArray(2)
        val imgPlate = binding?.imgPlate ?: return
        imgPlate.getLocationOnScreen(location)
        val rootView =
            findViewById<ContentFrameLayout>(android.R.id.content) ?: return
        // A full-size overlay container is added to the content root, so the flight draws over the
        // whole screen.
        val parentView = ConstraintLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val parabolaView = ParabolaView(this).apply {
            animationEndListener = object : ParabolaView.OnAnimationEndListener {
                // When the animation ends, it removes itself and its container, leaving no views
                // on the root.
                override fun onAnimationEnd() {
                    parentView.removeView(this@apply)
                    rootView.removeView(parentView)
                }
            }
        }
        rootView.addView(parentView, ConstraintLayout.LayoutParams(-1, -1))
        parentView.addView(parabolaView, ConstraintLayout.LayoutParams(-2, -2).apply {
            topToTop = 0
            startToStart = 0
        })
        parabolaView.startAnimation(
            startX.toFloat(),
            startY.toFloat(),
            location[0].toFloat() + imgPlate.width / 2,
            location[1].toFloat()
        )
    }

    /**
     * Uses permission code 4 for the check, the request and the dialog alike. A grant opens the
     * scanner, and a denial shows the explanation dialog only when the callback's third value is
     * true.
     */
    private fun checkHasCameraPermission() {
        if (Optimization4Function.checkPermissionIsOk(
                this,
                4
            )
        ) {
            jumpToScanPage()
        } else {
            Optimization4Function.verifyPermission(
                this,
                4
            ) { _, result, showRequestPermission ->
                if (result == true) {
                    jumpToScanPage()
                } else {
                    if (showRequestPermission == true) {
                        showPermissionDialog()
                    }

                }
            }

        }
    }

    /**
     * Opens the scanner with params set to 2, after closing the keyboard.
     */
    private fun jumpToScanPage() {
        stateViewModel?.disposeIntent(AddFoodAction.HideKeyboard)
        val intent = Intent(this, QrCodeCaptureActivity::class.java).apply {
            this.putExtras(Bundle().apply {
                this.putInt("params", 2)
            })
        }

        startActivity(intent)
    }

    /**
     * Toggles the keyboard off and then drops the search focus. It is called for the HideKeyboard
     * event and on every pause.
     */
    internal fun hideKeyboard() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInputByToggle(this)

            binding?.etFoodSearch?.run {
                this.clearFocus()
            }
        }
    }

    /**
     * Dismisses and destroys any earlier permission dialog before creating a new one, so
     * permissionDialog refers to only the latest one.
     */
    private fun showPermissionDialog() {
        permissionDialog?.run {
            if (this.isVisible) {
                this.dismissDialog()
            }
            this.onDestroy()
            permissionDialog = null
        }
        permissionDialog = PermissionDialog(
            Optimization4Function.getPermissionInfo(
                4
            )
        ).apply {
            showDialogLossState(supportFragmentManager)
        }

    }

    /**
     * Logs the meal type change, then closes at once if the plate is empty. Otherwise it asks
     * whether to save.
     */
    private fun checkHasAddFoodToMeal() {
        LogEventUtils.analyticsSwitchMeal(stateViewModel?.mealType!=stateViewModel?.initMealType)
        if (foodMealAdapter.data.isEmpty()) {
            finishAllActivity()
        } else {
            showMealSaveTipDialog()
        }
    }

    private fun showMealSaveTipDialog() {
        // The right button saves the plate through FinishAddFood, whose FinishAdd event closes the
        // screen. The left button closes without saving. The dialog cannot be cancelled, so one of
        // the two must be chosen.
        GeneralDialog.Builder(this)
            .rightInvoke {
                stateViewModel?.disposeIntent(AddFoodAction.FinishAddFood(foodMealAdapter.data,appViewModel?.fromType?:""))
            }
            .leftInvoke {
                finishAllActivity()
            }
            .setShowIcon(false)
            .setContent(getString(R.string.key_customize_screen_exit_content))
            .setShowTitle(false)
            .setShowLeftText(true)
            .setLeftText(getString(R.string.key_notsave))
            .setRightText(getString(R.string.key_save))
            .setCancelAble(false)
            .create()
            .show()

    }

    internal fun finishAllActivity(){
        // When this flow started from the quick-log path, the home screen is finished too, after
        // 300 ms, and the activity closes in the same coroutine. Otherwise only this activity
        // closes.
        if (appViewModel?.fromType=="quick_log_food_to_add") {
            lifecycleScope.launch {
                delay(300)
                ActivityUtils.finishActivity(FoodScaleHomeActivity::class.java)
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Takes a food added from the detail page. Removing the sticky event first stops it from being
     * delivered again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun addFoodInDetail(event: AddFoodInDetailEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        binding?.etFoodSearch?.run {
            // After 100 ms, clears the search, adds the food to the plate and starts the fly-in
            // from the coordinates in the event.
            postDelayed({
                setText("")
                stateViewModel?.disposeIntent(AddFoodAction.AddFoodToPlateResult(event.foodMealBean))
                stateViewModel?.disposeIntent(AddFoodAction.StartFoodAddAnimation(event.startX,event.startY))
            }, 100)
        }
    }

    /**
     * After a custom food is saved, switches to the custom food page and marks its category.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addCustomerFoodSuccess(event: CustomFoodListUpdateEvent) {
        binding?.viewpager?.setCurrentItem(2)
        changeClassifySelectToCustom()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when {
            // Only the back key's down action is intercepted. It runs the same save check as the
            // back button and consumes the key.
            keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN -> {
                checkHasAddFoodToMeal()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if registered, mirroring the guard used in initObserve.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        permissionDialog?.dismissDialog()
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                // The dialog type is matched by the weighing dialog's class simple name, the same
                // tag used in showFoodAddDialog.
                if (dialogEventType.type == FoodScaleMeasureDialog::class.simpleName) {
                    val params=dialogEventType.params
                    if(params is FoodScaleMeasureResult) {
                        // The search text is cleared 100 ms later, while the fly-in and the plate
                        // update are sent to the view model right away.
                        binding?.etFoodSearch?.postDelayed({
                            binding?.etFoodSearch?.setText("")
                        }, 100)

                        stateViewModel?.disposeIntent(AddFoodAction.StartFoodAddAnimation(params.startX,params.startY))
                        stateViewModel?.disposeIntent(AddFoodAction.AddFoodToPlateResult(params.foodMealBean))
                    }
                }
            }

            is DialogEventType.CancelEvent -> {
                // Cancelling the weighing dialog only makes sure the keyboard is put away.
                if (dialogEventType.type == FoodScaleMeasureDialog::class.simpleName) {
                    if (KeyboardUtils.isSoftInputVisible(this)) {
                        KeyboardUtils.hideSoftInputByToggle(this)
                    }
                }
            }

            else -> {}
        }
    }


}
