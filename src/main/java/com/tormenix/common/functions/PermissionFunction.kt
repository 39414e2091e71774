/*
 * Wraps construction of a PermissionDialog for a given PermissionBean, returning a new dialog each
 * call.
 */
package com.tormenix.common.functions

import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog

object PermissionFunction {

    fun getPermissionDialog(permissionBean: PermissionBean) : PermissionDialog{
        return PermissionDialog(permissionBean)
    }
}
