/*
 * Lets layouts set an ImageView's music icon from a nullable flag through the setMusicStatus
 * attribute.
 */
package com.tormenix.module_running_machine.ui.binding_adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.tormenix.module_running_machine.R

object RunningImageBindingAdapter {
    @JvmStatic
    @BindingAdapter("setMusicStatus")
    fun setMusicStatus(view: ImageView, status:Boolean?){
        // Only true shows the open-music icon; both false and null show the closed one.
        if (status == true)
            view.setImageResource(R.mipmap.music_icon)
        else
            view.setImageResource(R.mipmap.music_close_icon)
    }
}
