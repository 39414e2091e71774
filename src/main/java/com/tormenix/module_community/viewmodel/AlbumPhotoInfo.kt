/*
 * Mutable pair of a photo's integer id and its path string.
 */
package com.tormenix.module_community.viewmodel

data class AlbumPhotoInfo(
    var photoId:Int, var photoPath:String
)
