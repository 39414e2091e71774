package com.tormenix.bodyscale.bean

/**
 * Marks an Int holding a record's display module type (0 by default), as UploadOfflineDataBean and
 * the scale data records carry it.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class DisplayModuleType
