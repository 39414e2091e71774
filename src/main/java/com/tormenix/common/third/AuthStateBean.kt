/*
 * Bundles a third-party auth status with an optional, mutable channel type and a device object.
 */
package com.tormenix.common.third

import com.tormenix.common.enums.ThirdPartAuthStatus

data class AuthStateBean(
    val authStatus: ThirdPartAuthStatus,
    var channelType: String? = null,
    val deviceObject:Any? = null
)
