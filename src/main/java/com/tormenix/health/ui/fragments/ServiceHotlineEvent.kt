/*
 * Events for the service hotline screen: a list of hotlines to display, or a phone number to dial.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.health.ui.adapters.ServiceHotline

sealed class ServiceHotlineEvent {
    //设置热线
    data class SetHotlines(val lines: List<ServiceHotline>): ServiceHotlineEvent()

    //拨打电话
    data class CallPhone(val phone: String): ServiceHotlineEvent()

}
