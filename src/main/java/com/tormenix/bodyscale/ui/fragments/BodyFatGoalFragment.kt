/*
 * Shows a weight goal page and a body-fat goal page in a ViewPager2, and links them to two view
 * models. The starting tab comes from the fragment arguments. In initObserve, a collector routes
 * BodyFatGoalViewModel events to four places: the pager adapter, a challenge dialog, a web screen,
 * or the activity-scoped BodyFatCarrierViewModel. When the adapter reports a goal save, it goes
 * back to the view model as a SaveUserGoal action, and every resume requests the activity list
 * again.
 */
package com.tormenix.bodyscale.ui.fragments

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.ui.adapter.BodyFatGoalPagerAdapter
import com.tormenix.bodyscale.ui.adapter.BodyFatGoalType
import com.tormenix.bodyscale.ui.web.FullWebActivity
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierAction
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierViewModel
import com.tormenix.bodyscale.viewmodel.BodyFatGoalAction
import com.tormenix.bodyscale.viewmodel.BodyFatGoalEvent
import com.tormenix.bodyscale.viewmodel.BodyFatGoalViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.view.ChallengeDialog
import com.tormenix.common.view.commonTabLayout.listener.OnTabSelectListener
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class BodyFatGoalFragment : BaseViewDataFragment<BodyFatGoalViewModel>() {


    /**
     * The callback reads stateViewModel only when a save happens, so the ?. call drops the save if
     * the view model is null at that moment.
     */
    private val pagerAdapter: BodyFatGoalPagerAdapter =
        BodyFatGoalPagerAdapter(
            mutableListOf(BodyFatGoalType.Weight, BodyFatGoalType.BodyFat)
        ) { goalRecord, bodyFatGoalType ->
            stateViewModel?.disposeIntent(
                BodyFatGoalAction.SaveUserGoal(goalRecord, bodyFatGoalType)
            )
        }

    /**
     * Obtained at activity scope in initViewModel, so other users of the same activity get the
     * same instance.
     */
    private var bodyFatCarrierViewModel: BodyFatCarrierViewModel? = null

    private var challengeDialog: ChallengeDialog? = null

    /**
     * Pager position: 0 is the Weight page and 1 is the BodyFat page, following the order of the
     * list given to the adapter.
     */
    private var currentTabIndex = 0

    override fun initViewModel() {
        super.initViewModel()
        bodyFatCarrierViewModel = fragmentGetActivityScopeViewModel(BodyFatCarrierViewModel::class.java)

        // If there are no arguments or no goal_type key, the value is 0, which opens the weight
        // tab.
        currentTabIndex = arguments?.getInt("goal_type", 0) ?: 0
        LogUtils.v(currentTabIndex)

    }

    override fun initObserve() {
        // The collector runs in the view lifecycle scope, so it is cancelled when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when(it){
                    is BodyFatGoalEvent.ShowChallenge -> {
                        showChallengeDialog(it.type.tag)
                    }
                    is BodyFatGoalEvent.HideChallenge -> {
                        KeyboardUtils.hideSoftInput(requireActivity())
                        // Dismissing only when the dialog is showing avoids acting on a dialog
                        // that was never created or is already closed.
                        if (challengeDialog?.isShowing == true) {
                            challengeDialog?.dismiss()
                        }
                    }
                    is BodyFatGoalEvent.RouteActivityDetail -> {
                        startActivity(Intent(requireActivity(), FullWebActivity::class.java))
                    }
                    is BodyFatGoalEvent.HandleUiIntent -> {
                        bodyFatCarrierViewModel?.disposeIntent(BodyFatCarrierAction.ReceiveIntent(it.i))
                    }
                    is BodyFatGoalEvent.SetLastGoalByType -> {
                        pagerAdapter.setLastGoalRecord(it.goalRecord, it.bodyFatGoalType)
                    }
                    is BodyFatGoalEvent.SetGoalRecordsByType -> {
                        pagerAdapter.setGoalData(it.user, it.bodyFatGoalType, it.records)
                    }
                    is BodyFatGoalEvent.SetUserBodyScaleInfo ->{
                        pagerAdapter.setUserBodyScaleInfo(it.user, it.bodyScale, it.type)
                    }

                }
            }
        }


        // Requests history for the starting tab and goal records for both types; the results come
        // back as the Set* events handled above.
        stateViewModel?.disposeIntent(
            BodyFatGoalAction.GetUserHistoryData(currentTabIndex),
            BodyFatGoalAction.GetGoalRecords(BodyFatGoalType.Weight, 300),
            BodyFatGoalAction.GetGoalRecords(BodyFatGoalType.BodyFat, 300),
        )
    }

    private fun showChallengeDialog(goalType: String) {

        val dialog = ChallengeDialog(
            requireActivity(),
            getString(R.string.key_set_newyeargoal),
            getString(R.string.key_challenge_register),
            true,
            getString(R.string.key_yes),
            getString(R.string.key_no),
        )
        // The "no" button closes the dialog itself and commits with null. The "yes" button below
        // leaves the dialog open until a HideChallenge event arrives.
        dialog.setLeftInvoke {
            dialog.dismiss()
            stateViewModel?.disposeIntent(
                BodyFatGoalAction.CommitPromotion(null, goalType)
            )
        }

        dialog.setRightInvoke {
            stateViewModel?.disposeIntent(
                BodyFatGoalAction.CommitPromotion(it, goalType)
            )
        }

        dialog.show()

        // Kept so that HideChallenge can dismiss it; a new call replaces the reference to any
        // earlier dialog.
        challengeDialog = dialog
    }

    /**
     * Bound to the layout as BR.config. It captures the starting tab and shares the fragment's
     * pager adapter.
     */
    inner class BodyFatGoalConfig(val currentTabIndex: Int) {

        /**
         * The empty string leaves the title text blank; the back action pops this fragment.
         */
        val titleEntity = TitleEntity("", backListener = {
            popBackStack {}
        })

        val tabs = mutableListOf<String>().apply {
            add(getString(R.string.key_weight))
            add(getString(R.string.key_bodyfat))
        }


        /**
         * Swiping is turned off, so pages change only through the tabs. An offscreen limit equal
         * to the tab count (2) keeps both pages alive.
         */
        val initViewPager: (ViewPager2) -> Unit = { it: ViewPager2 ->
            it.offscreenPageLimit = tabs.size
            it.isUserInputEnabled = false
            it.adapter = pagerAdapter
            it.setCurrentItem(currentTabIndex, false)
        }

        val listener: OnTabSelectListener = object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                LogUtils.v(position)
                // Tab selection scrolls the adapter's RecyclerView straight to the position
                // instead of calling setCurrentItem on the pager.
                pagerAdapter.recyclerView.scrollToPosition(position)
            }

            override fun onTabReselect(position: Int) {}

        }


        /**
         * Both this and learnMore start the same web activity with no extras.
         */
        fun joinPromotion() {
            startActivity(Intent(requireActivity(), FullWebActivity::class.java))
        }

        fun learnMore() {
            startActivity(Intent(requireActivity(), FullWebActivity::class.java))
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_body_fat_goal,
            BR.state,
            getStateViewModel()
        )
            .addBindingParam(BR.config, BodyFatGoalConfig(currentTabIndex))

    }

    /**
     * Runs on every resume, including when returning from FullWebActivity, so the activity list is
     * fetched again each time.
     */
    override fun onResume() {
        super.onResume()
        stateViewModel?.disposeIntent(
            BodyFatGoalAction.GetActivityList
        )
    }
}
