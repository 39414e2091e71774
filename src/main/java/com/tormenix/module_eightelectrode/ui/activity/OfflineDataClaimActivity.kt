/*
 * Hosts the offline-data claim screens inside a navigation host. On creation it reads the selected
 * user from the local database and passes it to the view model. It then listens for changes of
 * navigation destination.
 */
package com.tormenix.module_eightelectrode.ui.activity

import android.os.Bundle
import androidx.navigation.Navigation
import com.blankj.utilcode.util.BarUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.dev_manager.BR
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ActivityOfflineDataClaimBinding
import com.tormenix.module_eightelectrode.ui.viewmodel.OfflineDataClaimAction
import com.tormenix.module_eightelectrode.ui.viewmodel.OfflineDataClaimViewModel

class OfflineDataClaimActivity : BaseViewDataActivity<OfflineDataClaimViewModel>() {
    private lateinit var user: User
    private var binding: ActivityOfflineDataClaimBinding? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        // The `!!` throws if the view model is not yet set when the binding config is requested.
        return DataBindingConfig(R.layout.activity_offline_data_claim, BR.model, stateViewModel!!)
    }

    override fun initObserve() {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, getColor(R.color.transparent))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding()
        // Throws if the database has no selected user, so this screen needs a selected user to
        // exist before it opens.
        user = AppDataBase.getInstance().userInfoDao().findSelectedUser()!!
        stateViewModel?.disposeIntent(OfflineDataClaimAction.RefreshUserInfo(user))

        val navController =
            Navigation.findNavController(this, R.id.claim_fragment)

        // Destinations are matched by their label string, so renaming a label in the navigation
        // graph silently stops its branch from matching.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.label) {
                "ClaimDataFragment" -> {

                }

                "ClaimUserFragment" -> {

                }
            }
        }
    }
}
