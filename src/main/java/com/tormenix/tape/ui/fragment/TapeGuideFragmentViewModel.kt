/*
 * Empty view model paired with TapeGuideFragment; it adds nothing to BaseViewModel.
 */
package com.tormenix.tape.ui.fragment

import android.app.Application

import com.tormenix.module.base.BaseViewModel

class TapeGuideFragmentViewModel(application: Application) : BaseViewModel(application) {
}
