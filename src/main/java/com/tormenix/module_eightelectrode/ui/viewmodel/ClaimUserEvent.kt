/*
 * Single event carrying user-manager entries for the adapter to display.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.common.beans.CommonUserManagerBean

sealed class ClaimUserEvent {
    data class SetAdapterData(val data: List<CommonUserManagerBean>) : ClaimUserEvent()
}
