/*
 * Declares an empty subclass of MyViewModel, built with the application instance.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application

class TapeSelectDateViewModel(application: Application) : MyViewModel(application) {

}
