/*
 * Ties the captcha action and event types to BaseIntentViewModel, and setIntentCase does nothing
 * with any action it receives.
 */
package com.tormenix.login.viewmodel

import android.app.Application

import com.tormenix.module.base.BaseIntentViewModel

class CaptchaCheckViewModel(application: Application) : BaseIntentViewModel<CaptchaCheckAction, CaptchaCheckEvent>(application) {

    override suspend fun setIntentCase(action: CaptchaCheckAction) {
    }

}
