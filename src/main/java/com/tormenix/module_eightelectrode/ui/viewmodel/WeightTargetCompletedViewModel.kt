/*
 * Keeps only the Application reference given by AndroidViewModel and adds no state or logic.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class WeightTargetCompletedViewModel(application: Application) : AndroidViewModel(application)
