/*
 * Holds no state or logic beyond the Application reference that AndroidViewModel keeps.
 */
package com.tormenix.module_detect.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class DetectLocationViewModel(application: Application) : AndroidViewModel(application) {
}
