/*
 * Declares a view model with no members of its own; AndroidViewModel gives it all its behaviour.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class LightTimeSettingViewModel (application: Application) : AndroidViewModel(application)
