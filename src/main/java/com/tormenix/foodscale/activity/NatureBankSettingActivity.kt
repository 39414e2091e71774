/*
 * Lets the user choose between a new and an old food library, with the checked item taken from the
 * current user's saved setting in the local database. The adapter is built lazily, reading the
 * stored user and their bank setting; with no user or no saved setting, the new library is used.
 * Tapping an item sends an update intent to the view model. initObserve then collects the view
 * model's events to show or hide a loading dialog, show a network-error toast, or close the screen
 * after a successful update.
 */
package com.tormenix.foodscale.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.NatureScaleActionType
import com.tormenix.foodscale.adapter.NatureScaleSettingAdapter
import com.tormenix.foodscale.entity.NatureScaleAction
import com.tormenix.foodscale.manager.NatureScaleBankType
import com.tormenix.foodscale.manager.NatureScaleSettingType
import com.tormenix.foodscale.viewmodel.NatureScaleBankSettingAction
import com.tormenix.foodscale.viewmodel.NatureScaleBankSettingEvent
import com.tormenix.foodscale.viewmodel.NatureScaleBankSettingViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class NatureBankSettingActivity : BaseViewDataActivity<NatureScaleBankSettingViewModel>() {

    /**
     * Binding object handed to the layout as BR.config; the title's back button closes the
     * activity.
     */
    inner class NatureScaleBankSettingConfig {

        val titleEntity = TitleEntity(
            getString(R.string.key_settings),
            backListener = View.OnClickListener {
                finish()
            }
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the view model as BR.state, plus the config and adapter; reading mAdapter here
        // runs its lazy initializer, so the database reads happen while the binding config is
        // built.
        return DataBindingConfig(
            R.layout.activity_nature_bank_setting,
            BR.state, stateViewModel
        ).addBindingParam(BR.config, NatureScaleBankSettingConfig())
            .addBindingParam(BR.adapter, mAdapter)
    }

    /**
     * Created on first use only, when a loading event first arrives.
     */
    internal val loadingDialog by lazy {
        BlackLoadingDialog(this@NatureBankSettingActivity)
    }

    private val mAdapter by lazy {
        NatureScaleSettingAdapter().apply {
            // The lazy initializer runs these database queries synchronously on whichever thread
            // first reads mAdapter.
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

            // The new item is checked by default; a stored value matching neither bank type leaves
            // both items unchecked.
            val foodLibrarySetting = if (user == null) {
                NatureScaleBankType.NATURE_BANK_NEW.type
            } else {
                AppDataBase.getInstance().natureScaleSettingDao()
                    .queryUserSettingByUserIdAndType(
                        user.id,
                        NatureScaleSettingType.NATURE_BANK.type
                    )?.config
                    ?: NatureScaleBankType.NATURE_BANK_NEW.type
            }

            // The new library comes first and the old second; each item is checked only when the
            // stored config equals that bank's type.
            val list = mutableListOf<NatureScaleAction>()
            // Clicking the new-library item sends 1 to the view model.
            list.add(
                NatureScaleAction(
                    itemType = NatureScaleActionType.CheckNormal.value,
                    des = getString(R.string.key_new_food_library),
                    state = foodLibrarySetting == NatureScaleBankType.NATURE_BANK_NEW.type,
                    clickEvent = {
                        updateUserNatureBankSetting(1)
                    }
                )
            )
            // Clicking the old-library item sends 0 to the view model.
            list.add(
                NatureScaleAction(
                    itemType = NatureScaleActionType.CheckNormal.value,
                    des = getString(R.string.key_old_food_library),
                    state = foodLibrarySetting == NatureScaleBankType.NATURE_BANK_OLD.type,
                    clickEvent = {
                        updateUserNatureBankSetting(0)
                    }
                )
            )

            // Replaces the adapter's data with these two items.
            setNewInstance(list)
        }
    }

    /**
     * Only forwards the choice; the items' checked states are not updated here, and the screen
     * instead closes on UpdateFoodSearchVersionSuccess.
     */
    private fun updateUserNatureBankSetting(newSetting: Int) {
        stateViewModel?.disposeIntent(NatureScaleBankSettingAction.UpdateUserNatureBankSetting(newSetting))
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this@NatureBankSettingActivity)
        BarUtils.setStatusBarLightMode(this@NatureBankSettingActivity, true)

        // Collection is tied to lifecycleScope and ends when the activity is destroyed; if
        // stateViewModel is null, nothing is collected.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is NatureScaleBankSettingEvent.ShowLoading -> {
                        // The isShowing checks make repeated ShowLoading or HideLoading events
                        // harmless.
                        if (!loadingDialog.isShowing) {
                            loadingDialog.showLoading()
                        }
                    }
                    is NatureScaleBankSettingEvent.HideLoading -> {
                        if (loadingDialog.isShowing) {
                            loadingDialog.checkDismiss()
                        }
                    }

                    is NatureScaleBankSettingEvent.NetWorkError -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }

                    is NatureScaleBankSettingEvent.UpdateFoodSearchVersionSuccess -> {
                        // The dialog is dismissed before finish so its window is closed before the
                        // activity goes away.
                        if (loadingDialog.isShowing) {
                            loadingDialog.checkDismiss()
                        }
                        finish()
                    }

                }
            }
        }
    }
}
