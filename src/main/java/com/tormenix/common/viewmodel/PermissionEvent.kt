/*
 * A sealed event type whose single case reports a denied permission through its PermissionBean.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.beans.PermissionBean

sealed class PermissionEvent {
    data class DeniedEvent(val permissionBean: PermissionBean) : PermissionEvent()
}
