package com.tormenix.module_detect.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

/**
 * An AndroidViewModel that adds no state or behavior of its own.
 */
class DeviceTypeViewModel(application: Application) : AndroidViewModel(application) {

}
