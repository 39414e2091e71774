/*
 * Supplies a data-binding adapter that picks a bluetooth status icon from a bound device's
 * connection state.
 */
package com.tormenix.module_rope.ui.view_binding_adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_rope.R
import kotlin.jvm.JvmStatic

object ImageViewBindingAdapter {


    @JvmStatic
    @BindingAdapter(value = ["setBluetoothState"])
    fun setBluetoothState(imageView: ImageView, bleRssiDevice: BleRssiDevice?) {
        // A null device and a disconnected one both fall to the gray icon, because the safe call
        // yields null, which is not true.
        imageView.setImageResource(
            if (bleRssiDevice?.isConnected == true) R.mipmap.ic_blue_bluetooth_state else R.mipmap.ic_gray_bluetooth_state
        )

    }

}
