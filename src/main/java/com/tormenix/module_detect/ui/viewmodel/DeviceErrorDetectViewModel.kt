/*
 * Declares a view model with no state or behavior beyond AndroidViewModel.
 */
package com.tormenix.module_detect.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class DeviceErrorDetectViewModel(application: Application) : AndroidViewModel(application)
