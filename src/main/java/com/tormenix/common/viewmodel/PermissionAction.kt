/*
 * A sealed hierarchy whose only case carries the PermissionBean of a denied permission.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.beans.PermissionBean

sealed class PermissionAction {
    data class DeniedAction(val permissionBean: PermissionBean) : PermissionAction()
}
