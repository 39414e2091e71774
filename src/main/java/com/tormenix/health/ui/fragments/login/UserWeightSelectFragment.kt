/*
 * Runs a sign-up step where the user sets a weight on a scale and picks a unit from a horizontal
 * tag list. Unit taps and scale changes go as actions to the fragment's state view model, which
 * replies through viewEvents with either the unit list or a save event. On save, the weight and
 * unit are handed to the activity-scoped UserCarrierViewModel so later steps can read them, and
 * the fragment navigates on. activityViewModel is null until initViewModel assigns it, and the
 * safe calls that use it do nothing before then.
 */
package com.tormenix.health.ui.fragments.login

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.view.scrollView.ScaleScrollView
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentUserWeightSelectBinding
import com.tormenix.health.ui.adapters.login.UserUnitTagAdapter
import com.tormenix.health.view_model.login.UserWeightSelectAction
import com.tormenix.health.view_model.login.UserWeightSelectEvent
import com.tormenix.health.view_model.login.UserWeightSelectViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class UserWeightSelectFragment : BaseViewDataFragment<UserWeightSelectViewModel>() {

    /**
     * Ignores out-of-range positions and taps on the unit that is already selected, so no repeated
     * action is sent. Otherwise it marks only the tapped item as selected: tapping position 1 of
     * three clears 0 and 2.
     */
    private val mAdapter: UserUnitTagAdapter by lazy {
        UserUnitTagAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (position < 0 || position >= data.size) return@setOnItemClickListener
                if (data[position].selected) return@setOnItemClickListener
                data.forEachIndexed { index, userUnitBean ->
                    userUnitBean.selected = index == position
                }
                getStateViewModel()?.disposeIntent(
                    UserWeightSelectAction.ChangeSelectUnit(
                        data[position]
                    )
                )
                // A full refresh is used because two items change state, the old selection and the
                // new one.
                notifyDataSetChanged()
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(UserCarrierViewModel::class.java)
    }

    override fun initObserve() {
        // initView
        (binding as FragmentUserWeightSelectBinding?)?.rcyWeight?.layoutManager =
            object : LinearLayoutManager(context, HORIZONTAL, false) {
                // Blocking vertical scrolling leaves the unit list scrolling only sideways.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is UserWeightSelectEvent.UnitListResult -> {
                        // The list is copied into a new mutable list before it is handed to the
                        // adapter.
                        mAdapter.setNewInstance(it.unitList.toMutableList())
                    }

                    is UserWeightSelectEvent.SaveUserSelectWeight -> {
                        activityViewModel?.disposeIntent(
                            UserCarrierAction.SaveUserWeight(
                                it.userSelectWeight,
                                it.userWeightUnit
                            )
                        )
                        // 跳转下一页
                        jumpToNextPage()
                    }
                }
            }
        }
        // Both requests go in one call, and their results come back through the collector above.
        getStateViewModel()?.disposeIntent(
            UserWeightSelectAction.GetUnitList, UserWeightSelectAction.InitConfig
        )

        // The activity view model gets this check at the same time as the state view model gets
        // its requests.
        activityViewModel?.disposeIntent(
            UserCarrierAction.CheckIsJapanUser
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_user_weight_select,
            92,
            getStateViewModel()
        ).addBindingParam(5, activityViewModel)
            .addBindingParam(15, UserWeightSelectConfig())
            .addBindingParam(4, mAdapter)
    }

    /**
     * Groups the objects the layout binds to: a title whose back action navigates up, the scale
     * listener and the continue handler.
     */
    inner class UserWeightSelectConfig {
        val titleEntity = TitleEntity(title = "", backListener = {
            getNavController()?.navigateUp()
        })

        val scaleScrollListener = object : ScaleScrollView.OnScrollListener {
            override fun onValueChange(result: Float) {
                // Every change on the scale sends the new value, so the view model always holds
                // the latest reading.
                getStateViewModel()?.disposeIntent(UserWeightSelectAction.UpdateWeightValue(result))
            }
        }

        /**
         * The save event that comes back from the view model is what hands the data on and moves
         * to the next page.
         */
        fun doContinue() {
            logEvent()
            getStateViewModel()?.disposeIntent(
                UserWeightSelectAction.SaveUserSelectWeight
            )
        }
    }

    private fun logEvent() {
        // Logging errors are caught and printed so they cannot stop the continue action.
        try {
            val paramsMap = HashMap<String, Any?>()
            paramsMap["page_id"] = "P-sign-up-weight"
            logCustomerEvent("select_signup_weight_contine", paramsMap, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private var activityViewModel: UserCarrierViewModel? = null

    private fun jumpToNextPage() {
        // Navigates only while this fragment is the current destination, so a second save event
        // does not fire the action from another destination.
        if (getNavController().currentDestination?.id == R.id.userWeightSelectFragment) {
            getNavController().navigate(R.id.action_userWeightSelectFragment_to_userExerciseFragment)
        }
    }

}
