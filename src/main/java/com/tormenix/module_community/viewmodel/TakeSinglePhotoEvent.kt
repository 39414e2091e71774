/*
 * Sealed base type for the events used by TakeSinglePhotoViewModel.
 */
package com.tormenix.module_community.viewmodel

sealed class TakeSinglePhotoEvent
