/*
 * Describes a change by a string type tag and a nullable payload of any type.
 */
package com.tormenix.bodyscale.bean

data class DataChangeBean(
    var changeType: String,
    var changeData: Any?
)
