/*
 * Runs a cache-management screen whose list, total-cache header and delete dialogs are driven by
 * events from StorageManagerViewModel. User gestures never delete directly: the header click and
 * the dialog confirmations only send actions to the view model. Its replies are collected in
 * initObserve, which fills the adapter or opens one of the two lazily built dialogs. The item list
 * is requested once per view, and the total cache is requested again on every resume.
 */
package com.tormenix.health.ui.fragments

import androidx.lifecycle.lifecycleScope

import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.CleanCacheDialog
import com.tormenix.common.dialog.PathBean
import com.tormenix.common.dialog.standard.CommonTitleAndContentDialog
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.health.R
import com.tormenix.health.ui.user.adapter.StorageManagerAdapter
import com.tormenix.health.ui.user.viewmodel.StorageManagerAction
import com.tormenix.health.ui.user.viewmodel.StorageManagerEvent
import com.tormenix.health.ui.user.viewmodel.StorageManagerViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.DpUtils

import kotlinx.coroutines.launch

class StorageManagerFragment :
    BaseViewDataFragment<StorageManagerViewModel>() {

    /**
     * A header click sends only PreDeleteAllCache; the actual deletion waits for the confirmation
     * dialog.
     */
    private val storageManagerAdapter by lazy {
        StorageManagerAdapter().apply {
            addTotalCacheHeader {
                getStateViewModel()?.disposeIntent(StorageManagerAction.PreDeleteAllCache)
            }
        }
    }

    /**
     * Lazy, so requireActivity runs only on first use, which needs an attached fragment.
     * Confirming sends DeleteCacheByPath with no path argument.
     */
    private val deleteAllCacheDialog by lazy {
        CommonTitleAndContentDialog(
            requireActivity(), getString(R.string.key_cache_all_clear),
            getString(R.string.key_clearall_cache)
        ) {
            getStateViewModel()?.disposeIntent(StorageManagerAction.DeleteCacheByPath())
        }
    }

    /**
     * One instance is reused for every entry, so each use must refill it through initDialog.
     * Confirming sends the path of the bean the dialog returns.
     */
    private val deleteCacheDialog by lazy {
        CleanCacheDialog(
            requireActivity(),
            getString(R.string.key_cache_all_clear),
            PathBean("", 0)
        ) { pathBean ->
            getStateViewModel()?.disposeIntent(StorageManagerAction.DeleteCacheByPath(pathBean.path))
        }
    }

    override fun initObserve() {
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        // It is started before the request at the end of this method.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is StorageManagerEvent.RefreshAllCacheData -> {
                        storageManagerAdapter.refreshTotalCacheData(it.all,it.state)
                    }
                    is StorageManagerEvent.SetCacheManagerItems -> {
                        storageManagerAdapter.setList(it.data)
                    }
                    is StorageManagerEvent.ShowCleanCacheDialog -> {
                        // initDialog runs after show on the shared dialog, loading the tapped
                        // item's position and entry.
                        deleteCacheDialog.show()
                        deleteCacheDialog.initDialog(it.position, it.localStorageBean)
                    }
                    is StorageManagerEvent.ShowClearAllCacheDialog -> {
                        deleteAllCacheDialog.show()
                    }
                }
            }
        }
        getStateViewModel()?.disposeIntent(StorageManagerAction.GetCacheManageItems)
    }

    override fun onResume() {
        super.onResume()
        getStateViewModel()?.disposeIntent(StorageManagerAction.FindAllCache)
    }

    // data binding variable ids of the layout
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_storage_manager, 92, getStateViewModel())
            .addBindingParam(15, StorageManagerConfig())
            .addBindingParam(4, storageManagerAdapter)
    }

    /**
     * An inner class, so it can call the fragment's getString, requireActivity and popBackStack. A
     * new instance is built each time getDataBindingConfig runs.
     */
    inner class StorageManagerConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_cache_management),
            backListener = { popBackStack() }
        )

        val spacesItemDecoration: SpacesItemDecoration = SpacesItemDecoration(requireActivity())
            .setParam(R.color.color_fa, DpUtils.dip2px(10F))

    }
}
