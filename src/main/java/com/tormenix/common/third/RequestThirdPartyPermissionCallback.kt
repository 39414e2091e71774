/*
 * Reports whether a permission request for a third-party channel succeeded.
 */
package com.tormenix.common.third

interface RequestThirdPartyPermissionCallback {

    fun receiveResult(thirdPartyChannel: ThirdPartyChannel, result: Boolean)

}
