/*
 * Event type for the offline data claim view model, with no subclasses.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class OfflineDataClaimEvent {
}
