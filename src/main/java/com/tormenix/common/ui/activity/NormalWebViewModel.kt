/*
 * Adds nothing to AndroidViewModel; it serves as NormalWebActivity's view model type.
 */
package com.tormenix.common.ui.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class NormalWebViewModel(application: Application) : AndroidViewModel(application) {
}
