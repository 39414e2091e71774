/*
 * Marker type: implementers must be Parcelable, and it adds no members.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcelable

interface DeviceDataTag : Parcelable
