/*
 * Marker interface that only adds Parcelable, so each implementer writes its own parceling.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcelable

interface OffLineDeviceDataTag : Parcelable
