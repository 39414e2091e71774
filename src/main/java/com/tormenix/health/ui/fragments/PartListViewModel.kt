/*
 * Holds the state for the third-party list screen. This is the AppsEntity and channel name taken
 * from the arguments, plus a localized "write into" caption chosen by channel type. Actions arrive
 * through setIntentCase. readPartData looks up the channel's read-permission list on an IO
 * coroutine and emits it as a setReadPartData event for the fragment.
 */
package com.tormenix.health.ui.fragments

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.toThirdChannelType
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.AppsEntity
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.ScaleDataSourceType
import kotlinx.coroutines.Job

class PartListViewModel(application: Application):
    BaseIntentViewModel<PartyListAction,PartyListEvent>(application) {
    /**
     * Set from the arguments and forwarded unchanged to the detail screen when an item is tapped.
     */
    val appsEntity=MutableLiveData<AppsEntity>()
    /**
     * Also serves as the lookup key for the permission list, so initParams must set it before
     * readPartData arrives.
     */
    var partListTitle= MutableLiveData<String>()
    var appName=""
    private val _writeAllowTitle =  MutableLiveData<String>()
     /**
      * Read-only view of the caption, which is set only in initParams.
      */
     val writeAllowTitle: LiveData<String> = _writeAllowTitle.asLiveData()
    override suspend fun setIntentCase(action: PartyListAction) {
        when (action) {
            is PartyListAction.getData -> {
                getData(action.time)
            }
            is PartyListAction.readPartData->{
                getReadPartData()
            }
        }
    }

    private fun getReadPartData():Job{
        // Returns at once with the Job, so setIntentCase does not wait for the lookup.
        return launchIO {
            // A null title throws NullPointerException inside the IO job.
            val partList= ThirdPartyFunctionManager.getInstance().getThirdPartyTypeReadPermissionList(partListTitle.value!!)
            emitEvent(PartyListEvent.setReadPartData(partList))
        }
    }
    private fun getData(time:Long){

    }

    fun initParams(arguments: Bundle?) {
        // The cast is non-nullable, so a missing bundle or entry throws here.
        appsEntity.value=arguments?.getSerializable(AppsEntity::class.java.name) as AppsEntity
        // The title and caption are left unset when there is no thirdPartyName.
        arguments?.getString("thirdPartyName")?.let {name->
            partListTitle.value = name
            // For example, a name that maps to THIRD_PARTY_FITBIT.type selects the Fitbit string,
            // and any unmatched type falls back to the mfp string.
            val writeIntoText = when (name.toThirdChannelType()) {
                ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type ->
                    getString( R.string.key_datasync_healthconnect_writeinto)

                ScaleDataSourceType.THIRD_PARTY_FITBIT.type ->
                    getString( R.string.key_datasync_fitbit_writeinto)
                ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type ->
                    getString( R.string.key_datasync_samsung_writeinto)

                else ->
                    getString( R.string.key_datasync_mfp_writeinto)
            }
            _writeAllowTitle.value=writeIntoText
        }
    }
}
