/*
 * Holds the app package name as a compile-time constant string.
 */
package com.tormenix.common.base

object PackageConstants {

    const val TORMENIX_APP_PACKAGE="com.dravanex.tormenix"
}
