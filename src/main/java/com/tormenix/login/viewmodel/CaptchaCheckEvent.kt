/*
 * Sealed base type for the events emitted by the captcha-check view model.
 */
package com.tormenix.login.viewmodel

sealed class CaptchaCheckEvent {

}
