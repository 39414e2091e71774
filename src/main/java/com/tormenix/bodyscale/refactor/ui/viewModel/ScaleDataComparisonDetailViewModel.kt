package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.bodyscale.R
import com.tormenix.module.enums.DataStatus

/**
 * No else branch: adding a DataStatus case stops compilation until it is mapped to an icon here.
 */
fun DataStatus.toIconFlag(): Int {
    return when (this) {
        DataStatus.ADD -> {
            R.mipmap.icon_rise_blue
        }
        DataStatus.SUB -> {
            R.mipmap.icon_decline_green
        }
        DataStatus.UNIFORMITY -> {
            R.mipmap.icon_smoot_blue
        }
    }
}
