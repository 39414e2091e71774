/*
 * Shows a three-column grid of themes built from SkinConfig.darkPair, and marks the entry whose
 * key equals SkinConfig.currentBgSign as selected. Tapping an item stores its key through
 * SkinStrategy, then asks the application's proxy to change skin. The lazily built adapter and a
 * config object go to the layout as binding parameters. The config holds the span count, the
 * spacing and a title whose back action pops the back stack.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.ChangeThemeItem
import com.tormenix.bodyscale.ui.adapter.ChangeThemeAdapter
import com.tormenix.bodyscale.viewmodel.ChangeThemeViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.skin.SkinConfig
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.module.application.BaseApplication
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.view.SpacesItemDecoration

class ChangeThemeFragment :
    BaseViewDataFragment<ChangeThemeViewModel>() {

    override fun initObserve() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_change_theme, BR.state, stateViewModel)
            .addBindingParam(BR.config, ChangeThemeConfig())
            .addBindingParam(BR.adapter, changeThemeAdapter)
    }

    /**
     * Built on first access, so the item list reflects currentBgSign at that moment and is not
     * rebuilt later.
     */
    private val changeThemeAdapter: ChangeThemeAdapter by lazy {
        ChangeThemeAdapter {
            // If SkinStrategy has no instance, the key is not stored, but changeSkin is still
            // requested.
            SkinStrategy.mInstance?.setCurrentSkin(it.key)
            (activity?.application as? BaseApplication)?.appProxy?.changeSkin()
        }.apply {
            val list = mutableListOf<ChangeThemeItem>()
            val config = SkinConfig
            config.darkPair.forEach {
                // Only pairs whose first value equals currentBgSign are flagged; if none match,
                // nothing shows as selected.
                list.add(
                    if (it.first == config.currentBgSign) {
                        ChangeThemeItem(it.first, it.second, true)
                    } else {
                        ChangeThemeItem(it.first, it.second, false)
                    }
                )
            }
            setList(list)
        }
    }


    inner class ChangeThemeConfig {
        val spanCount = 3
        val gridSpaceItemDecoration = SpacesItemDecoration(-1, 30)
        val titleEntity = TitleEntity(
            getString(R.string.key_themes)
        ) {
            popBackStack()
        }
    }

}
