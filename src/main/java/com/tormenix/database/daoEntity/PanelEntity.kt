/*
 * Plain holder for one panel's Android package download details; it has no Room annotations, and
 * only sizeAndroid has a default.
 */
package com.tormenix.database.daoEntity

data class PanelEntity(
        var id: Long,
        var panelName: String?,
        var md5Android: String?,
        var downLoadAndroidUrl: String?,
        var rnVersion: String?,
        var supportAndroidVersion: String?,
        var sizeAndroid:Int = 0,
        var rnLibraryVersion:String?,
        var uploadDate:String?,
        var extra1: String?,
        var extra2: String?
) {
}
