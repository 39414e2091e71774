/*
 * Handles the bank-setting intent by sending the chosen value to the server and, if the server
 * accepts it, storing it locally. All work runs on the IO dispatcher in this order: read the user,
 * check the network, show loading, call the repository, then write MMKV and the settings table.
 * The UI learns each outcome only from emitted NatureScaleBankSettingEvent values.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application

import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.NatureScaleSettingData
import com.tormenix.foodscale.manager.NatureScaleSettingType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class NatureScaleBankSettingViewModel(application: Application) :
    BaseIntentViewModel<NatureScaleBankSettingAction, NatureScaleBankSettingEvent>(application) {

    /**
     * Built on first access, which is the first update request.
     */
    val remoteRepository by lazy {
        NatureScaleRemoteRepository()
    }

    /**
     * Only one intent type exists, and the Job it returns is discarded here.
     */
    override suspend fun setIntentCase(intent: NatureScaleBankSettingAction) {
        when (intent) {

            is NatureScaleBankSettingAction.UpdateUserNatureBankSetting -> {
                updateUserNatureBankSetting(intent.bank)
            }
        }
    }


    private fun updateUserNatureBankSetting(bank: Int): Job {

        return launchJob(block = {

            withContext(Dispatchers.IO) {
                // With no stored user the job ends quietly and emits no event at all.
                var user = AppDataBase.getInstance()
                    .userInfoDao()
                    .findUserThatMayNull() ?: return@withContext

                // Connectivity is checked before ShowLoading, so an offline request never shows
                // the loading indicator.
                if (!NetworkUtils.isConnected()) {
                    emitEvent(NatureScaleBankSettingEvent.NetWorkError)
                    return@withContext
                }
                emitEvent(NatureScaleBankSettingEvent.ShowLoading)

                var hashMap = HashMap<String, Any>().apply {
                    put("foodSearchVersion", bank)
                }
                // The request body carries both keys, for example foodSearchVersion=2 along with
                // the user's id.
                hashMap["userId"] = user.id
                var response =
                    remoteRepository.refreshFoodSetting(hashMap)
                // Local copies change only when the server returns true; a false result only hides
                // the loading indicator.
                if (response.data) {
                    //更新
                    MMKVUtils.putInt(
                        "user_food_scale_version",
                        bank
                    )

                    // Stores the bank as a string in a NATURE_BANK row for this user, next to the
                    // MMKV copy.
                    AppDataBase.getInstance().natureScaleSettingDao()
                        .insertUserSetting(
                            NatureScaleSettingData(
                                0L, user.id, NatureScaleSettingType.NATURE_BANK.type, bank.toString()
                            )
                        )
                    emitEvent(NatureScaleBankSettingEvent.UpdateFoodSearchVersionSuccess)
                } else {

                    emitEvent(NatureScaleBankSettingEvent.HideLoading)
                }
            }
        }, onError = {
            emitEvent(NatureScaleBankSettingEvent.HideLoading)
        })

    }
}
