package com.tormenix.module.entity

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.asLiveData

/**
 *多个图标
 */
data class TitleRightSecondIconBean(
    val title: String,
    val rightOneIv: Int,
    val rightTwoIv: Int,
    val backListener: View.OnClickListener,
    val rightOneListener: View.OnClickListener,
    val rightTwoListener: View.OnClickListener,
    val rightOneVisibility: LiveData<Boolean> = MutableLiveData(true).asLiveData(),
)
