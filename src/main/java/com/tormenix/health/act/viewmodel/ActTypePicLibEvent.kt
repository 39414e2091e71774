/*
 * Lists what the ActTypePicLib logic emits: a toast message, or the list of ActTypePicData to
 * show.
 */
package com.tormenix.health.act.viewmodel

import com.tormenix.health.act.adapters.ActTypePicData

sealed class ActTypePicLibEvent{
    data class ShowToast(val str:String) : ActTypePicLibEvent()
    data class TypePicList(val data:List<ActTypePicData>) : ActTypePicLibEvent()
}
