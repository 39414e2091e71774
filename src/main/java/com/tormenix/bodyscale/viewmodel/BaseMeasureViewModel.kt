/*
 * Base view model that gives measurement screens a shared scale reading, starting as "--", and a
 * bleState starting at 0.
 */
package com.tormenix.bodyscale.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.tormenix.common.utils.onePoint

open class BaseMeasureViewModel(application: Application) : AndroidViewModel(application) {
    // scale measuring data
    val scaleMeasure by lazy { MutableLiveData("--") }
    val bleState by lazy { MutableLiveData(0) }

    /**
     * Appends a percent sign inside two nested small tags, so text rendered as HTML shows it
     * reduced twice.
     */
    fun getPercentData(data: Float): String {
        return onePoint(data) + "<small><small>%</small></small>"
    }
}
