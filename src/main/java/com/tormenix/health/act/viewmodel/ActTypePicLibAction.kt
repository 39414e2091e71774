/*
 * Declares the single input of the ActTypePicLib logic: initialise from an optional arguments
 * Bundle.
 */
package com.tormenix.health.act.viewmodel

import android.os.Bundle

sealed class ActTypePicLibAction{
    data class InitData(val arguments: Bundle?) : ActTypePicLibAction()
}
