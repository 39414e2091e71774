/*
 * Declares the load-URL carrier's event type, which has no cases of its own.
 */
package com.tormenix.common.ui.activity

sealed class LoadUrlCarrierEvent {
}
