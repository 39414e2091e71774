/*
 * Shows the badge FAQ list. The layout binds the view model, a title bar and one adapter. Events
 * from the view model are collected and GetBadgeQuestion is passed in. Each SetBadgeQuestionData
 * event then replaces the adapter's list.
 */
package com.tormenix.health.ui.fragments.badge

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.badge.BadgeQuestionAdapter
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class BadgeQuestionFragment : BaseViewDataFragment<BadgeQuestionViewModel>() {

    /**
     * One instance serves both the binding and the observer, so setList updates the displayed
     * list.
     */
    private val badgeQuestionAdapter by lazy {
        BadgeQuestionAdapter()
    }

    // Binding variable ids: 92 = view model, 15 = title config, 4 = adapter
    override fun getDataBindingConfig(): DataBindingConfig {

        return DataBindingConfig(R.layout.fragment_badge_question, 92, stateViewModel)
            .addBindingParam(15,BadgeQuestionConfig())
            .addBindingParam(4,badgeQuestionAdapter)
    }

    inner class BadgeQuestionConfig() {
        /**
         * With no attached context, the title falls back to an empty string.
         */
        val titleEntity = TitleEntity(context?.getString(R.string.key_badge_faq) ?:"") {
            popBackStack {}
        }
    }

    override fun initObserve() {

        // Runs on the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is BadgeQuestionEvent.SetBadgeQuestionData -> {
                        badgeQuestionAdapter.setList(event.data)
                    }
                }
            }
        }

        stateViewModel?.disposeIntent(*arrayOf( BadgeQuestionAction.GetBadgeQuestion))
    }
}
