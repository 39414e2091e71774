/*
 * Sealed action type for the album-category view model, declaring no action cases.
 */
package com.tormenix.module_community.viewmodel

sealed class AlbumCategoryAction {}
