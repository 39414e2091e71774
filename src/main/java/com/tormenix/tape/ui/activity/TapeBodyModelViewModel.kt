/*
 * Empty view model for the body model screen; adds nothing to BaseViewModel.
 */
package com.tormenix.tape.ui.activity

import android.app.Application
import com.tormenix.module.base.BaseViewModel

class TapeBodyModelViewModel(application: Application) : BaseViewModel(application) {
}
