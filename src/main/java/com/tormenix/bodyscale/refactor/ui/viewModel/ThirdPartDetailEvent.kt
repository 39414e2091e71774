/*
 * Sealed events carrying either a ThirdPartDetailBean list, to refresh or build a shared view, or
 * a File to share.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.beans.ThirdPartDetailBean
import java.io.File

/**
 * Being sealed, a when over these four cases needs no else branch.
 */
sealed class ThirdPartDetailEvent{
    data class RefreshUI(val list:List<ThirdPartDetailBean>):ThirdPartDetailEvent()

    data class GenerateSharedView(val list: List<ThirdPartDetailBean>):ThirdPartDetailEvent()

    //开始分享到社区
    data class ShardToCommunity(val file: File):ThirdPartDetailEvent()

    //开始分享到其他
    data class ShardToOther(val file: File):ThirdPartDetailEvent()
}
