/*
 * Sealed event type for the album-category view model, declaring no events.
 */
package com.tormenix.module_community.viewmodel

sealed class AlbumCategoryEvent {}
