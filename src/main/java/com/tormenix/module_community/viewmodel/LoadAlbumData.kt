package com.tormenix.module_community.viewmodel

import android.provider.MediaStore
import com.tormenix.module.base.getString
import com.tormenix.module_community.R

/**
 * Reads the phone's pictures from the media store for the album picker: a first category with every
 * picture, then one category per album sorted by name; photos newest first (largest id), each
 * category's first photo as its cover. The first category becomes the selection.
 */
internal fun CreatePostViewModel.loadAlbumData() {
    val projection = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    )
    val photos = mutableListOf<Pair<AlbumPhotoInfo, Pair<Int, String?>>>()
    getApplication<android.app.Application>().contentResolver
        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(1) ?: continue
                photos.add(AlbumPhotoInfo(cursor.getInt(0), path) to (cursor.getInt(2) to cursor.getString(3)))
            }
        }
    val albums = photos.groupBy({ it.second }, { it.first }).map { (album, content) ->
        val sorted = content.sortedWith(AlbumPhotoIdComparator())
        AlbumCategoryInfo(album.first, album.second, sorted.firstOrNull(), sorted)
    }.sortedWith(AlbumCategoryNameComparator())
    val all = photos.map { it.first }.sortedWith(AlbumPhotoIdSortComparator())
    val categories = mutableListOf(AlbumCategoryInfo(0, getString(R.string.key_all), all.firstOrNull(), all))
    categories.addAll(albums)
    _allPhotoData.postValue(categories)
    _selectCategoryData.postValue(categories.first())
}
