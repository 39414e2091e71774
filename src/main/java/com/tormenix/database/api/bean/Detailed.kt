/*
 * Mutable device description record whose string fields are all nullable and default to null, so
 * Detailed() builds an empty instance.
 */
package com.tormenix.database.api.bean

data class Detailed(
    var functionType: String? = null,
    var deviceModel: String? = null,
    var deviceType: String? = null,
    var firmwareVersion: String? = null,
    var manufacturerId: String? = null,
    var primaryType: String? = null,
    var secondaryCategory: String? = null,
    var state: String? = null
)
