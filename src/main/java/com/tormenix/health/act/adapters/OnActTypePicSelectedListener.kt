/*
 * Single-method callback that receives the ActTypePicData item the user chose.
 */
package com.tormenix.health.act.adapters

fun interface OnActTypePicSelectedListener {
  fun onSelected(item: ActTypePicData)
}
