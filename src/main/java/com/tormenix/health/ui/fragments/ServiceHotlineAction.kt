/*
 * Actions for the service hotline screen; the only one requests the hotline list.
 */
package com.tormenix.health.ui.fragments

sealed class ServiceHotlineAction {

    // 获取热线
    object GetHotline: ServiceHotlineAction()
}
