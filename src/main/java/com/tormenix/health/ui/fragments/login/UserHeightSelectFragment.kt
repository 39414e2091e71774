/*
 * Runs the sign-up step where the user picks a height and a height unit. The unit row's clicks
 * send ChangeSelectUnit and the height ruler's scroll sends UpdateHeightValue to the fragment's
 * own view model. On start it asks that view model for the unit list and its config, and asks the
 * activity-scoped carrier view model to run CheckIsJapanUser. Events from the view model fill the
 * unit row or pass the saved height to the activity-scoped model, and then the fragment moves on
 * to weight selection.
 */
package com.tormenix.health.ui.fragments.login

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.view.scrollView.HeightScrollView
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentUserHeightSelectBinding
import com.tormenix.health.ui.adapters.login.UserUnitTagAdapter
import com.tormenix.health.view_model.login.UserHeightSelectAction
import com.tormenix.health.view_model.login.UserHeightSelectEvent
import com.tormenix.health.view_model.login.UserHeightSelectViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class UserHeightSelectFragment : BaseViewDataFragment<UserHeightSelectViewModel>() {

    /**
     * Set in initViewModel from the activity scope and null until then, so every use goes through
     * a safe call.
     */
    var activityViewModel: UserCarrierViewModel? = null

    private val mAdapter: UserUnitTagAdapter by lazy {
        UserUnitTagAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if(position<0){
                    return@setOnItemClickListener
                }
                if(position>=data.size){
                    return@setOnItemClickListener
                }
                // Tapping the unit that is already selected sends no intent and causes no rebind.
                if(data[position].selected){
                    //已经选中
                    return@setOnItemClickListener
                }
                // Exactly one item stays selected: tapping index 1 in [true, false] gives [false,
                // true].
                data.forEachIndexed { index, userUnitBean ->
                    userUnitBean.selected = index == position
                }
                stateViewModel?.disposeIntent(UserHeightSelectAction.ChangeSelectUnit(data[position]))
                // Two rows change at once, so the whole list is rebound.
                notifyDataSetChanged()
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        activityViewModel =
            getActivityScopeViewModel(UserCarrierViewModel::class.java)

    }

    override fun initObserve() {
        (binding as FragmentUserHeightSelectBinding?)?.apply {
            // The unit list is a horizontal row that never scrolls vertically.
            rcyHeight.layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            lottie.postDelayed({
                lottie.playAnimation()
            }, 400)
        }


        // lifecycleScope runs on Dispatchers.Main.immediate, so this collector starts before the
        // intents below are sent, and it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is UserHeightSelectEvent.UnitListResult -> {
                        // The adapter gets its own mutable list, because the click handler changes
                        // the selected flags on these items.
                        mAdapter.setNewInstance(it.unitList.toMutableList())
                    }

                    is UserHeightSelectEvent.SaveHeight -> {
                        // The height is handed to the activity-scoped model so that it outlives
                        // this fragment.
                        activityViewModel?.disposeIntent(
                            UserCarrierAction.SaveUserHeight(
                                it.height,
                                it.heightUnit
                            )
                        )

                        //前往下一个页面
                        jumpToUserWeightSelect()
                    }
                }
            }
        }
        stateViewModel?.disposeIntent(
            UserHeightSelectAction.GetUnitList,
            UserHeightSelectAction.InitConfig
        )

        activityViewModel?.disposeIntent(UserCarrierAction.CheckIsJapanUser)

    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_user_height_select,
            92,
            stateViewModel
        )
            .addBindingParam(5, activityViewModel)
            .addBindingParam(15, UserHeightSelectConfig())
            .addBindingParam(4, mAdapter)
    }

    /**
     * An inner class, so the layout's handlers can reach the fragment's navController and view
     * model.
     */
    inner class UserHeightSelectConfig() {
        /**
         * The title is empty, and its action navigates back up.
         */
        val titleEntity = TitleEntity(
            "",
            0,
            {
                //关闭当前页面
                navController?.navigateUp()
            }
        )

        /**
         * 继续
         */
        fun doContinue() {

            logEvent()

            stateViewModel?.disposeIntent(
                UserHeightSelectAction.SaveUserHeight,
            )
            // The SaveHeight event also navigates, and the destination check in
            // jumpToUserWeightSelect makes whichever call runs second do nothing.
            jumpToUserWeightSelect()

        }


        /**
         * 数值改变回调
         */
        val scaleScrollListener = object : HeightScrollView.OnScrollListener {
            override fun onValueChange(value: Float) {
                stateViewModel?.disposeIntent(UserHeightSelectAction.UpdateHeightValue(value))
            }
        }

    }


    private fun logEvent(){
        // Analytics errors are caught and printed so they never stop the continue flow.
        try {
            val paramsMap = HashMap<String, Any>()
            paramsMap["page_id"]="P-sign-up-height"
            logCustomerEvent("select_signup_height_contine",paramsMap,false)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    private fun jumpToUserWeightSelect(){
        //前往下一个页面
        if(navController.currentDestination?.id==R.id.userHeightSelectFragment){
            navController.navigate(R.id.action_userHeightSelectFragment_to_userWeightSelectFragment)
        }
    }

}
