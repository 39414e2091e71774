/*
 * Holds one offline measurement record as a mutable data class whose fields all default to null,
 * so a record can start empty and be filled in piecemeal.
 */
package com.tormenix.module_eightelectrode.entity

/**
 * As a data class, equals, hashCode, toString and copy cover all eighteen constructor fields.
 */
data class CompositionOfflineDataUploadBean(
    var dataSource: Int? = null,
    var deviceName: String? = null,
    var displayModuleType: Int? = null,
    var mac: String? = null,
    var pid: String? = null,
    var pregnantMode: Int? = null,
    var timestamp: Long? = null,
    var weight: Float? = null,
    var z100Body: Float? = null,
    var z100FootL: Float? = null,
    var z100FootR: Float? = null,
    var z100HandL: Float? = null,
    var z100HandR: Float? = null,
    var z20Body: Float? = null,
    var z20FootL: Float? = null,
    var z20FootR: Float? = null,
    var z20HandL: Float? = null,
    var z20HandR: Float? = null,
)
