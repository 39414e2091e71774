/*
 * Bundles subscription state, main and optional backup email, and change callback.
 */
package com.tormenix.health.ui.adapters

data class AccountHeaderInfo(
    var subscriptionState: Boolean,
    val mainEmail:String,
    val backupEmail:String?,
    val changeState:(Boolean)->Unit
){

}
