/*
 * Carries a scale's reported status values as a Parcelable so they can pass through a Parcel
 * between Android components. writeToParcel and the Parcel constructor handle the same eight
 * fields in the same order, so a field added to one must go into the other at the same position.
 * CREATOR links the constructor to Android's Parcelable lookup.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcel
import android.os.Parcelable

data class ColorScaleStatusData(
 var status: Int?=0,
 var weightUnit: Int? = 0,
 var weightPrecision:Int?=0,
 var offlineDataNum:Int?=0,
 var deviceStatus:Int?=0,
 var electricQuantity:Int?=0,
 var ambientStatus:Int?=0,
 var showBatteryPercent:Boolean?=true,
) : DeviceDataTag {

 /**
  * Reads back in writeToParcel order; as? turns a null or differently typed value into null
  * instead of throwing.
  */
 constructor(parcel: Parcel) : this(
  parcel.readValue(Int::class.java.classLoader) as? Int,
  parcel.readValue(Int::class.java.classLoader) as? Int,
  parcel.readValue(Int::class.java.classLoader) as? Int,
  parcel.readValue(Int::class.java.classLoader) as? Int,
  parcel.readValue(Int::class.java.classLoader) as? Int,
  parcel.readValue(Int::class.java.classLoader) as? Int,
  parcel.readValue(Int::class.java.classLoader) as? Int,
  parcel.readValue(Boolean::class.java.classLoader) as? Boolean) {
 }

 /**
  * writeValue tags each value with its type, so null fields survive the round trip.
  */
 override fun writeToParcel(parcel: Parcel, flags: Int) {
  parcel.writeValue(status)
  parcel.writeValue(weightUnit)
  parcel.writeValue(weightPrecision)
  parcel.writeValue(offlineDataNum)
  parcel.writeValue(deviceStatus)
  parcel.writeValue(electricQuantity)
  parcel.writeValue(ambientStatus)
  parcel.writeValue(showBatteryPercent)
 }

 // showBatteryPercent is left out of the text form
 override fun toString(): String {
  return "ColorScaleStatusData(status=$status, weightUnit=$weightUnit, weightPrecision=$weightPrecision, offlineDataNum=$offlineDataNum, deviceStatus=$deviceStatus, electricQuantity=$electricQuantity, ambientStatus=$ambientStatus)"
 }

 override fun describeContents(): Int {
  return 0
 }

 companion object CREATOR : Parcelable.Creator<ColorScaleStatusData> {
  override fun createFromParcel(parcel: Parcel): ColorScaleStatusData {
   return ColorScaleStatusData(parcel)
  }

  override fun newArray(size: Int): Array<ColorScaleStatusData?> {
   return arrayOfNulls(size)
  }
 }

}
