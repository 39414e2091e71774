/*
 * Adds nothing to BaseViewModel and only passes the Application on to it.
 */
package com.tormenix.health.ui.devicemanager.viewmodel

import android.app.Application
import com.tormenix.module.base.BaseViewModel

class AddNewDevViewModel(application: Application): BaseViewModel(application) {
}
