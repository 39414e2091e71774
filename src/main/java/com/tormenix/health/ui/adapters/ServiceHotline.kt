/*
 * Describes one hotline row, plus a callback that receives its phone number.
 */
package com.tormenix.health.ui.adapters

data class ServiceHotline(val icon: Int, val areaCode: String, val serviceTime: String, val phoneNum: String, val callPhone: (phoneNum: String) -> Unit)
