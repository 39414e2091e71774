/*
 * Sealed event type for the album preview view model, declaring no events.
 */
package com.tormenix.module_community.viewmodel

sealed class AlbumPreviewEvent {}
