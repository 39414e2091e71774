/*
 * View model for MapCreateActivity that adds nothing to BaseViewModel.
 */
package com.example.module_running_machine.ui.running.mapPattern.viewModel

import android.app.Application
import com.example.module_running_machine.base.BaseViewModel

class MapCreateViewModel(application: Application) : BaseViewModel(application)
