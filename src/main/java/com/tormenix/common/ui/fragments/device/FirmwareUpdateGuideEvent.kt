/*
 * Holds the screen's one-off events; it has no subtypes yet.
 */
package com.tormenix.common.ui.fragments.device

sealed class FirmwareUpdateGuideEvent {
}
