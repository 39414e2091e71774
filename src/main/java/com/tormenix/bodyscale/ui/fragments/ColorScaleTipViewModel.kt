/*
 * Holds the tip text for the colour-scale tip dialog. A ParseArguments intent launches a job that
 * copies the bundle's "tipInfo" string into tipInfo.
 */
package com.tormenix.bodyscale.ui.fragments

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob

import kotlinx.coroutines.Job

class ColorScaleTipViewModel(application: Application) :
    BaseIntentViewModel<ColorScaleTipAction, ColorScaleTipEvent>(application) {
    private val _tipInfo = MutableLiveData<String>()
    val tipInfo: LiveData<String> = _tipInfo.asLiveData()

    override suspend fun setIntentCase(action: ColorScaleTipAction) {
        when (action) {
            is ColorScaleTipAction.ParseArguments -> parseArguments(action.argument)
        }
    }

    private fun parseArguments(argument: Bundle?): Job = launchJob {
        // A null bundle leaves tipInfo untouched, while a bundle lacking the key sets it to null.
        argument?.let {
            _tipInfo.value = it.getString("tipInfo")
        }
    }
}
