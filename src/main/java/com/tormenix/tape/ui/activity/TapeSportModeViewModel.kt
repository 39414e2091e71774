/*
 * ViewModel for the sport mode screen; it adds nothing to BaseViewModel.
 */
package com.tormenix.tape.ui.activity

import android.app.Application

import com.tormenix.module.base.BaseViewModel

class TapeSportModeViewModel (application: Application) : BaseViewModel(application){

}
