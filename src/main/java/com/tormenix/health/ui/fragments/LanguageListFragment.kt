/*
 * Shows a selectable list of app languages and applies the chosen one by restarting into the main
 * screen. The state view model is asked for the list at the end of initObserve and answers through
 * viewEvents, which fill the adapter, switch the locale, or forward user info. Item clicks go back
 * to that view model as ChangeLanguage intents. User info is forwarded to an application-scope
 * view model, which initViewModel must set first or the forward is silently skipped.
 */
package com.tormenix.health.ui.fragments

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.language.MultiLanguages
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.viewmodel.HealthAppAction
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.health.HealthMainActivity
import com.tormenix.health.R
import com.tormenix.health.fragmentGetApplicationScopeViewModel
import com.tormenix.health.ui.adapters.LanguageEntity
import com.tormenix.health.ui.adapters.LanguageListAdapter
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class LanguageListFragment : BaseViewDataFragment<LanguageListViewModel>() {

    private var healthAppViewModel: HealthAppViewModel? = null
    override fun initViewModel() {
        super.initViewModel()
        healthAppViewModel = fragmentGetApplicationScopeViewModel(HealthAppViewModel::class.java)
    }

    override fun initObserve() {
         // lifecycleScope runs on Dispatchers.Main.immediate, so on the main thread this coroutine
         // reaches collect before the GetLanguageList intent below is dispatched.
         viewLifecycleOwner.lifecycleScope.launch {
             // Without a state view model the coroutine ends and no events are handled.
             val eventFlow = getStateViewModel()?.viewEvents ?: return@launch
             eventFlow.collect {
                 when(it ) {
                     is LanguageListEvent.SetLanguageList -> languageListAdapter.setList(it.data)
                     is LanguageListEvent.ChangeLocalAndRouteMain -> {
                         val activity = requireActivity()
                         val ctx = activity as Context
                         MultiLanguages.setAppLanguage(ctx, it.locale)

                         // Гарантируем вызов перезапуска главной страницы.
                         val clazz = activity::class
                         // Finishes every tracked activity whose class differs from the current
                         // one; the current activity is finished only after the main activity has
                         // been started.
                         ActivityUtils.getActivityList().forEach { activity ->
                             if (activity::class != clazz) {
                                 activity.finish()
                             }
                         }
                         startActivity(Intent(ctx, HealthMainActivity::class.java))
                         activity.finish()
                     }
                     is LanguageListEvent.SyncUserInfo -> healthAppViewModel?.disposeIntent(HealthAppAction.SyncUserInfo(it.info))
                 }
             }
         }
        getStateViewModel()?.disposeIntent(LanguageListAction.GetLanguageList)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_language_list, 92, getStateViewModel())
            .addBindingParam(15, LanguageListConfig())
            .addBindingParam(4, languageListAdapter)
    }
    /**
     * Built lazily on first use, so the binding config and the event handler share one adapter
     * instance.
     */
    private val languageListAdapter: LanguageListAdapter by lazy {
        val adapter = LanguageListAdapter()
        // For items [A selected, B] and a click on index 1, index 0 gets payload false, and index
        // 1 gets payload true plus a ChangeLanguage request; clicking the selected item does
        // nothing.
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            baseQuickAdapter.data.forEachIndexed { index, item ->
                run {
                    if (item is LanguageEntity) {
                        if (index == i) {
                            if (!item.state) {
                                baseQuickAdapter.notifyItemChanged(index, true)
                                getStateViewModel()?.disposeIntent(LanguageListAction.ChangeLanguage(item.locale))
                            }
                        } else {
                            if (item.state) {
                                baseQuickAdapter.notifyItemChanged(index, false)
                            }
                        }
                    }
                }
            }
        }
        adapter
    }
    inner class LanguageListConfig {
        /**
         * Calls getString, so it is only valid while the fragment is attached.
         */
        val titleEntity: TitleEntity = TitleEntity(
            getString(R.string.key_language),
            backListener = {
                popBackStack {}
            },
        )
    }
}
