/*
 * Holds the BMI about dialog's display state as LiveData. The view sends BmiAboutAction.Init
 * through setIntentCase. init then posts a title built from string resources and, when a
 * BmiDialogBean is given, copies its value, color and range config into the observable fields.
 */
package com.tormenix.module_goal.viewModel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.common.refactor.bean.BmiDialogBean
import com.tormenix.common.refactor.bean.CommonData
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module_goal.R

/**
 * 功能作用 : BMI About Dialog ViewModel
 */
class BmiAboutViewModel(application: Application): BaseIntentViewModel<BmiAboutAction, BmiAboutEvent>(application) {
    private val _title = MutableLiveData("")
    val title: LiveData<String> = _title.asLiveData()

    private val _bmiValue = MutableLiveData("")
    val bmiValue: LiveData<String> = _bmiValue.asLiveData()

    private val _bmiColor = MutableLiveData(0)
    val bmiColor: LiveData<Int> = _bmiColor.asLiveData()

    /**
     * This has no initial value, so observers get nothing until a non-null bean is posted.
     */
    private val _rangeConfig = MutableLiveData<Triple<ArrayList<Int>, ArrayList<String>, CommonData>>()
    val rangeConfig: LiveData<Triple<ArrayList<Int>, ArrayList<String>, CommonData>> = _rangeConfig.asLiveData()

    override suspend fun setIntentCase(action: BmiAboutAction) {
        when (action) {
            is BmiAboutAction.Init -> init(action.bean)
        }
    }

    private fun init(bean: BmiDialogBean?) = launchIO{
        initTitle()
        // With a null bean only the title is posted, so bmiValue and bmiColor keep their empty and
        // zero defaults.
        if (bean != null) {
            _bmiValue.postValue(bean.bmiValue)
            _bmiColor.postValue(bean.bmiColor)
            // postValue is used throughout because it may be called from any thread.
            _rangeConfig.postValue(bean.config)
        }
    }

    /**
     * Fills the format argument of key_about_metrics with the localized BMI metric name.
     */
    private fun initTitle() {
        _title.postValue(getString(R.string.key_about_metrics)
            .format(getString(VariousType.Bmi.nameId)))
    }
}
