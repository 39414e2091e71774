/*
 * Events from the loading view model; HideLoading asks the dialog to dismiss.
 */
package com.tormenix.common.dialog

sealed  class MessageLoadingEvent{
   object HideLoading :  MessageLoadingEvent()
}
