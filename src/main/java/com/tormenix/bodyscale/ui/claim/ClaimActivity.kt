/*
 * Hosts the claim screen on MeasureViewModel: it binds activity_claim to the view model as
 * BR.model, makes the status bar light with a transparent colour, loads the selected user and
 * sends it to the view model as a RefreshUserInfo intent, then listens for destination changes in
 * the claim_fragment navigation host.
 */
package com.tormenix.bodyscale.ui.claim

import android.os.Bundle
import androidx.navigation.Navigation
import com.blankj.utilcode.util.BarUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityClaimBinding
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction
import com.tormenix.bodyscale.viewmodel.MeasureViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.dev_manager.BR
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig

class ClaimActivity : BaseViewDataActivity<MeasureViewModel>() {


    private lateinit var binding: ActivityClaimBinding
    private lateinit var user: User
    override fun getDataBindingConfig(): DataBindingConfig {
        // The !! throws if stateViewModel is still null when the binding config is requested.
        return DataBindingConfig(R.layout.activity_claim, BR.model, stateViewModel!!)
    }

    override fun initObserve() {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, getColor(R.color.transparent))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBinding<ActivityClaimBinding>()?.let {
            binding = it
        }
        // Throws NullPointerException when the database has no selected user.
        user = AppDataBase.getInstance().userInfoDao().findSelectedUser()!!

        // The safe call skips the refresh if stateViewModel is null.
        stateViewModel?.disposeIntent(MeasureScaleAction.RefreshUserInfo(user))
        Navigation.findNavController(this, R.id.claim_fragment)
            .addOnDestinationChangedListener { _, destination, _ ->
                val label = destination.label
                // Labels match as exact strings, and any other label falls through with no effect.
                when (label) {
                    "ClaimDataFragment" -> {
                    }

                    "ClaimUserFragment" -> {
                    }
                }
            }
    }

}
