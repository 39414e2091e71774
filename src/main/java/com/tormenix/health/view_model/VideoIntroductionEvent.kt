/*
 * Sealed event type that parameterizes VideoIntroductionViewModel; it declares no subtypes.
 */
package com.tormenix.health.view_model

sealed class VideoIntroductionEvent {

}
