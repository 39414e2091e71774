/*
 * Results that the detail view model sends back: bean lists that redraw the screen or the share
 * view, and a generated file for one of two share targets.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.common.beans.ThirdPartDetailBean
import java.io.File

sealed class CsThirdPartDetailEvent {

    data class RefreshUI(val list:List<ThirdPartDetailBean>):CsThirdPartDetailEvent()


    data class GenerateSharedView(val list:List<ThirdPartDetailBean>):CsThirdPartDetailEvent()


    data class ShardToCommunity(val file: File):CsThirdPartDetailEvent()

    data class ShardToOther(val file: File):CsThirdPartDetailEvent()


}
