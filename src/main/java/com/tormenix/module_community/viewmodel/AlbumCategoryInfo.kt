/*
 * Mutable holder for one album category: its id, an optional name, an optional cover photo and its
 * photo list.
 */
package com.tormenix.module_community.viewmodel

data class AlbumCategoryInfo(var categoryId: Int, var categoryName: String?, var coverPhoto: AlbumPhotoInfo?, var content: List<AlbumPhotoInfo>)
