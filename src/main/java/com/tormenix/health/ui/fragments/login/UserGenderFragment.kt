/*
 * Lets the user pick a gender from two grid tiles during sign-up and carries the choice on to the
 * next step. A tap marks one tile as selected, logs an analytics event and sends the tile's tag to
 * this fragment's state view model. When that view model emits ChangeUserGender, the gender goes
 * to UserCarrierViewModel and navigation moves to height selection. The adapter, the state and the
 * title config reach the layout through data binding.
 */
package com.tormenix.health.ui.fragments.login

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentUserGenderBinding
import com.tormenix.health.ui.adapters.login.GenderSelectAdapter
import com.tormenix.health.ui.adapters.login.ItemSelectBean
import com.tormenix.health.view_model.login.UserGenderSelectAction
import com.tormenix.health.view_model.login.UserGenderSelectEvent
import com.tormenix.health.view_model.login.UserGenderSelectViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class UserGenderFragment : BaseViewDataFragment<UserGenderSelectViewModel>() {

    private var activityViewModel: UserCarrierViewModel? = null
    /**
     * Built lazily with two items: male is tagged 1 and female is tagged 0. These tags are what
     * reach the view models and the analytics options_id.
     */
    private val mAdapter: GenderSelectAdapter by lazy {
        GenderSelectAdapter().apply {
            val list = ArrayList<ItemSelectBean>()
            list.add(
                ItemSelectBean(
                    tag = 1,
                    resId = R.string.key_male,
                    select = false,
                )
            )
            list.add(
                ItemSelectBean(
                    tag = 0,
                    resId = R.string.key_female,
                    select = false,
                )
            )
            setNewInstance(list)
            setOnItemClickListener { _, _, position ->
                if (position in (0 until this@apply.data.size)) {
                    // Keeps exactly one item selected. For example, tapping female at position 1
                    // sets male's select to false and female's to true.
                    this@apply.data.forEachIndexed { index, itemSelectBean ->
                        itemSelectBean.select = index == position
                    }

                    logEvent(this@apply.data[position].tag)

                    // The whole list is refreshed because the previously selected tile changes
                    // too.
                    notifyDataSetChanged()
                    // The gender is not passed to the activity view model here. It comes back
                    // through the viewEvents collected in initObserve.
                    stateViewModel?.disposeIntent(
                        UserGenderSelectAction.ChangeUserGender(
                            this@apply.data[position].tag
                        )
                    )
                }
            }
        }
    }


    private fun logEvent(tag: Int) {
        try {
            val additionalParams = HashMap<String, Any>()
            additionalParams["page_id"] = "P-sign-up-male"
            // Any tag other than 1 is logged as female. Failures while logging are printed and
            // swallowed, so a tap does not crash on analytics.
            additionalParams["options_id"] = if (tag == 1) "male" else "female"

            logCustomerEvent("select_signup_male", additionalParams, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(UserCarrierViewModel::class.java)
    }

    override fun initObserve() {
        (binding as FragmentUserGenderBinding?)?.let {
            // Two columns put both tiles on one row, and vertical scrolling is turned off.
            it.rcyGender.layoutManager = object : androidx.recyclerview.widget.GridLayoutManager(context, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }


        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is UserGenderSelectEvent.ChangeUserGender -> {
                        activityViewModel?.disposeIntent(
                            UserCarrierAction.ChangeUserGender(
                                it.gender
                            )
                        )
                        jumpToUserHeightSelect()
                    }
                }
            }
        }

    }


    inner class UserGenderConfig {

        /**
         * The title is empty, and the back action navigates up from this fragment.
         */
        val titleEntity = TitleEntity(
            title = "",
            backListener = { navController?.navigateUp() },
        )
    }

    private fun jumpToUserHeightSelect() {
        //防闪退，避免Navigation多次跳转。
        if (navController.currentDestination?.id == R.id.userGenderFragment) {
            navController.navigate(R.id.action_userGenderFragment_to_userHeightSelectFragment)
        }
    }

    /**
     * Binds the state view model, the adapter and a new UserGenderConfig to the layout variables
     * state, adapter and config.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_user_gender,
            BR.state,
            stateViewModel
        ).addBindingParam(
            BR.adapter,
            mAdapter
        ).addBindingParam(
            BR.config,
            UserGenderConfig()
        )
    }

}
