/*
 * Events the claim-user view model emits; SetAdapterData carries the member list for display.
 */
package com.tormenix.bodyscale.ui.claim.viewModel

import com.tormenix.common.beans.CommonUserManagerBean

/**
 * Event responses for ClaimUserViewModel
 */

sealed class ClaimUserEvent {
    data class SetAdapterData(val data: List<CommonUserManagerBean>) : ClaimUserEvent()
}
