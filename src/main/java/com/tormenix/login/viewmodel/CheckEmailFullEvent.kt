/*
 * One-shot event the mailbox-full polling emits to show a toast.
 */
package com.tormenix.login.viewmodel

internal sealed class CheckEmailFullEvent {
    data class ShowToast(val msg: String) : CheckEmailFullEvent()
}
