/*
 * Adds baby-measurement state to the shared measure fields: a type starting at 1, a reading
 * starting at "--", hold-scale data and a has-data flag.
 */
package com.tormenix.bodyscale.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.bodyscale.bean.HoldScaleBean

class BabyViewModel(application: Application) : BaseMeasureViewModel(application) {
    val babyMeasureType by lazy { MutableLiveData(1) }
    val scaleData by lazy { MutableLiveData("--") }
    val holdScaleData = MutableLiveData<HoldScaleBean>()
    val isHaveBabyData by lazy { MutableLiveData(false) }


}
