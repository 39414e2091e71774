/*
 * Declares no members of its own and only hands the Application to BaseViewModel.
 */
package com.tormenix.health.ui.user.activity

import android.app.Application
import com.tormenix.module.base.BaseViewModel

class LanguageViewModel (application: Application): BaseViewModel(application) {
}
