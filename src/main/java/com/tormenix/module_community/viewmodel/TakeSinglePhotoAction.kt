/*
 * Sealed base type for the actions handled by TakeSinglePhotoViewModel.
 */
package com.tormenix.module_community.viewmodel

sealed class TakeSinglePhotoAction
