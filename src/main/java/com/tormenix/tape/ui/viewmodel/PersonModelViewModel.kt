/*
 * Drives a body-model picker: each action arrives through setIntentCase, its handler runs inside
 * launchJob, and results go out as LiveData and events. Loading reads the selected user and gets a
 * stored position, from the TAPE_MODE user setting for non-tourist users or from MMKV. It then
 * builds six choices and posts the index to scroll to. Changing only updates currentBodyModel,
 * while saving writes that position to the setting table for non-tourists, MMKV and the bus, then
 * emits a success toast. If SaveModel runs before any load or change, it saves a gender-based
 * default.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.common.manager.TapeModelEnum
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.Bus
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.tape.R
import com.tormenix.tape.ui.adapter.BodyModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class PersonModelViewModel(application: Application) :
    BaseIntentViewModel<PersonModelAction, PersonModelEvent>(application) {

    // 保存选中的 身形
    private val _currentBodyModel = MutableLiveData<BodyModel>()

    val currentBodyModel = _currentBodyModel.asLiveData()

    // 每次保存成功后的model 告知保存信息
    private val _saveModel = MutableLiveData<Int>()

    val saveModel = _saveModel.asLiveData()

    // 滚动到指定item
    val selectModePosition: MutableLiveData<Int> = MutableLiveData<Int>(0)

    /**
     * The when needs no else branch because the sealed class has exactly three subtypes.
     */
    override suspend fun setIntentCase(action: PersonModelAction) {
        when (action) {
            is PersonModelAction.GetPersonModelList -> getPersonModelList()
            is PersonModelAction.ChangePersonBodyModel -> changePersonBodyModel(action.newModel)
            is PersonModelAction.SaveModel -> saveModel()
        }
    }

    private fun saveModel() = launchJob {
        val user: User? = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        user?.apply {
            // With nothing chosen, gender 0 gives 5 and any other gender gives 4, the same default
            // the load path uses.
            val pos = _currentBodyModel.value?.position ?: if (user.gender == 0) 5 else 4

            // Tourist users skip the setting table and keep their choice only in MMKV below.
            if (!user.isTourists()) {

                // Converts the local position into the stored config value, and
                // getLocalCacheValueByUploadConfigValue converts it back on load.
                val uploadData = TapeModelEnum.getUploadConfigValueByLocalCacheValue(pos)

                val userSettingDaoEntity: UserSettingData? =
                    AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
                        user.id,
                        UserSettingType.TAPE_MODE.type
                    )
                // Updates the user's existing TAPE_MODE row if there is one, otherwise inserts a
                // new row keyed by superId and id.
                userSettingDaoEntity.let {
                    if (it != null) {
                        UserSettingManager.updateUserSetting(it, uploadData)
                    } else {
                        UserSettingManager.insertUserSetting(
                            user.superId,
                            UserSettingType.TAPE_MODE.type,
                            uploadData,
                            user.id
                        )
                    }
                }
            }
            // Inside apply, this is the user, so the key is the user id, the same key
            // getPersonModelList reads.
            MMKVUtils.putInt(this.id.toString(), pos)
            Bus.observe<Boolean>("CHANGE_BODY_MODEL").post(true)
            _saveModel.value = pos
            emitEvent(
                PersonModelEvent.HandoutUiIntent(
                    UiIntent.ShowToast(getString(R.string.key_save_succeeded ))
                )
            )
        }
    }

    private fun changePersonBodyModel(newModel: BodyModel) = launchJob {
        _currentBodyModel.value  = newModel
    }

    private fun getPersonModelList() = launchJob {
        val user: User? = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()

        if (user == null) {
            return@launchJob
        }
        // Non-tourists read the TAPE_MODE row first and fall back to MMKV when no row exists,
        // while tourists read MMKV only. For example, a tourist with gender 1 and no cached value
        // gets 4.
        var pos = if (user.isTourists()) {
            MMKVUtils.getInt(user.id.toString(), if (user.gender == 0) 5 else 4)
        } else {
            AppDataBase.getInstance()
                .userSettingDao()
                .queryUserSettingByUserIdAndType(user.id, UserSettingType.TAPE_MODE.type)?.let {
                    TapeModelEnum.getLocalCacheValueByUploadConfigValue(it.config)
                } ?: let {
                MMKVUtils.getInt(user.id.toString(), if (user.gender == 0) 5 else 4)
            }
        }

        // Position and list index differ because the display order is 4, 5, 0, 1, 2, 3, so
        // position 0 sits at index 2.
        val data = mutableListOf<BodyModel>()
        data.add(BodyModel(4, R.mipmap.tape_model_man_blue, pos == 4))
        data.add(BodyModel(5, R.mipmap.tape_model_woman_blue, pos == 5))
        data.add(BodyModel(0, R.mipmap.tape_model_man_cartoon, pos == 0))
        data.add(BodyModel(1, R.mipmap.tape_model_woman_cartoon, pos == 1))
        data.add(BodyModel(2, R.mipmap.tape_model_kid_cartoon, pos == 2))
        data.add(BodyModel(3, R.mipmap.tape_model_boy_cartoon, pos == 3))
        _saveModel.value = pos
        // This is null when pos matches none of the six positions, and then indexOfFirst below
        // yields -1.
        _currentBodyModel.value = data.firstOrNull { it.isSelect }
        emitEvent(
            PersonModelEvent.SetPersonModelList(data)
        )
        // Posts the scroll index 100 ms after the list event, so the list is emitted before the
        // scroll target.
        delay(100)
        selectModePosition.postValue(data.indexOfFirst { it.isSelect })
    }
}
