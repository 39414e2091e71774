/*
 * Groups scale reading types under one Parcelable supertype.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcelable

interface ScaleDataTag : Parcelable
