/*
 * The kinds of permission dialog whose later dismissal the Bluetooth permission flow tracks.
 */
package com.tormenix.module_eightelectrode.function

enum class PermissionType {
    BlueTooth,
    LocationService
}
