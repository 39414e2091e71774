/*
 * Shows the foods recorded for one meal on one day, with a header that holds a nutrient percentage
 * chart and list. Loading and deleting go to the view model as MealDetailAction intents through
 * disposeIntent, and the results come back as MealDetailEvent values collected from viewEvents.
 * The header binding and both adapters share stateViewModel. When a deletion has happened,
 * HasDeleteMealInDetailEvent is posted on leaving so other screens can react. Edits made in
 * EditMealRecordActivity return as EditMealRecordSuccessEvent through EventBus, which is
 * registered in initObserve and unregistered in onDestroy.
 */
package com.tormenix.foodscale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.MealDetailFoodAdapter
import com.tormenix.foodscale.adapter.NatureScaleElementPercentAdapter
import com.tormenix.foodscale.databinding.HeaderMealFoodDeatilBinding
import com.tormenix.foodscale.entity.EditMealRecordParam
import com.tormenix.foodscale.entity.FoodWeightParamsBean
import com.tormenix.foodscale.entity.PercentBean
import com.tormenix.foodscale.event.EditMealRecordSuccessEvent
import com.tormenix.foodscale.event.HasDeleteMealInDetailEvent
import com.tormenix.foodscale.utils.LogEventUtils
import com.tormenix.foodscale.viewmodel.MealDetailAction
import com.tormenix.foodscale.viewmodel.MealDetailEvent
import com.tormenix.foodscale.viewmodel.MealDetailViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.naturescale.NatureScaleMeal
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import com.example.module_network.bean.MealFoodDetail
import com.example.module_network.retrofit.isNumber

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MealDetailActivity : BaseViewDataActivity<MealDetailViewModel>() {

    /**
     * Bound as the config variable in both the activity layout and the header layout, and a
     * separate instance is built for each. back posts the deletion event only when the view
     * model's hasDeleteMeal is true. mealTitle is read from the extras once, when the instance is
     * constructed.
     */
    inner class MealDetailConfig {
        fun back() {
            if (stateViewModel?.hasDeleteMeal == true) {
                EventBus.getDefault().post(HasDeleteMealInDetailEvent())
            }
            finish()
        }

        val mealTitle: String = intent.extras?.getString("params2", "") ?: ""
    }

    companion object {
        /**
         * Packs the day's start timestamp, the meal type (-1 when null) and the meal name ("" when
         * null) into extras. GotMealDailyInfo receives this same bundle through intent.extras, and
         * MealDetailConfig reads the name back.
         */
        fun startActivity(context: Context, startZeroTimeStamp: Long, mealType: Int?, mealName: String?) {
            val bundle = Bundle().apply {
                putLong("params", startZeroTimeStamp)
                putInt("params1", mealType ?: -1)
                putInt("params1", mealType ?: -1)
                putString("params2", mealName ?: "")
            }
            Intent(context, MealDetailActivity::class.java).run {
                putExtras(bundle)
                context.startActivity(this)
            }
        }
    }

    private var headBinding: HeaderMealFoodDeatilBinding? = null

    /**
     * On first access this inflates the header through getHeadView, which in turn creates
     * mealCalAdapter lazily.
     */
    private val mAdapter by lazy {
        MealDetailFoodAdapter().apply {
            getHeadView()?.let {
                addHeaderView(it)
            }
            headerWithEmptyEnable = false
            onMealFoodOptionListener = object : MealDetailFoodAdapter.OnMealFoodOptionListener {
                // Hands the view model the meal id together with the adapter's current data list;
                // the outcome arrives as DeleteMealFoodSuccess in initObserve.
                override fun onFoodDelete(mealId: Long?) {
                    stateViewModel?.disposeIntent(
                        MealDetailAction.DeleteMealFood(
                            mealId,
                            data
                        )
                    )
                }

                override fun onFoodSelect(selectFood: MealFoodDetail) {
                    // Foods with gennec equal to 1 cannot be opened for editing, so only a toast
                    // is shown.
                    if (selectFood.gennec == 1) {
                        ToastUtil.showCenterMsg(R.string.key_gennec_not_available)
                        return
                    }
                    // Fall back to the recorded amount text when no original amount is stored
                    val foodAmount: Double = selectFood.originalFoodAmount ?: run {
                        // For example, "150" gives 150.0, while null, empty or non-numeric text
                        // such as "abc" gives 0.0.
                        val amount = selectFood.foodAmount
                        if (amount.isNullOrEmpty()) {
                            0.0
                        } else if (amount.isNumber()) {
                            amount.toBigDecimal().toDouble()
                        } else {
                            0.0
                        }
                    }
                    // The stored original amount is passed as it is, even when null, next to the
                    // resolved foodAmount. The text unit is mapped through TuyaNatureScaleUnit,
                    // and the country code falls back to "US".
                    val paramBean = FoodWeightParamsBean(
                        selectFood.foodId,
                        selectFood.foodName,
                        null,
                        selectFood.originalFoodAmount,
                        null,
                        foodAmount,
                        TuyaNatureScaleUnit.getUnitByStrUnit(selectFood.foodUnit).unit,
                        selectFood.foodSearchVersion,
                        selectFood.countryCode ?: "US",
                        selectFood.thumbnailUrl
                    )
                    LogEventUtils.analyticsEnterFoodDetail("analysis_meal_food_list")
                    // The meal type comes from the view model, or -1 when it is missing. Whatever
                    // the editor saves comes back as EditMealRecordSuccessEvent, handled below.
                    EditMealRecordActivity.startActivity(
                        this@MealDetailActivity, EditMealRecordParam(
                            selectFood.foodId,
                            selectFood.foodSearchVersion,
                            selectFood.countryCode,
                            stateViewModel?.mealType ?: -1,
                            paramBean,
                            selectFood.mealId
                        )
                    )
                }
            }
        }
    }

    /**
     * Lists nutrient percentages under a plain inflated header. The adapter itself is bound into
     * the meal header, not into the activity layout.
     */
    private val mealCalAdapter by lazy {
        NatureScaleElementPercentAdapter().apply {
            val headView = LayoutInflater.from(this@MealDetailActivity).inflate(
                R.layout.header_nutritional_analysis_meal,
                null
            )
            addHeaderView(headView)
        }
    }

    /**
     * Keeps the binding in headBinding so that initObserve can later push data into percentView.
     * Setting the lifecycle owner lets bound observable state refresh the header.
     */
    private fun getHeadView(): View? {
        headBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this@MealDetailActivity),
            R.layout.header_meal_food_deatil,
            null,
            false
        )
        headBinding?.let {
            it.lifecycleOwner = this
            it.setVariable(BR.state, stateViewModel)
            it.setVariable(BR.adapter, mealCalAdapter)
            it.setVariable(BR.config, MealDetailConfig())
        }
        return headBinding?.root
    }

    /**
     * Reading mAdapter here triggers its lazy creation and, with it, the header inflation.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_meal_detail, BR.state, stateViewModel)
            .addBindingParam(BR.config, MealDetailConfig())
            .addBindingParam(BR.adapter, mAdapter)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Collection runs in lifecycleScope, so it stops when the activity's lifecycle ends.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is MealDetailEvent.MicroElementListResult -> {
                        mealCalAdapter.setList(it.list)
                        // The chart expects fractions, so a mealPercent of 25 becomes 0.25.
                        val percentList = ArrayList<PercentBean>()
                        it.list.forEach { bean ->
                            percentList.add(
                                PercentBean(
                                    bean.mealPercent / 100f,
                                    bean.color,
                                    bean.elementName
                                )
                            )
                        }
                        headBinding?.percentView?.setPercentList(percentList)
                    }
                    is MealDetailEvent.MealFoodListResult -> {
                        mAdapter.setList(it.list)
                    }
                    is MealDetailEvent.DeleteMealFoodSuccess -> {
                        // Every row with the deleted mealId is gathered first and then removed in
                        // one call, so the list is not changed while it is being iterated.
                        ArrayList<MealFoodDetail>().let { list ->
                            mAdapter.data.forEach { detail ->
                                if (detail.mealId == it.mealId) {
                                    list.add(detail)
                                }
                            }
                            mAdapter.data.removeAll(list)
                            // Leave the page once the last food of the meal is gone
                            if (mAdapter.data.size == 0) {
                                EventBus.getDefault().post(HasDeleteMealInDetailEvent())
                                finish()
                            } else {
                                // The remaining rows are reloaded with the flag set to true. The
                                // first load and the reload after an edit pass false.
                                stateViewModel?.disposeIntent(MealDetailAction.GotMealDailyInfo(intent.extras, true))
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                    is MealDetailEvent.NetWorkError -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }
                }
            }
        }
        // Starts the first load. Its results reach the adapters only through the collector
        // launched above.
        stateViewModel?.disposeIntent(MealDetailAction.GotMealDailyInfo(intent.extras, false))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditMealRecordSuccessEvent(event: EditMealRecordSuccessEvent) {
        // For example, with one food in lunch and the event reporting dinner, size is 1 and the
        // meal types differ, so the screen closes. When the view model has no meal type, snacks is
        // used for the comparison.
        val size = mAdapter.data.size
        val meal = stateViewModel?.mealType ?: NatureScaleMeal.MEAL_SNACKS.mealType
        // The only food was moved to another meal, so this meal is now empty
        if (size == 1 && meal != event.mealType) {
            finish()
        } else {
            stateViewModel?.disposeIntent(MealDetailAction.GotMealDailyInfo(intent.extras, false))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the guarded register in initObserve, so unregister is called only when this
        // activity is actually registered.
        if (EventBus.getDefault()
                .isRegistered(this@MealDetailActivity)
        ) {
            EventBus.getDefault().unregister(this@MealDetailActivity)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key posts the same event as the back button when a deletion has
        // happened. The event is posted only on the key-down action, so it is sent once per press,
        // and super still performs the normal back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN && stateViewModel?.hasDeleteMeal == true) {
            EventBus.getDefault().post(HasDeleteMealInDetailEvent())
        }
        return super.onKeyDown(keyCode, event)
    }

}
