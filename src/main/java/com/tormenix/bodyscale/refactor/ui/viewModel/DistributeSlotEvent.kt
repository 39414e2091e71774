/*
 * Sealed base type that declares no event cases and no members.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class DistributeSlotEvent {
}
