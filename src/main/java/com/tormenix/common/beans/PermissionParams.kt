/*
 * Wraps one integer type value as an immutable data class.
 */
package com.tormenix.common.beans

data class PermissionParams constructor(
   val type: Int
)
