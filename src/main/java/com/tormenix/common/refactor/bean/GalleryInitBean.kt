/*
 * Bundles the isExitsGoal flag with a list of ScaleMeasureGalleryBean items.
 */
package com.tormenix.common.refactor.bean

data class GalleryInitBean(val isExitsGoal: Boolean,val list: List<ScaleMeasureGalleryBean>) {
}
