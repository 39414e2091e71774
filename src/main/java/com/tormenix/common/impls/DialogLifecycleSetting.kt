/*
 * Three hooks tied to a dialog fragment's create, start and destroy-view stages: one sets its
 * style, one sets up its window and cancel behaviour, and one tears it down.
 */
package com.tormenix.common.impls

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

interface DialogLifecycleSetting {

    fun onCreateEvent(dialogFragment: DialogFragment, savedInstanceState: Bundle?)

    fun onStartEvent(dialog: Dialog?, canCancel: Boolean, dimAmount: Float)

    fun onDestroyViewEvent(fragment: DialogFragment)
}
