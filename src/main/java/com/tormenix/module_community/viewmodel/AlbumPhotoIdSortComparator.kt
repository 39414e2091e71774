/*
 * Puts album photos with larger photoId ahead of smaller ones by comparing their negated ids.
 */
package com.tormenix.module_community.viewmodel

import kotlin.comparisons.compareValues

class AlbumPhotoIdSortComparator : Comparator<AlbumPhotoInfo> {
    override fun compare(a: AlbumPhotoInfo, b: AlbumPhotoInfo): Int {
        return compareValues(-a.photoId, -b.photoId)
    }
}
