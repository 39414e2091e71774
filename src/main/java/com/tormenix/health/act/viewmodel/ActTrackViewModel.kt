/*
 * Records how long an activity was done. It reads an ActTypeBean from the arguments Bundle and
 * publishes its icon, name, calorie rate and calorie total as LiveData. It turns hour/minute
 * picker choices into a new total and an enabled flag for the track button. ParseArguments should
 * come first, since it resets the selection and stores the bean that calorie updates and
 * ConfirmTrack read.
 */
package com.tormenix.health.act.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.example.module_network.bean.ActTypeBean
import com.tormenix.health.act.util.ActUtil
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO

import kotlinx.coroutines.Job

class ActTrackViewModel (application: Application): BaseIntentViewModel<ActTrackAction,ActTrackEvent>(application) {

    var actTypeBean:ActTypeBean? = null
    /**
     * Holds the current picker choice; ConfirmTrack sends hour * 60 + minute, e.g. 1 h 15 min
     * gives 75.
     */
    private var selectedHour:Int = 0
    private var selectedMinute:Int = 0

    //顶部View数据

    private val _icon = MutableLiveData("")
    val icon = _icon.asLiveData()

    private val _name = MutableLiveData("")
    val name = _name.asLiveData()

    private val _unitCal = MutableLiveData("")
    val unitCal = _unitCal.asLiveData()

    private val _totalCal = MutableLiveData("")
    val totalCal = _totalCal.asLiveData()
    val trackIsEnable=MutableLiveData(false)

    override suspend fun setIntentCase(action: ActTrackAction) {
        when(action){
            is ActTrackAction.ParseArguments -> parseArguments(action.arguments)
            is ActTrackAction.SelectedNumber ->{
                selectedHour = action.hour
                selectedMinute= action.min
                updateCal(selectedHour,selectedMinute)
                updateTrackBtn()
            }
            ActTrackAction.ConfirmTrack -> confirmAdd()
        }
    }

    private fun parseArguments(arguments: Bundle?): Job = launchIO {
        selectedHour = 0
        // The default is 0 h 30 min, so the track button starts enabled.
        selectedMinute=30
        arguments?.run {
            val actTypeValue=getSerializable(
                "key_act_track_bean")
            (actTypeValue as? ActTypeBean)?.let {
                actTypeBean =it
                _icon.postValue(it.img)
                _name.postValue(it.getDisplayTitle())
                // The rate text divides duration by 60, e.g. cal 100 and duration 1800 give "100
                // kcal / 30 min".
                _unitCal.postValue("${it.cal} kcal / ${it.duration/60} min")
                //更新初始的值
                _totalCal.postValue("${ActUtil.run { it.getDurationCalories(( it.duration /60).toInt()) }}")
            }
        }

        // The picker allows 0-12 hours and 0-59 minutes; this is emitted even when no bean was
        // found.
        emitEvent(ActTrackEvent.SetPickerNumber(0,12,0,59,selectedHour,selectedMinute))
        updateTrackBtn()
    }

    private fun updateTrackBtn(){
        // A choice of 0 h 0 min disables tracking.
        trackIsEnable.postValue(selectedHour > 0 || selectedMinute > 0)
    }

    private fun updateCal(argHour:Int,argMinutes:Int){
        // Negative values leave the total unchanged; with no stored bean, the total becomes an
        // empty string.
        if (argHour >= 0 && argMinutes >= 0){
            _totalCal.postValue("${ actTypeBean?.let { ActUtil.run { it.getDurationCalories((argHour * 60) + argMinutes) } } ?: ""}")
        }
    }

    private fun confirmAdd(){
        emitEvent(ActTrackEvent.UploadTrackData((selectedHour * 60)+selectedMinute,actTypeBean))
    }

}
