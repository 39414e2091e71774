/*
 * Turns the days-picker dialog's argument Bundle into observable state. A ParseArguments action
 * reads a serialized DaysTimeData and publishes it, along with a title chosen by its menstruation
 * value. Both values go out through postValue, which hands them to observers later on the main
 * thread.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchDefault
import com.tormenix.module_ring.bean.DaysTimeData
import com.tormenix.module_ring.bean.Menstruation
import kotlinx.coroutines.Job

class DaysPickerViewModel(application: Application) :
    BaseIntentViewModel<DaysPickerAction, DaysPickerEvent>(application) {

    private val _title = MutableLiveData<String>()
    val title = _title.asLiveData()

    private val _daysTimeData = MutableLiveData<DaysTimeData>()
    val daysTimeData = _daysTimeData.asLiveData()


    /**
     * Any new DaysPickerAction case needs its own branch here, or it is ignored.
     */
    override suspend fun setIntentCase(action: DaysPickerAction) {
        when (action) {
            is DaysPickerAction.ParseArguments -> {
                parseArguments(action.arguments)
            }
        }
    }


    /**
     * A null Bundle, a missing key or a value of another type leaves both LiveData unchanged.
     */
    private fun parseArguments(arguments: Bundle?) = launchDefault({
        arguments?.let {
            val daysTimeData = it.getSerializable("DaysPickerDialog")
            if (daysTimeData is DaysTimeData) {
                _daysTimeData.postValue(daysTimeData)
                // Period gets the key_wh_pl title, and every other menstruation value gets
                // key_wh_cl.
                val title = getString(
                    if (daysTimeData.menstruation == Menstruation.Period) {
                        com.tormenix.module_ring.R.string.key_wh_pl
                    } else {
                        com.tormenix.module_ring.R.string.key_wh_cl
                    }
                )


                _title.postValue(title)
            }
        }
    })
}
