/*
 * Shows regions in a list grouped under header rows, with a side index of group names. Tapping an
 * index entry scrolls that group's header to the top of the list. Tapping a region row returns its
 * code, name and short name to the caller with RESULT_OK and closes the screen. On setup it reads
 * a code from the "params" extra, sends it to the view model, and fills both adapters when the
 * view model emits the list result.
 */
package com.tormenix.foodscale.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.RegionIndexAdapter
import com.tormenix.foodscale.adapter.RegionSelectAdapter
import com.tormenix.foodscale.databinding.ActivityNatureScaleRegionSelectBinding
import com.tormenix.foodscale.entity.NatureRegionSelectType
import com.tormenix.foodscale.viewmodel.NatureScaleRegionSelectViewModel
import com.tormenix.foodscale.viewmodel.RegionSelectAction
import com.tormenix.foodscale.viewmodel.RegionSelectEvent
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class NatureScaleRegionSelectActivity :
    BaseViewDataActivity<NatureScaleRegionSelectViewModel>() {

    /**
     * The title's back action finishes the screen without setting a result.
     */
    inner class NatureScaleRegionSelectConfig {
        val titleEntity =
            TitleEntity(getString(R.string.key_region)) {
                finish()
            }
    }

    private val indexAdapter by lazy {
        RegionIndexAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data
                // Ignores a click position that no longer falls inside the current index data.
                if (position < item.size && position >= 0) {
                    val groupName = item[position]
                    scrollGroupToSelect(groupName)
                }
            }
        }
    }

    /**
     * Looks for the first header row whose groupName matches. An offset of 0 puts that row flush
     * with the top of the list, and it only scrolls when the list uses a LinearLayoutManager.
     */
    private fun scrollGroupToSelect(groupName: String) {
        (binding as ActivityNatureScaleRegionSelectBinding?)?.let { viewBinding ->
            viewBinding.rcyRegion.let {

                if (it.layoutManager is LinearLayoutManager) {
                    val position: Int

                    val data = regionAdapter.data
                    position = data.indexOfFirst {
                        it.groupName == groupName && it.itemType == NatureRegionSelectType.REGION_GROUP.type
                    }
                    (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        position,
                        0
                    )
                }

            }
        }
    }

    private val regionAdapter by lazy {
        RegionSelectAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // Only member rows return a result, so a tap on a group header does nothing.
                if (item.itemType == NatureRegionSelectType.REGION_MENBER.type) {
                    Intent().apply {
                        val bundle = Bundle().apply {
                            // The caller reads the result from these three keys: "params" holds
                            // the code, "params1" the name and "params2" the short name.
                            putString("params", item.regionCode)
                            putString("params1", item.regionName)
                            putString("params2", item.regionShortName)
                        }
                        putExtras(bundle)
                        // The result is set before finish() so the caller receives it when this
                        // screen closes.
                        setResult(Activity.RESULT_OK, this)
                    }
                    finish()
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_nature_scale_region_select, BR.state, stateViewModel)
            .addBindingParam(BR.config, NatureScaleRegionSelectConfig())
            .addBindingParam(BR.adapter, regionAdapter)
            .addBindingParam(BR.indexAdapter, indexAdapter)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // The collection runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is RegionSelectEvent.RegionListResult -> {
                        // Both lists are replaced from the same event, so index entries match the
                        // group headers in the list.
                        indexAdapter.setList(it.regionIndexList)
                        regionAdapter.setList(it.regionSelectList)
                    }
                    is RegionSelectEvent.ScrollToSelectPosition -> {}
                }
            }
        }
        // If the caller passed no "params" extra, "US" is sent to the view model.
        val params = intent.extras?.getString("params") ?: "US"

        stateViewModel?.disposeIntent(
        RegionSelectAction.GotRegionList(params)
        )
    }
}
