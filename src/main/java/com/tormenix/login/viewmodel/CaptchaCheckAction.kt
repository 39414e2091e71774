/*
 * Sealed base type for the actions that CaptchaCheckViewModel's setIntentCase receives.
 */
package com.tormenix.login.viewmodel

sealed class CaptchaCheckAction {

}
