/*
 * Events the comparison view model emits. RefreshAdapter and GenerateSharedView carry the same
 * sorted rows. Each Shard event carries the saved image file, and isSharedThird decides which one
 * is sent.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.refactor.bean.BodyComparisonData
import java.io.File

sealed class ScaleDataComparisonDetailEvent {

    data class RefreshAdapter(
        val list: List<BodyComparisonData>,
    ): ScaleDataComparisonDetailEvent()

    data class GenerateSharedView(
        val list: List<BodyComparisonData>,
        val showSourceTitle: Boolean,
    ): ScaleDataComparisonDetailEvent()

    data class ShardToOther(
        val file: File
    ): ScaleDataComparisonDetailEvent()

    data class ShardToCommunity(
        val file: File
    ): ScaleDataComparisonDetailEvent()


}
