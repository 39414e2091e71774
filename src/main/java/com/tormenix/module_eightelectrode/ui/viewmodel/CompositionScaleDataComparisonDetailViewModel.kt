package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module.enums.DataStatus
import com.tormenix.module_eightelectrode.R

/**
 * With no else branch, a new DataStatus value won't compile until it is given an icon.
 */
fun DataStatus.toIconFlag():Int{
    return when(this){
        DataStatus.ADD->R.mipmap.icon_rise_blue
        DataStatus.SUB->R.mipmap.icon_decline_green
        DataStatus.UNIFORMITY->R.mipmap.icon_smoot_blue
    }
}
